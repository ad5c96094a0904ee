/*
 * Shows deposit record rows in the shared money-record layout. The amount gets a sign by order
 * type: type 17 shows "+" in the highlight color, and any other type shows "-" in the dark text
 * color.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.IntergrityDetailBean;

import java.util.List;

public class IntegrityGoldRecordListAdapter extends RowAdapter<IntergrityDetailBean.DataBean.DataInfoBean> {

    public IntegrityGoldRecordListAdapter(Context context, List<IntergrityDetailBean.DataBean.DataInfoBean> datas) {
        super(context, datas, R.layout.item_money_record, R.id.text_description, R.id.text_time, R.id.text_amount);
    }

    @Override
    protected void bind(IntergrityDetailBean.DataBean.DataInfoBean data, View[] views) {
        // For example, type 17 with amount 50 shows "+50" highlighted, while type 3 with the same
        // amount shows "-50" in dark text.
        boolean income = data.getOrder_type() == 17;
        setTexts(views, 0, data.getDescription(), data.getTime_cr(), (income ? "+" : "-") + data.getAmount());
        ((TextView) views[2]).setTextColor(context.getResources().getColor(income ? R.color.text_fb5959 : R.color.text_333));
    }
}
