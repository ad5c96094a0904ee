/*
 * Shows staff records with a cover image, title, amount and time. The amount's label prefix
 * depends on the type string given at construction.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.DateStalffBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class DateStalffAdapter extends RowAdapter<DateStalffBean.DataBean.DataBeans> {
    private String mType;

    public DateStalffAdapter(Context context, List<DateStalffBean.DataBean.DataBeans> datas, String type) {
        super(context, datas, R.layout.item_date_staff, R.id.iv_cover, R.id.text_title, R.id.text_amount, R.id.text_time);
        mType = type;
    }

    @Override
    protected void bind(DateStalffBean.DataBean.DataBeans data, View[] views) {
        GlideUtils.loadNormalImg2(context, data.getCover(), (ImageView) views[0]);
        // A type of "1" chooses the first prefix; any other value, null included, chooses the
        // second.
        setTexts(views, 1, data.getTitle(), ("1".equals(mType) ? "佣金：￥" : "奖励：￥") + data.getAmount(), data.getTime_cr());
    }
}
