/*
 * Shows one goods category as a grid of server search results that loads page by page: pull down
 * to reload page 1, pull up to append the next page. The category id comes from the "type"
 * argument that newInstance sets, and it is sent as category_id with a page size of 6 and an empty
 * keyword. setUserVisibleHint, onActivityCreated, onListRefresh and both pull gestures all load
 * through getData, which sends one request per call and updates mCurrentPage and the adapter when
 * the response arrives. The first successful page-1 response creates the adapter, later page-1
 * responses replace its data, and later pages append to it.
 */
package com.talvevex.zskche.easyshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SearchShopAfterAdapter;
import com.talvevex.zskche.bean.GoodssearchBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.Base2Fragment;
import com.talvevex.zskche.utils.TimeUtils;
import com.talvevex.zskche.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商城分类的Fragment
 */

public class ClassifyFragment extends Base2Fragment {
    /**
     * Argument key under which newInstance stores the category id.
     */
    public static final String TYPE = "type";
    private String mType;

    /**
     * Last page requested. It is raised before a pull-up request and lowered again when that page
     * comes back empty or fails.
     */
    private int mCurrentPage = PAGE_FIRST;
    public static final int PAGE_FIRST = 1;
    /**
     * Query map reused by every request; only "page" changes between calls.
     */
    HashMap<String, String> mMapArgs;
    /**
     * Stays null until the first successful page-1 response, and pull-up treats null as "nothing
     * loaded yet".
     */
    SearchShopAfterAdapter mAdapter;
    /**
     * True until the adapter is created; it limits onListRefresh to the first load.
     */
    private boolean isFirstLoad = true;
    Bundle bundle;
    @BindView(R.id.pull_refresh_grid)
    PullToRefreshGridView pullRefreshGrid;

    /**
     * Stores the type string in the arguments, so it is still there when the fragment is
     * recreated.
     */
    public static ClassifyFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();
        // Loads only until the first page has been shown; after that, reloads come from the pull
        // gestures.
        if (isFirstLoad) {
            getData(PAGE_FIRST);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_category;
    }

    @Override
    protected void initView() {
        bundle = getArguments();
        // getArguments must be non-null here, so the fragment has to be built through newInstance
        // or given arguments some other way.
        mType = bundle.getString(TYPE);

        mMapArgs = new HashMap<>();
        mMapArgs.put("pageSize", String.valueOf(6));
        mMapArgs.put("keyword", "");
        mMapArgs.put("category_id", mType);

        initPTRGrideView();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible is true only once the view is attached, so pullRefreshGrid is bound before it
        // is read.
        if (isVisibleToUser && isVisible()) {
            // Loads only while the grid is not VISIBLE.
            if (pullRefreshGrid.getVisibility() != View.VISIBLE) {
                getData(PAGE_FIRST);
            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers the case where the fragment is already the visible page when its activity is
        // created, since the visibility hint may arrive before the view exists.
        if (getUserVisibleHint()) {
            if (pullRefreshGrid.getVisibility() != View.VISIBLE) {
                getData(PAGE_FIRST);
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void initPTRGrideView() {
        // The time label is set once here and is not updated on later refreshes.
        pullRefreshGrid.getLoadingLayoutProxy().setLastUpdatedLabel("刷新时间:" + TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm:ss")));
        pullRefreshGrid.getLoadingLayoutProxy().setPullLabel(getResources().getString(R.string.start_loading_over));
        pullRefreshGrid.getLoadingLayoutProxy().setRefreshingLabel(getResources().getString(R.string.loading));
        pullRefreshGrid.getLoadingLayoutProxy().setReleaseLabel(getResources().getString(R.string.Loosen_the_refresh));
        // BOTH turns on pull-down and pull-up, which map to the two listener methods below.
        pullRefreshGrid.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down always reloads from page 1.
                getData(PAGE_FIRST);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pre-increment, so the first pull-up requests page 2. Before the first page has
                // loaded there is nothing to append to, so page 1 is loaded instead.
                getData(null == mAdapter ? PAGE_FIRST : ++mCurrentPage);
            }
        });
    }

    private void getData(final int page) {
        // Writes the page into the shared map just before sending.
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().Goodssearch(mMapArgs).enqueue(new Callback<GoodssearchBean>() {
            @Override
            public void onResponse(Call<GoodssearchBean> call, Response<GoodssearchBean> response) {
                // Rolls back before the activity check so the counter stays right even after the
                // fragment is detached; a null body for page 2 puts mCurrentPage back to 1.
                if (response.body() == null && page > PAGE_FIRST) {
                    mCurrentPage--;
                }
                // Stops when detached, because the toast and the view updates below need the
                // activity.
                if (getActivity() == null) {
                    return;
                }
                if (response.body() == null) {
                    ToastUtils.showServiceError(getActivity().getApplicationContext());
                    pullRefreshGrid.onRefreshComplete();
                } else {
                    List<GoodssearchBean.DataBean> data = response.body().getData();
                    if (page > PAGE_FIRST) {
                        // An empty later page rolls the counter back, so the next pull-up asks for
                        // the same page again: page 3 empty leaves mCurrentPage at 2, and the next
                        // pull-up requests 3.
                        if ((data == null || data.size() == 0)) {
                            ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                            mCurrentPage--;
                        } else {
                            // mAdapter is non-null here, because pages above 1 are requested only
                            // once the adapter exists.
                            mAdapter.addList(data);
                        }
                        pullRefreshGrid.onRefreshComplete();
                    } else {
                        if (mAdapter != null) {
                            // Resetting the counter makes the next pull-up request page 2.
                            mCurrentPage = PAGE_FIRST;
                            mAdapter.updateData(data);
                            pullRefreshGrid.onRefreshComplete();
                        } else {
                            mAdapter = new SearchShopAfterAdapter(getActivity(), data);
                            // Falls back to a lookup in the activity if the bound field is null.
                            if (pullRefreshGrid == null)
                                pullRefreshGrid = (PullToRefreshGridView) getActivity().findViewById(R.id.pull_refresh_grid);
                            pullRefreshGrid.setAdapter(mAdapter);
                            pullRefreshGrid.onRefreshComplete();
                            // Stops onListRefresh from loading again.
                            isFirstLoad = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodssearchBean> call, Throwable t) {
                // Failure rolls the page back the same way as a null body.
                if (page > PAGE_FIRST) {
                    mCurrentPage--;
                }
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.showServiceError(getActivity().getApplicationContext());
                // Every path that reaches the views ends the pull indicator, so the grid never
                // stays stuck in its loading state.
                pullRefreshGrid.onRefreshComplete();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds pullRefreshGrid to the root view that the base class creates.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
