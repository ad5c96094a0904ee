/*
 * A wallet overview screen. getDataFromServer loads account info and shows the first WalletBean
 * returned: balance, the previous month's earnings, the total and the bank card count.
 * Pull-to-refresh and the retry button call the same loader. A "wallet_info_changed" broadcast
 * only sets a flag, and onStart reloads when the flag is set. When the loaded balance differs from
 * the "CurrentSum" extra, the screen sends a "refresh_menoy" broadcast. The receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.WalletBean;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyaccountActivity extends BaseActivity {

    @BindView(R.id.text_wallet_extra)
    TextView textWalletExtra;
    @BindView(R.id.earnint_month)
    TextView earnintMonth;
    @BindView(R.id.earnint_total)
    TextView earnintTotal;
    @BindView(R.id.text_card_num)
    TextView textCardNum;
    @BindView(R.id.fl_myCard)
    FrameLayout flMyCard;

    /**
     * Null until the first successful load; the cash-out button does nothing while it is null.
     */
    private WalletBean mWalletBean;
    private WalletChangeReceiver mWalletReceiver;
    /**
     * Set by the receiver and cleared only after a successful load, so a failed reload leaves it
     * true and the next onStart tries again.
     */
    private boolean isWalletInfoChanged = false;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    /**
     * Stays "" when the launching intent has no "CurrentSum" extra, and in that case any non-empty
     * balance counts as different in initView.
     */
    private String myCurrentSum = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        ButterKnife.bind(this);
        // The error panel stays hidden until a request fails or returns no usable data.
        errorView.setVisibility(View.GONE);
        getDataFromServer();

        mWalletReceiver = new WalletChangeReceiver();
        IntentFilter intentFilter = new IntentFilter("wallet_info_changed");
        // Registered for the whole life of the activity, paired with unregisterReceiver in
        // onDestroy.
        registerReceiver(mWalletReceiver, intentFilter);
        if (getIntent().getStringExtra("CurrentSum") != null) {
            myCurrentSum = getIntent().getStringExtra("CurrentSum");
        }
        initPullToRefreshScrollView(mPullRefreshScrollView);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getDataFromServer();
            }
        });
    }

    private void getDataFromServer() {
        Logger.d("changed");
        showLoadingDialog();
        RetrofitUtils.getPubService().getMyAccountInfo().enqueue(new Callback<HttpResult<WalletBean>>() {
            @Override
            public void onResponse(Call<HttpResult<WalletBean>> call, Response<HttpResult<WalletBean>> response) {
                MyaccountActivity.this.dismissLoadingDialog();
                HttpResult<WalletBean> body = response.body();
                // Success requires status 1 and a non-empty data list; only the first entry is
                // used and the rest are ignored.
                if (body != null && body.status == 1 && body.data != null && !body.data.isEmpty()) {
                    mWalletBean = body.data.get(0);
                    initView();
                    isWalletInfoChanged = false;
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                }
                // Called on the success path, the failure path and onFailure alike, so the
                // pull-to-refresh animation always ends.
                mPullRefreshScrollView.onRefreshComplete();

            }

            @Override
            public void onFailure(Call<HttpResult<WalletBean>> call, Throwable t) {
                errorView.setVisibility(View.VISIBLE);
                MyaccountActivity.this.dismissLoadingDialog();
                mPullRefreshScrollView.onRefreshComplete();
            }
        });
    }

    private void initView() {

        // myCurrentSum is never updated here, so every successful load whose balance still differs
        // from the launch value sends the broadcast again.
        if(!myCurrentSum.equals(mWalletBean.getBalance())){
            sendBroadcast(new Intent().setAction("refresh_menoy"));
        }
        textWalletExtra.setText(mWalletBean.getBalance() +"");
        earnintMonth.setText(mWalletBean.getPrev_month_amount()+"");
        earnintTotal.setText(mWalletBean.getTotal_amount()+"");
        // Shows the card count followed by the suffix "张".
        textCardNum.setText(String.valueOf(mWalletBean.getBank_card_num() + "张"));

    }

    /**
     * Some ids appear as numeric literals; a click only does something when its view id matches
     * one of the R.id cases below.
     */
    @OnClick({R.id.title_back, R.id.title_next, 2131755729, 2131755730, 2131755731, 2131755733, 2131756090, 2131755732})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_next:
                startActivity(new Intent(this, NewAccountDetailActivity.class));
                break;
            case R.id.text_take_cash:
                if (mWalletBean == null) {
                    break;
                }
                Intent intent = new Intent(this, CarryCashActivity.class);
                // The loaded balance is passed to the cash-out screen as "total_money".
                intent.putExtra("total_money", mWalletBean.getBalance());
                startActivity(intent);
                break;
            case R.id.text_take_recharge:
                // Opens recharge with an empty type and a JumpType extra.
                startActivity(new Intent(this, RechargeAccountActivity.class).putExtra("type", "").putExtra("JumpType","JumpType"));
                break;
            case R.id.fl_myCard:
                startActivity(new Intent(this, BankManagerActivity.class));
                break;
            case R.id.btn_retry:
                getDataFromServer();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on first launch, but the flag is false then, so the request made in
        // onCreate is not repeated.
        if(isWalletInfoChanged) {
            getDataFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mWalletReceiver);
    }

    private class WalletChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only marks the data as stale; the reload waits for onStart, so no request runs while
            // the screen is in the background.
            isWalletInfoChanged = true;
        }
    }
}
