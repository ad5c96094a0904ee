/*
 * Backs a single-choice list of account titles. Each row shows the item's title and a ticked or
 * unticked image, read from the public position-to-flag map. Callers change that map directly and
 * then refresh the adapter. The constructor seeds every current position with false, so no row
 * starts ticked.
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
import com.talvevex.zskche.bean.GatheringAccountBean;

import java.util.HashMap;
import java.util.List;

public class GatheringAccountAdapter extends BaseAdapter {
    private Context context;
    private List<GatheringAccountBean.DataBean> mList;
    /**
     * Keyed by row position, not by item. A position missing from the map shows as unticked,
     * because getView only ticks on an explicit TRUE.
     */
    public HashMap<Integer, Boolean> hashMap = new HashMap<>();

    public GatheringAccountAdapter(Context context, List<GatheringAccountBean.DataBean> list) {
        this.context = context;
        mList = list;
        initMap2();
    }

    /**
     * Clears every tick, then adds one false entry per current row. Call it again after the list
     * changes size, or new positions stay unmapped.
     */
    public void initMap2() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    public List<GatheringAccountBean.DataBean> getList() {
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
        if (convertView == null) {
            // Rows are reused without a holder, so both views are looked up again on every bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_text, null);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position).getTitle());
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(Boolean.TRUE.equals(hashMap.get(position)) ? R.mipmap.select_yes : R.mipmap.select_no);
        return convertView;
    }
}
