/*
 * Shows a paged, pull-to-refresh list of system messages and opens a screen that matches each
 * tapped message. getData asks for one page of 20 through the p and limit entries of the shared
 * mMapArgs and handles the response in one of three ways. A later page is appended to the list. A
 * pull refresh replaces the adapter data and resets the page to 1. The first load stores mList,
 * lets BaseRefreshView choose what to show and builds the adapter. mCurrentPage is advanced before
 * a load-more request and stepped back when that page fails or comes back empty.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SystemMessgaAdapter;
import com.talvevex.zskche.bean.SystemMessgaeBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMessgeActivity extends BaseActivity {
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    List<SystemMessgaeBean.DataBean> mList;
    SystemMessgaAdapter mAdapter;
    /**
     * One query map serves every request: limit is set once and p is overwritten before each call.
     */
    private HashMap<String, String> mMapArgs;
    private int mCurrentPage;

    {
        mCurrentPage = 1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        InitView();
    }

    /**
     * 初始化数据
     */
    private void InitView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(20));
        getData(mCurrentPage, false);

    }

    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getPubService().getSystemMessgaeList(mMapArgs).enqueue(new Callback<SystemMessgaeBean>() {
            @Override
            public void onResponse(Call<SystemMessgaeBean> call, Response<SystemMessgaeBean> response) {
                if (response.body() == null) {
                    // A null body goes through onFailure with the HTTP status code as the
                    // throwable's message, so it gets the same per-page handling as a network
                    // error.
                    onFailure(call, new Throwable(String.valueOf(response.code())));
                    return;
                }
                List<SystemMessgaeBean.DataBean> data = response.body().getData();
                // Example: after two pages, load-more sends p=3; if page 3 is empty the toast
                // shows and mCurrentPage drops back to 2, so the next load-more asks for page 3
                // again.
                if (page > 1) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else if (isRefreshing) {
                    mCurrentPage = 1;
                    mAdapter.updateData(data);
                    bsview.setRefreshCompleted();
                } else {
                    // On the first load showByData decides the shown state, and initAdapter builds
                    // the adapter only when that state counts as successful.
                    mList = data;
                    bsview.showByData(mList);
                    initAdapter();
                }
            }

            @Override
            public void onFailure(Call<SystemMessgaeBean> call, Throwable t) {
                // A first-load failure still calls showByData with mList, which stays null until a
                // page has loaded, and lets the view decide what to display.
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        bsview.showByData(mList);
                        initAdapter();
                    }
                } else {
                    // A failed later page rolls the counter back, so the same page is requested on
                    // the next load-more.
                    ToastUtils.showNetError(getApplicationContext());
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is created and the listeners registered only once the refresh view reports a
        // successful show; the first creation also removes the list divider.
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new SystemMessgaAdapter(this, mList);
                bsview.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mList);
            }
        }
    }

    private void initListener() {
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull refresh always asks for page 1 with isRefreshing true, which takes the
                // replace path in onResponse.
                getData(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment stores the next page number before the request; the callbacks
                // step it back when nothing new arrives.
                getData(++mCurrentPage, false);
            }
        });
        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's type string picks the target: 1 TaskListDetailAct, 2
                // SmallTaskOrderActivity with the record id as task_id, 4 ResDetailActivity, 5
                // NewAccountDetailActivity, 9 ActivationMemberActivity with type 1, and 10 a
                // detail screen chosen by role; other types, 6 included, open nothing.
                if (mAdapter.getDatas().get(position).getType().equals("1")) {
                    Intent intent = new Intent(SystemMessgeActivity.this, TaskListDetailAct.class);
                    intent.putExtra("type", mAdapter.getDatas().get(position).getTask_order_status());
                    intent.putExtra("hasGrabTaskId", mAdapter.getDatas().get(position).getRecord_id());
                    intent.putExtra("id", "");
                    startActivity(intent);
                } else if (mAdapter.getDatas().get(position).getType().equals("2")) {
                    Intent intent = new Intent(SystemMessgeActivity.this, SmallTaskOrderActivity.class);
                    intent.putExtra("task_id", mAdapter.getDatas().get(position).getRecord_id());
                    startActivity(intent);
                }else if (mAdapter.getDatas().get(position).getType().equals("4")) {
                    Intent intent = new Intent(getApplicationContext(), ResDetailActivity.class);
                    intent.putExtra("task_id", mAdapter.getDatas().get(position).getRecord_id());
                    startActivity(intent);
                } else if (mAdapter.getDatas().get(position).getType().equals("5")) {
                    startActivity(new Intent(getApplicationContext(), NewAccountDetailActivity.class));
                }else if(mAdapter.getDatas().get(position).getType().equals("6")){ }
                else if (mAdapter.getDatas().get(position).getType().equals("9")) {
                    Intent intent = new Intent(getApplicationContext(), ActivationMemberActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else if(mAdapter.getDatas().get(position).getType().equals("10")){
                    if(mAdapter.getDatas().get(position).getRole()==1){
                        startActivity(new Intent(getApplicationContext(), MyProjectDetailsActivity.class).putExtra("taskId",mAdapter.getDatas().get(position).getRecord_id()));
                    }else if(mAdapter.getDatas().get(position).getRole()==2){
                        startActivity(new Intent(getApplicationContext(), BusOrderDetailsActivity.class).putExtra("taskId",mAdapter.getDatas().get(position).getRecord_id()));
                    }else if(mAdapter.getDatas().get(position).getRole()==3){
                        // Role 3 passes the record id as a String extra named id, built by joining
                        // it with an empty string, while roles 1 and 2 pass it as taskId.
                        startActivity(new Intent(getApplicationContext(), BusHelpBussinessOrderDetailsActivity.class).putExtra("id",""+mAdapter.getDatas().get(position).getRecord_id()));
                    }
                }
            }
        });
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
