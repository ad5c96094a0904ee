/*
 * Shows one task order's details fetched with the ids in the launching intent, and lets the user
 * open the underlying task or give it up. onCreate reads the extras and starts getData, whose
 * response fills the views, stores the first record in mDetail and decides whether the give-up
 * button appears. Both the task-row click and giveUp depend on mDetail, so they only act after a
 * successful load.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskOrderDetailBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListDetailAct extends LoadingActivity {
    /**
     * Query values from the intent, passed unchanged to getTaskDetail; mType also decides give-up
     * visibility.
     */
    private String mType, task_area_id, channel_id, hasGrabTaskId;
    /**
     * First record of the last successful response; null until then.
     */
    private TaskOrderDetailBean.DataBean mDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list_detail);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("任务详情");
        Bundle extras = getIntent().getExtras();
        // extras.get accepts any stored type, so an int 1 or a string "1" both become "1"; a
        // missing type becomes an empty string.
        Object type = extras == null ? null : extras.get("type");
        mType = type == null ? "" : String.valueOf(type);
        task_area_id = getIntent().getStringExtra("id");
        channel_id = getIntent().getStringExtra("channel_id");
        hasGrabTaskId = getIntent().getStringExtra("hasGrabTaskId");
        // Hidden until the response shows whether this order can be given up.
        findViewById(R.id.btn_give_up).setVisibility(View.GONE);
        findViewById(R.id.btn_give_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUp();
            }
        });
        findViewById(R.id.rl_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded do nothing.
                if (mDetail != null) {
                    startActivity(new Intent(TaskListDetailAct.this, BusTaskDetailActivity.class)
                            .putExtra("task_area_id", mDetail.getTask_area_id()).putExtra("type", "BusinessTaskActivity"));
                }
            }
        });
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getTaskDetail(task_area_id, mType, channel_id, hasGrabTaskId).enqueue(new Callback<TaskOrderDetailBean>() {
            @Override
            public void onResponse(Call<TaskOrderDetailBean> call, Response<TaskOrderDetailBean> response) {
                dismissLoadingDialog();
                TaskOrderDetailBean body = response.body();
                // A missing body or an empty data list counts as a server error; the views keep
                // their layout defaults and mDetail stays as it was.
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                mDetail = body.getData().get(0);
                GlideUtils.loadToCircleView(TaskListDetailAct.this, mDetail.getLogo_path(), (ImageView) findViewById(R.id.iv_task_icon));
                ((TextView) findViewById(R.id.text_task_name)).setText(mDetail.getName());
                ((TextView) findViewById(R.id.text_location)).setText(mDetail.getLocation());
                ((TextView) findViewById(R.id.text_amount)).setText("￥" + mDetail.getAmount());
                ((TextView) findViewById(R.id.text_schedule)).setText("招商进度" + mDetail.getDone_process());
                ((TextView) findViewById(R.id.text_res_name)).setText(mDetail.getChannel_name());
                ((TextView) findViewById(R.id.text_res_contact)).setText(mDetail.getLinkman() + "  " + mDetail.getTel());
                // Only types "1" and "2" show the button; type "3" or an empty type leaves it
                // hidden. Because it becomes visible only here, after mDetail is set, giveUp is
                // reached only with mDetail loaded.
                findViewById(R.id.btn_give_up).setVisibility("1".equals(mType) || "2".equals(mType) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<TaskOrderDetailBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void giveUp() {
        showLoadingDialog();
        // Cancels by the loaded record's task_area_id and hands the result to the base class's
        // finishCallBack, called with true.
        RetrofitUtils.getPubService().cancelTaskOrder(mDetail.getTask_area_id()).enqueue(finishCallBack(true));
    }
}
