/*
 * Backs a city picker that names each area by its area name and keeps a city name that callers
 * set.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.SubBean;

import java.util.List;

public class CitysPickerAdapter extends NamesPopupAdapter<SubBean.DataBean> {
    /**
     * Starts empty, so getCityName returns no null before a name is set.
     */
    private String cityName = "";

    public CitysPickerAdapter(Context context, List<SubBean.DataBean> list) {
        super(context, list, true);
    }

    public List<SubBean.DataBean> getData() {
        return mList;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    protected String name(SubBean.DataBean item) {
        return item.getAreaname();
    }
}
