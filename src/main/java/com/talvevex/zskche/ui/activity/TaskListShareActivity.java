/*
 * Lists promotion tasks page by page in a pull-to-refresh view and opens a share detail screen for
 * a tapped item. getData serves three cases from one callback: the first load, which hands the
 * list to bsview and builds the adapter through initBaseView; a pull-down refresh, which replaces
 * the adapter's data; and load-more, which appends. mCurrentPage is bumped before a load-more
 * request and stepped back whenever that page brings nothing, so it tracks the last page actually
 * shown.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TaskShareAdapter;
import com.talvevex.zskche.bean.TaskShareBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListShareActivity extends BaseActivity {
    public static final int PAGE_FIRST = 1;
    private BaseRefreshView bsview;
    private TaskShareAdapter mAdapter;
    private List<TaskShareBean> mList;
    /**
     * Last page number appended to the list; page numbers start at PAGE_FIRST.
     */
    private int mCurrentPage = PAGE_FIRST;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list_share);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("推广任务");
        bsview = (BaseRefreshView) findViewById(R.id.bsview);
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the first-load path, which builds the adapter only if none exists
                // yet.
                getData(PAGE_FIRST, false);
            }
        });
        // The dialog is shown only for this first request; each response and failure branch calls
        // dismissLoadingDialog.
        showLoadingDialog();
        getData(PAGE_FIRST, false);
    }

    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().getTaskShareList(page).enqueue(new Callback<HttpResult<TaskShareBean>>() {
            @Override
            public void onResponse(Call<HttpResult<TaskShareBean>> call, Response<HttpResult<TaskShareBean>> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    // A failed load-more gives back the page number it took: page 3 fails and
                    // mCurrentPage returns to 2, so the next pull asks for 3 again.
                    if (page > PAGE_FIRST) {
                        mCurrentPage--;
                    }
                    bsview.setRefreshCompleted();
                    return;
                }
                List<TaskShareBean> data = response.body().data;
                if (page > PAGE_FIRST) {
                    // An empty later page means the end was reached: the counter steps back and
                    // the user is told there is no more.
                    if (data == null || data.size() == 0) {
                        ToastUtils.showNomore(getApplicationContext());
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else if (isRefreshing) {
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                } else {
                    // First load: bsview decides what to show from the list, and initBaseView then
                    // builds the adapter if that display succeeded.
                    mList = data;
                    bsview.showByData(mList);
                    initBaseView();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TaskShareBean>> call, Throwable t) {
                dismissLoadingDialog();
                // Only a failed first load goes through showByData, passing whatever mList holds,
                // null before any success, so bsview can choose its display from it.
                if (page == PAGE_FIRST && !isRefreshing) {
                    bsview.showByData(mList);
                    initBaseView();
                } else {
                    ToastUtils.showNetError(getApplicationContext());
                    if (page > PAGE_FIRST) {
                        mCurrentPage--;
                    }
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    private void initBaseView() {
        // Returns if bsview did not show content or the adapter already exists, so retries and
        // repeated first loads never install a second adapter or second set of listeners.
        if (!bsview.isSuccessfulShow() || mAdapter != null) {
            return;
        }
        bsview.getmRefreshView().getRefreshableView().setDivider(null);
        mAdapter = new TaskShareAdapter(this, mList);
        bsview.setAdapter(mAdapter);
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the adapter's range are ignored before the item is fetched.
                if (position >= 0 && position < mAdapter.getCount()) {
                    startActivity(new Intent(TaskListShareActivity.this, ShareDetailActivity.class)
                            .putExtra("share_task_id", mAdapter.getItem(position).getShare_id()));
                }
            }
        });
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: with mCurrentPage at 2 this requests page 3 and leaves the
                // counter at 3 until the response either keeps or undoes it.
                getData(++mCurrentPage, false);
            }
        });
    }
}
