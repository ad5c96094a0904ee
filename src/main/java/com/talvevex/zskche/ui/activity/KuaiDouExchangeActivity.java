/*
 * Converts a user's quick-bean balance into money. initView parses the "FastTotals" balance and
 * the "Amount" figure from string extras, and switches to an orange theme when a "JumpType" extra
 * is present. Each edit of the amount field enables or disables the next button. setAmount then
 * shows the money value, at 100 beans per unit, and the remaining balance, or caps the input at
 * the balance. The next button checks the input and posts it to the conversion endpoint. A
 * response with status 1 sends the "exchange_kuai_dou_success" broadcast and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.FastNumberBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：快豆兑换
 */

public class KuaiDouExchangeActivity extends BaseActivity {
    @BindView(R.id.text_kuaidou_counts)
    TextView textKuaidouCounts;
    @BindView(R.id.text_exchange_counts)
    TextView textExchangeCounts;
    @BindView(R.id.text_money_counts)
    TextView textMoneyCounts;
    @BindView(R.id.text_kuaidou_counts_hint)
    TextView textKuaidouCountsHint;
    @BindView(R.id.text_leave_kuaidou)
    TextView textLeaveKuaidou;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.edit_prices)
    EditText editPrices;
    /**
     * Only whether this is null matters; its value is never read.
     */
    private String JumpType;
    @BindView(R.id.view_head_bg)
    View viewHeadBg;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    /**
     * FastTotals is the upper bound for any exchange. Amount is only displayed.
     */
    private Double FastTotals, Amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaidou_exchange);
        ButterKnife.bind(this);
        setClick();
        initView();
    }

    private void initView() {
        JumpType = getIntent().getStringExtra("JumpType");
        if (JumpType != null) {
            headColumnView.OragerBackground();
            viewHeadBg.setBackground(ImageFactory.IntToDrawble(this, R.mipmap.icon_top_states_small_orange_bg));
            llBg.setBackgroundResource(R.drawable.shape_kuaidou_exchange_orange_bg);
            textNext.setBackgroundResource(R.drawable.selector_recharge_orange_account);
        }
        // Both extras must be present and numeric, or Double.valueOf throws while the screen is
        // being created.
        FastTotals = Double.valueOf(getIntent().getStringExtra("FastTotals"));

        Amount = Double.valueOf(getIntent().getStringExtra("Amount"));

        // Doubles print with a decimal part, so a balance of 120 shows as "120.0".
        textKuaidouCounts.setText(FastTotals + "");

        textExchangeCounts.setText(Amount + "");

        textLeaveKuaidou.setText("剩余快豆：" + FastTotals);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editPrices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next button is only enabled while the field holds text.
                if (s.length() > 0) {
                    textNext.setEnabled(true);
                } else {
                    textNext.setEnabled(false);
                }
                if (s.toString().length() > 0) {
                    setAmount(s.toString());
                }
            }
        });

    }

    /**
     * 设置可兑换个数
     */
    private void setAmount(String toString) {
        // Input above the balance is replaced by the balance. With a balance of 120, typing "150"
        // sets the text to "120.0". That edit runs afterTextChanged again, and now the else branch
        // shows money 1.2 and remaining 0.0 and moves the cursor to the end.
        if (Double.valueOf(toString) > FastTotals) {

            editPrices.setText(FastTotals + "");
        } else {
            // Divides the bean count by 100 to get money; for example "250" shows 2.5.
            textMoneyCounts.setText(Double.valueOf(toString) / 100 + "");
            textLeaveKuaidou.setText("剩余快豆：" + (FastTotals - Double.valueOf(toString)));
            //控制光标
            editPrices.setSelection(editPrices.getText().length());
        }
    }

    //兑换接口
    private void exchangeKuaiDou(String price) {
        showLoadingDialog();
        RetrofitUtils.getPubService().FastConversion(price).enqueue(new Callback<FastNumberBean>() {
            @Override
            public void onResponse(Call<FastNumberBean> call, Response<FastNumberBean> response) {
                dismissLoadingDialog();
                // A null body shows a generic service error and leaves the screen open so the user
                // can retry.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // The server's info text is shown for every status. Only status 1 broadcasts
                // success and closes the screen.
                ToastUtils.showString(response.body().getInfo());
                if (response.body().getStatus() == 1) {
                    sendBroadcast(new Intent().setAction("exchange_kuai_dou_success"));
                    finish();
                }

            }

            @Override
            public void onFailure(Call<FastNumberBean> call, Throwable t) {
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    @OnClick(R.id.text_next)
    public void onClick() {

        if (editPrices.getText().toString().isEmpty()) {

            ToastUtils.showString("请输入快豆数量");
        } else {
            // Checks the balance again, since the text could exceed it at the moment of the tap.
            // This check trims the input, but the value sent below is not trimmed.
            if (Double.valueOf(editPrices.getText().toString().trim()) > FastTotals) {

                ToastUtils.showString("暂无快豆可兑换！");
            } else {
                exchangeKuaiDou(editPrices.getText().toString());
            }
        }
    }
}
