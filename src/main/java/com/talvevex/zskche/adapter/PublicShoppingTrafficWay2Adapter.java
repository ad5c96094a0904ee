/*
 * Lists delivery options by name with a tick image and lets the user pick exactly one. Tapping a
 * row replaces the whole selection with that row's bean, so selectList holds zero or one entry,
 * and tapping the picked row again leaves it picked. The description line of the shared
 * item_traffic_way layout is hidden at inflation and never shown.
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
import com.talvevex.zskche.bean.PublicShoppingTrafficWay2Bean;

import java.util.ArrayList;
import java.util.List;

public class PublicShoppingTrafficWay2Adapter extends BaseAdapter {
    private Context context;
    private List<PublicShoppingTrafficWay2Bean> mList;
    private List<PublicShoppingTrafficWay2Bean> selectList = new ArrayList<>();

    public PublicShoppingTrafficWay2Adapter(Context context, List<PublicShoppingTrafficWay2Bean> list) {
        this.context = context;
        mList = list == null ? new ArrayList<PublicShoppingTrafficWay2Bean>() : list;
    }

    public List<PublicShoppingTrafficWay2Bean> getSelectList() {
        return selectList;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_traffic_way, null);
            convertView.findViewById(R.id.text_desc).setVisibility(View.GONE);
        }
        // The tick reflects selectList.contains, which relies on the bean's equals.
        final PublicShoppingTrafficWay2Bean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getName());
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(selectList.contains(bean) ? R.mipmap.select_yes : R.mipmap.select_no);
        // A new listener is set on every bind so it captures the bean now shown in this possibly
        // recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectList.clear();
                selectList.add(bean);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
