/*
 * Shows the current deposit record and lets the user extend it or withdraw it to the cash account.
 * onCreate reads an optional "TotalPrices" extra into totalPrices, wires the header buttons, and
 * then getDate loads the record and stores its amount in IntegrityGold. Withdraw opens a confirm
 * dialog whose right button runs Cash. On status 1, Cash adds IntegrityGold to totalPrices,
 * broadcasts "extract_integrity_gold", opens BussinerCashActivity with the sum and finishes.
 * Extend runs Postpone, which only toasts the server's message. Both requests close the loading
 * dialog first and report a null body or failure with a service-error toast.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyIntegrityBean;
import com.talvevex.zskche.dialog.CommonlyUsedDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 诚信金
 */

public class IntegrityGold3Activity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_money_counts)
    TextView textMoneyCounts;
    @BindView(R.id.text_integrity_start_time)
    TextView textIntegrityStartTime;
    @BindView(R.id.text_integrity_end_time)
    TextView textIntegrityEndTime;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.text_withdraw)
    TextView textWithdraw;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_prolong)
    TextView textProlong;
    /**
     * Base cash figure. Cash adds the loaded deposit to it before passing it on.
     */
    private double totalPrices;
    //提取诚信金
    private double IntegrityGold;
    /**
     * Created on the first withdraw tap and reused on later taps.
     */
    CommonlyUsedDialog commonlyUsedDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_3);
        ButterKnife.bind(this);
        // Double.valueOf parses a decimal string, e.g. "1500.5" gives 1500.5. Without the extra
        // (opened after paying the deposit) it stays 0.
        if (getIntent().hasExtra("TotalPrices")) {
            // A value that is not a decimal number makes Double.valueOf throw a
            // NumberFormatException during onCreate.
            totalPrices = Double.valueOf(getIntent().getStringExtra("TotalPrices"));
        }


        setOnclick();
        getDate();
    }

    private void setOnclick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header's right text opens the deposit detail list.
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(IntegrityGoldDeatailListActivity.class);
            }
        });
    }


    private void getDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyIntegrity().enqueue(new Callback<CompanyIntegrityBean>() {
            @Override
            public void onResponse(Call<CompanyIntegrityBean> call, Response<CompanyIntegrityBean> response) {
                if (response.body() != null && response.body().getStatus() == 1) {
                    textMoneyCounts.setText("金额：" + response.body().getData().getIntegrity_money());
                    // The same integrity_money shown above is converted to a double here. For
                    // example, "1500" gives 1500.0, which Cash later adds to totalPrices.
                    IntegrityGold = Double.valueOf(response.body().getData().getIntegrity_money());
                    textIntegrityStartTime.setText(response.body().getData().getStartTime());
                    textIntegrityEndTime.setText(response.body().getData().getEndTime());
                    textState.setText(response.body().getData().getTitle());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CompanyIntegrityBean> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    //展期
    private void Postpone() {
        showLoadingDialog();
        RetrofitUtils.getPubService().Postpone().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                // Retrofit leaves body() null for non-success HTTP responses, which are reported
                // as a service error.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                String info = response.body().get("info").getAsString();
                int stutas = response.body().get("status").getAsInt();
                if (stutas == 1) {
                }
                // The server's info text is shown for any non-null response, whatever the status.
                ToastUtils.showString(info);

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.text_withdraw, R.id.text_prolong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_withdraw:
                //提取诚信金
                initDialog();
                break;
            case R.id.text_prolong:
                Postpone();
                break;
        }
    }

    private void initDialog() {
        // The dialog is built once with its fixed message and reused afterwards.
        if (commonlyUsedDialog == null) {
            commonlyUsedDialog = new CommonlyUsedDialog(IntegrityGold3Activity.this, "诚信金将转到您的现金账户");
        }
        commonlyUsedDialog.show();
        // The callbacks are attached on every tap, after show(). The right button starts Cash, and
        // the left button does nothing here.
        commonlyUsedDialog.setCommonlyUsedInterFace(new CommonlyUsedDialog.CommonlyUsedInterFace() {

            @Override
            public void CommonlyUsedRightBottom() {
                Cash();
            }

            @Override
            public void CommonlyUsedLeftBottom() {

            }
        });
    }

    //提取诚信金
    private void Cash() {

        showLoadingDialog();

        RetrofitUtils.getPubService().extractIntegrityAccount().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The dialog closes before any toast or navigation, so it is never left showing
                // over the next screen.
                dismissLoadingDialog();

                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                int stutas = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                // Only status 1 changes the total, notifies other receivers and leaves the screen.
                // Other statuses just show info.
                if (stutas == 1) {

                    // Adds the loaded integrity_money, e.g. 1500 + 50000 = 51500.
                    totalPrices = totalPrices + IntegrityGold;
                    sendBroadcast(new Intent().setAction("extract_integrity_gold"));
                    // A double turns into text with a decimal part. For example, 51500.0 + ""
                    // sends "51500.0" as currentCash, with type "cash".
                    gotoActivity(BussinerCashActivity.class, new String[]{"type", "currentCash"}, new String[]{"cash", totalPrices + ""});
                    // Finishing removes this screen from the back stack, so Back from the cash
                    // screen does not return to an already emptied deposit.
                    finish();
                }
                // Runs on success too, after navigation has been requested.
                ToastUtils.showString(info);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }
}
