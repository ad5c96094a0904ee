/*
 * Shows a paged, pull-to-refresh list of second-level contacts for the account of a
 * MyContactsActivity host. getView inflates the layout, binds the views, and InitView fills the
 * shared mMapArgs (ten per page, level 2, sid) before the first getData call. getData signs each
 * request and routes the reply into first-load, pull-refresh or load-more handling. initView
 * creates the adapter and listeners only once the content view reports a successful show.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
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
import com.talvevex.zskche.adapter.ThreeContactsAdapter;
import com.talvevex.zskche.bean.ContactsTowBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.MyContactsActivity;
import com.talvevex.zskche.utils.Md5Utils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyThreeContactsFragment extends BaseFragment {

    public static final int PAGE_FIRST = 1;
    private int mCurrentPage = PAGE_FIRST;

    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    ThreeContactsAdapter mAdapter;
    List<ContactsTowBean.DataBean> mBusinessList;
    @BindView(R.id.rl_my_empty_contacts)
    RelativeLayout rlMyEmptyContacts;
    MyContactsActivity myContactsActivity;
    private HashMap<String, String> mMapArgs;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_three_contacts, null);
        ButterKnife.bind(this, view);
        // The host must be a MyContactsActivity, because InitView reads the account from it.
        myContactsActivity = (MyContactsActivity) getActivity();
        InitView();
        return view;
    }

    private void InitView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(10));
        mMapArgs.put("level", "2");
        mMapArgs.put("sid", myContactsActivity.getAccount().getSid());
        // The sign and timestamp are computed afresh for every page and refresh.
        getData(mCurrentPage, false);
    }

    private void getData(final int page, final boolean isRefreshing) {
        long time = System.currentTimeMillis();
        // Signs with the MD5 of the token followed by the millisecond time, and the same time goes
        // out as timestamp.
        mMapArgs.put("sign", Md5Utils.encode(myContactsActivity.getAccount().getToken() + time
        ));
        mMapArgs.put("timestamp", String.valueOf(time));
        mMapArgs.put("p", String.valueOf(page));

        RetrofitUtils.getService().getMyContacts(mMapArgs).enqueue(new Callback<ContactsTowBean>() {
            @Override
            public void onResponse(Call<ContactsTowBean> call, Response<ContactsTowBean> response) {
                // A null body is handled as a network failure, reusing onFailure's branches.
                if (response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                List<ContactsTowBean.DataBean> data = response.body().getData();
                // An empty later page toasts and steps the counter back: asking for page 2 and
                // getting nothing leaves mCurrentPage at 1, so the next load-more asks for page 2
                // again.
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();
                } else if (isRefreshing) {
                    // Pull refresh is only registered after the adapter exists, so mAdapter is set
                    // here.
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    mContentView.setRefreshCompleted();
                } else {
                    if (data == null || data.size() == 0) {
                        // An empty first load also reveals the separate empty-contacts layout,
                        // then showByData chooses the view.
                        rlMyEmptyContacts.setVisibility(View.VISIBLE);
                    }
                    mBusinessList = data;
                    mContentView.showByData(mBusinessList);

                    initView();

                }

            }

            @Override
            public void onFailure(Call<ContactsTowBean> call, Throwable t) {
                if (page == PAGE_FIRST) {
                    if (isRefreshing) {
                        ToastUtils.showNetError(getContext());
                        mContentView.setRefreshCompleted();
                    } else {
                        // Reuses whatever mBusinessList holds, null before any success, so
                        // showByData can choose the error view.
                        mContentView.showByData(mBusinessList);
                        initView();
                    }
                } else {
                    ToastUtils.showNetError(getContext());
                    mCurrentPage--;
                    mContentView.setRefreshCompleted();
                }

            }
        });
    }

    private void initView() {
        // Nothing happens unless showByData left the success view up, so an empty or failed first
        // load builds no adapter and no refresh listeners.
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new ThreeContactsAdapter(getActivity(), mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increments before the request; an empty or failed reply decrements it back.
                getData(++mCurrentPage, false);
            }


        });
        mContentView.setItemClickListener(new BaseRefreshView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Rebinds the annotated fields to whatever view BaseFragment.onCreateView returns.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }
}
