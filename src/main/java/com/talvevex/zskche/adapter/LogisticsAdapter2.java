/*
 * Feeds WaitOrderCreateDetailsBean activity logs into the shared timeline adapter. Each log
 * supplies its contents as the main line and its time string as the second line.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.WaitOrderCreateDetailsBean;

import java.util.List;

public class LogisticsAdapter2 extends LogisticsListAdapter<WaitOrderCreateDetailsBean.DataBean.ActivityLogsBean> {

    public LogisticsAdapter2(Context context, List<WaitOrderCreateDetailsBean.DataBean.ActivityLogsBean> list) {
        super(context, list);
    }

    @Override
    protected String[] texts(WaitOrderCreateDetailsBean.DataBean.ActivityLogsBean item) {
        // The order matters: the parent reads index 0 as the main text and index 1 as the time.
        return new String[]{item.getContents(), item.getStrTime()};
    }
}
