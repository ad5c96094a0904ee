/*
 * Shows a page-by-page list from one of two company task requests, chosen by the string type: "1"
 * selects the aid task list and anything else the reward task list. getView binds the layout,
 * sends the first request and wires the retry button. Both request callbacks pass an answer with a
 * body to LoadSuccess and a failure to LoadFails, which share the paging rules. The adapter and
 * the refresh and load-more listeners are set up in initView once the first data is shown
 * successfully. mCurrentPage is raised before each load-more and lowered when that page fails,
 * comes back without a body or is empty.
 */
package com.talvevex.zskche.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.DateStalffAdapter;
import com.talvevex.zskche.bean.DateStalffBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DateStalffFrament extends BaseFragment {


    /**
     * Filled by the view binding from R.id.bsview; null before binding and after unbind.
     */
    @BindView(R.id.bsview)
    BaseRefreshView bsview;


    /**
     * Page number used for the first load and for every refresh.
     */
    public static final int PAGE_FIRST = 1; // 页码
    public static final String TYPE = "type";

    private List<DateStalffBean.DataBean.DataBeans> mBusinessList;
    private DateStalffAdapter mAdapter;
    private int mCurrentPage = PAGE_FIRST; // 当前页码

    private String mType;
    private HashMap<String, String> mMapArgs;

    public static DateStalffFrament newInstance(String pos) {
        Bundle args = new Bundle();
        args.putString(TYPE, pos);
        DateStalffFrament fragment = new DateStalffFrament();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString(TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding again to the returned view makes bsview refer to the view this method hands
        // back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_date_stallff, null);
        // Binding must happen here, because bsview is used on the next lines.
        ButterKnife.bind(this, view);

        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(6));

        // The first load uses page 1 without refresh; its answer decides whether initView builds
        // the adapter.
        getData(mCurrentPage, false);

        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry repeats the current page, which stays 1 until a first load has succeeded,
                // since only onLoadMore raises it.
                getData(mCurrentPage, false);
            }
        });


        return view;
    }

    private void getData(final int page, final boolean isRefreshing) {


        // mType must not be null here, or equals throws.
        if (mType.equals("1")) {
            // Sends the page as a string, together with 10 and "android".
            RetrofitUtils.getPubService().getCompanyAidTaskList(String.valueOf(page), 10, "android")
                    .enqueue(new Callback<DateStalffBean>() {
                        @Override
                        public void onResponse(Call<DateStalffBean> call, Response<DateStalffBean> response) {
                            // The answer can arrive after the fragment has left its activity; then
                            // nothing is touched, since the toasts below need the activity.
                            if (getActivity() == null) {
                                return;
                            }

                            if (response.body() == null) {
                                ToastUtils.showServiceError(getActivity());
                                if (page > PAGE_FIRST) {
                                    mCurrentPage--;
                                }
                                // On a first load without a body, showByData gets the list held so
                                // far, which is null if nothing has loaded yet.
                                if (page > PAGE_FIRST || isRefreshing) {
                                    bsview.setRefreshCompleted();
                                } else {
                                    bsview.showByData(mBusinessList);
                                }
                            } else {
                                LoadSuccess(response, page, isRefreshing);
                            }
                        }

                        @Override
                        public void onFailure(Call<DateStalffBean> call, Throwable t) {

                            LoadFails(page, isRefreshing);
                        }
                    });
        } else {
            // Same flow as the branch above, with the reward task request.
            RetrofitUtils.getPubService().getCompanyRewardTaskList(String.valueOf(page), 10, "android")
                    .enqueue(new Callback<DateStalffBean>() {
                        @Override
                        public void onResponse(Call<DateStalffBean> call, Response<DateStalffBean> response) {
                            if (getActivity() == null) {
                                return;
                            }

                            if (response.body() == null) {
                                ToastUtils.showServiceError(getActivity());
                                if (page > PAGE_FIRST) {
                                    mCurrentPage--;
                                }
                                if (page > PAGE_FIRST || isRefreshing) {
                                    bsview.setRefreshCompleted();
                                } else {
                                    bsview.showByData(mBusinessList);
                                }
                            } else {
                                LoadSuccess(response, page, isRefreshing);
                            }
                        }

                        @Override
                        public void onFailure(Call<DateStalffBean> call, Throwable t) {

                            LoadFails(page, isRefreshing);
                        }
                    });
        }

    }

    /**
     * Handles an answer with a body. On a later page with no items it shows a no-more toast and
     * lowers the counter; on page 1 it either refreshes the adapter or runs the first-load path.
     */
    private void LoadSuccess(Response<DateStalffBean> response, int page, boolean isRefreshing) {
        // An answer without the outer data object (an error status) counts as no list.
        List<DateStalffBean.DataBean.DataBeans> mDatas = response.body().getData() == null ? null : response.body().getData().getData();
        // 填充数据，解析数据
        if (page > PAGE_FIRST) {

            // 给Adaper添加元素
            if (mDatas == null || mDatas.size() == 0) {
                ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                // e.g. page 3 with 0 items moves the counter from 3 back to 2, so the next
                // load-more asks for page 3 again.
                mCurrentPage--;
            } else {
                mAdapter.addList(mDatas);
            }
            bsview.setRefreshCompleted();
        } else {
            // 判断是否下来刷新。还是第一次请求数据。
            if (isRefreshing) {
                // 刷新数据
                mCurrentPage = PAGE_FIRST;
                // A refresh replaces the adapter's data with page 1 and leaves mBusinessList
                // unchanged.
                mAdapter.updateData(mDatas);

                bsview.setRefreshCompleted();

            } else {
                // 第一次请求数据
                mBusinessList = mDatas;
                // The first-load list is kept in mBusinessList, which initView and the failure
                // paths reuse.
                bsview.showByData(mBusinessList);

                // 第一次显示数据默认展示首页
                initView();
            }
        }
    }

    /**
     * Handles a failed request; like the callbacks, it does nothing once the fragment has no
     * activity.
     */
    private void LoadFails(int page, boolean isRefreshing) {
        if (getActivity() == null) {
            return;
        }
        // 加载失败
        if (page == PAGE_FIRST) {
            if (isRefreshing) {
                ToastUtils.showNetError(getActivity().getApplicationContext());
                bsview.setRefreshCompleted();
            } else {
                // 如果没有传集合就是加载失败，否则加载成功
                bsview.showByData(mBusinessList);
                // initView runs here too, so a list loaded earlier is set on the adapter again, or
                // the adapter is created if showByData now reports success.
                initView();
            }
        } else {
            ToastUtils.showNetError(getActivity().getApplicationContext());
            // Undoes the increment from onLoadMore so the same page is requested next time.
            mCurrentPage--;
            bsview.setRefreshCompleted();
        }
    }

    private void initView() {

        // Nothing is created unless showByData reached its success state, so the listeners exist
        // only after a first load has shown data.
        if (bsview.isSuccessfulShow()) {
            // 第一次加载会出现的状况
            if (mAdapter == null) {
                // Removes the ListView divider before the adapter is attached.
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                // The adapter also gets the type, matching the request chosen in getData.
                mAdapter = new DateStalffAdapter(getActivity(), mBusinessList, mType);
                bsview.setAdapter(mAdapter);
                initListener();
            }
            else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        // 监听加载更多
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新 直接请求网来数据
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载 请求下一页数据
                mCurrentPage++;
                // The counter was raised on the line above; the callbacks lower it again on
                // failure or an empty page.
                getData(mCurrentPage, false);
            }
        });
    }

}
