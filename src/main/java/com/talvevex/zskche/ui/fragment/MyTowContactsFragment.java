/*
 * Lists the account's level-1 contacts page by page through a signed request, using the sid and
 * token of the hosting MyContactsActivity. InitView fills the fixed query arguments once. Before
 * each call, getData adds a fresh timestamp, an MD5 sign of token plus timestamp, and the page
 * number. A later page is appended, a first-page refresh replaces the adapter data, and an initial
 * load stores the list and lets initView create the adapter and refresh listener. Any help content
 * in a response is kept so the activity can read it through gethelpContent.
 */
package com.talvevex.zskche.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TowContactsAdapter;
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

public class MyTowContactsFragment extends BaseFragment {

    public static final int PAGE_FIRST = 1;
    /**
     * Page last requested. onLoadMore raises it before the call, and failures or empty pages lower
     * it back.
     */
    private int mCurrentPage = PAGE_FIRST;

    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    @BindView(R.id.rl_my_empty_contacts)
    RelativeLayout rlMyEmptyContacts;
    TowContactsAdapter mAdapter;
    List<ContactsTowBean.DataBean> mBusinessList;
    /**
     * Set by a cast in getView, so this fragment must be hosted by MyContactsActivity.
     */
    MyContactsActivity myContactsActivity;
    /**
     * One map is reused for every request. Sign, timestamp and p are overwritten on each call,
     * while limit, level and sid stay as InitView set them.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Starts as an empty HelpBean so gethelpContent returns a value before any response arrives.
     */
    private ContactsTowBean.HelpBean mHelpContent = new ContactsTowBean.HelpBean();

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_tow_contacts, null);
        ButterKnife.bind(this, view);
        // Must be assigned before InitView, which reads the account's sid from it.
        myContactsActivity = (MyContactsActivity) getActivity();
        InitView();
        return view;
    }

    public ContactsTowBean.HelpBean gethelpContent() {
        return mHelpContent;
    }

    private void InitView() {
        mMapArgs = new HashMap<>();
        mMapArgs.put("limit", String.valueOf(10));
        mMapArgs.put("level", "1");
        mMapArgs.put("sid", myContactsActivity.getAccount().getSid());
        getData(mCurrentPage, false);
    }

    private void getData(final int page, final boolean isRefreshing) {
        // The sign hashes the token joined with this exact timestamp string, and both values go
        // into the same request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        mMapArgs.put("sign", Md5Utils.encode(myContactsActivity.getAccount().getToken() + timestamp));
        mMapArgs.put("timestamp", timestamp);
        mMapArgs.put("p", String.valueOf(page));
        RetrofitUtils.getService().getMyContacts(mMapArgs).enqueue(new Callback<ContactsTowBean>() {
            @Override
            public void onResponse(Call<ContactsTowBean> call, Response<ContactsTowBean> response) {
                if (response.body() == null) {
                    // A missing body goes through the failure path, so it gets the same toast,
                    // page rollback or fallback display as a network error.
                    onFailure(call, new Throwable());
                    return;
                }
                // Help content is replaced only when the response carries some; otherwise the
                // earlier value stays.
                if (response.body().getHelp() != null) {
                    mHelpContent = response.body().getHelp();
                }
                List<ContactsTowBean.DataBean> data = response.body().getData();
                if (page > PAGE_FIRST) {
                    if (data == null || data.size() == 0) {
                        ToastUtils.showString(getContext(), getString(R.string.no_more_data));
                        mCurrentPage--;
                    } else {
                        mAdapter.addList(data);
                    }
                    mContentView.setRefreshCompleted();
                } else if (isRefreshing) {
                    mCurrentPage = PAGE_FIRST;
                    mAdapter.updateData(data);
                    mContentView.setRefreshCompleted();
                } else {
                    // An empty first page also shows the empty-contacts layout, in addition to
                    // passing the list to showByData.
                    if (data == null || data.size() == 0) {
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
                        // A failed initial load shows the previously stored list again, or null if
                        // none was stored.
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
        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new TowContactsAdapter(myContactsActivity, mBusinessList);
                mContentView.setAdapter(mAdapter);
                mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        getData(PAGE_FIRST, true);
                    }

                    @Override
                    public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                        getData(++mCurrentPage, false);
                    }
                });
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this fragment's fields to the view that the base class returns.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }
}
