/*
 * Shows a dialog built from dialog_activation_member with a cancel control and an activation
 * control; activation opens ActivationMemberActivity with the extra type set to 1, then dismisses
 * the dialog.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.ActivationMemberActivity;

public class ActivationMemberDialog extends WideDialog {

    public ActivationMemberDialog(Context context) {
        super(context, R.layout.dialog_activation_member, true, false);
    }

    @Override
    protected void init(View view) {
        dismissOn(view, R.id.text_cancle);
        view.findViewById(R.id.text_activation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the inherited context field; dismiss is called only after startActivity has
                // been requested, so the dialog stays up until the launch is issued.
                Intent intent = new Intent(context, ActivationMemberActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
