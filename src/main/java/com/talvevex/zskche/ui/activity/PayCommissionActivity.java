/*
 * Shows a payment page where the user pays an amount from the account balance, through WeChat Pay,
 * through Alipay, or on a bank-card web page. The intent extras type, PayMenoy, share_id, KaiMenoy
 * and task drive the flow. onCreate loads balance data, which sets the amount shown, whether
 * balance payment is allowed, and whether a pay password exists. A tap on a payment row starts
 * that method's server request. When type is "serverPackage", every method first goes through
 * loginDoServerPrackage, which continues with a method code after the server returns status 1. A
 * successful payment broadcasts "pay_success", and with task set it moves on to PublicActivity; a
 * receiver kept for the activity's lifetime reloads the balance or reacts to a finished WeChat
 * payment.
 */
package com.talvevex.zskche.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BalanceBean;
import com.talvevex.zskche.bean.PayResult;
import com.talvevex.zskche.bean.WXPayBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.PayPasswordPupop;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayCommissionActivity extends BaseActivity {

    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.text_activation_account)
    TextView textActivationAccount;
    @BindView(R.id.text_pay)
    TextView textPay;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout llWeixinPay;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.ll_kuaiqian_pay)
    LinearLayout llKuaiqianPay;


    /**
     * Value of the "type" extra; it is sent with the balance, WeChat, Alipay and balance-pay
     * requests, and compared with "serverPackage" to choose the flow on every tap.
     */
    private String Type;
    /**
     * Amount string from the "PayMenoy" extra; it is shown as the amount for some types and parsed
     * with Double.valueOf to compare against the balance.
     */
    private String PayMenoy;
    private String ShareId;
    private PayCommissionActivity self;
    BalanceBean.DataBean dataBean;
    PayCommissionBoradCastReceiver payCommissionBoradCastReceiver;
    PayPasswordPupop payPasswordPupop;
    /**
     * Copied from is_exist_pay_passwd once the balance request succeeds; while it is 0, a tap on
     * the balance row opens the set-password dialog instead of the password popup, and it stays 0
     * if the request fails.
     */
    private int isExistPayPasswd = 0;// = 1 查询余额的接口data 有  有的话执行相应的业务逻辑
    private AlertDialog mCityDialog;

    //微信
    private IWXAPI api;
    WXPayBean wxPayBean;

    /**
     * Set only from the "task" extra; it decides whether successful payments continue to
     * PublicActivity.
     */
    private boolean task = false;//判断是否是做任务支付
    /**
     * Bank-card payment URL, passed to WebActivity as "strUrl"; when it is non-null, the bank-card
     * row is made visible.
     */
    private String KaiMenoy;

    /**
     * Starts true and is cleared when the loaded amount is below PayMenoy; while false, a tap on
     * the balance row does nothing.
     */
    private Boolean isBanlaceEnough=true;//判断余额是否充足

    //支付宝
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity; it receives the Alipay result from the worker thread started in ZhifuBaoPay, so
     * the toast and navigation run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PayCommissionActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // goPublicActivity acts only when task is true; the broadcast and finish
                        // run in either case.
                        goPublicActivity();
                        sendBroadcast(new Intent().setAction("pay_success"));
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayCommissionActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Order string taken from the data field of the Alipay request and read by the payment thread.
     */
    private String orderInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_commission);
        ButterKnife.bind(this);
        // Missing extras leave these fields null; Type and PayMenoy are later used without null
        // checks.
        Type = getIntent().getStringExtra("type");
        PayMenoy = getIntent().getStringExtra("PayMenoy");
        ShareId = getIntent().getStringExtra("share_id");
        KaiMenoy = getIntent().getStringExtra("KaiMenoy");
        if (getIntent().hasExtra("task")) {//判断是否是做任务调起的支付
            task = getIntent().getBooleanExtra("task", false);
        }

        self = this;
        // Must run after Type and ShareId are read, because the balance request sends both.
        initBalanch();

        payCommissionBoradCastReceiver = new PayCommissionBoradCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("account_info_changed");
        intentFilter.addAction("successful_weixin_pay");
        // Registered for both actions here and unregistered in onDestroy; see the receiver class
        // for how each action is handled.
        registerReceiver(payCommissionBoradCastReceiver, intentFilter);

        if (KaiMenoy != null) {//有银行卡支付链接时显示银行卡支付
            llKuaiqianPay.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.ll_balance, R.id.ll_weixin_pay, R.id.ll_zhifubao_pay,R.id.title_back,R.id.ll_kuaiqian_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_balance://余额支付
                // When the balance is too low the tap is silently ignored, because the row's label
                // already shows the shortfall.
                if(isBanlaceEnough){
                    if (isExistPayPasswd == 0) {//判断是否设置过支付密码
                        ShowSettingpwd("您还未设置支付密码？");
                    } else {
                        initBalancePay();
                    }
                }
                break;
            case R.id.ll_weixin_pay://微信支付
                // For "serverPackage" the login check runs first with code 2, so WXPay starts only
                // after the server accepts it.
                if (Type.equals("serverPackage")) {
                    loginDoServerPrackage("", 2);
                } else {
                    WXPay();
                }
                break;
            case R.id.ll_zhifubao_pay://支付宝支付
                if (Type.equals("serverPackage")) {
                    loginDoServerPrackage("", 3);
                } else {
                    ZhifuBaoPay();
                }
                break;
            case R.id.ll_kuaiqian_pay://快钱支付
                if (Type.equals("serverPackage")) {
                    loginDoServerPrackage("", 4);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "银行卡支付");
                    intent.putExtra("strUrl", KaiMenoy);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initBalancePay() {
        if (isExistPayPasswd == 0) {
        }
        // The popup is created once and reused on later taps; the listener below is set again each
        // time and replaces the previous one.
        if (payPasswordPupop == null) {
            payPasswordPupop = new PayPasswordPupop(this);
        }
        payPasswordPupop.showAsDropDown(llZhifubaoPay);
        payPasswordPupop.SetPayPasswordFace(new PayPasswordPupop.PayPasswordFace() {
            @Override
            public void PaySucceed(String PayPasword) {
                if (Type.equals("serverPackage")) {
                    // The password is encrypted with RSAUtils before it leaves the popup; the
                    // serverPackage path carries it through the login check under code 1.
                    loginDoServerPrackage(RSAUtils.encryptPwd(PayPasword), 1);
                } else {
                    appBalancePay(RSAUtils.encryptPwd(PayPasword));
                }
            }

            @Override
            public void BackFace() {
                payPasswordPupop.dismiss();
            }

            @Override
            public void ForgetPasswroid() {
                startActivity(new Intent(PayCommissionActivity.this, ChangePayPwd1Activity.class));
                Log.d("", "");
            }
        });
    }

    /**
     * 服务包支付前检查登录状态，成功后按支付方式继续支付
     *
     * @param pwd
     */
    private void loginDoServerPrackage(final String pwd, final int Paytype) {
        // The loading dialog is dismissed on both the response and the failure path before any
        // further request opens its own.
        showLoadingDialog();
        RetrofitUtils.getPubService().loginDoServerPrackage().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    JsonObject jsonObject = response.body();
                    // The body is expected to hold status and info fields; status 1 continues with
                    // the payment method given by Paytype.
                    int status = jsonObject.get("status").getAsInt();
                    String info = jsonObject.get("info").getAsString();
                    if (status == 1) { //操作成功  1:余额支付  2微信支付 3 支付宝支付 4快钱支付

                        if (Paytype == 1) {
                            appServiceBagBlancePay(pwd);
                        } else if (Paytype == 2) { //微信支付
                            WXPay();
                        } else if (Paytype == 3) {//支付宝支付
                            ZhifuBaoPay();
                        } else if (Paytype == 4) {//快钱支付
                            Intent intent = new Intent(PayCommissionActivity.this, WebActivity.class);
                            intent.putExtra("title", "银行卡支付");
                            intent.putExtra("strUrl", KaiMenoy);
                            startActivity(intent);
                        }
                    } else {//操作失败
                        ToastUtils.showString(getApplicationContext(), info);
                        // The popup exists only if the balance row was used; WeChat, Alipay and
                        // bank-card taps reach here without ever creating it.
                        if (payPasswordPupop != null) {
                            payPasswordPupop.CleanPassword();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }


    /**
     * 服务包余额支付
     *
     * @param pad
     */
    private void appServiceBagBlancePay(String pad) {
        showLoadingDialog();
        RetrofitUtils.getPubService().appServerPackagePayBancePay(pad).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    JsonObject jsonObject = response.body();
                    int status = jsonObject.get("status").getAsInt();
                    String info = jsonObject.get("info").getAsString();
                    ToastUtils.showString(getApplicationContext(), info);
                    if (status == 1) {
                        sendBroadcast(new Intent().setAction("pay_success"));
                        goPublicActivity();
                        finish();
                    } else {
                        // This path starts only from the popup's PaySucceed callback, so the popup
                        // already exists here.
                        payPasswordPupop.CleanPassword();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }


    /**
     * 获取余额
     */
    private void initBalanch() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getPayDate(Type, ShareId).enqueue(new Callback<BalanceBean>() {
            @Override
            public void onResponse(Call<BalanceBean> call, Response<BalanceBean> response) {
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    // On status 1 this stores dataBean and the password flag, sets the amount
                    // label, and re-checks whether the balance is sufficient.
                    if (response.body().getStatus() == 1) {
                        dataBean = response.body().getData();
                        isExistPayPasswd = response.body().getData().getIs_exist_pay_passwd();
                        // For these types the label shows the amount passed in; for any other type
                        // it shows the balance returned by the server.
                        if (Type.equals("kd") || Type.equals("taskGoods") || Type.equals("taskGoodsPromotion") || Type.equals("serverPackage") || Type.equals("emember")) {
                            textActivationAccount.setText("￥" + PayMenoy);
                        } else {
                            textActivationAccount.setText("￥" + dataBean.getBalance());
                        }
                        isBanlaceEnough=true;
                        // Example: an amount of "50.00" and a PayMenoy of "80" give 50.0 < 80.0,
                        // so the row is greyed out and balance payment is blocked; a non-numeric
                        // string throws NumberFormatException.
                        if(Double.valueOf(dataBean.getAmount())<Double.valueOf(PayMenoy)){//判断余额是否足够
                            textBalance.setText("余额支付(余额不足)");
                            isBanlaceEnough=false;
                            textBalance.setTextColor(getResources().getColor(R.color.text_999));
                            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_find_no_pay);
                            // setCompoundDrawables uses the drawable's own bounds, so they are set
                            // to its minimum size first; with empty bounds the icon would not
                            // show.
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            textBalance.setCompoundDrawables(nav_up,null,null,null);
                        }

                    } else {
                        ToastUtils.showString(getApplicationContext(), response.body().getInfo());
                    }
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<BalanceBean> call, Throwable t) {
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }


    /**
     * 微信支付
     */
    private void WXPay() {
        // The WeChat API object is created and registered again on each call, before the prepay
        // request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        showLoadingDialog();
        RetrofitUtils.getPubService().getWeixinPay(Type, ShareId).enqueue(new Callback<WXPayBean>() {
            @Override
            public void onResponse(Call<WXPayBean> call, Response<WXPayBean> response) {
                Log.e("params:", "" + String.valueOf(response.body()));
                wxPayBean = response.body();
                dismissLoadingDialog();
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    if (wxPayBean != null) {
                        PayReq req = new PayReq();
                        req.appId = wxPayBean.getData().getAppid();
                        req.partnerId = wxPayBean.getData().getMch_id();
                        req.prepayId = wxPayBean.getData().getPrepay_id();
                        req.nonceStr = wxPayBean.getData().getNonce_str();
                        req.timeStamp = wxPayBean.getData().getTimestamp() + "";
                        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app
                        // payment requests; the other fields come from the server's prepay data.
                        req.packageValue = "Sign=WXPay";
                        req.sign = wxPayBean.getData().getSign2();
                        Toast.makeText(PayCommissionActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                        // sendReq reports only whether the request was handed to WeChat, not
                        // whether payment succeeded; with task set, navigation happens at once,
                        // and the actual result arrives later as the "successful_weixin_pay"
                        // broadcast.
                        boolean recha = api.sendReq(req);
                        Log.i("--", "微信支付: ");
                        if (task && recha) {
                            goPublicActivity();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WXPayBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
                Log.d("", "");
            }
        });
    }

    /**
     * 余额支付
     *
     * @param PassWrod
     */
    private void appBalancePay(String PassWrod) {
        showLoadingDialog();
        RetrofitUtils.getPubService().appBalancePay(Type, ShareId, PassWrod).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("", "");
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    JsonObject jsonObject = response.body();
                    int status = jsonObject.get("status").getAsInt();
                    String info = jsonObject.get("info").getAsString();
                    ToastUtils.showString(getApplicationContext(), info);
                    if (status == 1) {
                        // Records true under the current account's sid in shared preferences after
                        // a successful balance payment.
                        SPUtils.putBoolean(getApplicationContext(), getAccount().getSid(), true);
                        sendBroadcast(new Intent().setAction("pay_success"));
                        if (task) {
                            goPublicActivity();
                        }
                        finish();
                    } else {
                        payPasswordPupop.CleanPassword();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void ZhifuBaoPay() {
        showLoadingDialog();
        RetrofitUtils.getPubService().ZhiFuBaoAppPay(Type, ShareId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                } else {
                    JsonObject jsonObject = response.body();
                    int status = jsonObject.get("status").getAsInt();
                    String info = jsonObject.get("info").getAsString();
                    if (status == 1) {
                        // On status 1, data holds the order string that is passed to the Alipay
                        // SDK unchanged.
                        orderInfo = jsonObject.get("data").getAsString();
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow returns, so it runs on its
                                // own thread, and the result map is posted to mHandler under
                                // SDK_PAY_FLAG.
                                PayTask alipay = new PayTask(PayCommissionActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();


                    } else {
                        ToastUtils.showString(getApplicationContext(), info);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }


    /**
     * 跳转的对话框
     *
     * @param context
     */
    private void ShowSettingpwd(String context) {
        // The dialog is built once; later calls only show it again, so a different message passed
        // on a later call is not used.
        if (mCityDialog == null) {
            mCityDialog = new AlertDialog.Builder(this)
                    .setMessage(context)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(PayCommissionActivity.this, ChangePayPwd4Activity.class);//去设置支付密码
                            // Passes 0 as isHavePayWd, because this dialog is shown only while no
                            // pay password exists.
                            intent.putExtra("isHavePayWd", 0);
                            startActivity(intent);
                            mCityDialog.dismiss();
                        }
                    }).show();
        } else {
            mCityDialog.show();
        }
    }

    /**
     * 做任务支付时跳转到 PublicActivity 并关闭当前页
     */
    private void goPublicActivity() {
        // Does nothing unless task is true; otherwise it opens PublicActivity with the "task" flag
        // and closes this page.
        if (task) {
            Intent intent1 = new Intent(self, PublicActivity.class);
            intent1.putExtra("task", true);
            startActivity(intent1);
            finish();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; an unregistered receiver would keep a reference to
        // this activity.
        unregisterReceiver(payCommissionBoradCastReceiver);
        if (payPasswordPupop != null) {
            payPasswordPupop.dismiss();
        }
    }


    /**
     * Reloads the balance on "account_info_changed". The only other registered action,
     * "successful_weixin_pay", opens PublicActivity with a "pay" flag without finishing when task
     * is set; otherwise it simply closes this page.
     */
    private class PayCommissionBoradCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("account_info_changed")) {
                initBalanch();
            } else {
                if (task) {//做任务支付成功
                    Intent intent1 = new Intent(self, PublicActivity.class);
                    intent1.putExtra("pay", true);
                    startActivity(intent1);
                } else {
                    finish();
                }
            }
        }
    }


}
