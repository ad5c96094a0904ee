package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.WalletDetailBean;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountDetailAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private List<WalletDetailBean> mList;

    public AccountDetailAdapter(Context context, List<WalletDetailBean> list) {
        this.context = context;
        mList = list == null ? new ArrayList<WalletDetailBean>() : list;
    }

    public void addList(List<WalletDetailBean> list) {
        mList.addAll(list);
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WalletDetailBean bean = mList.get(position);
        holder.textDescription.setText(bean.getDescription());
        holder.textTime.setText(bean.getTime_cr());
        holder.textAmount.setText(bean.getAmount());
        return convertView;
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
        return getMonth(position).hashCode();
    }

    private String getMonth(int position) {
        String time = mList.get(position).getTime_cr();
        if (time == null) return "";
        return time.length() >= 7 ? time.substring(0, 7) : time;
    }

    static class ViewHolder {
        TextView textDescription, textTime, textAmount;

        ViewHolder(View view) {
            textDescription = (TextView) view.findViewById(R.id.text_description);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textAmount = (TextView) view.findViewById(R.id.text_amount);
        }
    }
}
