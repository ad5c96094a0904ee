/*
 * Shows city beans in the shared names popup adapter, using each bean's name field as its label;
 * setData swaps the backing list and resets the selection to the first row.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.CityBean;

import java.util.List;

public class PickerAdapter extends NamesPopupAdapter<CityBean> {

    public PickerAdapter(Context context, List<CityBean> list) {
        super(context, list, true);
    }

    public void setData(List<CityBean> list) {
        mList = list;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    protected String name(CityBean item) {
        return item.name;
    }
}
