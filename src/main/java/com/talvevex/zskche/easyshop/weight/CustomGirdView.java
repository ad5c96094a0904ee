/*
 * A GridView that measures itself tall enough for all its rows instead of scrolling, for use
 * inside a scrolling parent.
 */
package com.talvevex.zskche.easyshop.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGirdView extends GridView {

    public CustomGirdView(Context context) {
        super(context);
    }

    public CustomGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in a MeasureSpec's size bits and exceeds any real content
        // height. With AT_MOST, the grid takes its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
