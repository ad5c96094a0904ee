/*
 * Wallet hub screen: on creation it fires two independent requests, one for the user's profile and
 * one for the wallet account, and keeps the first entry of each reply. Its buttons open account
 * details, a recharge flow, withdrawal and bank card management. Withdrawal is ignored until the
 * wallet request has succeeded, because it forwards the stored balance. The two replies may arrive
 * in either order.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.MeInfoBean;
import com.talvevex.zskche.bean.WalletBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeActivity extends BaseActivity {


    @BindView(R.id.text)
    TextView view;

    /**
     * Set to the first profile entry when the profile request returns status 1.
     */
    private MeInfoBean mMeinfoBean;
    /**
     * Stays null until the wallet request returns status 1; cash() does nothing while it is null.
     */
    private WalletBean mWalletBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);
        ButterKnife.bind(this);
        getCash();
    }

    /**
     * Builds a tooltip beside the text view that ignores touches both inside and outside it, so
     * only its own button closes it.
     */
    private void showArrow() {
        final SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(this)
                .anchorView(view)
                .gravity(Gravity.END)
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(false)
                .contentView(R.layout.recharge_tips)
                .maxWidth(500)
                .focusable(true)
                .showArrow(true)
                .arrowColor(Color.parseColor("#ee222222"))
                .build();
        simpleTooltip.show();
        simpleTooltip
                .findViewById(R.id.button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (simpleTooltip.isShowing())
                            simpleTooltip.dismiss();

                    }
                });
    }


    /**
     * Sends both requests at once with no ordering between them. Each success path reads
     * data.get(0), so each reply must hold at least one entry.
     */
    private void getCash() {
        RetrofitUtils.getPubService().getMyinfo().enqueue(new retrofit2.Callback<HttpResult<MeInfoBean>>() {
            @Override
            public void onResponse(Call<HttpResult<MeInfoBean>> call, Response<HttpResult<MeInfoBean>> response) {
                if (response.body() != null) {
                    if (response.body().status == 1) {
                        mMeinfoBean = response.body().data.get(0);
                    } else {
                        // A status other than 1 shows the server's info text and leaves
                        // mMeinfoBean unchanged.
                        ToastUtils.showString(getApplicationContext(), response.body().info);
                    }
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<MeInfoBean>> call, Throwable t) {
                ToastUtils.showNetError(getApplicationContext());
            }
        });

        RetrofitUtils.getPubService().getMyAccountInfo().enqueue(new retrofit2.Callback<HttpResult<WalletBean>>() {
            @Override
            public void onResponse(Call<HttpResult<WalletBean>> call, Response<HttpResult<WalletBean>> response) {
                dismissLoadingDialog();
                HttpResult<WalletBean> body = response.body();
                // A null body, a non-1 status or a failed request all leave mWalletBean as it was,
                // without telling the user.
                if (body != null && body.status == 1) {
                    mWalletBean = body.data.get(0);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<WalletBean>> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R.id.tips)
    public void tips() {
        gotoActivity(NewAccountDetailActivity.class);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.rechargeLayout)
    public void recharge() {
        // Opens the recharge flow with an empty "type" extra and a non-null "JumpType" extra.
        startActivity(new Intent(this, BussinerCashActivity.class)
                .putExtra("type", "").putExtra("JumpType", "JumpType"));
    }

    @OnClick(R.id.cashLayout)
    public void cash() {
        if (mWalletBean == null) {
            return;
        }
        // Passes the balance as text together with the key "type" to the withdrawal screen.
        gotoActivity(CarryCashActivity.class, new String[]{String.valueOf(mWalletBean.getBalance())}, new String[]{"type"});

    }


    @OnClick(R.id.cardLayout)
    public void card() {
        startActivity(new Intent(this, BankManagerActivity.class));
    }
}
