/*
 * Shows one type of task list, chosen by the int given to newInstance, in a pull-to-refresh view
 * that getView builds and getDataFromServer fills. The page and isRefreshing values of each
 * request decide how its reply is used. An initial load replaces the data and builds or updates
 * the adapter, a pull-to-refresh resets to page 1, and a load-more appends. mCurrentPage is shared
 * state: load-more increments it before the request, and the callback decrements it again when
 * that page is empty or fails.
 */
package com.talvevex.zskche.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.adapter.TaskListAdapter;
import com.talvevex.zskche.bean.TaskOrderListBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.TaskListDetailAct;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务大厅列表显示
 */

public class TaskListFragment extends BaseFragment {
    public static final String TYPE = "type";
    public static final String ID = "id";
    private BaseRefreshView baseView;

    private int mType;
    /**
     * The page last asked for, counting from 1. A pull-to-refresh reply and onActivityResult set
     * it back to 1.
     */
    private int mCurrentPage = 1;

    private BaseActivity mActivity;
    /**
     * Holds the data from the latest initial load and stays null until one succeeds. onFailure
     * checks it to choose between the error view and a toast.
     */
    private List<TaskOrderListBean> mTaskBeanList;
    private TaskListAdapter mAdapter;

    public static TaskListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getInt(TYPE);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public View getView(LayoutInflater inflater) {
        baseView = new BaseRefreshView(getActivity());
        // The request is asynchronous, so the retry listener set after it is still in place when
        // the reply arrives. A retry asks for mCurrentPage again as an initial load.
        getDataFromServer(mCurrentPage,false);
        baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(mCurrentPage,false);
            }
        });

        return baseView;
    }

    private void getDataFromServer(final int page, final boolean isRefreshing) {
        // Asks for page `page` of mType, with the fixed 6 as the last argument. page and
        // isRefreshing are captured for the callback.
        RetrofitUtils.getPubService().taskOrderList(mType,page,6).enqueue(new Callback<HttpResult<TaskOrderListBean>>() {
            @Override
            public void onResponse(Call<HttpResult<TaskOrderListBean>> call, Response<HttpResult<TaskOrderListBean>> response) {
                if (response.body() == null) {
                    // A reply without a body goes to onFailure, so both cases share one error
                    // path.
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                List<TaskOrderListBean> data = response.body().data;
                // Page 1 without refresh (first load, retry or return from detail) replaces the
                // whole list. Page 1 with refresh swaps the adapter data and stops the spinner.
                if (page == 1) {
                    if (!isRefreshing) {
                        mTaskBeanList = data;
                        baseView.showByData(mTaskBeanList);
                        initBaseView();
                    }
                    else{
                        mCurrentPage = 1;
                        mAdapter.updateData(data);
                        baseView.setRefreshCompleted();
                    }
                }else{
                    // Example: after page 2, a load-more asks for 3. If page 3 is empty, the toast
                    // shows and mCurrentPage drops back to 2, so the next load-more asks for 3
                    // again.
                    if (data!=null&&data.size()!=0) {
                        mAdapter.addList(data);
                    }else{
                        ToastUtils.showNomore(mActivity.getApplicationContext());
                        mCurrentPage--;
                    }
                    baseView.setRefreshCompleted();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<TaskOrderListBean>> call, Throwable t) {
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError();
                        baseView.setRefreshCompleted();
                    }else{
                        // Before any load has succeeded, showByData(null) lets the view show its
                        // no-data state. Once data exists it stays on screen and only a toast
                        // appears.
                        if (mTaskBeanList == null) {
                            baseView.showByData(null);
                        }else {
                            ToastUtils.showNetError();
                        }
                    }
                }else{
                    ToastUtils.showNetError();
                    mCurrentPage--;
                    baseView.setRefreshCompleted();
                }
            }
        });
    }

    private void initBaseView() {
        // The adapter is built only while the view reports success, and only once, together with
        // initListener. Later initial loads just update it.
        if (baseView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mAdapter = new TaskListAdapter(mActivity, mTaskBeanList);
                baseView.setAdapter(mAdapter);
                mAdapter.setOrderState(mType);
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
                Intent intent = new Intent(mActivity,TaskListDetailAct.class);
                intent.putExtra(TYPE,mType);
                // position indexes the adapter's current list, so the detail screen gets the
                // tapped row's task area id and channel id, plus mType under TYPE.
                intent.putExtra(ID,mAdapter.getDatas().get(position).getTask_area_id());
                intent.putExtra("channel_id", mAdapter.getDatas().get(position).getChannel_id());
                startActivityForResult(intent,9);
            }
        });
        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getDataFromServer(1,true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                getDataFromServer(++mCurrentPage,false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any request code reloads page 1 as an initial load, which replaces the
        // list.
        if (resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1;
            getDataFromServer(mCurrentPage,false);
        }
    }
}
