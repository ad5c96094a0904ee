/*
 * A dialog with the ShareDialog style. Its setContentView(View, int) pins the window to the bottom
 * of the screen, at full width and at the height of its content.
 */
package com.talvevex.zskche.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talvevex.zskche.R;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.ShareDialog);
    }

    public void setContentView(View view, int offsetY) {
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With bottom gravity, y lifts the window offsetY pixels up from the bottom edge, and 0
        // keeps it flush. Changes to the fetched attributes take effect only once setAttributes is
        // called.
        params.y = offsetY;
        window.setAttributes(params);
    }
}
