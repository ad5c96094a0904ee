/*
 * Static information screen that only inflates its layout, binds it with ButterKnife and closes
 * when title_back is tapped.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;

public class CarryCashDesActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrycash_des);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }
}
