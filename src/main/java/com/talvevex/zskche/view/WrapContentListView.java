/*
 * A list view that inherits ListViewForScrollView's measuring, so it takes the full height of all
 * its rows.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;

public class WrapContentListView extends ListViewForScrollView {

    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
