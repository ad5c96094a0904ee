/*
 * Small view helpers: density conversion, screen size, trimmed text, the app's version name,
 * detaching a view from its parent, and sizing a GridView tall enough to show every row.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talvevex.zskche.ui.BaseApplication;

public class UiUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28
        // instead of 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getDisplayHig(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int getDisplayWid(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String getVersion(Context context) {
        // A null context falls back to the application context; an unknown package gives an empty
        // string.
        if (context == null) context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void removerParent(View view) {
        // Detaches the view so it can be added to another parent without an exception.
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public static void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) return;
        // Clamped to at least 1 so the loop step is always positive.
        int columns = Math.max(1, gridView.getNumColumns());
        int height = 0;
        // Measures only the first item of each row and takes it as the row height; 7 items in 3
        // columns measure items 0, 3 and 6.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Vertical spacing goes between rows, so the first row adds none.
            height += item.getMeasuredHeight() + (i > 0 ? gridView.getVerticalSpacing() : 0);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Padding goes on top of the rows; the new height takes effect on the next layout pass.
        params.height = height + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }
}
