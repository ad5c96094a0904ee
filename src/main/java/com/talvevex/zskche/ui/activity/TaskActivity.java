/*
 * An empty activity that keeps BaseActivity's behaviour unchanged.
 */
package com.talvevex.zskche.ui.activity;

import com.talvevex.zskche.ui.BaseActivity;

public class TaskActivity extends BaseActivity {
}
