/*
 * Shows a paged list of followed items with pull-to-refresh and load-more. Every request goes
 * through getData with one shared argument map holding "limit" (10) and the page number "p". The
 * first load hands its data to BaseRefreshView, and then initView creates the adapter and
 * registers the refresh, load-more and item-click listeners once. Refresh reloads page 1 and
 * replaces the adapter's data, while load-more asks for the next page and appends it. An empty or
 * failed later page moves the page counter back. Tapping an item opens FirmDetailActivity with
 * that item's company_id.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AttentionAdapter;
import com.talvevex.zskche.bean.AttentionBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的关注
 */

public class MyAttentionActivity extends BaseActivity {


    @BindView(R.id.rl_my_empty_contacts)
    RelativeLayout    rlMyEmptyContacts;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    @BindView(R.id.rl_empty_contacts)
    RelativeLayout rlEmptyContacts;
    /**
     * Pages are numbered from 1; getData treats page 1 as a first load or refresh and any higher
     * page as load-more.
     */
    public static final int    PAGE_FIRST         = 1;
    /**
     * Raised before each load-more request and lowered again when that page is empty or fails, so
     * it always names the last page that loaded.
     */
    private             int    mCurrentPage       = PAGE_FIRST;
    AttentionAdapter         mAdapter;
    List<AttentionBean.DataBean> mBusinessList;
    /**
     * Shared by all requests; getData overwrites "p" each time, while "limit" stays at the value
     * set in InitView.
     */
    private HashMap<String, String> mMapArgs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        ButterKnife.bind(this);
        // InitView (capital I) sets up arguments and the first request; the lower-case initView
        // runs later, once data has arrived.
        InitView();
    }

    private void InitView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(10));
        // The request is asynchronous, so the empty-state image and text set just below are in
        // place before its callback runs.
        getData(mCurrentPage, false);
        mContentView.setEmptyImg(ImageFactory.IntToDrawble(this, R.mipmap.empty_attion));
        mContentView.setEmptyDes("平台商机多，多多关注好处多");
    }

    /**
     * page and isRefreshing choose the branch: page above 1 appends, page 1 with refresh replaces,
     * page 1 without refresh is the first load.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().FollowList(mMapArgs)
                .enqueue(new Callback<AttentionBean>() {
                    @Override
                    public void onResponse(Call<AttentionBean> call,
                                           Response<AttentionBean> response) {
                        // A missing body, as on an HTTP error, goes through onFailure with the
                        // status code as the message so both cases share one path.
                        if (response.body() == null) {
                            onFailure(call, new Throwable(String.valueOf(response.code())));
                            return;
                        }
                        List<AttentionBean.DataBean> data = response.body().getData();
                        // Load-more branch: an empty page shows a "no more data" toast and steps
                        // the counter back, e.g. page 3 empty leaves mCurrentPage at 2 so the next
                        // pull asks for page 3 again.
                        if (page > PAGE_FIRST) {
                            if (data == null || data.size() == 0) {
                                ToastUtils.showString(getApplicationContext(),
                                        getString(R.string.no_more_data));
                                mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }
                            mContentView.setRefreshCompleted();
                        } else {
                            // Refresh always returns to page 1 so that a later load-more continues
                            // from page 2.
                            if (isRefreshing) {
                                mCurrentPage = PAGE_FIRST;
                                mAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            } else {
                                if (data == null || data.size()==0){
                                }
                                // First load: showByData chooses between the list and the empty
                                // view, then initView builds the adapter only if the list is
                                // shown.
                                mBusinessList = data;
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AttentionBean> call, Throwable t) {
                        // A failed first load still calls showByData with the list held so far,
                        // which is null when nothing has loaded yet.
                        if (page == PAGE_FIRST) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getApplicationContext());
                                mContentView.setRefreshCompleted();
                            } else {
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        } else {
                            ToastUtils.showNetError(getApplicationContext());
                            mCurrentPage--;
                            mContentView.setRefreshCompleted();

                        }
                    }
                });
    }

    /**
     * Does nothing unless BaseRefreshView reports a successful show; on the first success it
     * creates the adapter and registers the listeners, afterwards it only replaces the data.
     */
    private void initView() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Removes the ListView divider before the adapter is attached.
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new AttentionAdapter(getApplicationContext(), mBusinessList);
                mContentView.setAdapter(mAdapter);
                // Listeners are registered only here, after mAdapter exists, so the refresh and
                // load-more callbacks that use mAdapter always find it set.
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    /**
     * 跳转关注详情
     */
    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads page 1 in refresh mode, whichever page is current.
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment sends the next page number and keeps it in mCurrentPage before the
                // reply arrives.
                getData(++mCurrentPage, false);
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyAttentionActivity.this,FirmDetailActivity.class);
                // Uses position directly as an index into the adapter's data to read the company
                // id passed to the detail screen.
                intent.putExtra("company_id", mAdapter.getDatas().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Bound to the title's back view; closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
