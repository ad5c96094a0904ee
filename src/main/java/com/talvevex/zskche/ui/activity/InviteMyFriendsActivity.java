/*
 * Shows an invite-friends screen that fetches share content, shows the share link as a QR code,
 * and offers share actions. onCreate shows a loading dialog and starts the request. A response
 * with status 1 stores the bean and calls initView, which builds the QR image. Every other outcome
 * only dismisses the loading dialog. The share button reads the stored bean and builds the share
 * dialog once. That dialog's callbacks open the contacts screen, show a QR dialog, or share a web
 * page. onActivityResult passes activity results on to the share SDK so it can finish its platform
 * flows.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShareContentBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：邀请好友
 */

public class InviteMyFriendsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_help)
    ImageButton titleHelp;
    @BindView(R.id.title_rule)
    TextView titleRule;
    @BindView(R.id.title_dec)
    TextView titleDec;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.text_invite_contasts)
    TextView textInviteContasts;
    @BindView(R.id.img_code)
    ImageView imgCode;
    /**
     * Stays null until a response with status 1 arrives. onPenShare does nothing while it is null,
     * and initView and both dialogs read their data from it.
     */
    ShareContentBean shareContentBean=null;
    /**
     * Created on the first share tap and reused after that. It is never rebuilt, so later taps
     * keep the content from the first load.
     */
    PartyShareDialog partyShareDialog;
    InviteFriendsDialog inviteFriendsDialog;
    Bitmap bitmap;
    /**
     * Built in the same branch that creates partyShareDialog, and read later by that dialog's
     * PartShare callback.
     */
    UMWeb web;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_my_friends);
        ButterKnife.bind(this);
         // Both onResponse and onFailure dismiss this dialog, so it closes on success, on a bad
         // status and on a network error.
         showLoadingDialog();
        getShareContacts();
        titleTitle.setText("邀请好友");
        if(getIntent().hasExtra("pop")){
            pop();
        }
    }

    //弹出框
    private void pop() {

    }

    private void initView(){
        titleShare.setImageResource(R.mipmap.icon_invite_share);
        // Encodes the share URL as a 500 by 500 QR bitmap with the logo drawn in. It is only
        // reached from onResponse after shareContentBean has been set, so getData() has a bean to
        // read from.
        bitmap = CodeUtils.createImage(shareContentBean.getData().getUrl(), 500, 500, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_logo));
        imgCode.setImageBitmap(bitmap);
    }
    /**
     * The ids listed here are wired to this method by ButterKnife.bind in onCreate; the switch
     * then routes each tap by view id.
     */
    @OnClick({R.id.title_back, R.id.title_share, R.id.text_invite_contasts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
           case R.id.title_share:
                onPenShare();
                break;
            case R.id.text_invite_contasts:
                gotoActivity(ContactsFriendActivity.class);
                break;


        }
    }
    private void getShareContacts() {
        RetrofitUtils.getPubService().getShareContent("https://api.shop.example/User/InviteFriends/shareContent").enqueue(new Callback<ShareContentBean>() {
            @Override
            public void onResponse(Call<ShareContentBean> call, Response<ShareContentBean> response) {
                // A null body or any status other than 1 leaves shareContentBean null. The QR code
                // stays empty and the share button stays inert, but the loading dialog is still
                // dismissed below.
                if(response.body()!=null && response.body().getStatus()==1){
                    shareContentBean=response.body();
                    initView();
                }
                dismissLoadingDialog();
                Log.d("","");
            }

            @Override
            public void onFailure(Call<ShareContentBean> call, Throwable t) {
                dismissLoadingDialog();
                Log.d("","");
            }
        });
    }
    //派对分享
    public  void  onPenShare(){

        // Taps that arrive before the share content has loaded are ignored without any message.
        if (shareContentBean != null) {


            // The first tap builds the web page object from the title, thumbnail URL and
            // description, then creates the dialog. Later taps only show the existing dialog
            // again.
            if (partyShareDialog == null) {
                web= new UMWeb(shareContentBean.getData().getUrl());
                    web.      setTitle(shareContentBean.getData().getTitle());//标题
                    web.   setThumb(new UMImage(this,    shareContentBean.getData().getCover_path()));  //缩略图
                    web.setDescription(shareContentBean.getData().getContent());//描述

                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                // The role title and URL are set after show(). The dialog therefore gets them on
                // its first display, not at construction.
                partyShareDialog.setShareUrlandTitle(shareContentBean.getData().getRole_title(), shareContentBean.getData().getRole_url());
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        InviteMyFriendsActivity.this.startActivity(new Intent(InviteMyFriendsActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {
                        // The QR dialog is created once with the share URL and shown again on each
                        // later tap.
                        if (inviteFriendsDialog == null) {
                            inviteFriendsDialog = new InviteFriendsDialog(InviteMyFriendsActivity.this, shareContentBean.getData().getUrl());
                        }

                        inviteFriendsDialog.show();
                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                            // Hands the prepared web page and the chosen platform to partyShare,
                            // which this class inherits from BaseActivity. A successful share
                            // comes back through partyShareSuccess.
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
        ToastUtils.showString(InviteMyFriendsActivity.this, share_media + "分享成功!!!");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

}
