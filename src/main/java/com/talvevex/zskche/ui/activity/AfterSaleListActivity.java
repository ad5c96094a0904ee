/*
 * Lists after-sale orders 10 per page in a BaseRefreshView and routes item actions to refund,
 * detail and customer-service screens. onCreate starts a first-page load, whose result or failure
 * goes through showByData and initViewAdapter; initViewAdapter creates the adapter and installs
 * the refresh, load-more, retry and item listeners. Pull-down reloads page 1, pull-up requests the
 * next page, and a failed or empty page rolls the counter back. The customer-service action
 * fetches a service account and opens a chat with it.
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
import com.talvevex.zskche.adapter.AfterSaleListAdapter;
import com.talvevex.zskche.bean.ApplyRefundBean;
import com.talvevex.zskche.bean.getZskcKfBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 售后列表
 */

public class AfterSaleListActivity extends BaseActivity {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;

    /**
     * Number of the first page; getData treats any higher page as an append.
     */
    public static final int PAGE_FIRST = 1;
    AfterSaleListAdapter mAdapter;
    /**
     * Load-more from 1 asks for page 2; if that page is empty or fails, the counter returns to 1.
     */
    private int mCurrentPage = PAGE_FIRST;

    /**
     * Assigned only by a non-refresh first-page load; later pages go straight into the adapter.
     */
    List<ApplyRefundBean.DataBean> dataList;//适配器数据的集合

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_list);
        ButterKnife.bind(this);
        initClick();
        getData(mCurrentPage, false);
    }

    private void getData(final int page, final boolean isRefreshing) {
        // The page number and a fixed page size of "10" are sent as strings.
        RetrofitUtils.getPubService().getApplyRefund(String.valueOf(page), "10").enqueue(new Callback<ApplyRefundBean>() {
            @Override
            public void onResponse(Call<ApplyRefundBean> call, Response<ApplyRefundBean> response) {
                ApplyRefundBean body = response.body();
                // An empty body is handled as a failed call.
                if (body == null) {
                    onFailure(call, new Throwable(String.valueOf(response.code())));
                    return;
                }
                List<ApplyRefundBean.DataBean> data = body.getData();

                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(AfterSaleListActivity.this.getApplicationContext(), getString(R.string.no_more_data));
                        // An empty later page shows "no more data" and undoes the load-more
                        // increment.
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else {
                    if (isRefreshing) {
                        // A refresh resets the counter so the next load-more asks for page 2
                        // again.
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        bsview.setRefreshCompleted();
                    } else {
                        // Initial load: showByData sets the view state from the rows before
                        // initViewAdapter checks it.
                        dataList = data;
                        bsview.showByData(dataList);
                        initViewAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplyRefundBean> call, Throwable t) {
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        // A failed initial load passes the current dataList, null if nothing has
                        // loaded, so the view can show its failed state; initViewAdapter still
                        // installs the retry listener.
                        bsview.showByData(dataList);
                        initViewAdapter();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });

    }

    private void initViewAdapter() {
        // The adapter and its item callbacks exist only after a successful first display; the
        // refresh, load-more and retry listeners are also installed when the first display fails.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new AfterSaleListAdapter(this, dataList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(dataList);
            }
            bsview.setmCurrentStatus(4);
        } else if (mAdapter == null) {
            initListener();
        }
    }

    /**
     * 监听事件
     */
    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override

            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh before any adapter exists is treated as an initial load, so a
                // successful result creates the adapter instead of updating a missing one.
                getData(PAGE_FIRST, mAdapter != null);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getData(++mCurrentPage, false);
            }
        });
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the current page with isRefreshing false, which is the
                // initial-load path while the counter is 1.
                getData(mCurrentPage, false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // After a failed first display this method runs without an adapter and returns here; a
        // later successful display runs it again, setting the listeners anew and then attaching
        // the item callbacks.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setAfterSaleCallBack(new AfterSaleListAdapter.AfterSaleCallBack() {
            @Override
            public void ApplyRefunds(int position) {
                // Both refund actions open ApplyRefundsActivity with the row's id as orderID; the
                // Type extra names the action chosen.
                gotoActivity(ApplyRefundsActivity.class, new String[]{"orderID", "Type"}, new String[]{mAdapter.getList().get(position).getId() + "", "ApplyRefunds"});
            }

            @Override
            public void WaitRefuonds(int position) {
                gotoActivity(ApplyRefundsActivity.class, new String[]{"orderID", "Type"}, new String[]{mAdapter.getList().get(position).getId() + "", "WaitRefuonds"});
            }

            @Override
            public void toDetails(int position, String orderId) {
                // The id comes from the adapter's row at position; the orderId argument is not
                // used.
                gotoActivity(AfterSaleListDetailsActivity.class, new String[]{"orderID"}, new String[]{mAdapter.getList().get(position).getId() + ""});

            }

            @Override
            public void ConnectionCustomerService(int position) {
                getHxCustomerService();
            }
        });
    }

    private void getHxCustomerService() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getZskcKf().enqueue(new RfCallBack<getZskcKfBean>() {

            @Override
            public void MyonResponse(getZskcKfBean data) {
                super.MyonResponse(data);
                dismissLoadingDialog();

                // The chat opens with the first entry of the returned service list, under the
                // after-sale label.
                ChatUitls.goToChat(AfterSaleListActivity.this, data.getData().get(0).getKfname(), "", "购物售后");

            }

            @Override
            public void onfail() {
                super.onfail();
                // The loading dialog is closed on failure as well as on success.
                dismissLoadingDialog();
            }
        });

    }

    private void initClick() {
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
}
