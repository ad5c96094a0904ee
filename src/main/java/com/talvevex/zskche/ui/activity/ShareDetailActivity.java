/*
 * Shows one share task's details and lets the user like it, collect it, complain about it, call
 * the publisher and share it to social platforms. onCreate reads the task id, builds the more-menu
 * popup and calls getData, whose response fills mShareDetailBean; initView then draws the views
 * from it and loads its content page into the WebView. The share dialog is built once from that
 * bean, and a reported share success triggers doSubmit and Statisticscreate. mShareDetailBean
 * stays null until the first successful fetch, and several handlers check it before use. Any of
 * the registered broadcasts triggers a full refetch.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AdTaskZanBean;
import com.talvevex.zskche.bean.ShareDetailBean;
import com.talvevex.zskche.bean.StatisticscreateBean;
import com.talvevex.zskche.dialog.InviteFriendsDialog;
import com.talvevex.zskche.dialog.NotEnughIntegralActivaionDialog;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.receiver.ReceiverManager;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.widget.TaskMorePop;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分享任务详情页面
 */
public class ShareDetailActivity extends BaseActivity {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.civ_icon)
    ImageView civIcon;
    @BindView(R.id.text_see_counts)
    TextView textSeeCounts;
    @BindView(R.id.text_zan_counts)
    TextView textZanCounts;
    @BindView(R.id.text_share_counts)
    TextView textShareCounts;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_time_over)
    TextView textTimeOver;
    @BindView(R.id.text_time_begin)
    TextView textTimeBegin;
    @BindView(R.id.text_message_consultation)
    TextView textMessageConsultation;
    @BindView(R.id.ib_call_phone)
    ImageButton ibCallPhone;
    @BindView(R.id.view_02)
    View view02;
    @BindView(R.id.fl_share)
    LinearLayout flShare;
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingBtn;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.text_like)
    TextView textLike;
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.text_phone_nums)
    TextView textPhoneNums;

    private ShareAction mUMshareAction;
    /**
     * Task id from the "share_task_id" intent extra; every request in this activity sends it.
     */
    private String mShareId;
    /**
     * Null until getData gets status 1 or 3; replaced by each refetch that a broadcast triggers.
     */
    private ShareDetailBean mShareDetailBean;
    /**
     * Drop-down menu for complain and collect; initView and CollectionList update its collection
     * icon.
     */
    TaskMorePop taskMorePop;
    /**
     * Current like icon; reassigned each time the like state is drawn.
     */
    Drawable dwPlaut;
    NotEnughIntegralActivaionDialog activaionDialog;

    /**
     * Binding must come before FristInitView, which touches bound views. FristInitView must also
     * set mShareId before getData sends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        ButterKnife.bind(this);
        FristInitView();
        getData();
        initBroadCast();
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    OpenMemberSuccess openMemberSuccessBroadcastReceiver;

    /**
     * Registers five actions; OpenMemberSuccess refetches on every one of them, so counts, like
     * state and collection refresh after payments or replies.
     */
    private void initBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("successful_weixin_pay");
        intentFilter.addAction("successful_Balance_pay");
        intentFilter.addAction("successful_interag_pay");
        intentFilter.addAction("bus_task_reply");
        intentFilter.addAction("bus_task_leave_sms");
        openMemberSuccessBroadcastReceiver = new OpenMemberSuccess();
        registerReceiver(openMemberSuccessBroadcastReceiver, intentFilter);
    }

    /**
     * Created lazily by the share dialog's Code callback with the share URL the bean had then, and
     * reused afterwards.
     */
    InviteFriendsDialog inviteFriendsDialog;

    /**
     * Called after each successful detail fetch; its body is empty.
     */
    public void initGuidePop() {
    }

    /**
     * 第一次请求数据的时候初始化需要的View
     */
    private void FristInitView() {
        mShareId = getIntent().getStringExtra("share_task_id");
        // Disabled and hidden here; initView re-enables it but leaves it gone.
        titleShare.setEnabled(false);
        titleShare.setVisibility(View.GONE);
        taskMorePop = new TaskMorePop(this);
        titleMore.setVisibility(View.VISIBLE);
        taskMorePop.setCompCallBack(new TaskMorePop.ComplainsCallback() {
            @Override
            public void Complains() {
                // Before the details arrive there is nothing to complain about, so the tap is
                // ignored.
                if (mShareDetailBean == null) {
                    return;
                }
                // Keys and values are parallel arrays matched by index, 11 of each; "type" is "2"
                // and the rest come from the bean.
                gotoLoginActivity(ComplaintsActivity.class, new String[]{"type", "task_area_id", "CompanyImg", "dec", "hits", "task_share_reward", "share_click_reward", "title", "clicks", "clicklike", "AlreadyShareNum"}, new String[]{"2", "" + mShareId, mShareDetailBean.getShare_cover(), mShareDetailBean.getSummary(), mShareDetailBean.getHits(), mShareDetailBean.getEvery_task_share_reward(), mShareDetailBean.getEvery_share_click_reward(), mShareDetailBean.getShare_title(), mShareDetailBean.getClicks(), mShareDetailBean.getClick_like(), "" + mShareDetailBean.getAlready_share_num()});
            }

            @Override
            public void Collection() {
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    // CollectionList dismisses this dialog in both its success and failure
                    // callbacks.
                    showLoadingDialog();
                    CollectionList();
                }

            }

            // Leave-message requests from the popup do nothing here.
            @Override
            public void LeaveMessage() {

            }
        });
    }

    /**
     * 获取分享任务详情并初始化页面
     */
    private void getData() {
        // The dialog is dismissed on every path: null body, any status, or network failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().getShareDetail(mShareId).enqueue(new Callback<HttpResult<ShareDetailBean>>() {
            @Override
            public void onResponse(Call<HttpResult<ShareDetailBean>> call, Response<HttpResult<ShareDetailBean>> response) {
                HttpResult<ShareDetailBean> body = response.body();
                if (body == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    dismissLoadingDialog();
                    return;
                }
                // Status 1 and 3 both count as success; only the first element of the data list is
                // used.
                if (body.status == 1 || body.status == 3) {
                    mShareDetailBean = body.data.get(0);
                    initView();
                    initGuidePop();
                } else {
                    // On any other status the server's info text is shown and the views stay as
                    // they were.
                    ToastUtils.showString(body.info);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<ShareDetailBean>> call, Throwable t) {
                ToastUtils.showNetError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    private void initView() {
        btnShare.setEnabled(true);
        titleShare.setEnabled(true);
        // Only the collected state is applied; when is_collect is not 1, the popup keeps whatever
        // state it already had.
        if (mShareDetailBean.getIs_collect() == 1) {
            taskMorePop.setCollctionState(true, R.mipmap.icon_collection_success);
        }
        // The cover is a path appended to a fixed server base.
        Picasso.with(this).load("https://api.app.example/" + mShareDetailBean.getShare_cover()).into(civIcon);
        textSeeCounts.setText(mShareDetailBean.getClicks() + "");
        textZanCounts.setText(mShareDetailBean.getClick_like() + "");
        textShareCounts.setText(mShareDetailBean.getAlready_share_num() + "");
        textName.setText(mShareDetailBean.getShare_title());
        textMoney.setText(mShareDetailBean.getEvery_task_share_reward());
        // For example, 5 remaining shows as "剩余：5份".
        textNum.setText("剩余：" + String.valueOf(mShareDetailBean.getShare_remaining_number()) + "份");
        textTimeOver.setText("截止日期：" + mShareDetailBean.getDeadtime());
        textPhoneNums.setText("联系电话：" + mShareDetailBean.getPhone());

        // addtime counts days since publishing: 0 shows "今天发布", 3 shows "3天前发布".
        final int addtime = mShareDetailBean.getAddtime();
        if (addtime == 0) {
            textTimeBegin.setText("今天发布");
        } else {
            textTimeBegin.setText(addtime + "天前发布");
        }
        // Only "1" shows the floating button; nothing here hides it again.
        if (mShareDetailBean.getShow_card().equals("1")) {
            floatingBtn.setVisibility(View.VISIBLE);
        }

        if (mShareDetailBean.getIs_click_like() == 1) {
            dwPlaut = getResources().getDrawable(R.mipmap.icon_new_ad_zan_down);
            // setCompoundDrawables draws nothing without bounds, so bounds are set to the
            // drawable's minimum size first.
            dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
            textLike.setCompoundDrawables(null, dwPlaut, null, null);
            textLike.setText("已点赞");
        } else {
            // In the not-liked case the label text is left as it already was.
            dwPlaut = getResources().getDrawable(R.mipmap.icon_new_ad_zan_up);
            dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
            textLike.setCompoundDrawables(null, dwPlaut, null, null);
        }

        // The label above already shows the server value, so this fallback reaches only the dial
        // actions, which read the phone later.
        if (mShareDetailBean.getPhone().isEmpty()) {
            mShareDetailBean.setPhone("400-000-0000");
        }
        // Loaded last, after the bean has been fully applied to the views.
        initWebView(mShareDetailBean.getContent_url());
    }

    private void initWebView(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposes this activity to page scripts as "android". From API 17 only
            // @JavascriptInterface methods are reachable, and on older versions no bridge is added
            // at all.
            webView.addJavascriptInterface(this, "android");
        }
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Always fetches from the network, so a refetch shows current page content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        // Every link the page follows is reloaded inside this WebView, and returning true stops
        // the system from opening another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * Share payloads built once in doShare; sinaWeb is used only for the Sina platform.
     */
    UMWeb web;
    UMWeb sinaWeb;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent before destroying it.
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.destroy();
        UMShareAPI.get(this).release();
        unregisterReceiver(openMemberSuccessBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when there is none does the activity handle
        // it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.text_message_consultation, R.id.title_collect, R.id.title_share, R.id.ib_call_phone, R.id.floating_btn, R.id.text_like, R.id.btn_share})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                taskMorePop.showAsDropDown(titleMore);
                taskMorePop.hintBtn(2);
                break;
            case R.id.text_message_consultation://留言
                // Same target and extras as the page's LeaveMsg bridge call: task id and type "2".
                gotoLoginActivity(AdvisoryActivity.class, new String[]{"task_id", "type"}, new String[]{"" + mShareId, "2"});
                break;
            case R.id.title_collect://收藏
                // Only shows a toast; the real collect toggle goes through the popup's Collection
                // callback.
                ToastUtils.showString(this, "收藏成功");
                break;
            case R.id.title_share:
                doShare();
                break;
            case R.id.ib_call_phone://打电话
                // Before details arrive there is no number to dial.
                if (mShareDetailBean == null) {
                    ToastUtils.showString("暂无手机号码");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mShareDetailBean.getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.floating_btn://浮标

                // Requires login, then opens a fixed page in WebActivity.
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                    return;
                }

                Intent intentweb = new Intent(this, WebActivity.class);
                intentweb.putExtra("title", "图片保存中...");
                intentweb.putExtra("strUrl", "https://api.app.example/Public/Wap/im-vue/dist/index.html#/task/shareQr?isApp=1");
                startActivity(intentweb);
                break;
            case R.id.text_like:
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    Zan();
                }


                break;
            case R.id.btn_share:
                // Only this button checks login before sharing; the title share button goes
                // straight to doShare but stays hidden.
                if (checkIsLogin()) {
                    doShare();
                } else {
                    ReceiverManager.instance().gotoLogin(this);
                }


                break;
        }
    }


    /**
     * 点赞或取消点赞
     */
    private void Zan() {
        // The server toggles the like and returns the new state. The icon and label follow that
        // returned state, not a local flip, and the like count is not updated.
        showLoadingDialog();
        RetrofitUtils.getPubService().clickLike(mShareId).enqueue(new Callback<AdTaskZanBean>() {
            @Override
            public void onResponse(Call<AdTaskZanBean> call, Response<AdTaskZanBean> response) {
                dismissLoadingDialog();
                // A null body or a status other than 1 changes nothing; the dialog was already
                // dismissed.
                if (response.body() != null && response.body().getStatus() == 1) {
                    AdTaskZanBean.DataBean dataBean = response.body().getData();
                    if (dataBean.getIs_click_like() == 1) {
                        dwPlaut = getResources().getDrawable(R.mipmap.icon_new_ad_zan_down);
                        dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
                        textLike.setCompoundDrawables(null, dwPlaut, null, null);
                        textLike.setText("已点赞");
                    } else {
                        dwPlaut = getResources().getDrawable(R.mipmap.icon_new_ad_zan_up);
                        dwPlaut.setBounds(0, 0, dwPlaut.getMinimumWidth(), dwPlaut.getMinimumHeight());
                        textLike.setCompoundDrawables(null, dwPlaut, null, null);
                        textLike.setText("点赞");
                    }
                }
            }

            @Override
            public void onFailure(Call<AdTaskZanBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 提交分享结果到服务器
     *
     * @param platform 分享平台
     */
    private void doSubmit(SHARE_MEDIA platform) {
        // Maps the platform to the server's share type. Both WeChat variants give "weixin_share",
        // and any platform not listed falls back to "qq_share"; for example, WEIXIN_CIRCLE sends
        // "weixin_share".
        String type;
        //qq_share、sina_share、weixin_share、dingtalk_share
        if (platform == SHARE_MEDIA.QQ) {
            type = "qq_share";
        } else if (platform == SHARE_MEDIA.DINGTALK) {
            type = "dingtalk_share";
        } else if (platform == SHARE_MEDIA.SINA) {
            type = "sina_share";
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            type = "weixin_share";
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            type = "weixin_share";
        } else {
            type = "qq_share";
        }
        showLoadingDialog();
        RetrofitUtils.getPubService().shareCallBack(mShareId, type).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                dismissLoadingDialog();
                if (response.body() != null) {
                    // On status 1 or 3 two broadcasts announce the change, and the server's info
                    // text is shown whenever a body arrives.
                    if (response.body().status == 1 || response.body().status == 3) {
                        sendBroadcast(new Intent("account_info_changed"));
                        sendBroadcast(new Intent().setAction("share_task_success"));
                    }
                    ToastUtils.showString(getApplicationContext(), response.body().info);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                // The platform's enum name prefixes the failure text, e.g. "WEIXIN分享失败".
                ToastUtils.showString(getApplicationContext(), String.valueOf(platform) + "分享失败");
            }
        });
    }

    /**
     * Built on the first share and then only re-shown.
     */
    PartyShareDialog partyShareDialog;

    /**
     * 分享事件处理
     */
    private void doShare() {
        // The payloads come from the bean at the first share, so later refetches do not change
        // what gets shared. The bean must already be loaded.
        if (partyShareDialog == null) {
            web = new UMWeb(mShareDetailBean.getShare_url());
            web.setTitle(mShareDetailBean.getShare_title());
            web.setThumb(new UMImage(this, "https://api.app.example/" + mShareDetailBean.getShare_cover()));
            web.setDescription(mShareDetailBean.getShare_description());

            // The Sina share uses sinaWeb, whose description is the share title. All other platforms
            // use web, which carries share_description.
            sinaWeb = new UMWeb(mShareDetailBean.getShare_url());
            sinaWeb.setTitle(mShareDetailBean.getShare_title());
            sinaWeb.setThumb(new UMImage(this, "https://api.app.example/" + mShareDetailBean.getShare_cover()));
            sinaWeb.setDescription(mShareDetailBean.getShare_title());

            // Six share items are configured, both in the constructor and just after showing.
            partyShareDialog = new PartyShareDialog(this, 6);
            partyShareDialog.show();
            partyShareDialog.setShareItemCounts(6);
            partyShareDialog.setShareUrlandTitle(mShareDetailBean.getRole_title(), mShareDetailBean.getRole_url());
            partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                @Override
                public void Contacts() {
                    gotoActivity(ContactsFriendActivity.class);
                }

                @Override
                public void Code() {
                    if (inviteFriendsDialog == null) {
                        inviteFriendsDialog = new InviteFriendsDialog(ShareDetailActivity.this, mShareDetailBean.getShare_url());
                    }
                    inviteFriendsDialog.show();
                }

                @Override
                public void PartShare(SHARE_MEDIA share) {
                    if (share == SHARE_MEDIA.SINA) {
                        partyShare(sinaWeb, share);
                    } else {
                        partyShare(web, share);
                    }
                }
            });
        } else {
            partyShareDialog.show();
        }
    }

    /**
     * Posts a JSON statistics record that Gson builds from the device's ANDROID_ID as token, a
     * fixed channel, "android" and the app version. The response is ignored either way.
     */
    private void Statisticscreate() {
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        StatisticscreateBean.CommentBean commentBean = new StatisticscreateBean.CommentBean();
        commentBean.setChannel("guangdiantong2");
        commentBean.setDevice_token(android_id);

        StatisticscreateBean statisticscreateBean = new StatisticscreateBean("5", commentBean, "android", UiUtils.getVersion(getApplicationContext()));

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(statisticscreateBean));
        RetrofitUtils.getPubService().Statisticscreate(requestBody).enqueue(new Callback<JsonObject>() {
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
     * 分享成功之后的逻辑
     */
    @Override
    public void partyShareSuccess(SHARE_MEDIA midea) {
        super.partyShareSuccess(midea);
        doSubmit(midea);
        Statisticscreate();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to UMShareAPI so the share library can finish its platform
        // callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The server toggles collection. Status, info and data.is_collect are read from the raw JSON,
     * and the popup icon is set to match the returned state.
     */
    private void CollectionList() {
        RetrofitUtils.getPubService().collectTaskShare("" + mShareId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();

                JsonObject jsonObject = response.body();
                // A null body returns silently; the dialog is already dismissed.
                if (jsonObject == null) {
                    return;
                }
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();
                if (status == 1) {
                    JsonObject asJsonObject = (JsonObject) jsonObject.get("data");
                    int iscollect = asJsonObject.get("is_collect").getAsInt();
                    if (iscollect == 1) {
                        taskMorePop.setCollctionState(true, R.mipmap.icon_collection_success);
                    } else {
                        taskMorePop.setCollctionState(false, R.mipmap.icon_task_collection_start);
                    }
                    ToastUtils.showString(ShareDetailActivity.this, "操作成功!!!");
                } else {
                    ToastUtils.showString(ShareDetailActivity.this, info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 判断WebView当前页面是否与任务详情页同源
     */
    private boolean isContentPageLoaded() {
        if (mShareDetailBean == null || mShareDetailBean.getContent_url() == null) {
            return false;
        }
        String current = webView.getUrl();
        if (current == null) {
            return false;
        }
        Uri content = Uri.parse(mShareDetailBean.getContent_url());
        Uri page = Uri.parse(current);
        return content.getHost() != null && content.getScheme() != null
                && content.getHost().equalsIgnoreCase(page.getHost())
                && content.getScheme().equalsIgnoreCase(page.getScheme());
    }

    @JavascriptInterface
    public void LeaveMsg() {
        // Bridge calls arrive on a WebView background thread, so the check and the activity start
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isContentPageLoaded()) {
                    return;
                }
                gotoLoginActivity(AdvisoryActivity.class, new String[]{"task_id", "type"}, new String[]{"" + mShareId, "2"});
            }
        });
    }

    @JavascriptInterface
    public void Reply(String replyId, String ReplyCounts) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isContentPageLoaded()) {
                    return;
                }
                //先判断是否登录
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    //已经登陆了
                    startActivity(new Intent(ShareDetailActivity.this, LeaveMsReplyActivity.class)
                            .putExtra("ReplyCounts", ReplyCounts + "回复")
                            .putExtra("replyId", "" + replyId));
                }
            }
        });
    }

    @JavascriptInterface
    public void HtmlToAppTakePhone() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isContentPageLoaded()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mShareDetailBean.getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    /**
     * Ignores the action and the extras: every registered broadcast just refetches the details.
     */
    private class OpenMemberSuccess extends  BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    }


}
