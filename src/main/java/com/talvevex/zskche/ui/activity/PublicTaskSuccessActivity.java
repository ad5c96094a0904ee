/*
 * Confirmation screen shown after publishing a task; its single button opens ControlTaskActivity
 * and finishes this screen, so pressing back from there does not return here.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;

public class PublicTaskSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_task_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.manageTask)
    public void magage() {
        Intent intent = new Intent(this, ControlTaskActivity.class);
        startActivity(intent);
        finish();
    }


}
