/*
 * Shows one goods item's details and runs the flow that exchanges it, in steps that all read and
 * replace the shared dataBean. onCreate reads goods_id and fetches the details through one of two
 * services, depending on login state. Each successful fetch keeps the first data element and calls
 * InitView, which fills the views, builds the dialogs and wires their callbacks in DialogClicl.
 * The exchange button checks the pay password and address, then opens the confirm dialog.
 * Confirming opens the password popup, and the RSA-encrypted password goes to ExchangeRecords,
 * whose success dialog closes the screen. Broadcasts and the address picker result trigger a
 * refetch or update the address.
 */
package com.talvevex.zskche.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ProductDetailBean;
import com.talvevex.zskche.dialog.ExchangeCommodityDialog;
import com.talvevex.zskche.dialog.ExchangeSuccessDialog;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.MyElideTextView;
import com.talvevex.zskche.widget.PayPasswordPupop;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：商品详情
 */

public class ProductDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.text_product_name)
    TextView textProductName;
    @BindView(R.id.text_integral)
    TextView textIntegral;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.text_old_prices)
    MyElideTextView textOldPrices;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.text_integral_hint)
    TextView textIntegralHint;

    /**
     * The three dialogs are created in InitView, so they stay null until the first fetch returns
     * usable data.
     */
    ExchangeCommodityDialog exchangeCommodityDialog;   //兑换物品最终确认框
    ExchangeSuccessDialog exchangeSuccessDialog;   //兑换成功后的对话框
    PayPasswordPupop payPasswordPupop;              //支付密码

    /**
     * Holds the first element of the latest non-empty detail response and stays null until then.
     * InitView, the exchange checks, ExchangeRecords and the address result all read or change it.
     */
    ProductDetailBean.DataBean dataBean;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    BroradCase broradCase;
    private String goods_id;

    private AlertDialog mCityDialog;
    /**
     * Remembers which prompt ShowSystemDialog last showed, so the shared dialog's positive button
     * can choose where to go when clicked.
     */
    private String DialogMsgHint = "";
    /**
     * Request code for the address picker started from the address row and matched in
     * onActivityResult.
     */
    private static final int Result_Addrss = 0x1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);

        // Every later refetch and the exchange request reuse this id.
        goods_id = getIntent().getStringExtra("goods_id");
        // Each callback of the detail fetch dismisses this loading dialog, whether it succeeds or
        // fails.
        showLoadingDialog();

        // Logged-out users fetch through getService and logged-in users through getPubService.
        // Both callbacks handle the response the same way.
        if (!checkIsLogin()) {
            NoLogingetData(goods_id);
        } else {
            getData(goods_id);
        }
        // Only the two actions added here reach the receiver, so "successful_interag_pay" always
        // lands in its final else branch.
        broradCase = new BroradCase();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("add_the_shipping_address");
        intentFilter.addAction("successful_interag_pay");
        registerReceiver(broradCase, intentFilter);
    }

    //初始化视图
    private void InitView() {
        // InitView runs after every fetch that yields data, so these dialogs are rebuilt each time
        // and DialogClicl attaches fresh callbacks to the new instances.
        exchangeCommodityDialog = new ExchangeCommodityDialog(this,dataBean);
        exchangeSuccessDialog = new ExchangeSuccessDialog(this);
        payPasswordPupop = new PayPasswordPupop(this);

        titleTitle.setText(dataBean.getGoods_name());
        titleShare.setVisibility(View.GONE);
        textProductName.setText(dataBean.getGoods_name());
        textIntegral.setText(dataBean.getShop_price());
        textAddress.setText(dataBean.getAddress());

        // The banner list must have at least one entry, because get(0) on an empty list throws.
        GlideUtils.loadNormalImg3(this,dataBean.getBanner().get(0), imgHead);

        // Both branches show exchange_status as the button text. Any is_click value other than 1
        // also disables the button and turns it gray.
        if(dataBean.getIs_click() == 1){                //1可兑换 其他都不可兑换
            btnExchange.setText(dataBean.getExchange_status());
        }else{
            btnExchange.setText(dataBean.getExchange_status());
            btnExchange.setEnabled(false);
            btnExchange.setBackgroundResource(R.color.theme_gray);
        }
        // The span starts at index 2, so only "￥" and the price turn red. For a market_price of
        // "99", "价值￥99" has indices 2–5 in red and "价值" keeps the default color.
        String prices = "价值￥" + dataBean.getMarket_price();
        SpannableStringBuilder builder = new SpannableStringBuilder(prices);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, 2, prices.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textOldPrices.setText(builder);
        //加载富文本
        initWebView(dataBean.getGoods_content());
        DialogClicl();
    }

    //弹窗的点击事件
    private void DialogClicl() {
        //兑换确认点击
        exchangeCommodityDialog.setExchangeConfrimCallBack(new ExchangeCommodityDialog.ExchangeConfrimCallBack() {
            // Runs when the confirm dialog is accepted and opens the password popup anchored under
            // the exchange button.
            @Override
            public void Comfirm() {
                //弹出PopupWindow
                payPasswordPupop.showAsDropDown(btnExchange);
            }
        });
        //支付密码输入回调
        payPasswordPupop.SetPayPasswordFace(new PayPasswordPupop.PayPasswordFace() {
            @Override
            public void PaySucceed(String password) {
                //加密密码后调用兑换接口
                Log.d("", "");
                // The loading dialog shown here is dismissed in both ExchangeRecords callbacks.
                showLoadingDialog();
                // Only the RSA-encrypted form of the password is sent to the exchange call.
                String  PassWord = RSAUtils.encryptPwd(password);
                ExchangeRecords(PassWord);
            }

            @Override
            public void BackFace() {
                payPasswordPupop.dismiss();
            }

            @Override
            public void ForgetPasswroid() {
                // Leaves the popup open and opens the pay-password change screen.
                startActivity(new Intent(ProductDetailsActivity.this, ChangePayPwd1Activity.class));
                Log.d("", "");
            }
        });

        exchangeSuccessDialog.setExchangeConfrimCallBack(new ExchangeSuccessDialog.ExchangeSuccessCallBack() {
            @Override
            public void Comfirm() {
                // Accepting the success dialog closes this screen.
                finish();
            }
        });
    }

    //将HTML数据展示到webview上
    private void initWebView(String url) {
        //加载需要显示的网页
        webView.loadUrl(url);
        //设置Web视图
        webView.setWebViewClient(new WebViewClient(){
            // Loading the link in the same view and returning true keeps navigation inside this
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    //兑换商品
    private void ExchangeRecords(String passWord){
        // The address id comes from dataBean, so an address picked in onActivityResult is used by
        // the next exchange.
        Call<JsonObject> call = RetrofitUtils.getPubService().ExchangeGoods(goods_id,dataBean.getAddress_id(),passWord);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
                dismissLoadingDialog();

                JsonObject jsonObject = response.body();
                // A missing body clears the typed password so the user can retry, and shows a
                // generic failure toast.
                if (jsonObject == null) {
                    payPasswordPupop.CleanPassword();
                    ToastUtils.showString(ProductDetailsActivity.this,"兑换失败，请稍后重试");
                    return;
                }
                Logger.json(jsonObject.toString());
                // Status 1 means success. For any other status, the server's info text is shown as
                // the error.
                int status = jsonObject.get("status").getAsInt();
                String info = jsonObject.get("info").getAsString();

                if (status == 1) {
                    payPasswordPupop.dismiss();
                    ToastUtils.showString(ProductDetailsActivity.this,"兑换成功，我们会尽快把奖品发送到您的收货地址!!!");

                    // Tells other receivers that an exchange finished, then shows the success
                    // dialog.
                    sendBroadcast(new Intent().setAction("successful_merchandise_exchange"));
                    exchangeSuccessDialog.show();
                } else {
                    //清除输入的密码
                    payPasswordPupop.CleanPassword();
                    ToastUtils.showString(ProductDetailsActivity.this,info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("", "");
                dismissLoadingDialog();
                // On a network failure, the popup stays open with its password cleared.
                payPasswordPupop.CleanPassword();
                ToastUtils.showString(ProductDetailsActivity.this,"兑换失败，请检查网络后重试");
            }
        });
    }

    private  void getData(String goods_id){
        RetrofitUtils.getPubService().getProductDetails(goods_id).enqueue(new Callback<ProductDetailBean>() {
            @Override
            public void onResponse(Call<ProductDetailBean> call, Response<ProductDetailBean> response) {
                Log.d("", "");
                ProductDetailBean body = response.body();
                // An empty or missing data list leaves the previous dataBean in place, so a
                // refetch can rebuild the view from older data.
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    dataBean = body.getData().get(0);
                }
                if (dataBean != null) {
                    InitView();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ProductDetailBean> call, Throwable t) {
                dismissLoadingDialog();
                Log.d("", "");
            }
        });
    }
    //未登录
    private void NoLogingetData(String goods_id){
        RetrofitUtils.getService().getProductDetails(goods_id).enqueue(new Callback<ProductDetailBean>() {
            @Override
            public void onResponse(Call<ProductDetailBean> call, Response<ProductDetailBean> response) {
                Log.d("", "");
                ProductDetailBean body = response.body();
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    dataBean = body.getData().get(0);
                }
                if (dataBean != null) {
                    InitView();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ProductDetailBean> call, Throwable t) {
                dismissLoadingDialog();
                Log.d("", "");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests that did not end in RESULT_OK are ignored here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Result_Addrss:
                    String name = data.getStringExtra("name");
                    String pho = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    String AddressId = data.getStringExtra("addressId");
                    // Stores the picked address id on dataBean and shows the address text. This
                    // needs dataBean to be loaded already.
                    dataBean.setAddress_id(AddressId);
                    textAddress.setText(address);
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @OnClick({R.id.title_back, R.id.ll_address, R.id.btn_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_address:                   //管理收获地址
                if (!checkIsLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intents =new Intent(this, ShoppingAddressActivity.class);
                    // Passes a "Type" extra, with the value "ShoppingComfirmOrderActivity", to the
                    // address list screen.
                    intents.putExtra("Type", "ShoppingComfirmOrderActivity");
                    startActivityForResult(intents,Result_Addrss);
                }
                break;
            case R.id.btn_exchange:                 //兑换按钮
                if (!checkIsLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    // Until the details have loaded, a tap on the exchange button does nothing.
                    if (dataBean == null) {
                        break;
                    }
                    //是否设置了支付密码，未设置直接弹窗提示并可点击去设置的按钮
                    if (dataBean.getHas_set_pay_passwd() == 0) {
                        DialogMsgHint = "您还没有设置支付密码？";
                        ShowSystemDialog("您还没有设置支付密码？");
                        break;
                    }
                    // A null or empty district string counts as having no shipping address.
                    if (dataBean.getDistrict_str()== null || dataBean.getDistrict_str().isEmpty()) {
                        DialogMsgHint = "您还没有设置收货地址？";
                        ShowSystemDialog("您还没有设置收货地址？");
                        break;
                    }
                    exchangeCommodityDialog.show();
                }
                break;
        }
    }

    //注销广播并释放WebView
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver, detaches the WebView from its parent, then stops and destroys
        // it.
        unregisterReceiver(broradCase);
        UiUtils.removerParent(webView);
        webView.stopLoading();
        webView.destroy();
    }

    /**
     * 没有收获地址和没有设置支付密码弹出对话框
     * @param context
     */
    private void ShowSystemDialog(String context) {
        // The dialog is built once. Later calls only change its message and show it again, and the
        // button listener reads DialogMsgHint when clicked, so one dialog serves both prompts.
        if (mCityDialog == null) {
            mCityDialog = new AlertDialog.Builder(this)
                            .setMessage(context)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The address prompt opens ShippingAddressActivity with
                                    // dataBean attached. Any other prompt opens
                                    // ChangePayPwd4Activity with isHavePayWd set to 0.
                                    if(DialogMsgHint.equals("您还没有设置收货地址？")){
                                        startActivity(new Intent(ProductDetailsActivity.this, ShippingAddressActivity.class).putExtra("dataBean",dataBean));
                                        mCityDialog.dismiss();
                                    }else{
                                        Intent intent = new Intent(ProductDetailsActivity.this, ChangePayPwd4Activity.class);
                                        intent.putExtra("isHavePayWd",0);
                                        startActivity(intent);
                                        mCityDialog.dismiss();
                                    }
                                    mCityDialog.dismiss();
                                }
                            }).show();
        }else{
            mCityDialog.setMessage(context);
            mCityDialog.show();
        }
    }

    /**
     * 广播用于通知界面
     */
    private class BroradCase extends BroadcastReceiver {
        /**
         * Reacts to the two registered actions by refetching the details for the same goods_id.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("add_the_shipping_address")) {
                getData(goods_id);
            } else if (intent.getAction().equals("add_the_shipping_address")) {
                getData(goods_id);
            } else {
                // getData runs asynchronously, so the address check below reads the dataBean that
                // was held before this refetch returns.
                getData(goods_id);
                if(dataBean.getDistrict_str()== null || dataBean.getDistrict_str().isEmpty()){
                    DialogMsgHint = "您还没有设置收货地址？";
                    ShowSystemDialog("您还没有设置收货地址？");
                }else{
                    exchangeCommodityDialog.show();
                }
            }
        }
    }

}
