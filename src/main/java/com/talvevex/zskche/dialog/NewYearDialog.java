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

public class NewYearDialog extends Dialog {
    private Context context;
    private NewYearInterface newYearInterface;

    public NewYearDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_year, null);
        setContentView(view);
        ImageView imgCancle = (ImageView) view.findViewById(R.id.img_cancle);
        TextView textInvite = (TextView) view.findViewById(R.id.text_invite_friends);
        imgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (newYearInterface != null) {
                    newYearInterface.InviteFriends();
                }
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

    public void setNewYearInterface(NewYearInterface newYearInterface) {
        this.newYearInterface = newYearInterface;
    }

    public interface NewYearInterface {
        void InviteFriends();
    }
}
