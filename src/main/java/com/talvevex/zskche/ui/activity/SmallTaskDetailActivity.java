/*
 * Shows a small task's details and lets the user submit a contact request for it. onCreate reads
 * task_id from the intent, wires the form and starts getData, which fills the logo, title,
 * commission and content from the first record of the response. submit first sends users who are
 * not logged in to the login screen, then requires all three trimmed fields to be non-empty before
 * posting them with the task id.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SmallTaskDetail;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmallTaskDetailActivity extends LoadingActivity {
    /**
     * Task id from the launching intent, used both to fetch details and in the submitted form.
     */
    private String task_id;
    private EditText editLinkman, editPhone, editMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_task_detail);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("任务详情");
        task_id = getIntent().getStringExtra("task_id");
        editLinkman = (EditText) findViewById(R.id.edit_linkman);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        editMessage = (EditText) findViewById(R.id.edit_message);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getData();
    }

    private void getData() {
        showLoadingDialog();
        // The loading dialog opened just above is dismissed in both the response and failure
        // branches.
        RetrofitUtils.getPubService().getSmallTaskDetail(task_id).enqueue(new Callback<SmallTaskDetail>() {
            @Override
            public void onResponse(Call<SmallTaskDetail> call, Response<SmallTaskDetail> response) {
                dismissLoadingDialog();
                SmallTaskDetail body = response.body();
                // A missing body or an empty data list is treated as a server error and the views
                // keep their layout defaults.
                if (body == null || body.getData() == null || body.getData().isEmpty()) {
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                SmallTaskDetail.DataBean data = body.getData().get(0);
                GlideUtils.loadNormalImg(SmallTaskDetailActivity.this, data.getTask_logo(), (ImageView) findViewById(R.id.iv_task_logo));
                ((TextView) findViewById(R.id.text_title)).setText(data.getTitle());
                ((TextView) findViewById(R.id.text_commission)).setText("佣金:￥" + data.getCommission());
                ((TextView) findViewById(R.id.text_content)).setText(data.getContent());
            }

            @Override
            public void onFailure(Call<SmallTaskDetail> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void submit() {
        if (!checkIsLogin()) {
            gotoActivity(LoginActivity.class);
            return;
        }
        String linkman = editLinkman.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String message = editMessage.getText().toString().trim();
        // Trimming first means a field holding only spaces counts as empty; for example a phone of
        // "   " blocks the submit.
        if (linkman.isEmpty() || phone.isEmpty() || message.isEmpty()) {
            ToastUtils.showString(getApplicationContext(), "请填写完整信息");
            return;
        }
        // Form keys sent to captureSmallTask; the task id comes from the intent, the rest from the
        // three edit boxes.
        HashMap<String, String> map = new HashMap<>();
        map.put("task_id", task_id);
        map.put("linkman", linkman);
        map.put("phone", phone);
        map.put("message", message);
        showLoadingDialog();
        // Result handling is delegated to the base class's finishCallBack, called with false.
        RetrofitUtils.getPubService().captureSmallTask(map).enqueue(finishCallBack(false));
    }
}
