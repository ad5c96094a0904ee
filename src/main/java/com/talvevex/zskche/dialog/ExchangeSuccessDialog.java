/*
 * Shows a full-width confirmation that neither back nor an outside tap can close, so the confirm
 * text is the only way out. That tap dismisses first and then calls the optional callback, which
 * can be set at any time before the tap.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;

public class ExchangeSuccessDialog extends WideDialog {
    private ExchangeSuccessCallBack callBack;

    public ExchangeSuccessDialog(Context context) {
        super(context, R.layout.dialog_exchange_success, false, false);
    }

    @Override
    protected void init(View view) {
        view.findViewById(R.id.text_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no callback set, the tap only closes the dialog.
                if (callBack != null) {
                    callBack.Comfirm();
                }
            }
        });
    }

    public void setExchangeConfrimCallBack(ExchangeSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ExchangeSuccessCallBack {
        void Comfirm();
    }
}
