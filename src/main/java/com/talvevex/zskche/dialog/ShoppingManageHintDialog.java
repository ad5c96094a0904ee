/*
 * Shows a full-width text hint that back or the know text can close, but an outside tap cannot.
 * setTextHint stores the text, so it can run before creation, when init applies the text, or
 * after, when it updates the view directly.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class ShoppingManageHintDialog extends WideDialog {
    private TextView textHint;
    private String hint;

    public ShoppingManageHintDialog(Context context) {
        super(context, R.layout.dialog_shopping_manage_hint, true, false);
    }

    @Override
    protected void init(View view) {
        textHint = (TextView) view.findViewById(R.id.text_hint);
        textHint.setText(hint);
        dismissOn(view, R.id.text_know);
    }

    public void setTextHint(String hint) {
        this.hint = hint;
        if (textHint != null) {
            textHint.setText(hint);
        }
    }
}
