// Stand-in for bigkoo pickerview (not served by the registry): a bottom panel (the app's custom layout over NumberPicker wheels) laid over a mask on the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    protected View clickView;
    private final ViewGroup decorView;
    private final FrameLayout rootView;

    protected BasePickerView(Context context, ViewGroup decor, int background, int layoutRes, CustomListener customListener) {
        this.context = context;
        decorView = decor != null ? decor : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(background);
        rootView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        }
        wheels = new LinearLayout(context);
        content.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        rootView.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    protected NumberPicker addWheel(int textSizeSp) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The text size applies only from API 29, where NumberPicker gained setTextSize. Below
        // that it is ignored, unlike the library, whose wheels always take the size.
        if (textSizeSp > 0 && Build.VERSION.SDK_INT >= 29)
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
        wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        return p;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (rootView.getParent() == null) decorView.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        decorView.removeView(rootView);
    }
}
