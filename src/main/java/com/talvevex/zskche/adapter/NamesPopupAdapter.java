package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;

import java.util.List;

public abstract class NamesPopupAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> mList;
    private int selectedPosition = -1;

    public NamesPopupAdapter(Context context, List<T> list) {
        this.context = context;
        mList = list;
    }

    protected abstract String name(T item);

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_picker, null);
        }
        TextView textName = (TextView) convertView.findViewById(R.id.text_name);
        textName.setText(name(mList.get(position)));
        textName.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.pop_item_textcolor : R.color.text_333));
        return convertView;
    }
}
