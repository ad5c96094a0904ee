/*
 * Shows the contacts returned by the public service's AddGrop call as a selectable list for
 * AddContactsActivity. getView finds the BaseRefreshView by id, sets the error-retry action and
 * starts the first load. An initial load passes the data to BaseRefreshView and builds the adapter
 * once the display succeeds. A pull-to-refresh replaces the adapter's data and resets the
 * activity's contact count to 0. Chosen entries are read through getSelectList, and selection
 * counts reach the activity through the adapter callback.
 */
package com.talvevex.zskche.ui.fragment.businessAssistant;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SelectorContactsAdapter;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.AddContactsActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteConnectionFragment extends BaseFragment {
    private BaseRefreshView bsview;
    private SelectorContactsAdapter mAdapter;
    /**
     * Returned while no adapter exists, so getSelectList gives a non-null result before data
     * loads.
     */
    private final List<AddFriendsGropBean.DataBean> mNoSelect = new ArrayList<>();

    public static InviteConnectionFragment newInstance() {
        return new InviteConnectionFragment();
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_invite_connection, null);
        bsview = (BaseRefreshView) view.findViewById(R.id.bsview);
        bsview.setErrorRetryClickLisntern(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(false);
            }
        });
        getData(false);
        return view;
    }

    public List<AddFriendsGropBean.DataBean> getSelectList() {
        return mAdapter == null ? mNoSelect : mAdapter.getSelectList();
    }

    private void getData(final boolean isRefreshing) {
        RetrofitUtils.getPubService().AddGrop().enqueue(new Callback<AddFriendsGropBean>() {
            @Override
            public void onResponse(Call<AddFriendsGropBean> call, Response<AddFriendsGropBean> response) {
                AddFriendsGropBean body = response.body();
                // A null body gives null data, which showByData receives just as it does on a
                // failed request.
                List<AddFriendsGropBean.DataBean> data = body == null ? null : body.getData();
                // A body whose status is not 1 shows its info text, but its data is still used
                // below.
                if (body != null && body.getStatus() != 1) {
                    ToastUtils.showString(body.getInfo());
                }
                if (isRefreshing) {
                    // On refresh, null data leaves the current list and count as they are; only
                    // the refresh indicator is completed.
                    if (data != null) {
                        mAdapter.upDate(data);
                        // The activity may be gone by the time the callback runs, so the cast and
                        // count reset are skipped then.
                        if (getActivity() != null) {
                            ((AddContactsActivity) getActivity()).setConfimeContactFriendCounts(0);
                        }
                    }
                    bsview.setRefreshCompleted();
                } else {
                    bsview.showByData(data);
                    initAdapter(data);
                }
            }

            @Override
            public void onFailure(Call<AddFriendsGropBean> call, Throwable t) {
                if (isRefreshing) {
                    bsview.setRefreshCompleted();
                    ToastUtils.showNetError();
                } else {
                    // A failed initial load passes null, the same input as a response with no
                    // body.
                    bsview.showByData(null);
                }
            }
        });
    }

    private void initAdapter(List<AddFriendsGropBean.DataBean> data) {
        // Returns when the display did not succeed or an adapter already exists, so a later
        // initial load leaves the existing adapter in place.
        if (!bsview.isSuccessfulShow() || mAdapter != null) {
            return;
        }
        mAdapter = new SelectorContactsAdapter(getActivity(), data);
        mAdapter.setAddFriendCallBack(new SelectorContactsAdapter.onAddFriendCallBack() {
            @Override
            public void addFriends(int count) {
                ((AddContactsActivity) getActivity()).setConfimeContactFriendCounts(count);
            }
        });
        bsview.setAdapter(mAdapter);
        // Loading more is turned off because the AddGrop call takes no page argument.
        bsview.ForbidLoad();
        bsview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }
}
