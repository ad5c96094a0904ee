/*
 * Supplies each SmallTaskType's getName() as the text NamesPopupAdapter shows for it; all other
 * behaviour comes from that base class.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.SmallTaskType;

import java.util.List;

public class SmallTaskTypeAdapter extends NamesPopupAdapter<SmallTaskType> {

    public SmallTaskTypeAdapter(Context context, List<SmallTaskType> list) {
        super(context, list);
    }

    @Override
    protected String name(SmallTaskType item) {
        return item.getName();
    }
}
