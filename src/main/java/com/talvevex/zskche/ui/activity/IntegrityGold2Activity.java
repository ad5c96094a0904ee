/*
 * Static deposit screen that binds its views and loads no data, so the amount fields keep whatever
 * the layout holds. The header's left button finishes the activity. Tapping text_pay opens
 * IntegrityGold3Activity.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

/**
 * 诚信金
 */

public class IntegrityGold2Activity extends BaseActivity {

    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_integrity_gold_money)
    TextView textIntegrityGoldMoney;
    @BindView(R.id.text_fixed_money)
    TextView textFixedMoney;
    @BindView(R.id.text_pay)
    TextView textPay;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_2);
        // Binding has to happen after setContentView and before setOnClick reads headColumnView.
        ButterKnife.bind(this);
        setOnClick();
    }

    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Same status-bar treatment as the other deposit screens: base setup, then StatusBarUtil
        // with 0 and llRoot.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick(R.id.text_pay)
    public void onClick() {
        // No string extras are passed here, unlike the call to RechargeAccountActivity in
        // IntegrityGold1Activity.
        gotoActivity(IntegrityGold3Activity.class);
    }
}
