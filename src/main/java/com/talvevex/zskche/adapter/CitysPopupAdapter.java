package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;

import java.util.List;

public class CitysPopupAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean> mList;
    private int selectedPosition = 0;

    public CitysPopupAdapter(Context context, List<CityBean> list) {
        this.context = context;
        mList = list;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_picker, null);
        }
        TextView textName = (TextView) convertView.findViewById(R.id.text_name);
        textName.setText(mList.get(position).name);
        boolean selected = position == selectedPosition;
        textName.setTextColor(context.getResources().getColor(selected ? R.color.text_40b7f7 : R.color.text_333));
        textName.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.app_bg));
        return convertView;
    }
}
