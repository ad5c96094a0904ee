/*
 * Shows one page-by-page list of company ad tasks for a string status type, fetched through
 * RetrofitUtils and shown in a BaseRefreshView. The first request is sent while the view is built.
 * Its first successful answer creates the adapter and registers the pull-to-refresh and load-more
 * listeners, so refreshes and page loads started by those listeners find an adapter. mCurrentPage
 * is shared by the retry button, load-more and the callbacks: it is raised before a next-page
 * request and lowered again when that page fails or comes back empty. UpDate lets the hosting code
 * reload page 1, choosing refresh or first-load handling from isLoadEnpty.
 */
package com.talvevex.zskche.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.CompanyBusAdTaskListAdapter;
import com.talvevex.zskche.bean.CompanyShareTaskListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.CompanyAdTaskListActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyAdTaskListFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the status type and onCreate reads it back.
     */
    public static final String TYPE = "type";
    CompanyBusAdTaskListAdapter mAdapter;
    /**
     * Last page asked for; it starts at 1 and only goes up in onLoadMore.
     */
    private int mCurrentPage = 1;
    private List<CompanyShareTaskListBean.DataBean> mTaskBeanList;
    private BaseRefreshView baseView;
    private String mType;
     CompanyAdTaskListActivity mActivity;

    /**
     * Storing the type in the arguments bundle keeps it when the system re-creates the fragment.
     */
    public static CompanyAdTaskListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        CompanyAdTaskListFragment fragment = new CompanyAdTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString(TYPE);
        // The cast requires CompanyAdTaskListActivity as host; any other activity throws
        // ClassCastException here.
        mActivity = (CompanyAdTaskListActivity) getActivity();
    }

    @Override
    public View getView(LayoutInflater inflater) {

        // Only these five types get the refreshing list and a network request; any other type gets
        // the plain layout and no data. mType must not be null here, or equals throws.
        if (mType.equals("on") || mType.equals("stop") || mType.equals("pause") || mType.equals("refused") || mType
                .equals
                        ("noPay")) {
            baseView = new BaseRefreshView(getActivity());
            getDataFromServer(mCurrentPage, false);
            baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries with the current counter, so after a failed first load this asks for
                    // page 1 again.
                    getDataFromServer(mCurrentPage, false);
                }
            });
            // 点击网络加载框重试
            return baseView;
        } else {
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout
                    .fragment_company_bus_task_list,
                    null);
            return view;
        }
    }


    /**
     * 解析数据，并请求网来数据 *
     */
    private void getDataFromServer(final int page, final boolean isRefreshing) {


        // Sends the type as a string, the given page, and 6 as the third argument for every page.
        RetrofitUtils.getPubService().CompanyShareTaskList("" + mType, page, 6).enqueue(new Callback<CompanyShareTaskListBean>() {
            @Override
            public void onResponse(Call<CompanyShareTaskListBean> call, Response<CompanyShareTaskListBean> response) {

                // A missing body is handled like a failed page: a later page is handed back by
                // lowering the counter, and refresh state is completed only for load-more or
                // refresh calls.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getContext().getApplicationContext());
                    if (page > 1) {
                        mCurrentPage--;
                    }
                    if (page > 1 || isRefreshing) {
                        baseView.setRefreshCompleted();
                    }
                } else {
                    List<CompanyShareTaskListBean.DataBean> dataBean = response.body().getData();
                    // Any answer with a body sets both flags; isLoadEnpty is cleared below only on
                    // a first load.
                    isLoadFinish = true;
                    isLoadEnpty = true;
                    // 根据页码对 数据进行填充
                    if (page == 1) { // 第一页返回的数据时
                        // 判断是否下来刷新。还是第一次请求数据。
                        if (!isRefreshing) {
                            mTaskBeanList = dataBean;
                            baseView.showByData(mTaskBeanList);
                            // Stays false unless initBaseView creates the adapter, so UpDate
                            // repeats a first load while no adapter exists and refreshes once it
                            // does.
                            isLoadEnpty = false;
                            initBaseView();// 第一次显示数据默认展示首页
                        } else {
                            // Resetting the counter makes the next load-more ask for page 2. A
                            // null list is passed on as an empty one.
                            if (dataBean == null) {
                                dataBean = new ArrayList<>();
                            }
                            mCurrentPage = 1;
                            mAdapter.updateData(dataBean);
                            baseView.setRefreshCompleted();
                        }

                    } else {

                        // 给Adaper添加元素
                        if (dataBean == null || dataBean.size() == 0) {
                            ToastUtils.showNomore(mActivity.getApplicationContext());
                            // An empty later page moves the counter back, e.g. from 3 to 2, so the
                            // next load-more asks for page 3 again.
                            mCurrentPage--;
                        } else {
                            mAdapter.addList(dataBean);
                        }
                        baseView.setRefreshCompleted();
                    }

                }


            }

            @Override
            public void onFailure(Call<CompanyShareTaskListBean> call, Throwable t) {

                // 加载失败
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError();
                        baseView.setRefreshCompleted();
                    } else {
                        if (mTaskBeanList == null) {
                            // 如果没有传集合就是加载失败，否则加载成功
                            baseView.showByData(null);

                        } else {
                            ToastUtils.showNetError();
                        }
                    }
                } else {
                    ToastUtils.showNetError();
                    // Undoes the increment from onLoadMore so the failed page is requested again
                    // next time.
                    mCurrentPage--;
                    baseView.setRefreshCompleted();
                }

            }
        });
    }

    /**
     * 初始化Baseview,目的是第一次从网络加载数据后保证只配置一次adapter、
     */
    private void initBaseView() {
        // Nothing is wired up unless showByData reached its success state; the listeners then stay
        // unset until a later first load succeeds.
        if (baseView.isSuccessfulShow()) {
            // 第一次加载会出现的状况
            if (mAdapter == null) {
                mAdapter = new CompanyBusAdTaskListAdapter(getActivity(), mTaskBeanList);
                baseView.setAdapter(mAdapter);
                initListener();
                // Marks that the adapter exists, which makes UpDate take the refresh path.
                isLoadEnpty = true;
            } else {
                mAdapter.updateData(mTaskBeanList);
            }
        }
    }

    /**
     * 初始化 listview　的　ｉｔｅｍ监听
     */
    private void initListener() {
        // 普通item监听
        baseView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // 监听加载更多

        baseView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh always asks for page 1 and, if an answer with a body arrives, resets
                // mCurrentPage to 1 in the callback.
                getDataFromServer(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request; the callbacks lower it again on failure or an empty
                // page.
                mCurrentPage++;
                getDataFromServer(mCurrentPage, false);
            }
        });
    }

    public boolean isLoadFinish = false;
    public boolean isLoadEnpty = false;

    /**
     * Reloads page 1; with isLoadEnpty true the answer replaces the adapter's data, otherwise it
     * goes through the first-load path and initBaseView.
     */
    public void UpDate() {
        if (isLoadEnpty) {
            getDataFromServer(1, true);
        } else {
            getDataFromServer(1, false);
        }

    }
}
