/*
 * Shows wallet records as rows grouped under month headers. Each row's header text is the first
 * seven characters of its time string, and rows with equal header ids share one sticky header.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.WalletDetailBean;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountDetailAdapter extends RowAdapter<WalletDetailBean> implements StickyListHeadersAdapter {

    public AccountDetailAdapter(Context context, List<WalletDetailBean> list) {
        super(context, list, R.layout.item_money_record, R.id.text_description, R.id.text_time, R.id.text_amount);
    }

    @Override
    public void addList(List<WalletDetailBean> list) {
        // The list must not be null here.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void bind(WalletDetailBean data, View[] views) {
        setTexts(views, 0, data.getDescription(), data.getTime_cr(), data.getAmount());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_month_head, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_month)).setText(getMonth(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose time strings share the same first seven characters get the same id and so
        // share one header; all rows without a time share one as well.
        return getMonth(position).hashCode();
    }

    private String getMonth(int position) {
        String time = datas.get(position).getTime_cr();
        if (time == null) return "";
        // A time of ten characters yields its first seven, and one shorter than seven is shown
        // whole.
        return time.length() >= 7 ? time.substring(0, 7) : time;
    }
}
