/*
 * Shows a full-width dialog that back can cancel but an outside tap cannot. The close image only
 * dismisses it. The receive text opens RegisterActivity and then dismisses.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.RegisterActivity;

public class NewPersonWelfareDialog extends WideDialog {

    public NewPersonWelfareDialog(Context context) {
        super(context, R.layout.dialog_new_person_welfare, true, false);
    }

    @Override
    protected void init(View view) {
        dismissOn(view, R.id.img_cancle);
        view.findViewById(R.id.text_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RegisterActivity.class);
                // The origin extra holds the text of the register string resource, read from
                // resources at tap time.
                intent.putExtra("origin", context.getString(R.string.register));
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
