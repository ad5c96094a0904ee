/*
 * Shows one promoted goods item, fetched by the id in the "GoodsId" extra, and lets the user sign
 * up as its agent. getData fills dataBean, and initData then binds the text, the proxy-rule list,
 * the image banner and the detail web page. The share, message and Zs entries wait for dataBean.
 * Participating calls doAgentByTaskId, and getType routes its status to a rule picker (whose pick
 * calls doAgentByRuleId), a payment page or the success page. After payment, a "pay_success"
 * broadcast uses the stored proxyId to open the success page.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ProxyGoodsDetailAdapter;
import com.talvevex.zskche.bean.AgentByTaskBean;
import com.talvevex.zskche.bean.DoAgentByRuleBean;
import com.talvevex.zskche.bean.TaskDetaiByGoodsIdBean;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.dialog.ShareRelayButtomDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.shopdetails_goods_name)
    TextView shopdetailsGoodsName;
    @BindView(R.id.shopdeltails_tiyan)
    TextView shopdeltailsTiyan;
    @BindView(R.id.shopdeltails_low_price)
    TextView shopdeltailsLowPrice;
    @BindView(R.id.easyshop_deltails_shoptask)
    TextView easyshopDeltailsShoptask;
    @BindView(R.id.easyshop_deltails_zstext)
    TextView easyshopDeltailsZstext;
    @BindView(R.id.easyshop_deltails_line)
    View easyshopDeltailsLine;
    @BindView(R.id.easyshop_deltails_upone)
    RelativeLayout easyshopDeltailsUpone;
    @BindView(R.id.easyshop_deltails_uptwo)
    RelativeLayout easyshopDeltailsUptwo;
    @BindView(R.id.easyshop_deltails_rl)
    RelativeLayout easyshopDeltailsRl;
    @BindView(R.id.text_leave_sms)
    TextView textLeaveSms;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.btn_participate)
    Button btnParticipate;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.list_proxy_rule)
    ListViewForScrollView listProxyRule;
    @BindView(R.id.convenienbanner_locatl_photo)
    ConvenientBanner convenienbannerLocatlPhoto;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.textview_bannerup)
    TextView textviewBannerup;
    @BindView(R.id.textview_bannerdown)
    TextView textviewBannerdown;
    @BindView(R.id.easyshop_deltails_upthree)
    LinearLayout easyshopDeltailsUpthree;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.classifyshop_textnon)
    TextView classifyshopTextnon;
    @BindView(R.id.view_head_bg)
    View viewHeadBg;

    /**
     * Height passed to the detail page as the h query parameter: the display height from
     * UiUtils.getDisplayHig minus UiUtils.dp2px of 80. If those return 1920 and 240, it is 1680.
     */
    private int PageHight;
    PartyShareDialog partyShareDialog;
    UMWeb web;
    /**
     * Goods id from the "GoodsId" extra, used only for the detail request; the participate button
     * sends dataBean's task id instead.
     */
    private String task_id;
    /**
     * Detail data from getTaskDetaiByGoodsId. It stays null until that request succeeds, which is
     * why the click handlers and onPenShare check it.
     */
    TaskDetaiByGoodsIdBean.DataBean dataBean;
    DoAgentByRuleBean doAgentByRuleBean;
    ProxyGoodsDetailAdapter mAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts only while
     * the activity exists.
     */
    ProxyGoodsDetailsReiver proxyGoodsDetailsReiver;

    /**
     * Handles a "pay_success" broadcast after getType has opened the payment page for status 4. It
     * acts only when proxyId is set, and it clears proxyId before starting ProxySuccessActivity,
     * so a repeated broadcast, or one that did not follow a payment started here, opens nothing.
     */
    private class ProxyGoodsDetailsReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (proxyId == null) {
                return;
            }
            Intent intents = new Intent(ProxyGoodsDetailsActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", proxyId);
            proxyId = null;
            startActivity(intents);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_goods_details);
        ButterKnife.bind(this);

        task_id = getIntent().getStringExtra("GoodsId");
        // Computed before getData so the height is ready when the response callback builds the web
        // view URL.
        PageHight = UiUtils.getDisplayHig(ProxyGoodsDetailsActivity.this) - UiUtils.dp2px(ProxyGoodsDetailsActivity.this, 80);
        //根据资源id获取商品详情
        getData(task_id);
        // The rule dialog is built before any response arrives, so getType can show it for status
        // 5.
        initButtomDialog();

        initBoreadCast();
    }

    private void initBoreadCast(){
        proxyGoodsDetailsReiver = new ProxyGoodsDetailsReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(proxyGoodsDetailsReiver,intentFilter);
    }

    /**
     * Shows the loading dialog and fetches the detail. A null body or a failed call toasts a
     * service error; status 1 stores the data and binds the views; any other status toasts the
     * server's info text. The dialog is dismissed on every path.
     */
    private void getData(String task_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().getTaskDetaiByGoodsId(task_id).enqueue(new Callback<TaskDetaiByGoodsIdBean>() {
            @Override
            public void onResponse(Call<TaskDetaiByGoodsIdBean> call, Response<TaskDetaiByGoodsIdBean> response) {
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else if (response.body().getStatus() == 1) {
                    dataBean = response.body().getData();
                    initData();
                } else {
                    ToastUtils.showString(response.body().getInfo());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TaskDetaiByGoodsIdBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    ShareRelayButtomDialog Buttomdialog;

    /**
     * Creates the rule-picking dialog once and wires its selection to doAgentByRuleId, passing the
     * chosen rule id as a string.
     */
    private void initButtomDialog() {
        if (Buttomdialog == null) {
            Buttomdialog = new ShareRelayButtomDialog(this);
        }
        Buttomdialog.setShareRelayButtomDialogCallBack(new ShareRelayButtomDialog.ShareRelayButtomDialogCallBack() {
            @Override
            public void select(AgentByTaskBean.DataBean.ProxyBean proxyBeans) {
                doAgentByRuleId(proxyBeans.getRule_id() + "");
            }
        });
    }

    /**
     * Second sign-up step, after a rule is picked. Here only status 4 goes through getType, which
     * opens payment. Status 1 opens the success page with the task order id, and any other status,
     * including 5 or -1, only toasts the message. A failed call just dismisses the loading dialog,
     * with no toast.
     */
    private void doAgentByRuleId(String ruleId) {
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByRuleId(ruleId).enqueue(new Callback<AgentByTaskBean>() {
            @Override
            public void onResponse(Call<AgentByTaskBean> call, Response<AgentByTaskBean> response) {
                dismissLoadingDialog();
                if (response.body() == null || response.body().getData() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else if (response.body().getData().getStatus() == 4) {
                    getType(response.body().getData().getStatus(), response.body().getData().getMsg()
                            , response.body().getData());
                } else if (response.body().getData().getStatus() == 1) {
                    Intent intents = new Intent(ProxyGoodsDetailsActivity.this, ProxySuccessActivity.class);
                    intents.putExtra("proxyId", response.body().getData().getTask_order_id() + "");
                    startActivity(intents);
                } else {
                    ToastUtils.showString(response.body().getData().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Binds the loaded detail to the views. The adapter is built only on the first call, so a
     * later call would keep the first proxy list.
     */
    private void initData() {
        textTitle.setText(dataBean.getGoods_title());
        shopdetailsGoodsName.setText(dataBean.getGoods_title());
        shopdeltailsLowPrice.setText(dataBean.getGoods_price());
        easyshopDeltailsZstext.setText(dataBean.getZs_title());
        if (mAdapter == null) {
            mAdapter = new ProxyGoodsDetailAdapter(ProxyGoodsDetailsActivity.this, dataBean.getProxy());
        }
        listProxyRule.setAdapter(mAdapter);

        // The detail URL gets port=android and the computed height appended with '&' as extra
        // query parameters.
        initWebView(dataBean.getDetail_url() + "&port=android" + "&h=" + PageHight);
        // More than one image uses the auto-turning banner. Zero or one image shows a single
        // ImageView instead, and an empty list hands null to Picasso rather than indexing into the
        // list. With one image the counter reads "1" and "/1"; with none it reads "1" and "/0".
        if (dataBean.getImg().size() > 1) {
            initBanner();
        } else {
            convenienbannerLocatlPhoto.setVisibility(View.GONE);
            imgBanner.setVisibility(View.VISIBLE);
            Picasso.with(ProxyGoodsDetailsActivity.this)
                    .load(dataBean.getImg().isEmpty() ? null : dataBean.getImg().get(0))
                    .error(R.mipmap.default_error)
                    .into(imgBanner);
            textviewBannerup.setText("1");
            textviewBannerdown.setText("/" + dataBean.getImg().size());
        }
    }

    /**
     * Back always works. The message and Zs entries need dataBean, and the Zs entry also needs a
     * non-zero zs_id. Participate sends a user for whom checkIsLogin is false to the login page;
     * otherwise it starts signing up with the loaded task id.
     */
    @OnClick({R.id.ib_back, R.id.text_share, R.id.text_leave_sms, R.id.easyshop_deltails_uptwo, R.id.btn_participate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.text_share:
                onPenShare();
                break;
            case R.id.text_leave_sms:
                if (dataBean != null) {
                    gotoLoginActivity(ShoppingAdvisoryActivity.class, new String[]{"goods_id", "type"}, new String[]{dataBean.getGoods_id() + "", "1"});
                }
                break;
            case R.id.easyshop_deltails_uptwo:
                if (dataBean != null && dataBean.getZs_id() != 0) {
                    Intent intent = new Intent(ProxyGoodsDetailsActivity.this, BusTaskDetailActivity.class);
                    intent.putExtra("task_area_id", dataBean.getZs_id() + "");
                    intent.putExtra("type", "BusinessTaskActivity");
                    startActivity(intent);
                }
                break;
            case R.id.btn_participate:
                if (!checkIsLogin()) {
                    gotoActivity(LoginActivity.class);
                } else if (dataBean != null) {
                    doAgentByTaskId(dataBean.getTask_id() + "");
                }
                break;
        }
    }

    /**
     * First sign-up request for the task. Every status in the response is routed through getType.
     * A null body or null data toasts a service error, and a failed call only closes the loading
     * dialog.
     */
    public void doAgentByTaskId(String task_id) {
        showLoadingDialog();
        RetrofitUtils.getPubService().doAgentByTaskId(task_id)
                .enqueue(new Callback<AgentByTaskBean>() {
                    @Override
                    public void onResponse(Call<AgentByTaskBean> call, Response<AgentByTaskBean> response) {
                        dismissLoadingDialog();
                        if (response.body() == null || response.body().getData() == null) {
                            ToastUtils.showServiceError(getApplicationContext());
                        } else {
                            getType(response.body().getData().getStatus(), response.body().getData().getMsg()
                                    , response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<AgentByTaskBean> call, Throwable t) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Task order id saved when the payment page is opened for status 4; the pay_success receiver
     * reads it and clears it.
     */
    private String proxyId;

    /**
     * Maps a sign-up status to the next screen. -3, 0, 3 and any unknown code show the message; -1
     * goes to login; 4 saves the order id and opens PayCommissionActivity; 5 shows the rule dialog
     * with the data; 1 opens the success page.
     */
    private void getType(int type, String info, AgentByTaskBean.DataBean data) {
        if (type == -3 || type == 0 || type == 3) {// 错误
            ToastUtils.showString(info);
        } else if (type == -1) { // 未登录
            gotoActivity(LoginActivity.class);
        } else if (type == 4) { // 付款
            proxyId = data.getTask_order_id();
            // The payment page gets the order id as share_id and the guarantee money as PayMenoy,
            // both as strings.
            startActivity(new Intent(ProxyGoodsDetailsActivity.this, PayCommissionActivity.class)
                    .putExtra("type", "taskGoodsPromotion")
                    .putExtra("share_id", data.getTask_order_id() + "")
                    .putExtra("PayMenoy", data.getGuarantee_money() + ""));
        } else if (type == 5) {  // 选规则
            Buttomdialog.showDialog(data);
        } else if (type == 1) { // 成功
            Intent intents = new Intent(ProxyGoodsDetailsActivity.this, ProxySuccessActivity.class);
            intents.putExtra("proxyId", data.getTask_order_id());
            startActivity(intents);
        } else {
            ToastUtils.showString(info);
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * Feeds dataBean's image URLs to the banner, which turns pages every 2000 ms with its own dot
     * indicator hidden; the text counter takes the indicator's place.
     */
    private void initBanner() {
        convenienbannerLocatlPhoto.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new LocalImageHolderView();
                    }
                }, dataBean.getImg())
                .setPointViewVisible(false)
                .startTurning(2000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                })
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions are zero-based, so the third page (position 2) shows "3" next
                        // to "/n".
                        textviewBannerup.setText((position + 1) + "");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        textviewBannerup.setText("1");
        textviewBannerdown.setText("/" + dataBean.getImg().size());
    }

    /**
     * Banner page holder. createView makes a FIT_XY ImageView and keeps it in the field, and
     * UpdateUI loads the page's image URL into that same view through GlideUtils.
     */
    private class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideUtils.loadNormalImg2(ProxyGoodsDetailsActivity.this, data, imageView);
        }
    }

    /**
     * Does nothing before the detail loads. The share content and the dialog are built once from
     * the first dataBean, and later taps re-show that same dialog. Choosing a platform shares the
     * stored UMWeb through partyShare, and the contacts option opens ContactsFriendActivity.
     */
    public void onPenShare() {
        if (dataBean != null) {
            if (partyShareDialog == null) {
                web = new UMWeb(dataBean.getShare_url());
                web.setTitle(dataBean.getShare_title());//标题
                web.setThumb(new UMImage(ProxyGoodsDetailsActivity.this, dataBean.getShare_img()));//缩略图
                web.setDescription(dataBean.getShare_content());//描述
                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle("", "");
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {
                        startActivity(new Intent(ProxyGoodsDetailsActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {

                    }

                    @Override
                    public void PartShare(SHARE_MEDIA share_media) {
                        partyShare(web, share_media);
                    }
                });
            } else {
                partyShareDialog.show();
            }
        }

    }

    /**
     * Keeps the base handling and adds a toast naming the platform the invite was shared to.
     */
    @Override
    public void partyShareSuccess(SHARE_MEDIA share_media) {
        super.partyShareSuccess(share_media);
        ToastUtils.showString(ProxyGoodsDetailsActivity.this, share_media + "邀请成功!!!");
    }

    /**
     * Exposes this activity to page scripts as "android" on API 17 and up, so the page can call
     * H5GotoReplyLeaveMessage. Network images are blocked while the page loads and unblocked in
     * onPageFinished, so text and layout come first. Caching is off, so each open fetches the page
     * again.
     */
    private void initWebView(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //android与js交互
            webView.addJavascriptInterface(ProxyGoodsDetailsActivity.this, "android");
        }

        webView.requestFocusFromTouch();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);   //关键点
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);//启用JS脚本

        webSettings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用,至关重要
        webSettings.setBlockNetworkImage(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= 21) {
            // Allows http resources inside an https page on API 21 and up.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadUrl(url);
        // Every link loads in this same WebView, and returning true keeps the system from handling
        // the URL elsewhere.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
            }
        });
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

    }

    /**
     * Detaches the WebView from its parent before stopping and destroying it, then unregisters the
     * receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.destroy();
        unregisterReceiver(proxyGoodsDetailsReiver);
    }

    /**
     * 回复留言界面点击
     */
    @JavascriptInterface
    public void H5GotoReplyLeaveMessage(final String Reply_num, final String ReplyId) {
        // Page scripts call this on a WebView background thread, so the activity start is posted
        // to the UI thread. The reply count gets a fixed reply label appended, and the type extra
        // tells the reply page it was opened from here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ProxyGoodsDetailsActivity.this, ShppingsLeaveMsReplyActivity.class)
                        .putExtra("ReplyCounts", Reply_num + "回复")
                        .putExtra("replyId", ReplyId + "")
                        .putExtra("type", "ProxyGoodsDetailsActivity"));
            }
        });
    }

    /**
     * Forwards results to UMShareAPI so the share SDK can finish a share that returns through an
     * activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }
}
