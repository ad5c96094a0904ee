/*
 * Extends the pull-to-refresh list so that it only loads more when pulled up from the end. Every
 * constructor sets that mode with its labels and then installs a scroll listener. The listener
 * turns pull-up off whenever all items fit on screen and turns it back on once they do not.
 * addOnItemClickListen wraps the item click and passes callers the adapter position minus one.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 上拉加载公共部分
 */
public class PullupRefreshView extends PullToRefreshListView {
    public PullupRefreshView(Context context) {
        super(context);
        initView();
        initScrollListener();
    }

    public PullupRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initScrollListener();
    }

    public PullupRefreshView(Context context, Mode mode) {
        super(context, mode);
        initView();
        initScrollListener();
    }

    public PullupRefreshView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        initView();
        initScrollListener();
    }

    /**
     * 上拉加载设置
     */
    private void initView() {
        setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The arguments (false, true) select only the end loading layout, so the labels apply to
        // the pull-up indicator.
        ILoadingLayout end = getLoadingLayoutProxy(false, true);
        end.setPullLabel("上拉加载");
        end.setReleaseLabel("松开加载");
        end.setRefreshingLabel("正在加载");
    }


    private void initScrollListener() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //如果满一屏就开启拉到底刷新命功能,不满一屏就关闭
                if (totalItemCount > visibleItemCount) {
                    setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                } else {
                    setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });
    }

    /**
     * 点击监听
     */
    public void addOnItemClickListen(final OnItemClickListen listener) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the adapter position before passing it on, so a click at
                // position 1 reaches the listener as 0. The raw position is logged.
                listener.onClick(parent, view, position - 1, id);
                Log.e("listener", position + "");
            }
        });
    }
}
