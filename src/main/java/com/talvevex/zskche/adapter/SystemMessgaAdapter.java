/*
 * Binds system messages into text-only rows through RowAdapter; bind hands title, time and content
 * to setTexts from slot 0, in the same order as the ids passed to super.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SystemMessgaeBean;

import java.util.List;

public class SystemMessgaAdapter extends RowAdapter<SystemMessgaeBean.DataBean> {

    public SystemMessgaAdapter(Context context, List<SystemMessgaeBean.DataBean> datas) {
        super(context, datas, R.layout.item_system_message, R.id.text_title, R.id.text_time, R.id.text_content);
    }

    @Override
    protected void bind(SystemMessgaeBean.DataBean data, View[] views) {
        setTexts(views, 0, data.getTitle(), data.getAdd_time(), data.getContent());
    }
}
