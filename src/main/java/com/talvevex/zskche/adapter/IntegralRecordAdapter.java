/*
 * Shows point records in the shared money-record row. The description, creation time and integral
 * value go to the three text views in the same order as the view IDs passed to the parent
 * constructor.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.IntegralRecordBean;

import java.util.List;

public class IntegralRecordAdapter extends RowAdapter<IntegralRecordBean.DataBean> {

    public IntegralRecordAdapter(Context context, List<IntegralRecordBean.DataBean> datas) {
        super(context, datas, R.layout.item_money_record, R.id.text_description, R.id.text_time, R.id.text_amount);
    }

    @Override
    protected void bind(IntegralRecordBean.DataBean data, View[] views) {
        // The values must stay in the constructor's ID order, starting at index 0.
        setTexts(views, 0, data.getDescription(), data.getTime_cr(), data.getIntegral());
    }
}
