/*
 * Shows a page-by-page list of a company's tasks for an integer status type, with its own
 * empty-state image and text for each type. The first request is sent from getView. Its first
 * successful answer creates the adapter and then registers the refresh and load-more listeners.
 * mCurrentPage is raised before each load-more and lowered again if that page fails or is empty.
 * Operate, RestartInitRes and getSelectColors pass straight through to the adapter, so they may be
 * called only after the first page has created it.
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
import com.talvevex.zskche.adapter.CompanyBusTaskListAdapter;
import com.talvevex.zskche.bean.UserTaskListBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.CompanyBusTaskListActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyBusTaskListFragment extends BaseFragment {

    /**
     * Arguments key that holds the integer type.
     */
    public static final String TYPE = "type";
    CompanyBusTaskListAdapter mAdapter;
    private int mCurrentPage = 1;
    private List<UserTaskListBean.DataBean> mTaskBeanList;
    private BaseRefreshView baseView;
    private int mType;
    private CompanyBusTaskListActivity mActivity;

    public static CompanyBusTaskListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        CompanyBusTaskListFragment fragment = new CompanyBusTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the empty-state image and text by type: 7, 2, 3 and 4 have their own, and every other
     * value, including 0 and -1, gets the last pair. baseView must already exist, so this works
     * only after getView has built it.
     */
    public void setEmpty(int type) {
        if (type == 7) {
            // 待执行的
            baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bus_task_on));
            baseView.setEmptyDes("任务进…进到哪里了？去查看");
        } else if (type == 2) {
            // 执行中
            baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bus_task_puses));
            baseView.setEmptyDes("我的出现，代表一切都很棒哦");
        } else if (type == 3) {
            // 已完成
            baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap.empty_bus_task_end));
            baseView.setEmptyDes("一大波项目正在完成，钱在路上啦");
        } else if (type == 4) {
            // 已拒绝
            baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap
                    .empty_bus_task_refuse));
            baseView.setEmptyDes("项目好，当然不会被拒绝啦");

        } else {
            // 审核中
            baseView.setEmptyImg(ImageFactory.IntToDrawble(getActivity(), R.mipmap
                    .empty_bus_task_review));
            baseView.setEmptyDes("审核通过OR没发任务？去看看");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read once here; it selects both the request and the adapter's mode.
        mType = getArguments().getInt(TYPE);
        // The cast requires CompanyBusTaskListActivity as host.
        mActivity = (CompanyBusTaskListActivity) getActivity();
    }

    @Override
    public View getView(LayoutInflater inflater) {

        // Type 4 is not in this list, so it gets the plain layout like any other value not listed.
        if (mType == 7 || mType == 0 || mType == 2 || mType == 3 || mType == -1) {// 0审核中，2进行，3完成，7已发布，4拒绝，
            baseView = new BaseRefreshView(getActivity());
            getDataFromServer(mCurrentPage, false);
            baseView.setErrorRetryClickLisntern(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDataFromServer(mCurrentPage, false);
                }
            });
            // 点击网络加载框重试
            setEmpty(mType);
            return baseView;
        } else {
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout
                            .fragment_company_bus_task_list,
                    null);
            return view;
        }
    }

    public void Operate(boolean isopen) {
        // Requires mAdapter, which exists only after the first page has loaded successfully.
        mAdapter.openMoreSelect(isopen);
    }

    public void RestartInitRes() {
        mAdapter.RestartResInitMap();
    }

    /**
     * 解析数据，并请求网来数据 *
     */
    private void getDataFromServer(final int page, final boolean isRefreshing) {

        // Sends the integer type, the given page, and 6 as the third argument for every page.
        RetrofitUtils.getPubService().getUserTaskList(mType, page, 6).enqueue(new Callback<UserTaskListBean>() {
            @Override
            public void onResponse(Call<UserTaskListBean> call, Response<UserTaskListBean> response) {

                // A missing body ends the callback early; a later page is handed back by lowering
                // the counter, and refresh state is completed only for load-more or refresh calls.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getContext().getApplicationContext());
                    if (page != 1) {
                        mCurrentPage--;
                    }
                    if (page != 1 || isRefreshing) {
                        baseView.setRefreshCompleted();
                    }
                    return;
                }
                List<UserTaskListBean.DataBean> dataBean = response.body().getData();
                // 根据页码对 数据进行填充
                if (page == 1) { // 第一页返回的数据时
                    // 判断是否下来刷新。还是第一次请求数据。
                    if (!isRefreshing) {
                        // The first-load list is kept in mTaskBeanList, which initBaseView hands
                        // to a new adapter and getList returns.
                        mTaskBeanList = dataBean;
                        baseView.showByData(mTaskBeanList);
                        initBaseView();// 第一次显示数据默认展示首页
                    } else {
                        // The adapter gets the new item count before the new list. A null list
                        // from a refresh is passed on as an empty one.
                        if (dataBean == null) {
                            dataBean = new ArrayList<>();
                        }
                        mAdapter.addMap(dataBean.size());
                        mCurrentPage = 1;
                        mAdapter.updateData(dataBean);
                        baseView.setRefreshCompleted();
                    }

                } else {

                    // 给Adaper添加元素
                    if (dataBean == null || dataBean.size() == 0) {
                        ToastUtils.showNomore(mActivity.getApplicationContext());
                        // Moves back one page, e.g. from 4 to 3, so the next load-more repeats
                        // page 4.
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(dataBean);
                    }
                    baseView.setRefreshCompleted();
                }


            }

            @Override
            public void onFailure(Call<UserTaskListBean> call, Throwable t) {

                // 加载失败
                if (page == 1) {
                    if (isRefreshing) {
                        ToastUtils.showNetError();
                        baseView.setRefreshCompleted();
                    } else {
                        // A failed first load calls showByData(null) only while nothing has loaded
                        // yet; an existing list stays shown and a toast appears.
                        if (mTaskBeanList == null) {
                            // 如果没有传集合就是加载失败，否则加载成功
                            baseView.showByData(null);

                        } else {
                            ToastUtils.showNetError();
                        }
                    }
                } else {
                    ToastUtils.showNetError();
                    // Undoes the increment made in onLoadMore.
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
        // Skips setup unless showByData reached its success state; then no adapter is built and no
        // listeners are attached.
        if (baseView.isSuccessfulShow()) {
            // 第一次加载会出现的状况
            if (mAdapter == null) {
                // The adapter also gets the type, so it works in the same status as the request.
                mAdapter = new CompanyBusTaskListAdapter(mActivity, mTaskBeanList, mType);
                baseView.setAdapter(mAdapter);
                initListener();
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
                // A refresh always targets page 1; the callback resets the counter only if an
                // answer with a body arrives.
                getDataFromServer(1, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request so the call carries the next page number.
                mCurrentPage++;
                getDataFromServer(mCurrentPage, false);
            }
        });
    }

    public String getSelectColors() {

        // Delegates to the adapter, so it needs the adapter created by the first successful load.
        return mAdapter.getCheinColors();
    }

    public List<UserTaskListBean.DataBean> getList() {
        // Refreshes do not assign this field; it changes only when a first load succeeds.
        return mTaskBeanList;
    }

}
