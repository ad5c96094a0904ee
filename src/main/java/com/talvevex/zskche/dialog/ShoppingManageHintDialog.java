package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class ShoppingManageHintDialog extends Dialog {
    private Context context;
    private TextView textHint;
    private String hint;

    public ShoppingManageHintDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shopping_manage_hint, null);
        setContentView(view);
        textHint = (TextView) view.findViewById(R.id.text_hint);
        TextView textKnow = (TextView) view.findViewById(R.id.text_know);
        textHint.setText(hint);
        textKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
    }

    public void setTextHint(String hint) {
        this.hint = hint;
        if (textHint != null) {
            textHint.setText(hint);
        }
    }
}
