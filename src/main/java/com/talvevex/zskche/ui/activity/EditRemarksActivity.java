/*
 * Lets the user edit the remark text of one task and save it to the server. onCreate reads the
 * task id and the current text from the launching intent and wires the save button to saveRemark.
 * saveRemark sends the id and text together and closes the screen only when the server reports
 * status 1.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditRemarksActivity extends BaseActivity {
    private EditText editRemarks;
    private String mTaskId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_remarks);
        // Null if the starter left out the extra; the value is sent exactly as read.
        mTaskId = getIntent().getStringExtra("taskId");
        editRemarks = (EditText) findViewById(R.id.edit_remarks);
        // Pre-fills the text box; a missing "Contents" extra leaves the box empty.
        editRemarks.setText(getIntent().getStringExtra("Contents"));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRemark(UiUtils.getString(editRemarks));
            }
        });
    }

    private void saveRemark(String remark) {
        showLoadingDialog();
        RetrofitUtils.getPubService().editRemark(mTaskId, remark).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                dismissLoadingDialog();
                // A missing body shows the network-error toast, the same as a failed call.
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                // The server's info message is shown for success and refusal alike. Only status 1
                // also finishes the screen, so on any other value the user can edit the text and
                // try again.
                ToastUtils.showString(getApplicationContext(), response.body().info);
                if (response.body().status == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }
}
