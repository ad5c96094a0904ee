/*
 * Shows the name, end date and price of an E member service fetched from the server, and lets the
 * user go on to payment or open the service agreement. onCreate binds views and then runs
 * initView. initView hooks the header back button to finish, registers a receiver for the
 * pay_success and successful_weixin_pay broadcasts, and only then starts the request. A status 1
 * response fills the labels and stores dataBean, which both click paths depend on. Either
 * broadcast opens OpenEMemberSuccessActivity and closes this screen, and onDestroy unregisters the
 * receiver.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.StartDredgeBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenEMemberActivity extends BaseActivity {

    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_01)
    TextView text01;
    @BindView(R.id.text_service_name)
    TextView textServiceName;
    @BindView(R.id.text_service_time)
    TextView textServiceTime;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.text_prices)
    TextView textPrices;
    @BindView(R.id.text_pay)
    TextView textPay;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Created and registered in initView and unregistered in onDestroy; both calls must act on
     * this same instance.
     */
    OpenEMemberReceiverBroadCast openEMemberReceiverBroadCast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_e_member);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Null until a response with status 1 arrives; onClick checks it before starting payment or
     * opening the agreement.
     */
    StartDredgeBean.DataBean dataBean;

    private void initView() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //支付交易结果广播名称
        openEMemberReceiverBroadCast = new OpenEMemberReceiverBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        intentFilter.addAction("successful_weixin_pay");
        // Registered before the request starts, so a payment result broadcast is caught from here
        // until onDestroy.
        registerReceiver(openEMemberReceiverBroadCast, intentFilter);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The dialog is dismissed in both callbacks, so it closes on success, on a status other
        // than 1, and on network failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().StartDredge().enqueue(new Callback<StartDredgeBean>() {
            @Override
            public void onResponse(Call<StartDredgeBean> call, Response<StartDredgeBean> response) {
                dismissLoadingDialog();
                // Only a non-null body with status 1 counts. Any other response leaves the labels
                // and dataBean unchanged, so the pay tap stays inert.
                if (response.body() != null && response.body().getStatus() == 1) {
                    textServiceTime.setText("至" + response.body().getData().getActivation_time());
                    textServiceName.setText(response.body().getData().getService_name());
                    // The expense is shown with 元 appended, so an expense of 99 displays as 99元;
                    // onClick passes the same value on as PayMenoy.
                    textPrices.setText(response.body().getData().getExpense() + "元");
                    dataBean = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<StartDredgeBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Applies a status bar alpha of 0, with llRoot passed as the view to offset below the
        // status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.text_pay, R.id.ll_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_pay:
                // With no data loaded there is no amount to pass, so the tap is ignored without
                // any message.
                if (dataBean == null) {
                    break;
                }
                // Passes type emember, an empty share_id and the loaded expense as PayMenoy to
                // PayCommissionActivity.
                startActivity(new Intent(this, PayCommissionActivity.class).putExtra("type", "emember").putExtra("share_id", "").putExtra("PayMenoy", dataBean.getExpense()));
                break;
            case R.id.ll_protocol:
                // Shows the 暂无服务协议 toast instead when the data has not loaded yet or the agreement
                // link is empty.
                if(dataBean!=null&& !dataBean.getLink_url_agreement().isEmpty()){
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "招商快车E会员服务协议");
                    intent.putExtra("strUrl", dataBean.getLink_url_agreement());
                    startActivity(intent);
                }else {
                    ToastUtils.showString("暂无服务协议");
                }

                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(openEMemberReceiverBroadCast);
    }

    /**
     * 支付结果广播
     */
    private class OpenEMemberReceiverBroadCast extends BroadcastReceiver {

        /**
         * Handles both registered actions the same way without reading the intent: it opens the
         * success screen and closes this one.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            gotoActivity(OpenEMemberSuccessActivity.class);
            finish();
        }
    }

}
