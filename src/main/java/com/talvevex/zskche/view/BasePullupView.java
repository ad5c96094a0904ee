/*
 * A BaseRefreshView whose list is a PullupRefreshView and whose one refresh callback fires only on
 * pull-up.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BasePullupView extends BaseRefreshView {

    public BasePullupView(Context context) {
        super(context);
    }

    public BasePullupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PullToRefreshListView newRefreshView() {
        // Replaces the parent's list, so none of its mode or label setup applies here.
        return new PullupRefreshView(getContext());
    }

    @Override
    public PullupRefreshView getmRefreshView() {
        // The cast holds because newRefreshView above creates a PullupRefreshView; the result is
        // null before the success view exists.
        return (PullupRefreshView) super.getmRefreshView();
    }

    public void setOnFrefreshListener(final OnRefreshViewListen listen) {
        // Pull-down is ignored and pull-up goes to the caller's one-method listener; this
        // overloads the parent's two-callback setter under the same name.
        super.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                listen.onRefresh(refreshView);
            }
        });
    }

    public interface OnRefreshViewListen {
        void onRefresh(PullToRefreshBase<ListView> refreshView);
    }
}
