/*
 * Shows a fixed deposit amount loaded from the server and lets the user continue to a recharge
 * screen with that amount. onCreate binds the views, wires the back button, registers a receiver
 * for the "pay_success" action, then starts the request. getData fills the amount and its hint
 * only when the response has a body whose status is 1, and hides the loading dialog in every case.
 * Tapping text_next forwards whatever textFixedMoney currently shows. A "pay_success" broadcast
 * opens IntegrityGold3Activity.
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
import com.talvevex.zskche.bean.IntegrityGold1Bean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 诚信金
 */

public class IntegrityGold1Activity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_fixed_money)
    TextView textFixedMoney;
    @BindView(R.id.text_integrity_gold_money)
    TextView textIntegrityGoldMoney;
    @BindView(R.id.text_fixed_money_hint)
    TextView textFixedMoneyHint;
    /**
     * Created together with the activity and registered for "pay_success" in initBroadCast.
     */
    IntegrityGoldBroadCastReiver broadCastReiver = new IntegrityGoldBroadCastReiver();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_1);
        // Must follow setContentView so the bound fields resolve in the inflated layout, and must
        // precede setOnClick, which uses headColumnView.
        ButterKnife.bind(this);
        setOnClick();
        // The receiver is registered before the request starts, so it listens from the moment the
        // screen is built.
        initBroadCast();
        getData();
    }
    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getIntegrityGrade().enqueue(new Callback<IntegrityGold1Bean>() {
            @Override
            public void onResponse(Call<IntegrityGold1Bean> call, Response<IntegrityGold1Bean> response) {
                // Both text fields read getData().getMoney(). A missing body or a status other
                // than 1 leaves the layout's original text.
                if(response.body()!=null&&response.body().getStatus()==1){
                    textFixedMoney.setText(response.body().getData().getMoney() + "");
                    // For example, money 5000 and period 12 give "锁定金额:5000，有效期合同：12".
                    textFixedMoneyHint.setText("锁定金额:" + response.body().getData().getMoney() + "，有效期合同：" + response.body().getData().getPeriod());
                }
                // Runs whether or not the status check passed, so the dialog closes on every
                // response.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<IntegrityGold1Bean> call, Throwable t) {
                // A network or conversion failure only closes the dialog. The amount fields keep
                // their layout text.
                dismissLoadingDialog();
            }
        });
    }
    private void initBroadCast() {
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("pay_success");
        registerReceiver(broadCastReiver,intentFilter);

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The base status-bar setup runs first, then StatusBarUtil is applied with 0 and llRoot.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.text_next)
    public void onClick() {
        // Sends the trimmed displayed amount under the key "TotalsPricas". If the response has not
        // arrived yet, this is the layout's initial text.
        gotoActivity(RechargeAccountActivity.class, new String[]{"TotalsPricas"}, new String[]{textFixedMoney.getText().toString().trim()});
    }
    /**
     * Each "pay_success" broadcast received while registered opens IntegrityGold3Activity.
     */
    private class IntegrityGoldBroadCastReiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            //加载页面
            gotoActivity(IntegrityGold3Activity.class);

        }
    }
}
