/*
 * A LinearLayoutManager that reports vertical scrolling as unavailable, so its RecyclerView does
 * not scroll vertically.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
