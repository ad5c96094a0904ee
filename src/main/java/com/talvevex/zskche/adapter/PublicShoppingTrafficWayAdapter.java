/*
 * Lists delivery options with an optional freight description and a tick image, and toggles
 * selection on tap. With isMoreSelect false, picking a row clears any earlier pick, so at most one
 * is selected though it can be unpicked; with true, rows toggle independently. selectList is kept
 * in tap order and read by callers through getSelectList.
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
import com.talvevex.zskche.bean.TraffWayBean;

import java.util.ArrayList;
import java.util.List;

public class PublicShoppingTrafficWayAdapter extends BaseAdapter {
    private Context context;
    private List<TraffWayBean.DataBean> mList;
    private boolean isMoreSelect;
    private List<TraffWayBean.DataBean> selectList = new ArrayList<>();

    public PublicShoppingTrafficWayAdapter(Context context, List<TraffWayBean.DataBean> list, boolean isMoreSelect) {
        this.context = context;
        mList = list == null ? new ArrayList<TraffWayBean.DataBean>() : list;
        this.isMoreSelect = isMoreSelect;
    }

    public List<TraffWayBean.DataBean> getSelectList() {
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
        }
        final TraffWayBean.DataBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getName());
        TextView textDesc = (TextView) convertView.findViewById(R.id.text_desc);
        textDesc.setText(bean.getFreight_desc());
        // Visibility is set both ways on every bind, since a recycled view may carry the previous
        // row's state; null and empty descriptions hide the line.
        textDesc.setVisibility(bean.getFreight_desc() == null || bean.getFreight_desc().isEmpty() ? View.GONE : View.VISIBLE);
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(selectList.contains(bean) ? R.mipmap.select_yes : R.mipmap.select_no);
        // Set per bind so the listener captures this row's bean rather than one from an earlier
        // use of the view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected row removes it in either mode; otherwise the row is added,
                // after clearing the others first in single mode.
                if (selectList.contains(bean)) {
                    selectList.remove(bean);
                } else {
                    if (!isMoreSelect) selectList.clear();
                    selectList.add(bean);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
