/*
 * Lists member names, one per row, each beside the same default head image.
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

public class AppGropDetailsAdapter extends BaseAdapter {
    private List<String> mList;
    private Context context;

    public AppGropDetailsAdapter(List<String> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null; it is read directly.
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
            // The head image is the same for every row, so it is set once on inflation and kept
            // when the view is recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_app_grop_member, null);
            ((ImageView) convertView.findViewById(R.id.img_head)).setImageResource(R.mipmap.icon_default_contact_head);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position));
        return convertView;
    }
}
