/*
 * Shows a full-width dialog that back can cancel but an outside tap cannot. The close image only
 * dismisses it. The invite text dismisses and then calls the optional NewYearInterface, which
 * setNewYearInterface can set at any time before the tap.
 */
package com.talvevex.zskche.dialog;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;

public class NewYearDialog extends WideDialog {
    private NewYearInterface newYearInterface;

    public NewYearDialog(Context context) {
        super(context, R.layout.dialog_new_year, true, false);
    }

    @Override
    protected void init(View view) {
        dismissOn(view, R.id.img_cancle);
        view.findViewById(R.id.text_invite_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, the invite tap only closes the dialog.
                if (newYearInterface != null) {
                    newYearInterface.InviteFriends();
                }
            }
        });
    }

    public void setNewYearInterface(NewYearInterface newYearInterface) {
        this.newYearInterface = newYearInterface;
    }

    public interface NewYearInterface {
        void InviteFriends();
    }
}
