/*
 * Shows the given phone number in a full-width dialog that back can close but an outside tap
 * cannot. The call text opens the dialer with that number and then closes the dialog; the cancel
 * text only closes it.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BussinerServiceBagDialog extends WideDialog {
    private String mobile;

    public BussinerServiceBagDialog(Context context, String mobile) {
        super(context, R.layout.dialog_bussiner_service_bag, true, false);
        this.mobile = mobile;
    }

    @Override
    protected void init(View view) {
        ((TextView) view.findViewById(R.id.text_phone)).setText(mobile);
        dismissOn(view, R.id.text_cancle);
        view.findViewById(R.id.text_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed.
                intent.setData(Uri.parse("tel:" + mobile));
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
