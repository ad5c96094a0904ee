/*
 * Shows one small-task order, fetched by the id passed in the intent extra task_id, and lets the
 * user cancel it. onCreate hides the error view and calls getDataFromServer. A good response
 * stores the first detail record in smallOrderDetail, and initView fills the bound views from it.
 * An empty or failed response shows the error view, whose retry button repeats the same request.
 * The cancel button posts a cancel request; on status 1 it broadcasts a change, returns RESULT_OK
 * and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.bean.SmallOrderDetail;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.InfoDesView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * 小任务订单
 */

public class SmallTaskOrderActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have run.
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_des)
    TextView textDes;
    @BindView(R.id.contact_name)
    InfoDesView contactName;
    @BindView(R.id.contact_phone)
    InfoDesView contactPhone;
    @BindView(R.id.task_num)
    InfoDesView taskNum;
    @BindView(R.id.task_time)
    InfoDesView taskTime;
    @BindView(R.id.task_status)
    InfoDesView taskStatus;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    /**
     * Null until the first successful load; the title click and initView both read it.
     */
    private SmallOrderDetail smallOrderDetail;
    /**
     * Read once from the intent; retry and cancelTask both reuse it, so they act on the order the
     * screen was opened for.
     */
    private String small_task_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smalltask_order);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        small_task_id = getIntent().getStringExtra("task_id");
        // Starts hidden; the load callbacks show or hide it from then on.
        errorView.setVisibility(View.GONE);
        getDataFromServer(small_task_id);
    }

    @OnClick({R.id.title_back, R.id.btn_submit, R.id.rl_title, R.id.btn_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit:
                cancelTask();
                break;
            // Opens the task detail screen with the task id stored inside the loaded order, not
            // small_task_id; the click does nothing before data has loaded.
            case R.id.rl_title:
                if(smallOrderDetail!=null){
                    Intent intent = new Intent(SmallTaskOrderActivity.this, SmallTaskDetailActivity.class);
                    intent.putExtra("task_id",smallOrderDetail.getMessage_task_id());
                    startActivity(intent);
                }
                break;
            case R.id.btn_retry:
                getDataFromServer(small_task_id);
                break;
        }
    }

    /**
     * 根据任务id获取数据
     * @param task_id
     */
    private void getDataFromServer(String task_id){
        // The loading dialog is dismissed on both the response and the failure path.
        showLoadingDialog();
        RetrofitUtils.getPubService().getSmallOrderDetail(task_id).enqueue(new Callback<HttpResult<SmallOrderDetail>>() {
            @Override
            public void onResponse(Call<HttpResult<SmallOrderDetail>> call, Response<HttpResult<SmallOrderDetail>> response) {
                dismissLoadingDialog();
                // A missing body, a null data list or an empty list are all treated as a load
                // error; otherwise only element 0 of the list is used.
                if(response.body()==null || response.body().data==null || response.body().data.isEmpty()){
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                smallOrderDetail = response.body().data.get(0);
                errorView.setVisibility(View.GONE);
                initView();
            }

            @Override
            public void onFailure(Call<HttpResult<SmallOrderDetail>> call, Throwable t) {
                dismissLoadingDialog();
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView(){
        GlideUtils.loadCornerImg(this,smallOrderDetail.getTask_logo(), imgLogo);
        textTitle.setText(smallOrderDetail.getTitle());
        textMoney.setText(smallOrderDetail.getCommission());
        textDes.setText(smallOrderDetail.getMessage());
        contactName.setInfoDesText(smallOrderDetail.getLinkman());
        contactPhone.setInfoDesText(smallOrderDetail.getPhone());
        contactName.setInfoDesText(smallOrderDetail.getLinkman());
        taskNum.setInfoDesText(smallOrderDetail.getTask_order_sn());
        taskTime.setInfoDesText(smallOrderDetail.getAddtime());
        taskStatus.setInfoDesText(smallOrderDetail.getStatus_str());
        // The submit button, which runs cancelTask, shows only when the status string parses to 0:
        // "0" shows it and "1" hides it.
        btnSubmit.setVisibility(Integer.valueOf(smallOrderDetail.getStatus())==0?View.VISIBLE:View.GONE);
    }

    /**
     * 根据订单id取消订单
     */
    private void cancelTask(){
        showLoadingDialog();
        RetrofitUtils.getPubService().cancelSmallOrder(small_task_id).enqueue(new Callback<SimpleHttpResult>() {
            @Override
            public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                dismissLoadingDialog();
                SimpleHttpResult httpResult = response.body();
                // A null body, as Retrofit gives for a non-2xx response, shows a generic service
                // error and leaves the screen open.
                if(httpResult==null){
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // The server's info text is shown whatever the status; only status 1 counts as a
                // successful cancel.
                ToastUtils.showString(httpResult.getInfo());
                if(httpResult.getStatus()==1){
                    // The broadcast with action taskcenter_frgment_changed lets receivers refresh,
                    // and RESULT_OK informs the caller before the activity closes.
                    sendBroadcast(new Intent("taskcenter_frgment_changed"));
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError();
            }
        });
    }
}
