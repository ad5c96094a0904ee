/*
 * Shows a paged list of integrity-gold records, six per page. Tapping a row opens
 * IntegrityGoldRecordActivity with that record's logid. getData is the single request path: it
 * writes the page into the shared mMapArgs, fetches, and its callback picks first load,
 * pull-to-refresh or load-more from the page number and refresh flag. mCurrentPage is advanced
 * before a load-more request and stepped back when that page fails or comes back empty. The
 * adapter and both list listeners are created once, in initAdapterView, after the first successful
 * display.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.IntegrityGoldRecordListAdapter;
import com.talvevex.zskche.bean.IntergrityDetailBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 诚信金记录
 */
public class IntegrityGoldRecordListActivity extends BaseActivity {

    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Query parameters reused by every request; "limit" is set once, and only "current_page"
     * changes between calls.
     */
    private HashMap<String, String> mMapArgs;
    public static final int PAGE_FIRST = 1;
    //当前页
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Rows from the latest first-page load, handed to showByData and used to build or update the
     * adapter.
     */
    List<IntergrityDetailBean.DataBean.DataInfoBean> mBusinessList;
    IntegrityGoldRecordListAdapter mAdapter;
    Gson gson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_record_list);
        ButterKnife.bind(this);
        initView();
        initErrorView();
        setOnClick();
    }

    /**
     * 异常界面操作
     */
    private void initErrorView() {
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry always restarts from the first page, so its reply takes the first-load
                // branch again.
                if (mCurrentPage != PAGE_FIRST)
                    mCurrentPage = PAGE_FIRST;
                getData(mCurrentPage, false);
            }
        });
    }

    private void initView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(6));
        gson = new Gson();
        getData(mCurrentPage, false);
    }

    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData(final int page, boolean isRefresg) {
        // Page 1 for first load, retry and refresh; for load-more, the value mCurrentPage was just
        // incremented to.
        mMapArgs.put("current_page", String.valueOf(page));
        RetrofitUtils.getPubService().getIntergrityDetail(mMapArgs).enqueue(new Callback<IntergrityDetailBean>() {
            @Override
            public void onResponse(Call<IntergrityDetailBean> call, Response<IntergrityDetailBean> response) {
                // A missing body or data object goes down the failure path with a null Throwable,
                // which onFailure never reads.
                if (response.body() == null || response.body().getData() == null) {
                    onFailure(call, null);
                    return;
                }
                List<IntergrityDetailBean.DataBean.DataInfoBean> datas = response.body().getData().getDataInfo();
                // Pages past the first are load-more replies. After page 2 is shown, load-more
                // asks for 3; an empty page 3 shows the no-more-data toast and drops mCurrentPage
                // back to 2, so the next pull asks for 3 again.
                if (page > PAGE_FIRST) {
                    if (datas == null || datas.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        //回退数据
                        mCurrentPage--;
                    } else {
                        //加载更多
                        mAdapter.addList(datas);
                    }
                    bsview.setRefreshCompleted();
                } else {
                    // A refresh replaces the adapter's rows and resets the page. It is only
                    // triggered from the listener that initAdapterView installs, so mAdapter
                    // already exists here.
                    if (isRefresg) {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(datas);
                        bsview.setRefreshCompleted();
                    } else {
                        // First load or retry: the rows are kept so initAdapterView can create the
                        // adapter or swap its data.
                        mBusinessList = datas;
                        bsview.showByData(mBusinessList);
                        initAdapterView();
                    }
                }
            }

            @Override
            public void onFailure(Call<IntergrityDetailBean> call, Throwable t) {
                // A failed first load still calls showByData with mBusinessList, null if nothing
                // has loaded yet. It then calls initAdapterView, which does nothing unless the
                // view reports a successful show.
                if (page == PAGE_FIRST) {
                    if (isRefresg) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        bsview.showByData(mBusinessList);
                        initAdapterView();
                    }
                } else {
                    // A failed load-more undoes the page increment so the same page is requested
                    // next time.
                    ToastUtils.showNetError(getApplicationContext());
                    //回退数据
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    private void initAdapterView() {
        // Adapter and listeners are set up only once the refresh view reports success. Later
        // first-page loads just replace the adapter's data.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                // Removes the ListView's divider before the adapter is attached.
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new IntegrityGoldRecordListAdapter(this, mBusinessList);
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
                // Asks for PAGE_FIRST directly; mCurrentPage is reset only if the refresh
                // succeeds.
                getData(PAGE_FIRST, true);
            }

            // Pre-incrementing keeps the requested page and mCurrentPage equal; the callback steps
            // it back on failure or an empty page.
            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                getData(++mCurrentPage, false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter's own list, and the logid is sent as a
                // string in the "logid" extra that IntegrityGoldRecordActivity reads.
                String logid = mAdapter.getDatas().get(position).getLogid() + "";
                Intent intent = new Intent(getApplicationContext(), IntegrityGoldRecordActivity.class);
                intent.putExtra("logid", logid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
