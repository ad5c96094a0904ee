/*
 * Lets the user type a recharge amount, or shows a fixed one passed in, and checks that it is at
 * least 100. It then asks the server through appRecharge for payment data for the chosen channel
 * and hands that data to the Alipay or WeChat SDK. The server reply arrives asynchronously, and
 * its callback picks the SDK from the same type string that was sent. The Alipay result is
 * produced on a worker thread and comes back through mHandler, which on success broadcasts
 * "pay_success" to this app's package and closes the screen. The WeChat API object is created in
 * onCreate, before any click can trigger a WeChat payment.
 */
package com.talvevex.zskche.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AppRechargeBean;
import com.talvevex.zskche.bean.PayResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeAccountActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;

    @BindView(R.id.rl_top_head)
    RelativeLayout rlTopHead;
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_money)
    EditText textMoney;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout llWeixinPay;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;
    @BindView(R.id.text_pay)
    TextView textPay;
    /**
     * Created once in initWeiPay and used only by WeiXinPay to send the payment request.
     */
    private IWXAPI api;
    /**
     * TotalsPricas is a preset amount read from the launching intent, and JumpType only changes
     * the header look; each is null when its extra is absent.
     */
    private String TotalsPricas, JumpType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_account);
        ButterKnife.bind(this);
        // Runs before the view can be clicked, so api is never null when WeiXinPay uses it.
        initWeiPay();
        TotalsPricas = getIntent().getStringExtra("TotalsPricas");
        JumpType = getIntent().getStringExtra("JumpType");
        // A preset amount is shown and the field is disabled, so the value sent to the server is
        // exactly the one the caller passed.
        if (TotalsPricas != null) {
            textMoney.setText(TotalsPricas);
            textMoney.setEnabled(false);
        }
        // Any non-null value switches both header views to the orange background; the value itself
        // is not read.
        if (JumpType != null) {
            rlTopHead.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_big_orange_bg));
            viewHeadBg.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_big_orange_bg));
        }

    }

    private void initWeiPay() {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);

    }


    /**
     * Both payment rows apply the same two checks and differ only in the type string passed to
     * Pay.
     */
    @OnClick({R.id.title_back, R.id.ll_weixin_pay, R.id.ll_zhifubao_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_weixin_pay:
                // An empty field is caught here; text that is not a number is caught by the next
                // check, because parseMoney returns -1 for it.
                if (textMoney.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入金额");
                } else {
                    // For example, "99.5" parses to 99.5 and is rejected, "100" is accepted, and
                    // "abc" becomes -1 and is rejected.
                    if (parseMoney(textMoney.getText().toString()) < 100) {
                        ToastUtils.showString(getApplicationContext(), "充值不低于100元才能充值");
                        return;
                    } else {
                        Pay("wx");
                    }
                }
                break;
            case R.id.ll_zhifubao_pay:
                if (textMoney.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入金额");
                } else {
                    if (parseMoney(textMoney.getText().toString()) < 100) {
                        ToastUtils.showString(getApplicationContext(), "充值不低于100元才能充值");
                        return;
                    } else {
                        Pay("alipay");
                    }
                }
                break;
        }
    }

    /**
     * Returns -1 on unparseable text, so the caller's under-100 check rejects it without a
     * separate error path; text such as "1e3" parses to 1000 and passes.
     */
    private float parseMoney(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * type is "wx" or "alipay"; it is sent to the server and later chooses which SDK receives the
     * reply. The amount is sent trimmed.
     */
    private void Pay(final String type) {
        showLoadingDialog();
        RetrofitUtils.getPubService().appRecharge(type, textMoney.getText().toString().trim()).enqueue(new retrofit2.Callback<AppRechargeBean>() {
            @Override
            public void onResponse(Call<AppRechargeBean> call, Response<AppRechargeBean> response) {
                // The dialog is dismissed first, so it closes on every path, including the silent
                // return below.
                dismissLoadingDialog();
                // Retrofit gives a null body for an unsuccessful HTTP response; the screen then
                // just stays open with no message.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // Any type other than "alipay" goes to WeChat.
                    if (type.equals("alipay")) {
                        ZhiFuBaoPay(response.body().getData().getZfbPayData());
                    } else {
                        WeiXinPay(response.body().getData());
                    }

                } else {
                    ToastUtils.showString(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<AppRechargeBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError();
            }
        });
    }

    /**
     * Marks messages that carry an Alipay result, so handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    private void ZhiFuBaoPay(final String orderInfo) {


        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread and not on the
        // UI thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeAccountActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map travels through mHandler, because the Toast, broadcast and finish
                // that follow must run on the UI thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Built during construction on the main thread, so the no-argument Handler uses the main
     * looper and handleMessage runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeAccountActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // setPackage limits the broadcast to receivers inside this app.
                        sendBroadcast(new Intent().setAction("pay_success").setPackage(getPackageName()));
                        finish();
                    } else {
                        // Every status other than "9000" is reported as failure, and the screen
                        // stays open.
                        Toast.makeText(RechargeAccountActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }


                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     *
     * @param data
     */
    private void WeiXinPay(AppRechargeBean.DataBean data) {
        // A null data object does nothing, with no message to the user.
        if (data != null) {
            PayReq request = new PayReq();
            request.appId = data.getAppid();
            request.partnerId = data.getMch_id();
            request.prepayId = data.getPrepay_id();
            request.nonceStr = data.getNonce_str();
            // The numeric timestamp is turned into text, because PayReq holds it as a string.
            request.timeStamp = data.getTimestamp() + "";
            request.packageValue = "Sign=WXPay";
            request.sign = data.getSign2();
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            // sendReq only launches WeChat; this screen does not receive the payment result.
            api.sendReq(request);

        }

    }

}
