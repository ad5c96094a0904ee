/*
 * Collects a star rating and a text review for the task area given by the "task_area_id" extra and
 * submits them; the request's outcome is handled by the base class's finishCallBack.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

public class WriteAssessActivity extends LoadingActivity {
    private RatingBar ratingScore;
    private EditText editContent;
    private String task_area_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_assess);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("评价");
        task_area_id = getIntent().getStringExtra("task_area_id");
        ratingScore = (RatingBar) findViewById(R.id.rating_score);
        editContent = (EditText) findViewById(R.id.edit_content);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The rating is truncated to a whole number, so 3.5 stars send "3" and half a star becomes
        // 0, which is rejected below.
        int score = (int) ratingScore.getRating();
        String content = editContent.getText().toString().trim();
        if (score < 1) {
            ToastUtils.showString(getApplicationContext(), "请选择评分");
            return;
        }
        // Content is trimmed first, so whitespace-only input counts as empty.
        if (content.isEmpty()) {
            ToastUtils.showString(getApplicationContext(), "请输入评价内容");
            return;
        }
        // The dialog appears only after both checks pass, just before the request is queued.
        showLoadingDialog();
        RetrofitUtils.getPubService().addAssess(task_area_id, String.valueOf(score), content).enqueue(finishCallBack(true));
    }
}
