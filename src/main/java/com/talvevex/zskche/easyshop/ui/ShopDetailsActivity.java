/*
 * Shows a flash-sale goods detail screen. It reads a goods id from the launching intent and
 * fetches the details through Retrofit; only a successful reply fills the image banner, text
 * fields, collection star and embedded web page. The fetched item is shared state: the click
 * handlers, the collection toggles and the share dialog all read it, so they assume the fetch has
 * already succeeded. The collection add and delete requests update both the star icon and the
 * cached is_collected flag, so the next tap sends the opposite request. The web page can call back
 * into this activity through a JavaScript bridge named "android" to open a reply screen.
 */
package com.talvevex.zskche.easyshop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.dialog.PartyShareDialog;
import com.talvevex.zskche.easyshop.model.GoodsDetailsData;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.ContactsFriendActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.ShoppingAdvisoryActivity;
import com.talvevex.zskche.ui.activity.ShoppingBagActivity;
import com.talvevex.zskche.ui.activity.ShppingsLeaveMsReplyActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 随时闪购详情界面
 */

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until setContentView and bind
     * have both run, so nothing may touch them earlier.
     */
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.text_banner_nums)
    TextView textBannerNums;
    @BindView(R.id.convenienbanner_locatl_photo)
    ConvenientBanner convenienbannerLocatlPhoto;
    @BindView(R.id.shopdetails_goods_name)
    TextView shopdetailsGoodsName;
    @BindView(R.id.shopdeltails_low_price)
    TextView shopdeltailsLowPrice;
    @BindView(R.id.shopdeltails_height_price)
    TextView shopdeltailsHeightPrice;
    @BindView(R.id.classifyshop_textnull)
    TextView classifyshopTextnull;
    @BindView(R.id.classifyshop_textnon)
    TextView classifyshopTextnon;
    @BindView(R.id.shopdeltails_tiyan)
    TextView shopdeltailsTiyan;
    @BindView(R.id.easyshop_deltails_zstext)
    TextView easyshopDeltailsZstext;
    @BindView(R.id.classifyshop_textlinear)
    TextView classifyshopTextlinear;
    @BindView(R.id.easyshop_deltails_upone)
    RelativeLayout easyshopDeltailsUpone;
    @BindView(R.id.easyshop_deltails_shoptask)
    TextView easyshopDeltailsShoptask;
    @BindView(R.id.easyshop_deltails_uptwo)
    RelativeLayout easyshopDeltailsUptwo;
    @BindView(R.id.easyshop_deltails_text_share)
    TextView easyshopDeltailsTextShare;
    @BindView(R.id.easyshop_deltails_text_message)
    TextView easyshopDeltailsTextMessage;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.btn_catchtask)
    Button btnCatchtask;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    private List<GoodsDetailsData.GoodsDetailsItemData> data;
    private String GoodsId;
    /**
     * Denominator of the "n/total" banner counter; initConvenientBanner sets it to the image
     * count, or to 1 when there are no images, so it is never zero once the banner is built.
     */
    private int bannerCount;
    /**
     * Screen height minus 60 dp, sent to the detail page as its h query parameter.
     */
    private int PageHight;
    /**
     * First element of the details response; null until getData succeeds, yet onClick reads it
     * without a null check.
     */
    GoodsDetailsData.GoodsDetailsItemData goodsDetailsItemData;
    /**
     * Built on the first share tap and reused afterwards, so the share payload is fixed from the
     * first tap onward.
     */
    PartyShareDialog partyShareDialog;//分享dialog
    /**
     * Share payload built from the item's share fields together with the dialog and passed to
     * every platform share.
     */
    UMWeb web;// umeng分享


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_details_activity);
        ButterKnife.bind(this);
        // The extra may be absent, in which case null is passed unchanged to every request that
        // uses the goods id.
        GoodsId = getIntent().getStringExtra("GoodsId");
        // initView starts the network fetch, so it must run after bind, because the callback
        // writes into bound views.
        initView();
        initListener();
    }

    private void initView() {
        // For example, a 1920-pixel-high display where 60 dp comes to 180 px gives 1740.
        PageHight = UiUtils.getDisplayHig(this) - UiUtils.dp2px(this, 60);
        getData(GoodsId);
    }


    private void initListener() {
        btnCatchtask.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        ibCollection.setOnClickListener(this);
    }

    /**
     * Registers this activity as the page's "android" JavaScript object so the page can call
     * H5GotoReplyLeaveMessage; on API levels below 17 the bridge is not added and such calls are
     * unavailable.
     */
    private void initWebView(String url) {
        Logger.d(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(this, "android");
        }
        webView.requestFocusFromTouch();  //支持获取手势焦点
        WebSettings webSettings = webView.getSettings();

        webSettings.setUseWideViewPort(true); //设定支持viewport
        webSettings.setSupportZoom(true);    //支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设定缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        // The client is attached right after loadUrl; the load runs asynchronously, so link taps
        // in the first page already go through it. Returning true tells the WebView the host has
        // handled the navigation itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//设置点击网页里面的链接还是在当前的webview里跳转
                return true;
            }
        });//不调用第三方浏览器
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent and its loading, cache and history are cleared
        // before destroy() releases it.
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();

    }

    /**
     * Needs goodsDetailsItemData to be set; each image becomes one page built by
     * LocalImageHolderView, and pages auto-advance every 2000 ms. The item click listener does
     * nothing.
     */
    private void initConvenientBanner() {
        convenienbannerLocatlPhoto.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return
                                new
                                        LocalImageHolderView();
                    }
                }, goodsDetailsItemData.getImages()).setPointViewVisible(false)
                .startTurning(2000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)//设置指示器的方向
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        // With 3 images, paging and looping are on and the counter starts at "1/3"; with an empty
        // list, swiping and looping are off and the counter reads "1/1".
        if (goodsDetailsItemData.getImages().size() > 0) {
            convenienbannerLocatlPhoto.setManualPageable(true);//设置是否可手动翻页
            convenienbannerLocatlPhoto.setCanLoop(true);
            bannerCount = goodsDetailsItemData.getImages().size();
            textBannerNums.setText("1/" + bannerCount);
        } else {
            convenienbannerLocatlPhoto.setManualPageable(false);//设置是否可手动翻页
            convenienbannerLocatlPhoto.setCanLoop(false);
            bannerCount = 1;
            textBannerNums.setText("1/" + bannerCount);
        }

    }

    @OnClick({R.id.ib_back, R.id.ib_collection, R.id.easyshop_deltails_uptwo, R.id.easyshop_deltails_text_share,
            R.id.easyshop_deltails_text_message, R.id.btn_catchtask})
    public void onClick(View v) {
        // Dispatches by view id; the cases for the collection star, the linked task and the
        // message button read goodsDetailsItemData, which is null until the details load.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_catchtask:    // 加入购物车按钮
                if (!checkIsLogin())
                    gotoActivity(LoginActivity.class);
                AddShopToShopBag(GoodsId);
                break;
            case R.id.ib_collection:  // 收藏商品按钮
                // Is_collected is compared as a string: "1" means already collected, so the tap
                // deletes; any other value adds. A null flag would throw here.
                if (goodsDetailsItemData.getIs_collected().equals("1"))
                    delCollection();
                else
                    addCollection();
                break;
            case R.id.easyshop_deltails_uptwo: // 跳转到关联任务
                // A null id or "0" both mean no linked task, and then the tap does nothing.
                if (goodsDetailsItemData.getRelated_task_area_id() != null && !goodsDetailsItemData.getRelated_task_area_id().equals("0")) {
                    Intent intent = new Intent(ShopDetailsActivity.this, BusTaskDetailActivity.class);
                    intent.putExtra("task_area_id", goodsDetailsItemData.getRelated_task_area_id());
                    intent.putExtra("type", "ShopDetailsActivity");
                    startActivity(intent);
                }
                break;
            case R.id.easyshop_deltails_text_share: // 分享按钮
                onPenShare();
                break;
            case R.id.easyshop_deltails_text_message:
                // Keys and values go as parallel arrays: goods_id is paired with the item id, and
                // type with "1".
                gotoLoginActivity(ShoppingAdvisoryActivity.class, new String[]{"goods_id", "type"}, new String[]{
                        goodsDetailsItemData.getId(), "1"});
                break;
        }
    }


    /**
     * A null body only toasts and leaves the screen open, while a non-1 status toasts the server's
     * info and closes it. On status 1 the steps run in order: notify addMerchants, build the
     * banner, fill the text, then load the web page.
     */
    private void getData(String GoodsId) {
        showLoadingDialog();
        Call<GoodsDetailsData> call = RetrofitUtils.getPubService().getGoodsDetails(GoodsId);
        call.enqueue(new Callback<GoodsDetailsData>() {
            @Override
            public void onResponse(Call<GoodsDetailsData> call, Response<GoodsDetailsData> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showString(ShopDetailsActivity.this, "服务器异常");
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // Only index 0 is used, so a status-1 reply with an empty data list would
                    // throw here.
                    goodsDetailsItemData = response.body().getData().get(0);
                    addMerchants(goodsDetailsItemData.getRelated_task_area_id());
                    initConvenientBanner();
                    initData();
                    // The parameters are appended with a leading "&", so detail_url is expected to
                    // already carry a query string; the result ends like "&port=android&h=1740".
                    initWebView(goodsDetailsItemData.getDetail_url() + "&port=android&h=" + PageHight);
                } else {
                    ToastUtils.showString(response.body().getInfo());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailsData> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showString(ShopDetailsActivity.this, "服务器异常");
            }
        });
    }

    /**
     * Prices are turned into strings by appending an empty string, and the star icon is chosen
     * from the same "1" flag that onClick checks.
     */
    private void initData() {
        shopdetailsGoodsName.setText(goodsDetailsItemData.getTitle());
        shopdeltailsLowPrice.setText(goodsDetailsItemData.getPrice() + "");
        shopdeltailsHeightPrice.setText(goodsDetailsItemData.getOrigin_price() + "");
        easyshopDeltailsZstext.setText(goodsDetailsItemData.getTask_tile());
        if (goodsDetailsItemData.getIs_collected().equals("1")) {
            ibCollection.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.easyshop_star));
        } else
            ibCollection.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.easyshop_delstar));
    }


    /**
     * 添加收藏
     */
    private void addCollection() {
        showLoadingDialog();
        Call<JsonObject> call = RetrofitUtils.getPubService().addShoppingCollect(GoodsId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body is routed to onFailure, so the loading dialog is dismissed on that
                // path too.
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                // The status and info fields are both read from the body before the dialog is
                // dismissed.
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                dismissLoadingDialog();
                if (status == 1) {
                    ibCollection.setImageDrawable(ImageFactory.IntToDrawble(ShopDetailsActivity.this, R.mipmap.easyshop_star));
                    // Updating the cached flag makes the next star tap call delCollection.
                    goodsDetailsItemData.setIs_collected("1");
                }
                // The server's info message is shown for every non-null body, whether or not the
                // status is 1.
                ToastUtils.showString(info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 取消收藏
     */
    private void delCollection() {
        showLoadingDialog();
        Call<JsonObject> call = RetrofitUtils.getPubService().delCollect(GoodsId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() == null) {
                    onFailure(call, new Throwable("HTTP " + response.code()));
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                dismissLoadingDialog();
                if (status == 1) {
                    ibCollection.setImageDrawable(ImageFactory.IntToDrawble(ShopDetailsActivity.this, R.mipmap.easyshop_delstar));
                    // Resetting the flag to "0" makes the next star tap call addCollection again.
                    goodsDetailsItemData.setIs_collected("0");
                }
                ToastUtils.showString(info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加购物车
     */
    private void AddShopToShopBag(String goodsId) {
        // On status 1 the shopping bag screen opens through IsLogingotoAcitivy, and the server's
        // info is toasted for every non-null body. A null body ends the call silently after the
        // dialog is dismissed.
        showLoadingDialog();
        Call<JsonObject> call = RetrofitUtils.getPubService().addShoppingBags(goodsId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {
                    if (status == 1)
                        IsLogingotoAcitivy(ShoppingBagActivity.class);
                }
                ToastUtils.showString(info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 显示分享对话框
     */
    public void onPenShare() { // 点击了分享布局调出分享界面
        // Does nothing until the details have loaded.
        if (goodsDetailsItemData != null) {
            if (partyShareDialog == null) {
                web = new UMWeb(goodsDetailsItemData.getShare_url());//跳转地址
                web.setTitle(goodsDetailsItemData.getShare_title());//标题
                web.setThumb(new UMImage(this, goodsDetailsItemData.getShare_logo()));  //缩略图
                web.setDescription(goodsDetailsItemData.getShare_content());//描述
                partyShareDialog = new PartyShareDialog(this, 6);
                partyShareDialog.show();
                partyShareDialog.setShareUrlandTitle("", "");
                // Contacts opens the contacts friend list, Code does nothing, and PartShare sends
                // the stored web payload to the chosen platform.
                partyShareDialog.setPartyShareCallBack(new PartyShareDialog.PartyShareCallBack() {
                    @Override
                    public void Contacts() {//跳转到通讯录好友
                        startActivity(new Intent(ShopDetailsActivity.this, ContactsFriendActivity.class));
                    }

                    @Override
                    public void Code() {

                    }

                    @Override
                    public void PartShare(SHARE_MEDIA shareMedia) { // 三方接口
                        // partyShare comes from BaseActivity and receives the payload built on the
                        // first tap together with the selected platform.
                        partyShare(web, shareMedia);
                    }
                });
            } else {
                partyShareDialog.show();
            }

        }
    }

    /**
     * Fired once per successful details load with the related task area id; whatever the outcome,
     * the reply is only written to the debug log.
     */
    private void addMerchants(String task_area_id) {
        Call<JsonObject> jsonObjectCall = RetrofitUtils.getPubService().addMerchants(task_area_id);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "onResponse: ");
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("", "onResponse: ");
            }
        });
    }

    @Override
    public void partyShareSuccess(SHARE_MEDIA shareMedia) {
        super.partyShareSuccess(shareMedia);

        // The toast names the platform through the enum's string form, followed by a success
        // message.
        ToastUtils.showString(this, shareMedia + "分享成功!!!");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK, which needs them to finish platform login and
        // share callbacks.
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data); // 分享回调接口
    }


    /**
     * Called from page JavaScript on a WebView background thread, so startActivity is posted to
     * the UI thread. A reply count of "5" becomes "5回复", and a null ReplyId is sent as the text
     * "null".
     */
    @JavascriptInterface
    public void H5GotoReplyLeaveMessage(final String Reply_num, final String ReplyId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ShopDetailsActivity.this, ShppingsLeaveMsReplyActivity.class)
                        .putExtra("ReplyCounts", Reply_num + "回复")
                        .putExtra("replyId", ReplyId + ""));
            }
        });

    }


    // 循环加载广告页的holder
    private class LocalImageHolderView implements Holder<GoodsDetailsData.GoodsDetailsItemData.ImagesUrls> {
        /**
         * One ImageView per banner page, created in createView and filled in UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, GoodsDetailsData.GoodsDetailsItemData.ImagesUrls data) {
            GlideUtils.loadNormalImg2(ShopDetailsActivity.this, data.getUrl(), imageView);
            // The position is zero-based, so the third of three pages shows "3/3"; the counter
            // follows whichever page the banner last updated.
            textBannerNums.setText((position + 1) + "/" + bannerCount);  // 更新广告图片编号
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (convenienbannerLocatlPhoto != null) {
        }
    }

    @Override
    protected void onPause() {
        // Auto-turning started in initConvenientBanner is halted while the screen is paused.
        super.onPause();
        //停止翻页
        if (convenienbannerLocatlPhoto != null)
            convenienbannerLocatlPhoto.stopTurning();
    }
}
