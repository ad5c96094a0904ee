/*
 * Read-only view of the deposit record. The CompanyIntegrity request used by
 * IntegrityGold3Activity fills the amount, start and end times and title, but this screen has no
 * withdraw or extend actions and keeps no amount. The header's left button finishes the activity,
 * and its right text opens IntegrityGoldRecordListActivity through IsLogingotoAcitivy. The loading
 * dialog is shown before the request and closed on both outcomes.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyIntegrityBean;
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

public class IntegrityGoldPastActivity extends BaseActivity {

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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_past);
        ButterKnife.bind(this);
        setOnclick();
        // setOnclick runs before the request starts, so the header works while data is loading.
        getDate();
    }

    private void setOnclick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses IsLogingotoAcitivy rather than the gotoActivity call IntegrityGold3Activity
                // makes for its own right-hand link.
                IsLogingotoAcitivy(IntegrityGoldRecordListActivity.class);
            }
        });
    }

    private void getDate() {
        showLoadingDialog();
        RetrofitUtils.getPubService().CompanyIntegrity().enqueue(new Callback<CompanyIntegrityBean>() {
            @Override
            public void onResponse(Call<CompanyIntegrityBean> call, Response<CompanyIntegrityBean> response) {
                // A missing body or a status other than 1 leaves all four fields at their layout
                // text.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // For example, an integrity_money of 1500 is shown as "金额：1500".
                    textMoneyCounts.setText("金额：" + response.body().getData().getIntegrity_money());
                    textIntegrityStartTime.setText(response.body().getData().getStartTime());
                    textIntegrityEndTime.setText(response.body().getData().getEndTime());
                    textState.setText(response.body().getData().getTitle());
                }
                // Closes the dialog after the fields are filled, or immediately if the check
                // failed.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CompanyIntegrityBean> call, Throwable t) {
                // A failed call only closes the dialog. No error message is shown here, unlike the
                // actions in IntegrityGold3Activity.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);

    }
}
