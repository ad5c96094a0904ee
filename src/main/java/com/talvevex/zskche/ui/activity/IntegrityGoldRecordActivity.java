/*
 * Shows the detail of one integrity-gold record whose id comes from the launching intent's "logid"
 * extra. onCreate binds the views, sets up the header back button, then Data() requests the
 * record. When the reply has status 1, the first element of its data list goes to initData, which
 * fills the text views. A loading dialog stays up for the whole request, and service errors or
 * other statuses are reported by toast.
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
import com.talvevex.zskche.bean.IntegrityGoldRecordBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntegrityGoldRecordActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_category)
    TextView textCategory;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.text_effective_date)
    TextView textEffectiveDate;
    @BindView(R.id.text_time_begin)
    TextView textTimeBegin;
    @BindView(R.id.text_pay_way)
    TextView textPayWay;
    @BindView(R.id.text_pay_user)
    TextView textPayUser;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    String logid;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrity_gold_record);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and Data() sends whatever value
        // ends up here.
        logid = getIntent().getStringExtra("logid");
        setOnClick();
        // Must come after logid is read, because the request is built from it.
        Data();
    }

    /**
     * Shows the loading dialog before enqueueing; every path through the callback dismisses it.
     */
    private void Data() {
        showLoadingDialog();
        // Retrofit on Android delivers these callbacks on the main thread, so the views and dialog
        // are touched directly.
        RetrofitUtils.getPubService().getIntergrityInfo(logid).enqueue(new Callback<IntegrityGoldRecordBean>() {
            @Override
            public void onResponse(Call<IntegrityGoldRecordBean> call, Response<IntegrityGoldRecordBean> response) {
                IntegrityGoldRecordBean body = response.body();
                // A null body, such as from an unsuccessful HTTP reply, is reported as a service
                // error rather than read.
                if (body == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else if (body.getStatus() == 1) {
                    // Only the first record is displayed. A null or empty list leaves the layout's
                    // default texts and shows no message.
                    if (body.getData() != null && !body.getData().isEmpty()) {
                        initData(body.getData().get(0));
                    }
                } else {
                    ToastUtils.showString(body.getInfo());
                }
                // Reached on every branch of onResponse, so the dialog closes whatever the status.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<IntegrityGoldRecordBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    private void initData(IntegrityGoldRecordBean.DataBean datas) {
        // Order type 17 is drawn with a "+" prefix in text_fb5959. Every other type gets "-" in
        // text_333. For example, amount 50 with type 17 shows "+50".
        if (datas.getOrder_type() == 17) {
            textAccount.setText("+" + datas.getAmount());
            textAccount.setTextColor(getResources().getColor(R.color.text_fb5959));
        } else {
            textAccount.setText("-" + datas.getAmount());
            textAccount.setTextColor(getResources().getColor(R.color.text_333));
        }
        textCategory.setText(datas.getDescription());
        textState.setText(datas.getState());
        textEffectiveDate.setText(datas.getPeriod());
        textTimeBegin.setText(datas.getTime_cr());
        // The numeric pay-way code is turned into a label by Payways before display.
        textPayWay.setText(Payways(datas.getPay_way()));
        textPayUser.setText(datas.getUserName());
        // Appending "" turns the value into text before it reaches setText.
        textOrderNumber.setText(datas.getLiushui_no() + "");
    }


    private void setOnClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 支付方式
     */
    private String Payways(int way) {
        // 1 gives the Alipay label and 2 the WeChat label. Any other value, 0 and unknown codes
        // included, falls through to the UnionPay label.
        return way == 1 ? "支付宝" : way == 2 ? "微信" : "银联";
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup, so this translucent setting for llRoot with alpha 0 is the
        // one left in effect.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
