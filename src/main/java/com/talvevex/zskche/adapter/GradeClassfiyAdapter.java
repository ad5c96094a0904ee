/*
 * Shows one row per grade entry with five text fields: sale count, rule price, discount, guarantee
 * money and cps. Each row's views are looked up once through a holder stored in the row's tag.
 * updataList replaces the list reference instead of copying, so the adapter afterwards reads
 * whatever list the caller passed.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.GradeClassfiyBean;

import java.util.List;

public class GradeClassfiyAdapter extends BaseAdapter {
    private Context context;
    private List<GradeClassfiyBean.DataBean> mList;

    public GradeClassfiyAdapter(Context context, List<GradeClassfiyBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Swaps the reference, so later changes to the passed list appear at the next refresh. A null
     * list makes getCount throw.
     */
    public void updataList(List<GradeClassfiyBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created only when a new row is inflated; recycled rows reuse the one in
        // their tag.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grade_classfiy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All five fields are set on every bind, so a recycled row keeps nothing from its earlier
        // item.
        GradeClassfiyBean.DataBean bean = mList.get(position);
        holder.textSaleNum.setText(String.valueOf(bean.getSale_num()));
        holder.textRulePrice.setText(bean.getRule_price());
        holder.textDiscount.setText(bean.getDiscount());
        holder.textGuaranteeMoney.setText(bean.getGuarantee_money());
        holder.textCps.setText(bean.getCps());
        return convertView;
    }

    /**
     * Caches the five text views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView textSaleNum, textRulePrice, textDiscount, textGuaranteeMoney, textCps;

        ViewHolder(View view) {
            textSaleNum = (TextView) view.findViewById(R.id.text_sale_num);
            textRulePrice = (TextView) view.findViewById(R.id.text_rule_price);
            textDiscount = (TextView) view.findViewById(R.id.text_discount);
            textGuaranteeMoney = (TextView) view.findViewById(R.id.text_guarantee_money);
            textCps = (TextView) view.findViewById(R.id.text_cps);
        }
    }
}
