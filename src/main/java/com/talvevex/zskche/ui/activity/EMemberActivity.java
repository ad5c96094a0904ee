/*
 * Hosts three member pages in a NoScrollViewPager switched by a RadioGroup, keeps the
 * HeadColumnView title in step with the selected tab, and runs an invite-sharing flow. The pages
 * sit in baseFragments in the order home, today's tasks, my member, and both the radio listener
 * and the "type" intent extra index into that order. openShare needs invite data: when none is
 * cached, it fetches the data and calls itself again on success. It then builds the share dialog
 * once and reuses it on later calls.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.EmemberInviteBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.ui.fragment.emember.HomeMemberFragment;
import com.talvevex.zskche.ui.fragment.emember.MyMemberFragment;
import com.talvevex.zskche.ui.fragment.emember.ToDayTaskMemberFragment;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.NoScrollViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EMemberActivity extends BaseActivity {



    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tab_home)
    RadioButton tabHome;
    @BindView(R.id.tab_shop_street)
    RadioButton tabShopStreet;
    @BindView(R.id.tab_toolbox)
    RadioButton tabToolbox;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    private List<BaseFragment> baseFragments;
    HomeMemberFragment homeMemberFragment;
    MyMemberFragment myMemberFragment;
    ToDayTaskMemberFragment toDayTaskMemberFragment;
    /**
     * Raw "type" extra from the launching Intent. Only the value "me" changes the starting page;
     * null or anything else opens page 0.
     */
    private String Type;

    /**
     * initFragment runs before initView. In the "me" case, tabToolbox is therefore checked before
     * the radio listener exists, and the title is set directly rather than by the listener.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_member);
        ButterKnife.bind(this);
        initFragment();
        initView();
    }

    /**
     * Takes a String, so calls with string literals resolve here rather than to the platform
     * setTitle(CharSequence), and the text goes to headColumnView, not to the window title.
     */
    public void setTitle(String context) {
        headColumnView.setTitle(context);
    }

    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Case order matches baseFragments: tab_home shows page 0, tab_shop_street page 1
                // (today's tasks), and tab_toolbox page 2 (my member).
                switch (checkedId) {
                    case R.id.tab_home:
                        viewPager.setCurrentItem(0);
                        setTitle("E会员首页");
                        break;
                    case R.id.tab_shop_street:
                        setTitle("今日任务");
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab_toolbox:
                        setTitle("我的E会员");
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    private void initFragment() {

        Type = getIntent().getStringExtra("type");
        // The list is created only if absent; the three fragments are then appended in page order.
        if (baseFragments == null) {
            baseFragments = new ArrayList<>();
        }
        homeMemberFragment = new HomeMemberFragment();
        myMemberFragment = new MyMemberFragment();
        toDayTaskMemberFragment = new ToDayTaskMemberFragment();
        baseFragments.add(homeMemberFragment);
        baseFragments.add(toDayTaskMemberFragment);
        baseFragments.add(myMemberFragment);
        viewPager.setAdapter(new EMemberAdapter(getSupportFragmentManager()));

        if (Type != null && Type.equals("me")) {
            viewPager.setCurrentItem(2);
            tabToolbox.setChecked(true);
            setTitle("我的E会员");
        } else {
            // This branch sets neither a tab nor a title here.
            viewPager.setCurrentItem(0);
        }

    }

    /**
     * Moves to position, then checks tabShopStreet and sets the today's-task title whatever
     * position was. If that tab was not already checked, checking it fires the group listener,
     * which also calls setCurrentItem(1).
     */
    public void setSelectorFragment(int position) {
        viewPager.setCurrentItem(position);
        tabShopStreet.setChecked(true);
        setTitle("今日任务");
    }

    /**
     * Runs the base status-bar setup first, then passes 0 and llRoot to
     * StatusBarUtil.setTranslucentForImageView.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * getCount and getItem read baseFragments directly, so the list must be filled before the
     * adapter is set, as initFragment does.
     */
    private class EMemberAdapter extends FragmentPagerAdapter {

        public EMemberAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return baseFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return baseFragments.get(position);
        }
    }

    PartyShareDialog partyShareDialog;
    InviteFriendsDialog inviteFriendsDialog;
    UMWeb web;
    EmemberInviteBean.DataBean dataBean;

    /**
     * Works in two steps. While dataBean is null, it only starts getShareDate, whose success path
     * calls openShare again with the data loaded. The first call with data builds web from
     * dataBean's url, title, cover and content, and creates the dialog; later calls reuse that
     * dialog and web unchanged.
     */
    public void openShare() {
        if (dataBean == null) {
            getShareDate();
        } else {
            if (partyShareDialog == null) {
                web = new UMWeb(dataBean.getUrl());
                web.setTitle(dataBean.getTitle());
                web.setThumb(new UMImage(this, dataBean.getCover_path()));
                web.setDescription(dataBean.getContent());
                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle("", "");
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(EMemberActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {
                        if (inviteFriendsDialog == null) {
                            // Created once, with the url current at that time, and shown again on
                            // later taps.
                            inviteFriendsDialog = new InviteFriendsDialog(EMemberActivity.this, dataBean.getUrl());
                        }
                        inviteFriendsDialog.show();
                    }

                    @Override
                    public void PartShare(SHARE_MEDIA MEDIA) {
                        // Shares the web object built when the dialog was created, through the
                        // inherited partyShare.
                        partyShare(web, MEDIA);
                    }
                });
            } else {
                partyShareDialog.show();
            }
        }
    }


    private void getShareDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().ememberInvite().enqueue(new Callback<EmemberInviteBean>() {
            @Override
            public void onResponse(Call<EmemberInviteBean> call, Response<EmemberInviteBean> response) {
                // The loading dialog is dismissed on every outcome. Only a non-null body with
                // status 1 stores the data and reopens the share flow; any other response leaves
                // dataBean null, so the next openShare call fetches again.
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {
                    dataBean = response.body().getData();
                    openShare();
                }
            }

            @Override
            public void onFailure(Call<EmemberInviteBean> call, Throwable t) {
                // Only the loading dialog is dismissed, and dataBean stays null for the next
                // attempt.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void partyShareSuccess(SHARE_MEDIA platform) {
        // Runs the base handler first, then shows a toast whose text begins with the platform's
        // string form.
        super.partyShareSuccess(platform);
        ToastUtils.showString(this, platform + "分享成功!!!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI after the normal handling, so the share library
        // receives the results of activities it started.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
}
