package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BussinerServiceBagDialog extends Dialog {
    private Context context;
    private String mobile;

    public BussinerServiceBagDialog(Context context, String mobile) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bussiner_service_bag, null);
        setContentView(view);
        TextView textPhone = (TextView) view.findViewById(R.id.text_phone);
        TextView textCancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView textCall = (TextView) view.findViewById(R.id.text_call);
        textPhone.setText(mobile);
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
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
