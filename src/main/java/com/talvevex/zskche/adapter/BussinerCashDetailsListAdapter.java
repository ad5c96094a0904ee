package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CashDetailBean;

import java.util.List;

public class BussinerCashDetailsListAdapter extends AbsBaseAdapter<CashDetailBean.DataBean> {

    public BussinerCashDetailsListAdapter(Context context, List<CashDetailBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new CashHolder(context);
    }

    static class CashHolder extends AbsBaseHolder<CashDetailBean.DataBean> {
        private TextView textDescription, textTime, textAmount;

        CashHolder(Context context) {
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
        public void setDatas(CashDetailBean.DataBean data) {
            textDescription.setText(data.getDescription());
            textTime.setText(data.getTime_cr());
            textAmount.setText(data.getAmount());
        }
    }
}
