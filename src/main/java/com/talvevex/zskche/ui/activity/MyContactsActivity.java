/*
 * Shows the user's contacts in a pull-to-refresh list, loaded from the remote service ten at a
 * time. onCreate binds the views, reads the VIP flag from the intent, then initBoradCast builds
 * the shared query map, registers a payment broadcast receiver and asks for the first page. The
 * callback in getData uses the page number and the refreshing flag to tell a first load, a
 * pull-down refresh and a load-more apart. mCurrentPage is shared state: it is raised before a
 * load-more request and lowered again when that page comes back empty or fails. initView creates
 * the adapter and its listeners once, and only after a first load that shows content.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.TowContactsAdapter;
import com.talvevex.zskche.bean.ContactsTowBean;
import com.talvevex.zskche.dialog.ActivationMemberDialog;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.MyThreeContactsFragment;
import com.talvevex.zskche.ui.fragment.MyTowContactsFragment;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.BaseRefreshView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyContactsActivity extends BaseActivity {

    @BindView(R.id.detail_pager)
    ViewPager detailPager;
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_add_contacts)
    TextView textAddContacts;
    @BindView(R.id.title_dec)
    TextView titleDec;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_help)
    ImageButton titleHelp;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.rb_tow_contacts)
    RadioButton rbTowContacts;
    @BindView(R.id.rb_three_contacts)
    RadioButton rbThreeContacts;
    @BindView(R.id.rg_contants)
    RadioGroup rgContants;
    MyTowContactsFragment myTowContactsFragment;
    MyThreeContactsFragment myThreeContactsFragment;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.title_rule)
    TextView titleRule;
    /**
     * Last page number requested, starting at PAGE_FIRST (1); the load-more listener raises it and
     * getData's callbacks may lower it or reset it.
     */
    private int mCurrentPage = PAGE_FIRST;

    public static final int PAGE_FIRST = 1;
    /**
     * Query parameters reused for every request: "limit" is put once, and "p" is overwritten by
     * each getData call, so this map must exist before the first getData.
     */
    private HashMap<String, String> mMapArgs;
    TowContactsAdapter mAdapter;
    List<ContactsTowBean.DataBean> mBusinessList;
    PartyShareDialog partyShareDialog;
    ActivationMemberDialog activationMemberDialog;
    InviteFriendsDialog inviteFriendsDialog;
    private ShareAction mUMshareAction;
    @BindView(R.id.bsview)
    BaseRefreshView mContentView;
    /**
     * Starts from the "IsVip" intent extra (0 when absent) and is set to 1 by ContactsBoradCase.
     */
    private int isVip = 0;
    ContactsBoradCase contactsBoradCase;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contact);
        ButterKnife.bind(this);
        InitView();
        // Runs after ButterKnife.bind and InitView, so mContentView is already bound when the
        // first request and the empty-state setup touch it.
        initBoradCast();
    }
    private void initBoradCast() {
        mMapArgs = new HashMap<>();
        // Page size sent with every request.
        mMapArgs.put("limit", String.valueOf(10));
        contactsBoradCase = new ContactsBoradCase();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("successful_weixin_pay");
        intentFilter.addAction("successful_Balance_pay");
        intentFilter.addAction("successful_interag_pay");
        // Paired with unregisterReceiver in onDestroy; the three payment actions all go to the
        // same receiver.
        registerReceiver(contactsBoradCase, intentFilter);
        // isRefreshing is false, so the reply takes the first-load path through showByData and
        // initView.
        getData(mCurrentPage, false);
        // Sets the image, text and button shown when the list has no data; the button opens the
        // invite screen.
        mContentView.setEmptyImg(ImageFactory.IntToDrawble(this, R.mipmap.empty_contacts));
        mContentView.setEmptyDes("人脉就是钱脉，找几个钱脉去");
        mContentView.setEmptyBtnOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(InviteMyFriendsActivity.class);
            }
        }, "找钱脉去");
    }
    public void initGuidePop2() {
    }
    private void InitView() {
        isVip = getIntent().getIntExtra("IsVip", 0);
        titleShare.setVisibility(View.GONE);
        titleDec.setVisibility(View.GONE);
        titleTitle.setText("我的好友");
    }

    //ButterKnife 的使用,根据id绑定Onclick方法,点击方法触发时,执行的方法自带参数view表示在xml页面id表示的控件.
    @OnClick({R.id.title_back, R.id.title_help, R.id.text_add_contacts, R.id.title_dec})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_help:
            case R.id.title_dec:
                // Opens the help page only when the fragment exists and its help content has a
                // title.
                if (myTowContactsFragment != null && myTowContactsFragment.gethelpContent().getTitle() != null) {
                    gotoActivity(WebActivity.class, new String[]{"title", "strUrl"}, new String[]{myTowContactsFragment.gethelpContent().getTitle(), myTowContactsFragment.gethelpContent().getUrl()});
                }
                break;
        }
    }
    /**
     * Requests page "page" with the shared map and routes the reply to one of three paths:
     * load-more (page above 1), pull-to-refresh (page 1 with isRefreshing), or first load.
     */
    private void getData(final int page, final boolean isRefreshing) {
        mMapArgs.put("p", String.valueOf(page));

        RetrofitUtils
                .getPubService()
                .getMyContacts(mMapArgs)
                .enqueue(new Callback<ContactsTowBean>() {
                    @Override
                    public void onResponse(Call<ContactsTowBean> call, Response<ContactsTowBean> response) {
                        // A missing body is passed to onFailure with the HTTP status code as the
                        // message, so every error runs through one handler.
                        if (response.body() == null) {
                            onFailure(call, new Throwable(String.valueOf(response.code())));
                            return;
                        }
                        List<ContactsTowBean.DataBean> data = response.body().getData();
                        // Load-more path. For example, with mCurrentPage at 2 and an empty reply,
                        // the page drops back to 1, so the next load-more asks for page 2 again.
                        if (page > PAGE_FIRST) {
                            if (data == null || data.size() == 0) {
                                ToastUtils.showString(getApplicationContext(), getString(R.string.no_more_data));
                                mCurrentPage--;
                            } else {
                                mAdapter.addList(data);
                            }
                            mContentView.setRefreshCompleted();
                        } else {
                            // The refresh listener is only set in initListener, after the adapter
                            // exists, so mAdapter is not null here.
                            if (isRefreshing) {
                                mCurrentPage = PAGE_FIRST;
                                mAdapter.updateData(data);
                                mContentView.setRefreshCompleted();
                            } else {
                                 // First load: the list is kept, showByData picks what to display
                                 // from it, and initView builds or updates the adapter.
                                 mBusinessList = data;
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ContactsTowBean> call, Throwable t) {
                        // If the first load fails, showByData and initView still run with whatever
                        // mBusinessList holds.
                        if (page == PAGE_FIRST) {
                            if (isRefreshing) {
                                ToastUtils.showNetError(getApplicationContext());
                                mContentView.setRefreshCompleted();
                            } else {
                                mContentView.showByData(mBusinessList);
                                initView();
                            }
                        } else {
                            ToastUtils.showNetError(getApplicationContext());
                            // A failed load-more lowers the page again, so a retry asks for the
                            // same page.
                            mCurrentPage--;
                            mContentView.setRefreshCompleted();
                        }
                    }
                });
    }
    /**
     * Does nothing unless the content view reports a successful show. The first time, it removes
     * list dividers, creates the adapter and attaches the listeners; later calls replace the
     * adapter's data.
     */
    private void initView() {

        if (mContentView.isSuccessfulShow()) {
            if (mAdapter == null) {
                mContentView.getmRefreshView().getRefreshableView().setDivider(null);
                mAdapter = new TowContactsAdapter(this, mBusinessList);
                mContentView.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.updateData(mBusinessList);
            }
        }
    }
    /**
     * Runs only once, when the adapter is created, so the listeners are never added twice.
     */
    private void initListener() {
        mContentView.setOnFrefreshListener(new BaseRefreshView.OnRefreshViewListen() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(PAGE_FIRST, true);

            }

            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: from page 1 this asks for page 2 and keeps mCurrentPage at 2
                // unless the reply makes it step back.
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
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        // The toast text starts with the share platform's enum name.
        ToastUtils.showString(this, share_media + "邀请成功!!!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK, which needs it to finish share callbacks
        // from other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(contactsBoradCase);
    }
    /**
     * Any of the three payment-success broadcasts marks the user as VIP for this screen.
     */
    private class ContactsBoradCase extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            isVip = 1;
        }
    }
}
