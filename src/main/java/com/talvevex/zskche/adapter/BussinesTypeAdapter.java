/*
 * Lets the user pick one company type from a list. The choice is kept in selectList, which the
 * shown code fills with at most one bean, and tapping a row replaces it and redraws the list.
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
import com.talvevex.zskche.bean.CompanyTypeBean;

import java.util.ArrayList;
import java.util.List;

public class BussinesTypeAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyTypeBean.DataBean> mList;
    /**
     * Holds the chosen bean; getSelectList returns this same list, not a copy.
     */
    private List<CompanyTypeBean.DataBean> selectList = new ArrayList<>();

    public BussinesTypeAdapter(Context context, List<CompanyTypeBean.DataBean> list) {
        this.context = context;
        mList = list;
        // The first type starts out chosen. The constructor needs a non-null list.
        if (mList.size() > 0) {
            selectList.add(mList.get(0));
        }
    }

    public List<CompanyTypeBean.DataBean> getSelectList() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_text, null);
        }
        // The mark comes from contains, so it follows the bean's equals method.
        final CompanyTypeBean.DataBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getName());
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(selectList.contains(bean) ? R.mipmap.select_yes : R.mipmap.select_no);
        // The listener is set again on each bind because a recycled view must capture the bean of
        // its current position.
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
