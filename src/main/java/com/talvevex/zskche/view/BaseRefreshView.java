/*
 * Puts a PullToRefreshListView inside the AbsBaseView states as its success content. The list is
 * created only when success is first shown, so the adapter, item click and refresh listeners are
 * kept in fields and applied both when set and when the list is created; calls made earlier take
 * effect once it exists. Pull-down maps to onRefresh and pull-up to onLoadMore.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;

public class BaseRefreshView extends AbsBaseView {
    /**
     * Null until createSuccessView runs; every method that uses it checks for that first.
     */
    private PullToRefreshListView mRefreshView;
    private ListAdapter mAdapter;
    private OnItemClickListener mItemClickListener;
    private OnRefreshViewListen mRefreshListen;

    public BaseRefreshView(Context context) {
        super(context);
    }

    public BaseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected PullToRefreshListView newRefreshView() {
        PullToRefreshListView view = new PullToRefreshListView(getContext());
        // BOTH enables pull-down refresh and pull-up loading.
        view.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout start = view.getLoadingLayoutProxy(true, false);
        start.setPullLabel(getResources().getString(R.string.start_loading_over));
        start.setReleaseLabel(getResources().getString(R.string.Loosen_the_refresh));
        start.setRefreshingLabel(getResources().getString(R.string.loading));
        ILoadingLayout end = view.getLoadingLayoutProxy(false, true);
        end.setPullLabel("上拉加载");
        end.setReleaseLabel("松开加载");
        end.setRefreshingLabel(getResources().getString(R.string.end_loading));
        return view;
    }

    @Override
    public View createSuccessView() {
        // newRefreshView can be overridden to supply another list type.
        mRefreshView = newRefreshView();
        if (mAdapter != null) {
            mRefreshView.setAdapter(mAdapter);
        }
        // Listeners set before the list existed are attached now.
        applyItemClickListener();
        applyRefreshListener();
        return mRefreshView;
    }

    public PullToRefreshListView getmRefreshView() {
        return mRefreshView;
    }

    public PullToRefreshListView getPullToRefreshListView() {
        return mRefreshView;
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (mRefreshView != null) {
            mRefreshView.setAdapter(adapter);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        applyItemClickListener();
    }

    public void setOnFrefreshListener(OnRefreshViewListen listen) {
        mRefreshListen = listen;
        applyRefreshListener();
    }

    private void applyItemClickListener() {
        if (mRefreshView == null || mItemClickListener == null) {
            return;
        }
        mRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list counts a header row, so 1 is subtracted to give the
                // data index; a tap on that header gives -1.
                mItemClickListener.onItemClick(parent, view, position - 1, id);
            }
        });
    }

    private void applyRefreshListener() {
        if (mRefreshView == null || mRefreshListen == null) {
            return;
        }
        mRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mRefreshListen.onRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mRefreshListen.onLoadMore(refreshView);
            }
        });
    }

    /**
     * Ends the refreshing animation; needed after each reload or load-more finishes, or the list
     * stays in the refreshing state.
     */
    public void setRefreshCompleted() {
        if (mRefreshView != null) {
            mRefreshView.onRefreshComplete();
        }
    }

    /**
     * Leaves only pull-down enabled, so pull-up loading stops.
     */
    public void ForbidLoad() {
        if (mRefreshView != null) {
            mRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Puts the list into the refreshing state as if the user had pulled.
     */
    public void OnFreshView() {
        if (mRefreshView != null) {
            mRefreshView.setRefreshing();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OnRefreshViewListen {
        void onRefresh(PullToRefreshBase<ListView> refreshView);

        void onLoadMore(PullToRefreshBase<ListView> refreshView);
    }
}
