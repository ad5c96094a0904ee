package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.DateStalffBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class DateStalffAdapter extends AbsBaseAdapter<DateStalffBean.DataBean.DataBeans> {
    private String mType;

    public DateStalffAdapter(Context context, List<DateStalffBean.DataBean.DataBeans> datas, String type) {
        super(context, datas);
        mType = type;
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new DateStalffHolder(context, "1".equals(mType) ? "佣金：￥" : "奖励：￥");
    }

    static class DateStalffHolder extends AbsBaseHolder<DateStalffBean.DataBean.DataBeans> {
        private ImageView ivCover;
        private TextView textTitle, textAmount, textTime;
        private String amountHint;

        DateStalffHolder(Context context, String amountHint) {
            super(context);
            this.amountHint = amountHint;
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_date_staff, null);
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textAmount = (TextView) view.findViewById(R.id.text_amount);
            textTime = (TextView) view.findViewById(R.id.text_time);
            return view;
        }

        @Override
        public void setDatas(DateStalffBean.DataBean.DataBeans data) {
            GlideUtils.loadNormalImg2(context, data.getCover(), ivCover);
            textTitle.setText(data.getTitle());
            textAmount.setText(amountHint + data.getAmount());
            textTime.setText(data.getTime_cr());
        }
    }
}
