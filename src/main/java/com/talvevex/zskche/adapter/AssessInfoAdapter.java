/*
 * Fills a list with assessment entries, creating one AssessInfoHolder per row through getHolder
 * and leaving the rest to AbsBaseAdapter.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.AssessInfo;

import java.util.List;

public class AssessInfoAdapter extends AbsBaseAdapter<AssessInfo.DataBean> {

    public AssessInfoAdapter(Context context, List<AssessInfo.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new AssessInfoHolder(context);
    }
}
