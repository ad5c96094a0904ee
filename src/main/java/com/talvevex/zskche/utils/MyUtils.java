/*
 * Picks a TabLayout mode from how wide its tabs want to be: it measures each tab in the first
 * child strip at its natural width plus side margins, then compares the sum with the screen width.
 */
package com.talvevex.zskche.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

public class MyUtils {
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int total = 0;
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // UNSPECIFIED lets each tab report its natural width rather than one squeezed by the
            // current layout.
            tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            total += tab.getMeasuredWidth() + (lp == null ? 0 : lp.leftMargin + lp.rightMargin);
        }
        // Example: three tabs of 300 px on a 1080 px screen sum to 900, so they are fixed and fill
        // the width; four would need 1200 and scroll instead.
        if (total <= tabLayout.getResources().getDisplayMetrics().widthPixels) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
