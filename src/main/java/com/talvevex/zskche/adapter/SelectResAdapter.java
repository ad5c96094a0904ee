/*
 * Shows a list of resource entries with logo, name, contact and address, and lets the user tick
 * any number of them. Selection is kept in selectList and matched by id, not by object, so entries
 * from a reloaded list still show as ticked after updateData. Each tap toggles one entry, redraws,
 * and passes the live selectList to the registered callback; updateDataMap instead clears the
 * selection, swaps in new data and reports the empty selection.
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
import com.talvevex.zskche.bean.ResBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectResAdapter extends BaseAdapter {
    private Context context;
    private List<ResBean> mList;
    private List<ResBean> selectList = new ArrayList<>();
    private SelectResCallBack selectResCallBack;

    public SelectResAdapter(Context context, List<ResBean> list) {
        this.context = context;
        mList = list == null ? new ArrayList<ResBean>() : list;
    }

    /**
     * Appends a further batch to the current list; list must be non-null, since addAll is called
     * with it.
     */
    public void addList(List<ResBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the data but keeps the selection; a null list becomes empty.
     */
    public void updateData(List<ResBean> list) {
        mList = list == null ? new ArrayList<ResBean>() : list;
        notifyDataSetChanged();
    }

    public void updateDataMap(List<ResBean> list) {
        selectList.clear();
        updateData(list);
        if (selectResCallBack != null) selectResCallBack.SelectedList(selectList);
    }

    public List<ResBean> getSelectList() {
        return selectList;
    }

    public void setSelectResCallBack(SelectResCallBack selectResCallBack) {
        this.selectResCallBack = selectResCallBack;
    }

    /**
     * Returns the index in selectList of the entry with the same id, or -1; the search is linear
     * in the selection size.
     */
    private int indexOfSelected(ResBean bean) {
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getId() == bean.getId()) return i;
        }
        return -1;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_res, null);
        }
        final ResBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_trade)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getLinkman() + "  " + bean.getTel());
        ((TextView) convertView.findViewById(R.id.text_city)).setText(bean.getChannel_address());
        ImageView civIcon = (ImageView) convertView.findViewById(R.id.civ_icon);
        // Falls back to a bundled default logo when the entry has no picture URL, so a recycled
        // view never keeps another row's logo.
        if (bean.getChannel_pic() == null || bean.getChannel_pic().isEmpty()) {
            GlideUtils.loadNativeImg(context, R.mipmap.icon_defalut_res_list_logo, civIcon);
        } else {
            GlideUtils.loadNormalImg(context, bean.getChannel_pic(), civIcon);
        }
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(indexOfSelected(bean) >= 0 ? R.mipmap.select_yes : R.mipmap.select_no);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by id: removes the matching selected entry if present, otherwise adds
                // this bean.
                int index = indexOfSelected(bean);
                if (index >= 0) selectList.remove(index);
                else selectList.add(bean);
                notifyDataSetChanged();
                if (selectResCallBack != null) selectResCallBack.SelectedList(selectList);
            }
        });
        return convertView;
    }

    /**
     * Receives the live selection list after each change, not a copy.
     */
    public interface SelectResCallBack {
        void SelectedList(List<ResBean> selectList);
    }
}
