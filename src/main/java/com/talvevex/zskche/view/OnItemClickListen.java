/*
 * Callback that PullupRefreshView uses to pass on item clicks, with the position shifted down by
 * one.
 */
package com.talvevex.zskche.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * item点击事件
 */
public interface OnItemClickListen {
    void onClick(AdapterView<?> parent, View view, int position, long id);
}
