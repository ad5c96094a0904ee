/*
 * Shows a title-less, centred dialog with a transparent window background and a width of 85% of
 * the display, and closes it on touches that reach the dialog itself. The constructor requests the
 * no-title feature before setView calls setContentView, since window features must be requested
 * before content is added.
 */
package com.talvevex.zskche.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.talvevex.zskche.R;

public class InviteFriendDialog extends Dialog {

    public InviteFriendDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setView();
    }

    public void setView() {
        setContentView(R.layout.dialog_invite_friend);
        Window mDialogWindow = getWindow();
        mDialogWindow.setGravity(Gravity.CENTER);
        mDialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialogWindow.getAttributes(); // 获取对话框当前的参数值
        int width = mDialogWindow.getWindowManager().getDefaultDisplay() // 获取屏幕宽、高用
                .getWidth();
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.85) = 918 pixels; the cast
        // truncates rather than rounds.
        params.width = (int) (width * 0.85);
        mDialogWindow.setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent runs only for touches no view in the window consumed, so taps
        // handled inside the layout do not close it.
        dismiss();
        return super.onTouchEvent(event);
    }
}
