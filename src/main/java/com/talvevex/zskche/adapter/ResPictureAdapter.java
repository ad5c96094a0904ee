/*
 * Shows a list of image URLs, one per item_res_picture row, loading each through
 * GlideUtils.loadNormalImg into the row's image view; a null list counts as empty.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class ResPictureAdapter extends BaseAdapter {
    private Context context;
    private List<String> mList;

    public ResPictureAdapter(Context context, List<String> list) {
        this.context = context;
        mList = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_res_picture, null);
        }
        // Loads on every bind, not only at inflation, so a recycled view is given the current
        // row's URL.
        GlideUtils.loadNormalImg(context, mList.get(position), (ImageView) convertView.findViewById(R.id.img_picture));
        return convertView;
    }
}
