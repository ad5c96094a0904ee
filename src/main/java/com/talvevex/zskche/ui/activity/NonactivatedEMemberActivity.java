/*
 * Shows the membership-benefits screen for users who are not yet E members. On creation it makes
 * two separate network calls: one fills a three-column privilege grid and up to two ad banners,
 * the other fills a discount list. Each time the screen resumes, a logged-in user's member status
 * is checked, and a member is sent to EMemberActivity instead. Tapping the invite banner fetches
 * invite data once into dataBean, then builds and caches a share dialog whose web item and
 * callbacks reuse that data on later taps. The open-member banner, the open-member bar and, for
 * logged-out users, a discount item all lead to OpenEMemberActivity through goLoginActivity.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.EquityPrivilegeAdapter;
import com.talvevex.zskche.adapter.TyscDiscountsAdapter;
import com.talvevex.zskche.bean.EmemberInfoBean;
import com.talvevex.zskche.bean.EmemberInviteBean;
import com.talvevex.zskche.bean.NonactivatedPrivilegeiEquityBean;
import com.talvevex.zskche.bean.TyscDiscountsBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonactivatedEMemberActivity extends BaseActivity {

    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.recview_privilege)
    RecyclerView recviewPrivilege;
    @BindView(R.id.recview_favorable)
    RecyclerView recviewFavorable;
    @BindView(R.id.img_ad_invite_friends)
    ImageView imgAdInviteFriends;
    @BindView(R.id.img_ad_open_member)
    ImageView imgAdOpenMember;
    @BindView(R.id.rl_open_member)
    RelativeLayout rlOpenMember;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Built only when the discount call succeeds; it stays null if that call fails.
     */
    TyscDiscountsAdapter tyscDiscountsAdapter;
    /**
     * Created on the first openShare call that has invite data; later calls only show it again.
     */
    PartyShareDialog partyShareDialog;
    InviteFriendsDialog inviteFriendsDialog;
    /**
     * Built once from dataBean when the share dialog is first created, and shared by every later
     * PartShare callback.
     */
    UMWeb web;

    /**
     * Null until ememberInvite succeeds; openShare treats null as the signal to fetch the invite
     * data first.
     */
    EmemberInviteBean.DataBean dataBean;
    EquityPrivilegeAdapter equityPrivilegeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nonactivated_e_member);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The back button closes the screen. Both data loads start here, one after the other, without
     * waiting, so their responses can arrive in either order.
     */
    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getPrivilege();
        Favorable();
    }

    /**
     * Loads the privilege grid and ad banners. The grid adapter gets the data's emember list, laid
     * out three per row vertically.
     */
    private void getPrivilege() {
        showLoadingDialog();
        RetrofitUtils.getPubService().iEquityPrivilege().enqueue(new Callback<NonactivatedPrivilegeiEquityBean>() {
            @Override
            public void onResponse(Call<NonactivatedPrivilegeiEquityBean> call, Response<NonactivatedPrivilegeiEquityBean> response) {
                // The grid and the banners are set only when the body exists and reports status 1.
                if (response.body() != null && response.body().getStatus() == 1){
                    GridLayoutManager layoutManager = new GridLayoutManager(NonactivatedEMemberActivity.this,3,GridLayoutManager.VERTICAL,false);
                    recviewPrivilege.setLayoutManager(layoutManager);
                    equityPrivilegeAdapter = new EquityPrivilegeAdapter(NonactivatedEMemberActivity.this,response.body().getData().getEmember());
                    recviewPrivilege.setAdapter(equityPrivilegeAdapter);

                    // The ad count picks the banners: one ad fills only the invite banner, two
                    // fill the invite banner and then the open-member banner in list order. Any
                    // other count leaves both image views as the layout set them.
                    if (response.body().getData().getAd().size()==1){
                        imgAdInviteFriends.setVisibility(View.VISIBLE);
                        GlideUtils.loadNormalImg2(NonactivatedEMemberActivity.this,response.body().getData().getAd().get(0).getAd_img(),imgAdInviteFriends);
                    }else if(response.body().getData().getAd().size()==2){
                        imgAdInviteFriends.setVisibility(View.VISIBLE);
                        GlideUtils.loadNormalImg2(NonactivatedEMemberActivity.this,response.body().getData().getAd().get(0).getAd_img(),imgAdInviteFriends);
                        imgAdOpenMember.setVisibility(View.VISIBLE);
                        GlideUtils.loadNormalImg2(NonactivatedEMemberActivity.this,response.body().getData().getAd().get(1).getAd_img(),imgAdOpenMember);
                    }
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<NonactivatedPrivilegeiEquityBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0,llRoot);
    }

    /**
     * Loads the discount list into a vertical list. A tap on an item ignores its id and position
     * and only checks login.
     */
    private void Favorable() {
        showLoadingDialog();
        RetrofitUtils.getPubService().tyscDiscounts().enqueue(new Callback<TyscDiscountsBean>() {
            @Override
            public void onResponse(Call<TyscDiscountsBean> call, Response<TyscDiscountsBean> response) {
                // Dismissed before the status check, so the dialog closes on every response,
                // whatever its status.
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {
                    recviewFavorable.setLayoutManager(new LinearLayoutManager(NonactivatedEMemberActivity.this));
                    tyscDiscountsAdapter = new TyscDiscountsAdapter(NonactivatedEMemberActivity.this, response.body().getData());
                    recviewFavorable.setAdapter(tyscDiscountsAdapter);
                    tyscDiscountsAdapter.setClick(new TyscDiscountsAdapter.OnItemClick() {
                        @Override
                        public void ItemClick(String id, int position) {
                            // A logged-in user gets a toast saying they are not an E member yet
                            // and must open membership before claiming. A logged-out user is
                            // routed to OpenEMemberActivity.
                            if (checkIsLogin()) {
                                ToastUtils.showString("你还不是E会员，请开通后再来领取");
                            } else {
                                goLoginActivity(OpenEMemberActivity.class);
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TyscDiscountsBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Runs after onCreate and again each time the user comes back, for example from
     * OpenEMemberActivity, so a newly activated member is redirected at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users skip the status check and stay on this screen.
        if (checkIsLogin()) {
            initMemberinfo();
        }
    }

    private void initMemberinfo() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getEmemberInfo().enqueue(new Callback<EmemberInfoBean>() {
            @Override
            public void onResponse(Call<EmemberInfoBean> call, Response<EmemberInfoBean> response) {
                if (response.body() != null && response.body().getStatus() == 1){
                    // Only is_member_vip equal to 1 redirects. Calling finish removes this screen
                    // so Back does not return to it.
                    if (response.body().getData().getIs_member_vip() ==1){
                        startActivity(new Intent(NonactivatedEMemberActivity.this, EMemberActivity.class));
                        finish();
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<EmemberInfoBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Fetches the invite share data. On success it stores the data in dataBean and calls openShare
     * again, which then takes the non-null branch and shows the dialog. On failure, or a status
     * other than 1, dataBean stays null and nothing opens, so the next tap tries again.
     */
    private void getShareDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().ememberInvite().enqueue(new Callback<EmemberInviteBean>() {
            @Override
            public void onResponse(Call<EmemberInviteBean> call, Response<EmemberInviteBean> response) {
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {
                    dataBean = response.body().getData();
                    openShare();
                }
            }

            @Override
            public void onFailure(Call<EmemberInviteBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The invite banner's entry point. It can run twice for one tap: first with no data, which
     * triggers the fetch, and then from the fetch's success callback.
     */
    private void openShare() {
        if (dataBean == null) {
            getShareDate();
        } else {
            // The web item and the dialog are built only once, so every later share reuses the
            // first fetched URL, title, cover and content.
            if (partyShareDialog == null) {
                web = new UMWeb(dataBean.getUrl());
                web.setTitle(dataBean.getTitle());
                web.setThumb(new UMImage(this, dataBean.getCover_path()));
                web.setDescription(dataBean.getContent());
                partyShareDialog = new PartyShareDialog(this, 6);
                // The dialog is shown before its item count, URL/title and callback are set, and
                // the callback is attached only after show.
                partyShareDialog.show();
                partyShareDialog.setShareItemCounts(6);
                partyShareDialog.setShareUrlandTitle("", "");

                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(NonactivatedEMemberActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {
                        // The invite dialog is created lazily with the invite URL and then reused
                        // on every later tap.
                        if (inviteFriendsDialog == null) {
                            inviteFriendsDialog = new InviteFriendsDialog(NonactivatedEMemberActivity.this, dataBean.getUrl());
                        }
                        inviteFriendsDialog.show();
                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                        // Whichever platform the user picks, the cached web item is passed with it
                        // to partyShare from the base class.
                        partyShare(web, share_media);
                    }

                });

            } else {
                partyShareDialog.show();
            }
        }
    }

    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        // The toast puts the platform name in front of a Chinese text meaning "invite succeeded".
        ToastUtils.showString(NonactivatedEMemberActivity.this, share_media + "邀请成功!!!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the Umeng share API so that its share callbacks, including
        // partyShareSuccess, can fire after the user returns from the target app.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both open-member views lead to the same place. The invite banner opens the share flow, which
     * may first fetch data.
     */
    @OnClick({R.id.img_ad_invite_friends, R.id.img_ad_open_member, R.id.rl_open_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_ad_invite_friends:
                openShare();
                break;
            case R.id.img_ad_open_member:
            case R.id.rl_open_member:
                goLoginActivity(OpenEMemberActivity.class);
                break;
        }
    }
}
