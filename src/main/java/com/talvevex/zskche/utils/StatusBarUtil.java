/*
 * Styles the status bar according to API level: from 21 it sets the window's status bar color
 * directly, and on 19 and 20 it makes the bar translucent and paints a tagged view of status bar
 * height in the decor view. setColor keeps content below the bar. The transparent variants let
 * content draw under it, and can push one chosen view down by the bar height once.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtil {
    private static final String FAKE_TAG = "StatusBarUtil.fake";
    /**
     * Views already pushed down; weak keys let discarded views drop out, and membership stops a
     * repeat call from adding the margin twice.
     */
    private static final Set<View> OFFSET_DONE = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static void setColor(Activity activity, int color, int alpha) {
        int a = 255 - alpha;
        // Darkens each channel toward black by alpha/255 and drops the color's own alpha: with
        // alpha 51 each channel keeps 204/255, so 255 becomes 204.
        int c = Color.rgb(Color.red(color) * a / 255, Color.green(color) * a / 255, Color.blue(color) * a / 255);
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing the layout-fullscreen flags undoes what the transparent variants set, so
            // content starts below the bar again.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
            window.setStatusBarColor(c);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A translucent bar lets content slide underneath, so fitRoot gives the content back
            // its top inset after the fake bar is painted.
            fakeBar(activity, c);
            fitRoot(activity);
        }
    }

    public static void setTransparent(Activity activity) {
        translucent(activity, Color.TRANSPARENT);
        fitRoot(activity);
    }

    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        translucent(activity, Color.argb(alpha, 0, 0, 0));
        // add returns false for a view already in the set, so the offset is applied at most once
        // per view; a view without margin params is still recorded.
        if (needOffsetView != null && OFFSET_DONE.add(needOffsetView)
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Moves the view down past the bar it now draws under.
            lp.topMargin += statusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    private static void translucent(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The opposite of setColor: these flags let layout extend under the status bar.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            fakeBar(activity, color);
        }
    }

    private static void fakeBar(Activity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Finding the tagged view reuses the fake bar on later calls instead of stacking new ones.
        View bar = decor.findViewWithTag(FAKE_TAG);
        if (bar == null) {
            bar = new View(activity);
            bar.setTag(FAKE_TAG);
            // Added as the decor's last child at the top edge, so it draws over earlier children.
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity)));
        }
        bar.setBackgroundColor(color);
    }

    private static void fitRoot(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root instanceof ViewGroup) {
            // fitsSystemWindows pads the first content view by the system insets so it starts
            // below the bar.
            root.setFitsSystemWindows(true);
            ((ViewGroup) root).setClipToPadding(true);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the dimension is absent, which also gives the fake bar zero height.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
