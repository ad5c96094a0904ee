/*
 * List adapter for ShareBean.DataBean items; AbsBaseAdapter does the list work and getHolder
 * returns a new ShareRelayHolder on each call.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.ShareBean;

import java.util.List;

public class ShareRelayAdapter extends AbsBaseAdapter<ShareBean.DataBean>{
    public ShareRelayAdapter(Context context, List<ShareBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ShareRelayHolder(context);
    }

}
