/*
 * Adapter for BusinessInfo lists; each call to getHolder hands out a new BusinessHolder built with
 * the adapter's context.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.BusinessInfo;

import java.util.List;

public class BusinessInfoAdapter extends AbsBaseAdapter<BusinessInfo> {


    public BusinessInfoAdapter(Context context, List<BusinessInfo> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new BusinessHolder(context);
    }
}
