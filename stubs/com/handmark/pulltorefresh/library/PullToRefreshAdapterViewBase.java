// Stand-in for handmark pull-to-refresh's PullToRefreshAdapterViewBase (not served by the registry): adds the list calls and loads more when a scroll ends at the bottom.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {
    private AbsListView.OnScrollListener scrollListener;
    private boolean scrolled;

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Unlike the library, where an end refresh needs a pull past the end, here a
                // scroll or fling that comes to rest at the bottom of a non-empty list starts one
                // in PULL_FROM_END or BOTH mode.
                if (scrollState != SCROLL_STATE_IDLE) {
                    scrolled = true;
                } else if (scrolled) {
                    scrolled = false;
                    ListAdapter adapter = view.getAdapter();
                    if (adapter != null && !adapter.isEmpty() && !view.canScrollVertically(1)) pullUpAtEnd();
                }
                if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }
}
