/*
 * Draws a vertical timeline of log entries; subclasses only supply two strings per item through
 * texts. getView styles row 0 as the latest point: blue dot, blue text and no top connector. Other
 * rows get a gray dot and gray text. The last row hides its bottom connector so the line stops at
 * the final dot.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;

import java.util.List;

public abstract class LogisticsListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> mList;

    public LogisticsListAdapter(Context context, List<T> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Must return at least two entries, because getView reads indexes 0 and 1 and a shorter array
     * throws.
     */
    protected abstract String[] texts(T item);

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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_track_logistics, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every styled property is set in both cases because rows are recycled; otherwise a view
        // once used as the first row could keep its blue styling elsewhere.
        boolean first = position == 0;
        holder.viewTopLine.setVisibility(first ? View.GONE : View.VISIBLE);
        // INVISIBLE hides the connector but keeps its space in the layout. In a one-item list,
        // both connectors are hidden: the top one as GONE and the bottom one as INVISIBLE.
        holder.viewBottomLine.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.imgDot.setImageResource(first ? R.mipmap.icon_ship_logistics_bule_dot : R.mipmap.icon_ship_logistics_gray_dot);
        holder.textArrivalPricas.setTextColor(context.getResources().getColor(first ? R.color.text_40b7f7 : R.color.text_666));
        holder.textArrivalTime.setTextColor(context.getResources().getColor(first ? R.color.text_40b7f7 : R.color.text_999));
        String[] texts = texts(mList.get(position));
        holder.textArrivalPricas.setText(texts[0]);
        holder.textArrivalTime.setText(texts[1]);
        return convertView;
    }

    /**
     * Caches the connector lines, dot and two texts so lookups run once per inflated row.
     */
    static class ViewHolder {
        View viewTopLine, viewBottomLine;
        ImageView imgDot;
        TextView textArrivalPricas, textArrivalTime;

        ViewHolder(View view) {
            viewTopLine = view.findViewById(R.id.view_top_line);
            viewBottomLine = view.findViewById(R.id.view_bottom_line);
            imgDot = (ImageView) view.findViewById(R.id.img_dot);
            textArrivalPricas = (TextView) view.findViewById(R.id.text_arrival_pricas);
            textArrivalTime = (TextView) view.findViewById(R.id.text_arrival_time);
        }
    }
}
