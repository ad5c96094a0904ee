/*
 * Lists cash transaction records page by page with pull-to-refresh and load-more, asking the
 * server for ten records per page. onCreate starts the first-page load; its callback either shows
 * the list through bsview and creates the adapter, or leaves bsview in its error state, whose
 * retry repeats that first load. Refresh and load-more listeners are attached only when the
 * adapter is first created, and they share mCurrentPage with getData, which rolls the counter back
 * when a later page fails or comes back empty.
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
import com.talvevex.zskche.adapter.BussinerCashDetailsListAdapter;
import com.talvevex.zskche.bean.CashDetailBean;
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
 * 现金明细
 */
public class BussinerCashDetailsListActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * 开始的页面
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Created once by initAdapterView after the first successful display; later loads replace or
     * append data through it.
     */
    BussinerCashDetailsListAdapter mAdapter;
    /**
     * Holds the result of a non-refreshing first-page load; null until one arrives.
     */
    List<CashDetailBean.DataBean> mBusinessList;
    /**
     * 当前的页面
     */
    private int mCurrentPage = PAGE_FIRST;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaidou_list);
        ButterKnife.bind(this);
        headColumnView.setTitle("现金明细");
        initView();
        initErrorView();
        initClick();
    }

    private void initErrorView() {
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always restarts from page 1 as a plain load, so a retry after a failed
                // load-more does not resume the later page.
                if (mCurrentPage != PAGE_FIRST) {
                    mCurrentPage = PAGE_FIRST;
                }
                getData(mCurrentPage, false);
            }
        });
    }


    /**
     * page selects what to request and isRefreshing separates pull-to-refresh from an initial or
     * retry load; the outcomes are appending a later page, replacing the data after a refresh, or
     * a first display.
     */
    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().cashDetail(String.valueOf(page), 10).enqueue(new Callback<CashDetailBean>() {
            @Override
            public void onResponse(Call<CashDetailBean> call, Response<CashDetailBean> response) {
                CashDetailBean body = response.body();
                if (body == null) {
                    // A null body is handled as a failure with no throwable, so the same rollback
                    // and error display apply.
                    onFailure(call, null);
                    return;
                }
                List<CashDetailBean.DataBean> data = body.getData();
                if (page > PAGE_FIRST) {
                    // Example: load-more raised mCurrentPage from 3 to 4; an empty page 4 shows
                    // the no-more-data toast and sets it back to 3, so the next load-more asks for
                    // page 4 again.
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--; // 把当前页数设置回去, 以防超过页数
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else if (isRefreshing) {
                    // A refresh after several load-mores restarts paging, so the next load-more
                    // asks for page 2.
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                } else {
                    mBusinessList = data;
                    bsview.showByData(mBusinessList);
                    initAdapterView();
                }
            }

            @Override
            public void onFailure(Call<CashDetailBean> call, Throwable t) {
                // A failed first load still goes through showByData with the last stored list,
                // leaving the choice of error or content view to bsview; only refreshes and later
                // pages get a toast.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        bsview.showByData(mBusinessList);
                        initAdapterView();
                    }
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    // Undoes the increment made in onLoadMore so the same page is requested again
                    // next time.
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }


    private void initAdapterView() {
        // Nothing happens while bsview is not showing content, so neither the adapter nor the
        // refresh listeners exist until a first load succeeds.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Removes the list divider before the adapter is attached.
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BussinerCashDetailsListAdapter(BussinerCashDetailsListActivity.this, mBusinessList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }


    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment moves the counter to the requested page before the request;
                // getData moves it back if that page fails or is empty.
                getData(++mCurrentPage, false);
            }
        });

        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void initView() {
        getData(mCurrentPage, false);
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
