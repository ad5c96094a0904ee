/*
 * Shows paged transaction records for one task order in a pull-to-refresh BaseRefreshView, ten per
 * request; the order id arrives as the "task_order_id" extra. getData treats a first load, a
 * refresh and a load-more separately. A null body and a network failure both end loading in each
 * case. A failed or null-bodied first load passes the list held so far to showByData and
 * initBaseView. mCurrentPage is raised before a load-more and lowered when that page fails, has no
 * body or comes back empty. The error-retry button reissues a non-refreshing request for
 * mCurrentPage.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingTransactionRecordAdapter;
import com.talvevex.zskche.bean.GoodsSubOrderByruleIdAndUserIdBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交易记录
 */

public class ShoppingTransactionRecordActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView baseView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Data from the latest successful first load; the adapter is built from this list.
     */
    List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> mTaskBeanList;
    private ShoppingTransactionRecordAdapter mAdapter;

    /**
     * Page numbering starts at 1; page 1 is always either a first load or a refresh.
     */
    private int mCurrentPage = 1;

    private String taskOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_transaction_record);
        ButterKnife.bind(this);
        SetClick();
        // Read before the first request, because every getData call sends this id.
        taskOrderId = getIntent().getStringExtra("task_order_id");
        getData(mCurrentPage, false);
        baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page as a non-refreshing request; at start-up that is
                // page 1, a first load.
                getData(mCurrentPage, false);
            }
        });
    }

    private void SetClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void getData(final int page, final boolean isRefreshing) {
        // Sends the page number as a String with the task order id and a page size of 10.
        RetrofitUtils.getPubService().getGoodsSubOrderByruleIdAndUserId("" + page, taskOrderId, 10).enqueue(new Callback<GoodsSubOrderByruleIdAndUserIdBean>() {
            @Override
            public void onResponse(Call<GoodsSubOrderByruleIdAndUserIdBean> call, Response<GoodsSubOrderByruleIdAndUserIdBean> response) {
                if (response.body() == null) {
                    // A null body shows a service error toast and ends loading as a failure does.
                    ToastUtils.showServiceError(getApplicationContext());
                    // On a first load the held list goes to showByData; on the very first request
                    // it is still null. initBaseView only touches the adapter if the success view
                    // is showing.
                    if (page == 1) {
                        if (isRefreshing) {
                            baseView.setRefreshCompleted();
                        } else {
                            baseView.showByData(mTaskBeanList);
                            initBaseView();
                        }
                    } else {
                        // A load-more with no body rolls the page back, so the next load-more asks
                        // for the same page again.
                        --mCurrentPage;
                        baseView.setRefreshCompleted();
                    }
                } else {
                    List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> data = response.body().getData();
                    if (page == 1) {
                        if (!isRefreshing) {
                            mTaskBeanList = data;
                            baseView.showByData(mTaskBeanList);
                            initBaseView();

                        } else {
                            // Resetting to page 1 makes the next load-more request page 2.
                            mCurrentPage = 1;
                            mAdapter.updateData(data);
                            baseView.setRefreshCompleted();
                        }
                    } else {
                        // Example: page 3 returns an empty list; a "no more" toast shows and
                        // mCurrentPage drops to 2, so the next load-more asks for page 3 again.
                        if (data == null || data.size() == 0) {
                            ToastUtils.showNomore(getApplicationContext());
                            --mCurrentPage;
                        } else {
                            mAdapter.addList(data);
                        }
                        baseView.setRefreshCompleted();
                    }

                }
            }

            @Override
            public void onFailure(Call<GoodsSubOrderByruleIdAndUserIdBean> call, Throwable t) {
                // A failed first load shows no toast here; showByData decides what is displayed. A
                // failed refresh toasts and only stops the spinner.
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        baseView.setRefreshCompleted();
                    } else {
                        baseView.showByData(mTaskBeanList);
                        initBaseView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    --mCurrentPage;
                    baseView.setRefreshCompleted();
                }
            }
        });
    }

    /**
     * Builds the adapter and wires its listeners only the first time the success view shows; after
     * that it only updates the adapter's data.
     */
    private void initBaseView() {
        if (baseView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mAdapter = new ShoppingTransactionRecordAdapter(this, mTaskBeanList);
                baseView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mTaskBeanList);
            }
        }
    }

    private void initListener() {
        baseView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; getData lowers it again on failure, a
                // missing body or an empty page.
                ++mCurrentPage;
                getData(mCurrentPage, false);

            }
        });
    }
}
