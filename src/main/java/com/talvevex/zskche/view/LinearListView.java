/*
 * A vertical linear layout that shows every row of a ListAdapter at once, with no scrolling and no
 * recycling of off-screen rows. The data-set observer rebuilds the rows on each change, so
 * notifyDataSetChanged keeps the children in step with the adapter.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {
    private ListAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindRows();
        }

        @Override
        public void onInvalidated() {
            bindRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // Clearing the children means the new adapter's first bind never receives the old
        // adapter's rows as convert views.
        removeAllViews();
        bindRows();
    }

    private void bindRows() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // Existing children are offered back as convert views only when the adapter has a single
        // view type. Otherwise getView receives null and builds a fresh row.
        boolean reuse = mAdapter != null && mAdapter.getViewTypeCount() == 1;
        for (int i = 0; i < count; i++) {
            View old = reuse && i < getChildCount() ? getChildAt(i) : null;
            View row = mAdapter.getView(i, old, this);
            // A returned view that differs from the one offered replaces the child at that index.
            // Children beyond the new count are removed afterwards, so an empty or null adapter
            // leaves no rows.
            if (row != old) {
                if (i < getChildCount()) {
                    removeViewAt(i);
                }
                addView(row, i);
            }
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
    }
}
