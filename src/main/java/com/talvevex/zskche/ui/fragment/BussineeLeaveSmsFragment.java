/*
 * Shows a paged, pull-to-refresh list of company reply records for the type string passed in the
 * fragment arguments. onCreate reads the type, and getView inflates and binds the layout before
 * initView builds the shared request map and asks for the first page. getData sends the map with a
 * page number, and its callback chooses between first load, pull-to-refresh and load-more.
 * First-load results go to initViewAdapter, which creates the adapter once and only then attaches
 * the refresh, load-more and item-click listeners. mCurrentPage holds the last page asked for and
 * is stepped back when a later page comes back empty or fails.
 */
package com.talvevex.zskche.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinessLeaveSmsAdapter;
import com.talvevex.zskche.bean.CompanyReplyBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.BussinessLeavesSmsListActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BussineeLeaveSmsFragment extends BaseFragment {
    /**
     * Argument key for the type string; the same value also goes into the request map and into the
     * detail Intent.
     */
    public static final String TYPE = "type";
    private String mType;
    public static final int PAGE_FIRST = 1;
    /**
     * Request parameters shared by every call: initView sets pageSize and type once, and getData
     * overwrites page before each request.
     */
    HashMap<String, String> mMapArgs;
    @BindView(R.id.bsview)
    BaseRefreshView bsview;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    BussinessLeaveSmsAdapter mAdapter;
    List<CompanyReplyBean.DataBean> mBusinessList;

    /**
     * Last page requested. Load-more increments it before asking, and the callbacks decrement it
     * when that page is empty or fails; at 2, load-more asks for 3 and an empty reply returns it
     * to 2.
     */
    private int mCurrentPage = PAGE_FIRST;

    public static BussineeLeaveSmsFragment newInstance(String mType){
        Bundle bundle = new Bundle();
        bundle.putString(TYPE,mType);
        BussineeLeaveSmsFragment fragment = new BussineeLeaveSmsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * page selects the mode. Above PAGE_FIRST the rows are appended. PAGE_FIRST with isRefreshing
     * replaces the adapter contents. PAGE_FIRST without it is the first load, which may build the
     * adapter.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("page", String.valueOf(page));
        RetrofitUtils.getPubService().CompanyReply(mMapArgs).enqueue(new Callback<CompanyReplyBean>() {
            @Override
            public void onResponse(Call<CompanyReplyBean> call, Response<CompanyReplyBean> response) {
                // A reply without a body is sent to onFailure, so an HTTP error takes the same
                // recovery path as a network error.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // The reply can arrive after the fragment has left its activity, so it returns
                // before touching views or calling getString.
                if (getActivity() == null) {
                    return;
                }
                List<CompanyReplyBean.DataBean> data = response.body().getData();
                // The empty layout shows only for an empty first page; an empty later page keeps
                // the existing rows and only shows a toast.
                if ((data == null || data.size()==0) && page==PAGE_FIRST){
                    rlEmpty.setVisibility(View.VISIBLE);
                }else {
                    rlEmpty.setVisibility(View.GONE);
                }
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getActivity().getApplicationContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    bsview.setRefreshCompleted();
                } else {
                    // The refresh listener exists only after initViewAdapter has created mAdapter,
                    // so mAdapter is non-null on this path.
                    if (isRefreshing) {
                        mCurrentPage = PAGE_FIRST;
                        mAdapter.updateData(data);
                        bsview.setRefreshCompleted();
                    } else {
                        // On first load the list is kept so initViewAdapter can give it to a new
                        // adapter or push it into the existing one.
                        mBusinessList = data;
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyReplyBean> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // A failed first load still goes through showByData with whatever list is held,
                // which is null on the very first attempt.
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getActivity().getApplicationContext());
                        bsview.setRefreshCompleted();
                    } else {
                        bsview.showByData(mBusinessList);
                        initViewAdapter();
                    }
                } else {
                    ToastUtils.showNetError(getActivity().getApplicationContext());
                    mCurrentPage--;
                    bsview.setRefreshCompleted();
                }
            }
        });
    }



    /**
     * Acts only when the refresh view reports a successful show. The first time, it creates the
     * adapter and registers the listeners; later calls only replace the adapter data, so listeners
     * are registered here only once.
     */
    private void initViewAdapter() {
        if (bsview.isSuccessfulShow()) {
            if (mAdapter == null) {
                bsview.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new BussinessLeaveSmsAdapter(getActivity(), mBusinessList);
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
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // The pre-increment makes the request ask for the next page, and the callbacks
                // undo it if that page brings nothing.
                getData(++mCurrentPage, false);
            }
        });

        bsview.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail list for the tapped row, passing this fragment's type and the
                // row's id as the string taskId.
                startActivity(new Intent(
                        getContext(), BussinessLeavesSmsListActivity.class
                ).putExtra(
                        "type",mType
                ).putExtra("taskId",""+mAdapter.getList().get(position).getId()).putExtra("",""));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View mView = inflater.inflate(R.layout.fragment_bussiness_leave_sms,null);
        ButterKnife.bind(this,mView);
        // initView puts mType into the request map, so it relies on onCreate having already read
        // it from the arguments.
        initView();
        return mView;
    }

    private void initView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("pageSize", "10");
        mMapArgs.put("type", mType);
        getData(mCurrentPage,false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance; without them getArguments returns null.
        mType = getArguments().getString(TYPE);
    }
}
