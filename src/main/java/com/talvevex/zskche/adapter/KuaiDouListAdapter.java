/*
 * Shows KuaiDouListBean records in the shared money-record row. The description, creation time and
 * amount fill the three text views in the order of the IDs given to the parent constructor.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.KuaiDouListBean;

import java.util.List;

public class KuaiDouListAdapter extends RowAdapter<KuaiDouListBean.DataBean.DataInfoBean> {

    public KuaiDouListAdapter(Context context, List<KuaiDouListBean.DataBean.DataInfoBean> datas) {
        super(context, datas, R.layout.item_money_record, R.id.text_description, R.id.text_time, R.id.text_amount);
    }

    @Override
    protected void bind(KuaiDouListBean.DataBean.DataInfoBean data, View[] views) {
        setTexts(views, 0, data.getDescription(), data.getTime_cr(), data.getAmount());
    }
}
