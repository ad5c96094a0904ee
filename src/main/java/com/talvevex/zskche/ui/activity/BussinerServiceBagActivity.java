/*
 * Shows a service package page whose package items and gift items come from the server, lets the
 * user accept the agreement and continue to payment or to an assistant screen, and offers sharing
 * of an invite page. onCreate reads a "type" extra that adjusts the layout, registers a broadcast
 * receiver, then starts two independent requests: getData fills the screen through initData, and
 * getShare caches the share content. The share and order actions rely on those responses: sharing
 * does nothing until the share content has arrived, and ordering reads the price from the loaded
 * package data. Payment broadcasts caught by the inner receiver open the purchased screen and
 * reload the data; onDestroy unregisters that receiver.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.BussinessServiceBagAdapter;
import com.talvevex.zskche.bean.BunssinerServiceBean;
import com.talvevex.zskche.bean.BussinessServiceBagBean;
import com.talvevex.zskche.bean.StatisticscreateBean;
import com.talvevex.zskche.dialog.BussinerServiceBagDialog;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
*  商家服务包页面
*
* */
public class BussinerServiceBagActivity extends BaseActivity {

    @BindView(R.id.text_protocol_content)
    TextView textProtocolContent;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.rl_at_once)
    RelativeLayout rlAtOnce;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.text_service_hint)
    TextView textServiceHint;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.text_at_once)
    TextView textAtOnce;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_service_time)
    TextView textServiceTime;
    @BindView(R.id.view_service_time_line)
    View viewServiceTimeLine;
    @BindView(R.id.share)
    ImageView share;

    /**
     * Last package response, set in initData; read later for the agreement link, price and phone
     * number.
     */
    private BussinessServiceBagBean dataBean;
    BussinessServiceBagAdapter mAdapter;
    BussinerServiceBagReceiver bussinerServiceBagReceiver;
    BussinerServiceBagDialog bussinerServiceBagDialog;

    /**
     * Share content from getShare. It stays null until that request returns status 1, and
     * onPenShare returns early while it is null.
     */
    private BunssinerServiceBean bunssinerServiceBean;
    @BindView(R.id.handsel_list)
    ListViewForScrollView handselList;
    BussinessServiceBagAdapter handseladapter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Screen mode parsed in onCreate: 2 keeps the scroll area above the soft keyboard, 3 hides the
     * order button, and any other number leaves the layout unchanged.
     */
    private int Type;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiner_service_bag);
        ButterKnife.bind(this);
        // The extra arrives as a string and is parsed here, so the caller must supply a decimal
        // integer.
        Type = Integer.valueOf(getIntent().getStringExtra("type"));
        if (Type == 2) {
            final View decorView = getWindow().getDecorView();
            // Runs on every global layout pass. The gap between the root view's height and the
            // bottom of the visible frame is the part hidden by the keyboard, 0 when it is closed.
            // For example, root height 1920 and visible bottom 1200 give a bottom margin of 720,
            // which lifts the scroll view's bottom edge above the keyboard.
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    // 获取当前窗口可视区域大小
                    decorView.getWindowVisibleDisplayFrame(rect);
                    // 获取屏幕高度
                    int screenHeight = decorView.getRootView().getHeight();
                    int heightDifference = screenHeight - rect.bottom;
                    // The cast holds only while the scroll view's parent is a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                    // Returning when the margin is unchanged stops a loop: requestLayout causes
                    // another global layout, which would call this listener again.
                    if (params.bottomMargin == heightDifference) return;
                    params.setMargins(0, 0, 0, heightDifference);
                    scrollView.requestLayout();
                }
            });
        }else if (Type == 3){
            rlAtOnce.setVisibility(View.GONE);
        }
        // The two requests below run independently, and their callbacks can arrive in either
        // order.
        initBroadCast();
        getData();
        getShare();
    }

    /**
     * Caches the response only when a body exists and its status is 1. A failure or any other
     * status is ignored, and because this runs only from onCreate, sharing stays unavailable for
     * the life of this activity.
     */
    private void getShare() {
        RetrofitUtils.getPubService().serviceInvite().enqueue(new Callback<BunssinerServiceBean>() {
            @Override
            public void onResponse(Call<BunssinerServiceBean> call, Response<BunssinerServiceBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    bunssinerServiceBean = response.body();
                }
            }

            @Override
            public void onFailure(Call<BunssinerServiceBean> call, Throwable t) {

            }
        });
    }

    /**
     * Logged-in users get the share dialog; others are sent to login with the "is" flag set to
     * true.
     */
    @OnClick(R.id.share)
    public void share() {
        if (checkIsLogin()) {
            onPenShare();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("is",true);
            startActivity(intent);
        }
    }

    PartyShareDialog partyShareDialog;
    InviteFriendsDialog inviteFriendsDialog;
    UMWeb web;

    /**
     * Builds the share page and dialog on the first call made after the share data has arrived,
     * then reuses both, so later changes to the share data are not picked up.
     */
    public void onPenShare() {
        if (partyShareDialog == null) {
            // share data not loaded yet
            if (bunssinerServiceBean == null) {
                return;
            }
            web = new UMWeb(bunssinerServiceBean.getData().getUrl());
            web.setTitle(bunssinerServiceBean.getData().getTitle());//标题
            web.setThumb(new UMImage(this, bunssinerServiceBean.getData().getcover_path()));  //缩略图
            web.setDescription(bunssinerServiceBean.getData().getContent());//描述
            partyShareDialog = new PartyShareDialog(this, 6);
            partyShareDialog.show();
            // The dialog gets empty text here; the real link, title, thumbnail and description
            // reach the platform through web when one is picked.
            partyShareDialog.setShareUrlandTitle("", "");
            // The contacts option opens the contacts screen, the code option creates the invite
            // dialog once with the share URL and then reuses it, and a platform choice hands web
            // to the inherited partyShare.
            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void Contacts() {
                    startActivity(new Intent(BussinerServiceBagActivity.this, ContactsFriendActivity.class));
                }

                @Override
                public void Code() {
                    if (inviteFriendsDialog == null) {
                        inviteFriendsDialog = new InviteFriendsDialog(BussinerServiceBagActivity.this, bunssinerServiceBean.getData().getUrl());
                    }
                    inviteFriendsDialog.show();
                }

                @Override
                public void PartShare(SHARE_MEDIA platform) {
                    partyShare(web, platform);
                }
            });
        } else {
            partyShareDialog.show();
        }
    }

    /**
     * After a successful share this shows a toast, sends a local broadcast that only receivers
     * registered with LocalBroadcastManager can hear, and reports the event for statistics.
     */
    @Override
    public void partyShareSuccess(SHARE_MEDIA platform) {
        super.partyShareSuccess(platform);
        ToastUtils.showString(this, platform + "分享成功!!!");
        Intent intent = new Intent();
        intent.setAction("exchange_kuai_dou_success");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Statisticscreate();
    }

    /**
     * Posts a JSON record built with Gson: event "3", a fixed channel, the device's ANDROID_ID as
     * the token, the platform name and the app version. Both the response and a failure are
     * ignored.
     */
    private void Statisticscreate() {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        StatisticscreateBean.CommentBean bean = new StatisticscreateBean.CommentBean();
        bean.setChannel("guangdiantong2");
        bean.setDevice_token(androidId);
        StatisticscreateBean statisticscreateBean = new StatisticscreateBean("3", bean, "android", UiUtils.getVersion(getApplicationContext()));
        Gson gson = new Gson();
        String json = gson.toJson(statisticscreateBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtils.getPubService().Statisticscreate(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Forwards activity results to the share SDK so that its platform share callbacks can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registered through the Context, not LocalBroadcastManager, so it hears these three actions
     * only when they are sent with Context.sendBroadcast. onDestroy unregisters it.
     */
    private void initBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        intentFilter.addAction("successful_weixin_pay");//微信成功
        intentFilter.addAction("Bussiner_Settled_Success");
        bussinerServiceBagReceiver = new BussinerServiceBagReceiver();
        registerReceiver(bussinerServiceBagReceiver,intentFilter);
    }

    /**
     * The loading dialog is dismissed in both callbacks. Retrofit gives a null body for
     * non-success responses, and in that case the screen is left unfilled.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().AppreciationServerPackage().enqueue(new Callback<BussinessServiceBagBean>() {
            @Override
            public void onResponse(Call<BussinessServiceBagBean> call, Response<BussinessServiceBagBean> response) {
                dismissLoadingDialog();
                if (response.body() != null) {
                    initData(response.body());
                }
            }

            @Override
            public void onFailure(Call<BussinessServiceBagBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Stores the response, then fills the titles and the two lists. Package items go to the main
     * list and gift items to the gift list, each through its own adapter of the same class.
     */
    private void initData(final BussinessServiceBagBean body) {
        dataBean = body;
        titleTitle.setText(body.getMax_title());
        textServiceHint.setText(body.getSmall_title());
        mAdapter = new BussinessServiceBagAdapter(BussinerServiceBagActivity.this, body.getData().getServerProject());
        listView.setAdapter(mAdapter);

        handseladapter = new BussinessServiceBagAdapter(BussinerServiceBagActivity.this, body.getData().getPresent());
        handselList.setAdapter(handseladapter);

        // Status 2 shows the expiry date and swaps the title. Any other status shows the agreement
        // row instead, and its checkbox must be ticked to pass checkData.
        if (body.getServer_prackage_status() == 2) {//如果已经支付 更换标题  和获取到时间
            textServiceTime.setVisibility(View.VISIBLE);viewServiceTimeLine.setVisibility(View.VISIBLE);
            titleTitle.setText("企业品牌服务包介绍");
            textServiceTime.setText("服务包有效期至：" + body.getDate());
        }else {//未支付
            llProtocol.setVisibility(View.VISIBLE);
        }
        // Links that contain ".pdf" open in the PDF screen with the raw URL. All other links open
        // in the web screen with "/?isApp=Android&title=blue" appended to the link.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter.getData().get(position).getLink_url().contains(".pdf")) {
                    gotoActivity(ShowPadActivity.class,
                            new String[]{"url", "title"},
                            new String[]{mAdapter.getData().get(position).getLink_url(), mAdapter.getData().get(position).getTitle()});
                } else {
                    Intent intent = new Intent(BussinerServiceBagActivity.this, WebActivity.class);
                    intent.putExtra("title", mAdapter.getData().get(position).getTitle());
                    intent.putExtra("strUrl", mAdapter.getData().get(position).getLink_url() + "/?isApp=Android&title=blue");
                    startActivity(intent);
                }
            }
        });
        // Gift links always open in the web screen, with the same suffix appended and no PDF
        // check.
        handselList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BussinerServiceBagActivity.this, WebActivity.class);
                intent.putExtra("title", handseladapter.getData().get(position).getTitle());
                intent.putExtra("strUrl", handseladapter.getData().get(position).getLink_url() + "/?isApp=Android&title=blue");
                startActivity(intent);
            }
        });
    }

    /**
     * Extends the base status bar setup by making the bar translucent over the root layout, with
     * alpha 0.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * One handler serves three views and tells them apart by id.
     */
    @OnClick({R.id.text_back, R.id.rl_at_once, R.id.text_protocol_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_protocol_content://查看商家企业产品协议
                Intent intent = new Intent(BussinerServiceBagActivity.this, WebActivity.class);
                intent.putExtra("title", "招商快车产品企业协议");
                // Reads the agreement link from dataBean, which is set once getData has succeeded.
                intent.putExtra("strUrl", dataBean.getAgreement() + "/?isApp=Android&title=blue");
                startActivity(intent);
                break;
            case R.id.text_back:
                finish();
                break;
            case R.id.rl_at_once://在线预约开启之旅
                // Order flow: a user who is not logged in goes to login; a logged-in user with the
                // agreement unticked gets only a toast; account type "0" opens the assistant
                // screen with that type; any other type opens payment with the package price.
                if (checkIsLogin()){//已经登录过
                    if(checkData()){
                        if (getAccount().getAcc_type().equals("0")) {
                            startActivity(new Intent(this,BusinessAssistantActivity.class).putExtra("acc_type",getAccount().getAcc_type()));
                        }else{
                            startActivity(new Intent(this, PayCommissionActivity.class)
                                    .putExtra("type", "serverPackage")
                                    .putExtra("share_id", "")
                                    .putExtra("KaiMenoy", "https://api.company.example/User/AppreciationServerPackage/serverPrackageKqPay")
                                    .putExtra("PayMenoy", dataBean.getServerPackagePrice() + ""));
                        }

                    }
                }else{//未登录就去登录
                    Intent in = new Intent(this,LoginActivity.class);
                    startActivity(in);
                }
                break;
        }
    }

    /**
     * Returns true only when the agreement checkbox is ticked, and shows a toast before returning
     * false.
     */
    private boolean checkData() {
        if (!cbProtocol.isChecked()) {
            ToastUtils.showString("请同意招商快车产品企业协议");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the phone dialog once with the loaded mobile number and then reuses it; it does
     * nothing before the package data arrives.
     */
    private void initDialog() {
        if (dataBean != null) {
            if (bussinerServiceBagDialog == null) {
                bussinerServiceBagDialog = new BussinerServiceBagDialog(BussinerServiceBagActivity.this, dataBean.getMobile() + "");
            }
            bussinerServiceBagDialog.show();
        }
    }

    /**
     * Unregistering here matches the registerReceiver call in initBroadCast; the null check covers
     * an onCreate that stopped before registering.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bussinerServiceBagReceiver != null) {
            unregisterReceiver(bussinerServiceBagReceiver);
        }
    }

    /**
     * A null intent or any action other than Bussiner_Settled_Success, that is the two payment
     * actions, opens the purchased screen, reloads the data and hides the order button and
     * agreement row. Bussiner_Settled_Success opens payment with the loaded price.
     */
    private class BussinerServiceBagReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !intent.getAction().equals("Bussiner_Settled_Success")){
                //支付成功的  进入到已购买服务包界面
                gotoActivity(OpenedServiceBagActivity.class);
                getData();
                rlAtOnce.setVisibility(View.GONE);
                llProtocol.setVisibility(View.GONE);
            }else {
                startActivity(new Intent(BussinerServiceBagActivity.this, PayCommissionActivity.class)
                        .putExtra("type", "serverPackage")
                        .putExtra("share_id", "")
                        .putExtra("KaiMenoy", "https://api.company.example/User/AppreciationServerPackage/serverPrackageKqPay")
                        .putExtra("PayMenoy", dataBean.getServerPackagePrice() + ""));
            }
        }
    }

}
