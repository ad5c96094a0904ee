/*
 * Shows a paged, pull-to-refresh list of the user's product-promotion orders, ten per request,
 * inside a BaseRefreshView whose empty state has a button to HotagencyActivity. getData covers
 * three cases. A first load (page 1, not refreshing) stores the list and builds or updates the
 * adapter through initView. A refresh (page 1, refreshing) replaces the adapter data, and a
 * load-more (page above 1) appends. mCurrentPage is raised before a load-more and lowered again
 * when that page comes back empty or fails. A receiver for two broadcast actions reloads page 1 as
 * a first load and sets isEmtpy so that initView rebuilds after an earlier empty result.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingPopularizeAdapter;
import com.talvevex.zskche.bean.ShoppingPopularizeBean;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品推广
 */

public class ShoppingPopularizeActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Page-1 data from the latest first load; the adapter is built from or updated with this list.
     */
    List<ShoppingPopularizeBean.DataBean> mBusinessList;
    private ShoppingPopularizeAdapter mAdapter;

    /**
     * Page numbering starts at 1; every page-1 request counts as a first load or a refresh, never
     * as a load-more.
     */
    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;

    /**
     * Set only by the broadcast receiver and never cleared in this class, so every first load
     * after a broadcast also runs the second branch of initView.
     */
    private boolean isEmtpy = false;
    ShoppingPopularizeRecevier broadcast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_popularize);
        ButterKnife.bind(this);
        initCick();
        // The request is only enqueued here; its result lands in onResponse after the empty-view
        // setup below has already run.
        getData(mCurrentPage, false);
        bsview.setEmptyImg(ImageFactory.IntToDrawble(this, R.mipmap.icon_empty_share_task));
        bsview.setEmptyDes("暂无相关商品推广，赶快参与吧");
        bsview.setEmptyBtnOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HotagencyActivity.class));
            }
        }, "立即参与");

        initBoradCastReiver();
    }

    private void initBoradCastReiver() {
        IntentFilter intentFilter = new IntentFilter();
        broadcast = new ShoppingPopularizeRecevier();
        intentFilter.addAction("Shopping_proxy_success");
        intentFilter.addAction("pay_success");
        // Registered through the Context rather than LocalBroadcastManager, and unregistered in
        // onDestroy.
        registerReceiver(broadcast, intentFilter);

    }

    private void getData(final int page, final boolean isRefreshing) {
        // Sends the page number as a String with a page size of "10".
        RetrofitUtils.getPubService().getOrderInfoByUserId(String.valueOf(page), "10").enqueue(new Callback<ShoppingPopularizeBean>() {
            @Override
            public void onResponse(Call<ShoppingPopularizeBean> call, Response<ShoppingPopularizeBean> response) {

                ShoppingPopularizeBean body = response.body();
                // A missing body, such as from a non-2xx reply, is passed to onFailure with the
                // HTTP code, so it gets the same page rollback and toast as a network error.
                if (body == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                List<ShoppingPopularizeBean.DataBean> data = body.getData();

                // Example: a load-more for page 3 returns an empty list; a "no more data" toast
                // shows and mCurrentPage drops back to 2.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        --mCurrentPage;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();

                } else {
                    if (isRefreshing) {
                        // Resetting to page 1 makes the next load-more ask for page 2 again.
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        bsview.setRefreshCompleted();
                    } else {
                        mBusinessList = data;
                        // showByData receives the data first; initView then checks
                        // isSuccessfulShow before it touches the adapter.
                        bsview.showByData(mBusinessList);
                        initView();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShoppingPopularizeBean> call, Throwable t) {
                // Only a load-more rolls the page back; a failed first load or refresh leaves
                // mCurrentPage at 1.
                if (page > PAGE_FIRST) {
                    --mCurrentPage;
                }
                bsview.setRefreshCompleted();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * Creates the adapter on first success and otherwise hands it the new mBusinessList; listeners
     * are wired only when the adapter is created.
     */
    private void initView() {
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Removes the ListView dividers before the adapter is attached.
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new ShoppingPopularizeAdapter(this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
        //当从支付页面返回时，如果之前为空（展示了空布局），此时就应重新设置一下
        if (isEmtpy) {
            // With no adapter yet, this branch forces the success view, because the earlier first
            // load showed the empty state.
            if (mAdapter == null) {
                bsview.showSuccessView();
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new ShoppingPopularizeAdapter(this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    /**
     * Called only when the adapter is first created, so each listener is installed once.
     */
    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; getData lowers it again if that page is
                // empty or fails.
                ++mCurrentPage;
                getData(mCurrentPage,false);

            }
        });
        mAdapter.setShoppingPopularizeCallBack(new ShoppingPopularizeAdapter.ShoppingPopularizeCallBack() {
            @Override
            public void gotoBussiner(String zs_id,int positon) {
                // Opens the task detail screen with the zs_id as "task_area_id" and the fixed type
                // "ShopDetailsActivity".
                Intent intent = new Intent(ShoppingPopularizeActivity.this, BusTaskDetailActivity.class);
                intent.putExtra("task_area_id", zs_id);
                intent.putExtra("type", "ShopDetailsActivity");
                startActivity(intent);
            }

            @Override
            public void gotoGoodsDetails(String Goodsid,int position) {

                    Intent intent = new Intent(ShoppingPopularizeActivity.this, ShopDetailsActivity.class);
                    intent.putExtra("GoodsId", Goodsid +"");
                    startActivity(intent);

            }

            @Override
            public void TransactionRecord(String Task_order_id,int position) {
                // Reads the task order id from the adapter's list at the tapped position and
                // passes it as "task_order_id", the extra that ShoppingTransactionRecordActivity
                // reads in onCreate.
                gotoActivity(ShoppingTransactionRecordActivity.class,new String[]{"task_order_id"},new String[]{mAdapter.getList().get(position).getTask_order_id()});
            }
        });
    }


    private void initCick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcast);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private class ShoppingPopularizeRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action reloads page 1 as a first load, not a refresh, so initView runs again
            // with the new list.
            mCurrentPage = PAGE_FIRST;
            isEmtpy = true;
            getData(mCurrentPage, false);

        }
    }
}
