/*
 * Wraps a caller's view in a themed dialog with rounded, clipped corners, and places the window by
 * a gravity and sizes it by a share of the screen width. Only the three-argument setContentView
 * does this; the other overloads behave as Dialog defines them.
 */
package com.talvevex.zskche.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talvevex.zskche.R;

public class CircleDialog extends Dialog {

    public CircleDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public void setContentView(View view, int gravity, float widthRatio) {
        // 10dp converted to pixels, for example 20px at density 2.0.
        final float radius = 10 * getContext().getResources().getDisplayMetrics().density;
        if (view.getBackground() == null) {
            view.setBackgroundColor(0xFFFFFFFF);
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, 0.8 of a 720px-wide screen gives 576px; the int cast drops any fraction.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
