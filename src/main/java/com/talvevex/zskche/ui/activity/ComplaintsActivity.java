/*
 * Complaint form for a task: the intent extras choose and fill either a business-task card or a
 * shared-ad card, and the typed complaint is sent with the task id and type. initView copies
 * TaskId and type from the intent, and sendComplain later reuses both fields for the request. A
 * text watcher keeps a character counter in step with the input box. Submit checks the input,
 * shows a loading dialog, and posts through Retrofit. The activity closes only when the server
 * reports status 1.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.RoundImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 投诉
 */
public class ComplaintsActivity extends BaseActivity {

    @BindView(R.id.iv_task_icon)
    RoundImageView ivTaskIcon;//icon
    @BindView(R.id.text_list_company_name)
    TextView textListCompanyName;//公司名称
    @BindView(R.id.text_certificate)
    TextView textCertificate;//标签
    @BindView(R.id.text_anxious)
    TextView textAnxious;//紧急状态
    @BindView(R.id.text_company_bounty)
    TextView textCompanyBounty;//佣金
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.text_commission_hint)
    TextView textCommissionHint;//提成
    @BindView(R.id.text_recommend_counts)
    TextView textRecommendCounts;
    @BindView(R.id.text_company_schedule)
    TextView textCompanySchedule;
    @BindView(R.id.text_company_location)
    TextView textCompanyLocation;
    @BindView(R.id.ll_bus)
    LinearLayout llBus;
    @BindView(R.id.civ_icon)
    RoundImageView civIcon;
    @BindView(R.id.share_title)
    TextView shareTitle;
    @BindView(R.id.share_des)
    TextView shareDes;
    @BindView(R.id.text_see_counts)
    TextView textSeeCounts;
    @BindView(R.id.text_zan_counts)
    TextView textZanCounts;
    @BindView(R.id.text_share_counts)
    TextView textShareCounts;
    @BindView(R.id.text_hit)
    TextView textHit;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.edit_schedule_contexts)
    EditText editScheduleContexts;
    @BindView(R.id.text_context_counts)
    TextView textContextCounts;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * These fields are filled from intent extras in initView and mostly feed the card's TextViews
     * a single time.
     */
    private String city;
    private String is_verify, is_urgent, money, CompanyName, recommedNum, CompanySchedule;

    private String title, task_share_reward, share_click_reward, Clicks, Click_like, Already_share_num, hits, decript;
    private String CompanyImg;
    /**
     * The "" default does not survive a missing extra, because getStringExtra replaces it with
     * null.
     */
    private String TaskId = "";
    /**
     * The intent must carry a "type" extra, because initView overwrites this default with
     * getStringExtra (null if absent) and then calls equals on it.
     */
    private String type = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        ButterKnife.bind(this);
        // initView fills only the card views, not the input box, so the counter keeps its layout
        // text until the first edit.
        ClickEdit();
        initView();
    }

    private void initView() {
        TaskId = getIntent().getStringExtra("task_area_id");
        CompanyImg = getIntent().getStringExtra("CompanyImg");
        type = getIntent().getStringExtra("type");
        // The value "1" fills the business card inside llBus. Any other value, "0" included, hides
        // llBus and shows the ad card instead.
        if (type.equals("1")) {
            city = getIntent().getStringExtra("city");
            is_verify = getIntent().getStringExtra("is_verify");
            is_urgent = getIntent().getStringExtra("is_urgent");
            money = getIntent().getStringExtra("money");
            CompanyName = getIntent().getStringExtra("CompanyName");
            recommedNum = getIntent().getStringExtra("recommedNum");
            CompanySchedule = getIntent().getStringExtra("CompanySchedule");
            // The same CompanyImg URL goes to ivTaskIcon here and to civIcon in the ad branch.
            GlideUtils.loadToCircleView(this, CompanyImg, ivTaskIcon);
            textListCompanyName.setText(CompanyName);
            textCompanyBounty.setText(money);
            textCompanyLocation.setText(city);
            textRecommendCounts.setText(recommedNum);
            textCompanySchedule.setText(CompanySchedule);
        } else {
            title = getIntent().getStringExtra("title");
            task_share_reward = getIntent().getStringExtra("task_share_reward");
            share_click_reward = getIntent().getStringExtra("share_click_reward");
            Clicks = getIntent().getStringExtra("clicks");
            Click_like = getIntent().getStringExtra("clicklike");
            Already_share_num = getIntent().getStringExtra("AlreadyShareNum");
            hits = getIntent().getStringExtra("hits");
            decript = getIntent().getStringExtra("dec");
            llAd.setVisibility(View.VISIBLE);
            llBus.setVisibility(View.GONE);
            shareTitle.setText(title);
            GlideUtils.loadToCircleView(this, CompanyImg, civIcon);
            // String concatenation turns a missing hits extra into the text "null" rather than
            // failing.
            textHit.setText("\u70ed\u5ea6:  " + hits);
            shareDes.setText(decript);
            // The "" + prefix turns each count string, including null, into text before it is
            // passed to setText.
            textSeeCounts.setText("" + Clicks);
            textZanCounts.setText("" + Click_like);
            textShareCounts.setText("" + Already_share_num);

        }

    }

    /**
     * text_context_counts
     */
    private void ClickEdit() {
        editScheduleContexts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 37 characters shows "37/200". The 200 is only a display figure, and
                // this code does not enforce it.
                textContextCounts.setText(s.length() + "/200");
            }
        });
    }


    @OnClick({R.id.title_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit:
                // The check uses trimmed text, so input of only spaces counts as empty: it shows a
                // toast and sends no request.
                if (editScheduleContexts.getText().toString().trim().isEmpty()) {
                    ToastUtils.showString(this, "\u8bf7\u586b\u5199\u6295\u8bc9\u63cf\u8ff0");
                } else {
                    // The dialog opens before the request, and each callback in sendComplain
                    // closes it.
                    showLoadingDialog();
                    sendComplain();
                }
                break;
        }
    }

    private void sendComplain() {
        // Sends the same trimmed text that passed the empty check, together with TaskId and type
        // from initView.
        RetrofitUtils.getPubService().Complain(TaskId, type, editScheduleContexts.getText().toString().trim())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dismissLoadingDialog();
                        JsonObject jsonObject = response.body();
                        // A null body closes the dialog but shows nothing and keeps the form open.
                        if (jsonObject == null) {
                            return;
                        }
                        int status = jsonObject.get("status").getAsInt();
                        String info = jsonObject.get("info").getAsString();
                        // The server's info message is shown whatever the status, so on any status
                        // other than 1 the user sees it and can edit and resubmit.
                        ToastUtils.showString(ComplaintsActivity.this, info);
                        if (status == 1) finish();
                        Log.d("", "");
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissLoadingDialog();
                        Log.d("", "");
                        // A transport failure shows a fixed message and keeps the typed text for a
                        // retry.
                        ToastUtils.showString(ComplaintsActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38");
                    }
                });
    }

}
