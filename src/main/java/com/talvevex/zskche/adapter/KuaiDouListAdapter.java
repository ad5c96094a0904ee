package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.KuaiDouListBean;

import java.util.List;

public class KuaiDouListAdapter extends AbsBaseAdapter<KuaiDouListBean.DataBean.DataInfoBean> {

    public KuaiDouListAdapter(Context context, List<KuaiDouListBean.DataBean.DataInfoBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new KuaiDouHolder(context);
    }

    static class KuaiDouHolder extends AbsBaseHolder<KuaiDouListBean.DataBean.DataInfoBean> {
        private TextView textDescription, textTime, textAmount;

        KuaiDouHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_money_record, null);
            textDescription = (TextView) view.findViewById(R.id.text_description);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textAmount = (TextView) view.findViewById(R.id.text_amount);
            return view;
        }

        @Override
        public void setDatas(KuaiDouListBean.DataBean.DataInfoBean data) {
            textDescription.setText(data.getDescription());
            textTime.setText(data.getTime_cr());
            textAmount.setText(data.getAmount());
        }
    }
}
