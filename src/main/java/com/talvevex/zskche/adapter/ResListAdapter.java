/*
 * List adapter for ResBean items; AbsBaseAdapter does the list work and getHolder returns a new
 * ResListHolder on each call.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.ResBean;

import java.util.List;

public class ResListAdapter extends AbsBaseAdapter<ResBean> {
    public ResListAdapter(Context context, List<ResBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new ResListHolder(context);
    }
}
