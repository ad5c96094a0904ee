/*
 * Opens an activity that only shows the business-task search layout, with no view binding, click
 * handling or requests.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseActivity;

public class SearchTasListkAct extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bustask);
    }
}
