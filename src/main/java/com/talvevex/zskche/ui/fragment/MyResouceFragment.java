/*
 * Shows a paged list of resources from the public service, filtered by the status string passed to
 * newInstance. getData requests pages of 10, and its callback takes one of three paths. A page
 * above the first appends to the adapter, a first-page refresh replaces the adapter data, and a
 * first-page initial load stores the list, lets BaseRefreshView pick its state and calls
 * initBaseView. initBaseView creates the adapter, the item click listener and the refresh listener
 * only once; later initial loads, such as from the retry button, just update it. mCurrentPage is
 * raised before a load-more request and lowered again when that page fails or comes back empty.
 */
package com.talvevex.zskche.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ResListAdapter;
import com.talvevex.zskche.bean.ResBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.ResDetailActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyResouceFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the status filter that onCreate reads back.
     */
    public static final String STATUS = "status";
    public static final int PAGE_FIRST = 1;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    private String mStatus;
    private int mCurrentPage = PAGE_FIRST;
    /**
     * Last list from an initial load. A failed initial load passes it to showByData again, so the
     * view keeps whatever was loaded before, or null if nothing was.
     */
    private List<ResBean> mResList;
    private ResListAdapter mAdapter;

    public static MyResouceFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        MyResouceFragment fragment = new MyResouceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatus = getArguments().getString(STATUS);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_my_resouce, null);
        ButterKnife.bind(this, view);
        // The first request starts as soon as the view is built, and the retry listener repeats
        // that same initial load.
        getData(PAGE_FIRST, false);
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(PAGE_FIRST, false);
            }
        });
        return view;
    }

    /**
     * Lets a host reload page 1. It does nothing before the view is bound, and it uses refresh
     * mode only when an adapter exists; otherwise it runs an initial load so the adapter gets
     * created.
     */
    public void setRefresh() {
        if (bsview != null) {
            mCurrentPage = PAGE_FIRST;
            getData(PAGE_FIRST, mAdapter != null);
        }
    }

    private void getData(final int page, final boolean isRefreshing) {
        RetrofitUtils.getPubService().getResList(String.valueOf(page), String.valueOf(10), mStatus).enqueue(new Callback<HttpResult<ResBean>>() {
            @Override
            public void onResponse(Call<HttpResult<ResBean>> call, Response<HttpResult<ResBean>> response) {
                // The response can arrive after the view is gone; a null bsview means there is
                // nothing to update.
                if (bsview == null) {
                    return;
                }
                if (response.body() == null) {
                    if (page == PAGE_FIRST && !isRefreshing) {
                        bsview.showByData(mResList);
                        initBaseView();
                        return;
                    }
                    ToastUtils.showServiceError(getActivity().getApplicationContext());
                    // Undoes the increment made in onLoadMore so the next pull asks for the same
                    // page again, e.g. a failed page 3 leaves mCurrentPage at 2.
                    if (page > PAGE_FIRST) {
                        mCurrentPage--;
                    }
                    bsview.setRefreshCompleted();
                    return;
                }
                List<ResBean> data = response.body().data;
                if (page > PAGE_FIRST) {
                    // An empty later page marks the end of the data. With 35 items at 10 per page,
                    // page 5 returns nothing, so mCurrentPage drops back to 4.
                    if (data == null || data.size() == 0) {
                        ToastUtils.showNomore(getActivity().getApplicationContext());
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
                    mResList = data;
                    bsview.showByData(mResList);
                    initBaseView();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ResBean>> call, Throwable t) {
                if (bsview == null) {
                    return;
                }
                if (page == PAGE_FIRST && !isRefreshing) {
                    bsview.showByData(mResList);
                    initBaseView();
                } else {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    if (page > PAGE_FIRST) {
                        mCurrentPage--;
                    }
                    bsview.setRefreshCompleted();
                }
            }
        });
    }

    private void initBaseView() {
        // The adapter and listeners are set up only after the view reports a successful data
        // display.
        if (!bsview.isSuccessfulShow()) {
            return;
        }
        if (mAdapter == null) {
            bsview.getmRefreshView().getRefreshableView().setDivider(null);
            mAdapter = new ResListAdapter(getActivity(), mResList);
            bsview.setAdapter(mAdapter);
            bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions outside the adapter's range are ignored, so only real items open
                    // the detail screen with their id.
                    if (position >= 0 && position < mAdapter.getCount()) {
                        startActivity(new Intent(getActivity(), ResDetailActivity.class)
                                .putExtra("task_id", String.valueOf(mAdapter.getItem(position).getId())));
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
                    // The pre-increment stores the next page number before the request, which is
                    // why the failure and empty paths decrement it.
                    getData(++mCurrentPage, false);
                }
            });
        } else {
            // Repeated initial loads reuse the existing adapter and swap in the new list.
            mAdapter.updateData(mResList);
        }
    }
}
