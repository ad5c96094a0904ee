/*
 * Lists sort categories as single names in item_public_shopping_sort rows. A null list becomes an
 * empty one so getCount and getView need no null checks, and getList hands out the live list, so
 * changes made through it show on the next redraw.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PublicShoppingSortBean;

import java.util.ArrayList;
import java.util.List;

public class PublicShoppingSortAdapter extends BaseAdapter {
    private Context context;
    private List<PublicShoppingSortBean.DataBean> mList;

    public PublicShoppingSortAdapter(Context context, List<PublicShoppingSortBean.DataBean> list) {
        this.context = context;
        mList = list == null ? new ArrayList<PublicShoppingSortBean.DataBean>() : list;
    }

    public List<PublicShoppingSortBean.DataBean> getList() {
        return mList;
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
        // Inflates only when no recycled view is offered; otherwise just the name text is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_shopping_sort, null);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position).getName());
        return convertView;
    }
}
