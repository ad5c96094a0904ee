/*
 * List adapter for ShareBean items; AbsBaseAdapter does the list work and getHolder returns a new
 * ShareListHolder on each call.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.ShareBean;

import java.util.List;

public class ShareListAdapter extends AbsBaseAdapter<ShareBean>{
    public ShareListAdapter(Context context, List<ShareBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ShareListHolder(context);
    }

}
