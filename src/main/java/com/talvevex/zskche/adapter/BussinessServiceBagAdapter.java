/*
 * Lists the titles of a service package's projects, one per row.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BussinessServiceBagBean;

import java.util.List;

public class BussinessServiceBagAdapter extends BaseAdapter {
    private Context context;
    private List<BussinessServiceBagBean.DataBean.ServerProjectBean> mList;

    public BussinessServiceBagAdapter(Context context, List<BussinessServiceBagBean.DataBean.ServerProjectBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Returns the same list the adapter reads; after editing it, callers must call
     * notifyDataSetChanged to redraw.
     */
    public List<BussinessServiceBagBean.DataBean.ServerProjectBean> getData() {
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
        // A view is inflated only when none is recycled. The title is written on every call,
        // because a reused view still holds an older one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_bag, null);
        }
        ((TextView) convertView.findViewById(R.id.text_title)).setText(mList.get(position).getTitle());
        return convertView;
    }
}
