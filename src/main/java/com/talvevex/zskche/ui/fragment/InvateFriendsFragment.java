/*
 * Reads the device's phone contacts into a selectable list once READ_CONTACTS has been granted, so
 * the hosting AddContactsActivity can collect the chosen entries. onResume triggers the first
 * load. Each contact's name and digits-only number are put into a Gson JsonObject and converted to
 * an AddFriendsGropBean.DataBean. The first load hands the list to BaseRefreshView and, if it
 * shows successfully, creates the adapter and the pull-to-refresh listener. Later pulls query the
 * contacts again and replace the adapter's data, and selection counts reach the activity through
 * the adapter callback.
 */
package com.talvevex.zskche.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.SelectorContactsAdapter;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.activity.AddContactsActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import java.util.ArrayList;
import java.util.List;

public class InvateFriendsFragment extends BaseFragment {
    @BindView(R.id.bsview)
    BaseRefreshView baseview;
    private SelectorContactsAdapter mAdapter;
    /**
     * Returned by getSelectList before any adapter exists, so callers get an empty list rather
     * than null.
     */
    private final List<AddFriendsGropBean.DataBean> mNoSelect = new ArrayList<>();
    /**
     * Makes onResume query contacts at most once per fragment instance; after that, reloads come
     * only from the pull-to-refresh listener.
     */
    private boolean isLoaded;

    public static InvateFriendsFragment newInstance() {
        return new InvateFriendsFragment();
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_invate_friends, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked on every resume until the first load. If the user grants
        // READ_CONTACTS while this screen is paused, the next resume performs the load.
        if (!isLoaded && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            isLoaded = true;
            loadContacts(false);
        }
    }

    public List<AddFriendsGropBean.DataBean> getSelectList() {
        return mAdapter == null ? mNoSelect : mAdapter.getSelectList();
    }

    private void loadContacts(boolean isRefreshing) {
        List<AddFriendsGropBean.DataBean> list = new ArrayList<>();
        Gson gson = new Gson();
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                JsonObject contact = new JsonObject();
                contact.addProperty("name", cursor.getString(0));
                // Keeps only digits, e.g. "138-0000 1111" becomes "13800001111"; a null number
                // becomes an empty string.
                contact.addProperty("mobile", cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", ""));
                contact.addProperty("speed", "");
                list.add(gson.fromJson(contact, AddFriendsGropBean.DataBean.class));
            }
            cursor.close();
        }
        // A refresh reuses the existing adapter, swaps in the new list and resets the activity's
        // invite count to 0.
        if (isRefreshing) {
            mAdapter.upDate(list);
            ((AddContactsActivity) getActivity()).setConfimeInvateFriendCounts(0);
            baseview.setRefreshCompleted();
            return;
        }
        baseview.showByData(list);
        if (baseview.isSuccessfulShow()) {
            mAdapter = new SelectorContactsAdapter(getActivity(), list);
            mAdapter.setAddFriendCallBack(new SelectorContactsAdapter.onAddFriendCallBack() {
                @Override
                public void addFriends(int count) {
                    ((AddContactsActivity) getActivity()).setConfimeInvateFriendCounts(count);
                }
            });
            baseview.setAdapter(mAdapter);
            // Loading more is turned off because the whole contact list is read in one pass.
            baseview.ForbidLoad();
            baseview.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    loadContacts(true);
                }

                @Override
                public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                }
            });
        }
    }
}
