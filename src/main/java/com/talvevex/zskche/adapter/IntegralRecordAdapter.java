package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.IntegralRecordBean;

import java.util.List;

public class IntegralRecordAdapter extends AbsBaseAdapter<IntegralRecordBean.DataBean> {

    public IntegralRecordAdapter(Context context, List<IntegralRecordBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new IntegralHolder(context);
    }

    static class IntegralHolder extends AbsBaseHolder<IntegralRecordBean.DataBean> {
        private TextView textDescription, textTime, textAmount;

        IntegralHolder(Context context) {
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
        public void setDatas(IntegralRecordBean.DataBean data) {
            textDescription.setText(data.getDescription());
            textTime.setText(data.getTime_cr());
            textAmount.setText(data.getIntegral());
        }
    }
}
