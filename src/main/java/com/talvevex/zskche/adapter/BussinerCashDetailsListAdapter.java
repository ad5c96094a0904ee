/*
 * Shows cash detail records as rows of description, time and amount, handing the three values to
 * setTexts from index 0.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CashDetailBean;

import java.util.List;

public class BussinerCashDetailsListAdapter extends RowAdapter<CashDetailBean.DataBean> {

    public BussinerCashDetailsListAdapter(Context context, List<CashDetailBean.DataBean> datas) {
        super(context, datas, R.layout.item_money_record, R.id.text_description, R.id.text_time, R.id.text_amount);
    }

    @Override
    protected void bind(CashDetailBean.DataBean data, View[] views) {
        setTexts(views, 0, data.getDescription(), data.getTime_cr(), data.getAmount());
    }
}
