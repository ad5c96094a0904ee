/*
 * Shows a popup list of cities, naming each by its name field.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.CityBean;

import java.util.List;

public class CitysPopupAdapter extends NamesPopupAdapter<CityBean> {

    public CitysPopupAdapter(Context context, List<CityBean> list) {
        super(context, list, true);
    }

    @Override
    protected String name(CityBean item) {
        return item.name;
    }
}
