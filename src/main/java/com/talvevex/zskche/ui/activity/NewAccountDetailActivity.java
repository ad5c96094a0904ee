/*
 * Shows a paged list of cash detail records, fetched ten per page from the public service, with
 * pull-to-refresh, load-more and retry. onCreate requests page 1, and the getData callback takes
 * one of three paths: it appends for later pages, replaces the list on refresh, or does a first
 * show through showByData and initAdapter. The refresh and load-more listeners are registered only
 * when the adapter is first created after a successful show. mCurrentPage is shared state:
 * onLoadMore increments it before the request, and getData rolls it back when that page comes back
 * empty or fails.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.NewAccountDetailAdapter;
import com.talvevex.zskche.bean.NewCashDetailBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAccountDetailActivity extends BaseActivity {
    public static final int PAGE_FIRST = 1;   //第一页
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    List<NewCashDetailBean.DataBean> mBusinessList;
    NewAccountDetailAdapter mAdapter;
    private int mCurrentPage = PAGE_FIRST;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_account_detail);
        ButterKnife.bind(this);
        // The retry listener is set before the first request so that an error view shown by that
        // request can already retry.
        initErrorView();
        getData(mCurrentPage, false);
    }

    /**
     * page is 1-based, and isRefreshing matters only when page is 1; for example, page 3 always
     * takes the append branch.
     */
    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().NewcashDetail(String.valueOf(page), "10").enqueue(new Callback<NewCashDetailBean>() {
            @Override
            public void onResponse(Call<NewCashDetailBean> call, Response<NewCashDetailBean> response) {
                // A reply with no body is passed to onFailure, so it gets the same rollback and
                // error handling as a network failure.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                List<NewCashDetailBean.DataBean> data = response.body().getData();
                // Example: load-more raises mCurrentPage from 2 to 3, and an empty reply sets it
                // back to 2, so the next load-more asks for page 3 again.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else if (isRefreshing) { //下拉刷新
                    // Resetting here makes the next load-more request page 2.
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                } else {
                    // First load or retry: the list is replaced and showByData decides which view
                    // appears.
                    mBusinessList = data;
                    bsview.showByData(mBusinessList);
                    initAdapter();
                }
            }

            @Override
            public void onFailure(Call<NewCashDetailBean> call, Throwable t) {
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        // showByData gets the list held from an earlier load, which is null if
                        // none has succeeded.
                        bsview.showByData(mBusinessList);
                        initAdapter();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    // PAGE_FIRST is 1, so this undoes the increment made in onLoadMore.
                    mCurrentPage -= PAGE_FIRST;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    private void initAdapter() {
        // After the adapter exists, later first-page loads only swap its data.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new NewAccountDetailAdapter(this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    /**
     * 设置下拉刷新的监听
     */
    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; getData lowers it again on empty data
                // or failure.
                ++mCurrentPage;
                getData(mCurrentPage, false);
            }
        });
    }

    /**
     * 错误布局
     */
    private void initErrorView() {
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts from page 1 as a non-refresh load, so it goes through the
                // first-show branch.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });
    }

    @OnClick(R.id.title_layout_left)
    public void onClick(View view) {
        finish();
    }
}
