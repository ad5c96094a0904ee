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

public class ExchangeSuccessDialog extends Dialog {
    private Context context;
    private ExchangeSuccessCallBack callBack;

    public ExchangeSuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_success, null);
        setContentView(view);
        TextView textComfirm = (TextView) view.findViewById(R.id.text_comfirm);
        textComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.Comfirm();
                }
            }
        });
        Window dialogWindow = getWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);
    }

    public void setExchangeConfrimCallBack(ExchangeSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ExchangeSuccessCallBack {
        void Comfirm();
    }
}
