package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.IntergrityDetailBean;

import java.util.List;

public class IntegrityGoldRecordListAdapter extends AbsBaseAdapter<IntergrityDetailBean.DataBean.DataInfoBean> {

    public IntegrityGoldRecordListAdapter(Context context, List<IntergrityDetailBean.DataBean.DataInfoBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new IntegrityHolder(context);
    }

    static class IntegrityHolder extends AbsBaseHolder<IntergrityDetailBean.DataBean.DataInfoBean> {
        private TextView textDescription, textTime, textAmount;

        IntegrityHolder(Context context) {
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
        public void setDatas(IntergrityDetailBean.DataBean.DataInfoBean data) {
            textDescription.setText(data.getDescription());
            textTime.setText(data.getTime_cr());
            if (data.getOrder_type() == 17) {
                textAmount.setText("+" + data.getAmount());
                textAmount.setTextColor(context.getResources().getColor(R.color.text_fb5959));
            } else {
                textAmount.setText("-" + data.getAmount());
                textAmount.setTextColor(context.getResources().getColor(R.color.text_333));
            }
        }
    }
}
