/*
 * Feeds ChannelOrderDetailsBean activity logs into the shared timeline adapter. Each log supplies
 * its contents as the main line and its time string as the second line.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.ChannelOrderDetailsBean;

import java.util.List;

public class LogisticsAdapter extends LogisticsListAdapter<ChannelOrderDetailsBean.DataBean.ActivityLogsBean> {

    public LogisticsAdapter(Context context, List<ChannelOrderDetailsBean.DataBean.ActivityLogsBean> list) {
        super(context, list);
    }

    @Override
    protected String[] texts(ChannelOrderDetailsBean.DataBean.ActivityLogsBean item) {
        // The order matters: the parent reads index 0 as the main text and index 1 as the time.
        return new String[]{item.getContents(), item.getStrTime()};
    }
}
