package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SmallTaskType;

import java.util.List;

public class SmallTaskTypeAdapter extends BaseAdapter {
    private Context context;
    private List<SmallTaskType> mList;
    private int selectedPosition = -1;

    public SmallTaskTypeAdapter(Context context, List<SmallTaskType> list) {
        this.context = context;
        mList = list;
    }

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
        textName.setText(mList.get(position).getName());
        textName.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.pop_item_textcolor : R.color.text_333));
        return convertView;
    }
}
