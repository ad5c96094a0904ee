/*
 * Shows TradeBean names, each next to a checkbox whose state is read from a map keyed by list
 * position. Every position starts as false when the adapter is built. The map itself is handed out
 * through getmSelectedMap, so a caller changes entries there and then refreshes the adapter for
 * the checkboxes to follow. getView only reads the map and never writes to it.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TradeBean;

import java.util.HashMap;
import java.util.List;

public class TradeMultiAdapter extends BaseAdapter {
    private Context context;
    private List<TradeBean> mList;
    /**
     * Keys are positions, not trade ids, so each key points at the item that held that position
     * when the map was filled.
     */
    private HashMap<Integer, Boolean> mSelectedMap = new HashMap<>();

    public TradeMultiAdapter(Context context, List<TradeBean> list) {
        this.context = context;
        mList = list;
        // A null list throws NullPointerException here. An empty list leaves the map empty.
        for (int i = 0; i < mList.size(); i++) {
            mSelectedMap.put(i, false);
        }
    }

    /**
     * Returns the live map, so writes made through it change what getView draws on the next
     * refresh.
     */
    public HashMap<Integer, Boolean> getmSelectedMap() {
        return mSelectedMap;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trade_multi, null);
            holder = new ViewHolder(convertView);
            // The holder is stored as the row's tag, so recycled rows skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textTrade.setText(mList.get(position).name);
        // A missing key gives null, and Boolean.TRUE.equals treats that as unchecked instead of
        // failing on unboxing.
        holder.cbTrade.setChecked(Boolean.TRUE.equals(mSelectedMap.get(position)));
        return convertView;
    }

    public static class ViewHolder {
        public CheckBox cbTrade;
        public TextView textTrade;

        ViewHolder(View view) {
            cbTrade = (CheckBox) view.findViewById(R.id.cb_trade);
            textTrade = (TextView) view.findViewById(R.id.text_trade);
        }
    }
}
