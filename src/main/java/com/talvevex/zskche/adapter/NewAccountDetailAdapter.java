package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.NewCashDetailBean;

import java.util.List;

public class NewAccountDetailAdapter extends AbsBaseAdapter<NewCashDetailBean.DataBean> {

    public NewAccountDetailAdapter(Context context, List<NewCashDetailBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new BillHolder(context);
    }

    static class BillHolder extends AbsBaseHolder<NewCashDetailBean.DataBean> {
        private TextView textDescription, textTime, textAmount;

        BillHolder(Context context) {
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
        public void setDatas(NewCashDetailBean.DataBean data) {
            textDescription.setText(data.getDescription());
            textTime.setText(data.getTime_cr());
            textAmount.setText(data.getAmount());
        }
    }
}
