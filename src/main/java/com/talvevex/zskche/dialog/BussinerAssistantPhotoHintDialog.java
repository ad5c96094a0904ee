package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BussinerAssistantPhotoHintDialog extends Dialog {
    private Context context;
    private ImageView imgHint;
    private int hintRes;

    public BussinerAssistantPhotoHintDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bussiner_assistant_photo_hint, null);
        setContentView(view);
        imgHint = (ImageView) view.findViewById(R.id.img_hint);
        TextView textKnow = (TextView) view.findViewById(R.id.text_know);
        if (hintRes != 0) {
            imgHint.setImageResource(hintRes);
        }
        textKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
    }

    public void showHint(int res) {
        hintRes = res;
        if (imgHint != null) {
            imgHint.setImageResource(res);
        }
    }
}
