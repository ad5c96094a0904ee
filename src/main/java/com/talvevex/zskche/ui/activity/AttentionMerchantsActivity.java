/*
 * Lists the merchants the user follows, 20 per page, with pull-down refresh, pull-up load-more and
 * a retry action on the error view. getData takes a page and a refreshing flag and sends the
 * result down one of three paths: later pages append, a refresh of page 1 replaces the adapter
 * data, and a first load stores the list, lets the view show it and builds the adapter once.
 * mCurrentPage is the shared page cursor: load-more raises it before the request, failures or
 * empty pages lower it again, and retry or a successful refresh puts it back to 1. Tapping a
 * merchant opens its task detail when it has a task area id.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.AttentionMerchantsAdapter;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.netutils.HttpResult;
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

public class AttentionMerchantsActivity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private AttentionMerchantsAdapter mAdapter;
    private List<BusinessInfo> mBusinessList;
    /**
     * Highest page shown so far; load-more requests the page after it.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_merchants);
        ButterKnife.bind(this);
        setonClick();
        getData(mCurrentPage, false);
        // Retry from the error view starts again at page 1 as a first load, so the result goes
        // through initView.
        mContentView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPage != 1) {
                    mCurrentPage = 1;
                }
                getData(mCurrentPage, false);
            }
        });
    }

    private void getData(final int page, final boolean isRefreshing) {
        // Each request asks for 20 items per page.
        RetrofitUtils.getPubService().getMerchantsByUserId(String.valueOf(page), 20).enqueue(new Callback<HttpResult<BusinessInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<BusinessInfo>> call, Response<HttpResult<BusinessInfo>> response) {
                HttpResult<BusinessInfo> body = response.body();
                if (body == null) {
                    // A null body becomes a failure carrying "HTTP " plus the status code, so it
                    // takes the same rollback and error paths.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                List<BusinessInfo> data = body.data;
                if (page > 1) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        // Rolls back the load-more increment; loading page 3 when only 2 exist
                        // leaves mCurrentPage at 2.
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();
                } else if (isRefreshing) {
                    // A successful refresh resets the cursor, so the next load-more asks for page
                    // 2 even if more pages were shown before.
                    mCurrentPage = 1;
                    // Refresh is only triggered by listeners that initView attaches after creating
                    // mAdapter, so the adapter exists here.
                    mAdapter.updateData(data);
                    mContentView.setRefreshCompleted();
                } else {
                    mBusinessList = data;
                    mContentView.showByData(mBusinessList);
                    initView();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<BusinessInfo>> call, Throwable t) {
                // A failed refresh keeps the current list and only stops the spinner; a failed
                // first load passes the list already held, null before any success, to showByData.
                if (page == 1) {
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

    private void initView() {
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new AttentionMerchantsAdapter(this, mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                // A retry after an earlier success lands here and swaps in the new first page
                // without attaching the listeners again.
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refresh always reloads page 1 with the refreshing flag; mCurrentPage is reset
                // only when that load succeeds.
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before the request; getData rolls it back if the page fails or
                // is empty.
                mCurrentPage++;
                getData(mCurrentPage, false);
            }
        });

        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click position is used as an index into the adapter's list; items without a
                // task area id are ignored.
                String task_area_id = mAdapter.getList().get(position).getTask_area_id();

                if (task_area_id == null || task_area_id.isEmpty()) {
                    return;
                }

                Intent intent = new Intent(getApplicationContext(), BusTaskDetailActivity.class);
                // The detail screen receives the id together with a "type" of
                // "BusinessTaskActivity".
                intent.putExtra("task_area_id", task_area_id);
                intent.putExtra("type", "BusinessTaskActivity");
                startActivity(intent);
            }
        });
    }

    private void setonClick() {
        // The header's left button closes the screen.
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
        // Makes the status bar translucent with alpha 0, passing llRoot as the view to adjust for
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
