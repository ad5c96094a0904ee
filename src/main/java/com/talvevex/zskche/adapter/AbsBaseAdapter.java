/*
 * Backs a list view with one list of items and leaves row building to holders. getView asks the
 * subclass for a fresh holder only when no recycled view is given, and otherwise reads the holder
 * back from the view's tag. addList and updateData change the list in place, then notify the view.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> datas;

    public AbsBaseAdapter(Context context, List<T> datas) {
        this.context = context;
        // A null list becomes an empty one, so getCount and the list methods never meet null.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract AbsBaseHolder getHolder();

    public List<T> getDatas() {
        return datas;
    }

    public void addList(List<T> list) {
        if (list != null && list != datas) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<T> list) {
        // If the caller passes this adapter's own list, clearing it before copying would leave it
        // empty, so that case only refreshes.
        if (list != datas) {
            datas.clear();
            if (list != null) {
                datas.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsBaseHolder<T> holder;
        if (convertView == null) {
            holder = getHolder();
            convertView = holder.getContentView();
        } else {
            // The holder stored itself as the tag when it was built, so a recycled view brings its
            // holder along.
            holder = (AbsBaseHolder<T>) convertView.getTag();
        }
        holder.setDatas(datas.get(position));
        return convertView;
    }
}
