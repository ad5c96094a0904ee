/*
 * An activity that adds nothing to BaseActivity: onCreate only calls the superclass and sets no
 * layout of its own.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talvevex.zskche.ui.BaseActivity;

public class MasterActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
