/*
 * Shows a full-width notice that neither back nor an outside tap can close. Only the confirm text
 * closes it, and then the optional onNoNetWordCallBack runs.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;

public class NoNetWordDialog extends WideDialog {
    private onNoNetWordCallBack callBack;

    public NoNetWordDialog(Context context) {
        super(context, R.layout.dialog_no_net_word, false, false);
    }

    @Override
    protected void init(View view) {
        view.findViewById(R.id.text_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismiss comes first, so the callback runs while the dialog is already closing;
                // with no callback set, the tap only closes it.
                if (callBack != null) {
                    callBack.Comfirm();
                }
            }
        });
    }

    public void setOnNoNetWordCallBack(onNoNetWordCallBack callBack) {
        this.callBack = callBack;
    }

    public interface onNoNetWordCallBack {
        void Comfirm();
    }
}
