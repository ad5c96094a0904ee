/*
 * A grid view whose setGridWid sets up count columns of 80dp with 5dp spacing and resizes the view
 * itself so exactly that many columns fit across.
 */
package com.talvevex.zskche.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.GridView;

public class GridViewAdapterSro extends GridView {

    public GridViewAdapterSro(Context context) {
        super(context);
    }

    public GridViewAdapterSro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridWid(int count, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int item = (int) (80 * dm.density), space = (int) (5 * dm.density);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The width is count × (item + space). At density 2 with count 4 this is 4 × (160 + 10) =
        // 680px. The view must already have layout params, for example from inflation, before this
        // is called.
        params.width = count * (item + space);
        setLayoutParams(params);
        setColumnWidth(item);
        setHorizontalSpacing(space);
        setStretchMode(NO_STRETCH);
        setNumColumns(count);
    }
}
