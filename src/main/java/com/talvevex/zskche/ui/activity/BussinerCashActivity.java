/*
 * Shows one balance screen in two modes chosen by the "type" extra. For "kuaidou" it relabels the
 * screen, hides the recharge button, loads the bean count and listens for a "pay_success"
 * broadcast that reloads it; for any other value it loads the cash account balance. Both loads run
 * through Retrofit callbacks that write the shown number into textMoneyCounts, and the click
 * handler later reads that same text to hand on to the exchange or withdrawal screen. A non-null
 * "JumpType" extra swaps the root background and is forwarded to each kuaidou follow-up screen,
 * and the receiver registered in kuaidou mode is released in onDestroy.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AccountBalanceBean;
import com.talvevex.zskche.bean.FastNumberBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账户金额界面
 */
public class BussinerCashActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.text_money_counts_hint)
    TextView textMoneyCountsHint;
    @BindView(R.id.text_money_counts)
    TextView textMoneyCounts;
    @BindView(R.id.text_recharge)
    TextView textRecharge;
    @BindView(R.id.text_withdraw)
    TextView textWithdraw;
    /**
     * Mode key read from the "type" extra in onCreate; onCreate and each button branch compare it
     * with "kuaidou".
     */
    private String Type = "";
    /**
     * Filled only by getKuaiDou from the response amount and sent, beside the shown count, to the
     * exchange screen; it stays empty until that request succeeds with status 1.
     */
    private String Amount = "";
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Set by getAccountBalance to the same text that is shown in textMoneyCounts.
     */
    private String currentCash = "";
    /**
     * Null when the extra is absent; a non-null value changes the background and is forwarded to
     * the kuaidou screens.
     */
    private String JumpType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiner_cash);
        ButterKnife.bind(this);
        Type = getIntent().getStringExtra("type");
        JumpType = getIntent().getStringExtra("JumpType");
        // Labels and icons are set before the request, so the screen reads as the bean view even
        // if loading fails; the receiver lets a finished purchase refresh the count.
        if (Type.equals("kuaidou")) {
            showKuaiDou();
            getKuaiDou();
            initBroadCast();
            textRecharge.setVisibility(View.GONE);
        } else {
            getAccountBalance();
        }
        if (JumpType != null) {
            llRoot.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_normal_head_bg));
        }
    }

    /**
     * Only called in kuaidou mode, so broadCastReceiver stays null in cash mode, and onDestroy
     * relies on that to decide whether to unregister.
     */
    private void initBroadCast() {
        broadCastReceiver = new BussinerCashBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(broadCastReceiver, intentFilter);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    /**
     * The loading dialog is dismissed on every outcome; a missing body or a transport failure
     * shows a service-error toast, while a body whose status is not 1 leaves the shown number
     * unchanged.
     */
    private void getAccountBalance() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getAccountBalance().enqueue(new Callback<AccountBalanceBean>() {
            @Override
            public void onResponse(Call<AccountBalanceBean> call, Response<AccountBalanceBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // Concatenating with an empty string turns the amount into text for display.
                    textMoneyCounts.setText("" + response.body().getData().getAmount());
                    currentCash = "" + response.body().getData().getAmount();
                }
            }

            @Override
            public void onFailure(Call<AccountBalanceBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    /**
     * Runs from onCreate and again on each "pay_success" broadcast; a transport failure shows a
     * network-error toast, unlike the service-error toast of the balance request.
     */
    private void getKuaiDou() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getFastNumber().enqueue(new Callback<FastNumberBean>() {
            @Override
            public void onResponse(Call<FastNumberBean> call, Response<FastNumberBean> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                if (response.body().getStatus() == 1) {
                    // The screen shows the bean count (getFast), while the separate amount is kept
                    // only in Amount for the exchange screen.
                    textMoneyCounts.setText("" + response.body().getData().getFast());
                    Amount = "" + response.body().getData().getAmount();
                }
            }

            @Override
            public void onFailure(Call<FastNumberBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so each icon gets bounds equal to
     * its minimum size before it is placed on the left of its button.
     */
    private void showKuaiDou() {
        titleTitle.setText("快豆");
        textMoneyCountsHint.setText("数量");
        textRecharge.setText("购买");
        textWithdraw.setText("兑换");
        textMoneyCountsHint.setText("数量");
        Drawable buyDrawble = ImageFactory.IntToDrawble(this, R.mipmap.icon_bussiner_buy);
        buyDrawble.setBounds(0, 0, buyDrawble.getMinimumWidth(), buyDrawble.getMinimumHeight());
        textRecharge.setCompoundDrawables(buyDrawble, null, null, null);
        Drawable ConvertDrawble = ImageFactory.IntToDrawble(this, R.mipmap.icon_bussiner_convert);
        ConvertDrawble.setBounds(0, 0, ConvertDrawble.getMinimumWidth(), ConvertDrawble.getMinimumHeight());
        textWithdraw.setCompoundDrawables(ConvertDrawble, null, null, null);
    }

    /**
     * In kuaidou mode the JumpType extra is added only when it is non-null, so the target screens
     * see no key at all rather than a null value.
     */
    @OnClick({R.id.title_back, R.id.text_details, R.id.text_recharge, R.id.text_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_details:
                if (Type.equals("kuaidou")) {
                    if (JumpType != null) {
                        gotoActivity(KuaiDouListActivity.class, new String[]{"JumpType"}, new String[]{JumpType});
                    } else gotoActivity(KuaiDouListActivity.class);
                } else gotoActivity(BussinerCashDetailsListActivity.class);
                break;
            case R.id.text_recharge:
                //充值
                if (Type.equals("kuaidou")) {
                    if (JumpType != null) {
                        gotoActivity(BuyKuaiDouActivity.class, new String[]{"JumpType"}, new String[]{JumpType});
                    } else gotoActivity(BuyKuaiDouActivity.class);
                } else gotoActivity(RechargeAccountActivity.class);
                break;
            case R.id.text_withdraw:
                if (Type.equals("kuaidou")) {
                    if (JumpType != null) {
                        // FastTotals comes from the on-screen text, so before getKuaiDou succeeds
                        // it carries the layout's initial text and Amount is still empty.
                        gotoActivity(KuaiDouExchangeActivity.class, new String[]{"FastTotals", "Amount", "JumpType"}, new String[]{textMoneyCounts.getText().toString(), Amount, JumpType});
                    } else
                        gotoActivity(KuaiDouExchangeActivity.class, new String[]{"FastTotals", "Amount"}, new String[]{textMoneyCounts.getText().toString(), Amount});

                } else {
                    // Cash mode hands the displayed balance, trimmed, to the withdrawal screen as
                    // "total_money".
                    Intent intent = new Intent(this, CarryCashActivity.class);
                    //提现
                    intent.putExtra("total_money", textMoneyCounts.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Non-null only after initBroadCast has run.
     */
    BussinerCashBroadCastReceiver broadCastReceiver;

    private class BussinerCashBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast re-requests the count, so the loading dialog appears again.
            getKuaiDou();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // cash mode, where none was registered, must skip this call.
        if (broadCastReceiver != null)
            unregisterReceiver(broadCastReceiver);
    }
}
