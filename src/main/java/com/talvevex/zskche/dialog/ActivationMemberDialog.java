package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.ActivationMemberActivity;

public class ActivationMemberDialog extends Dialog {
    private Context context;

    public ActivationMemberDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activation_member, null);
        setContentView(view);
        TextView textCancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView textActivation = (TextView) view.findViewById(R.id.text_activation);
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivationMemberActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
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
}
