/*
 * Multi-select list of SpecifyManagerBean rows, each showing a name and a check icon. The chosen
 * beans live in selectList, which is seeded in the constructor from the ids passed in, toggled by
 * row taps or by initAllSelecter, and read back with getSelectList. Every change goes through
 * notifySelect, which redraws and reports the count label to the SelectNmuberCallBack.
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
import com.talvevex.zskche.bean.SpecifyManagerBean;

import java.util.ArrayList;
import java.util.List;

public class SpecifyManagerAdapter extends BaseAdapter {
    private Context context;
    private List<SpecifyManagerBean.DataBean> mList;
    private List<SpecifyManagerBean.DataBean> selectList = new ArrayList<>();
    private SelectNmuberCallBack selectNmuberCallBack;

    public SpecifyManagerAdapter(Context context, List<SpecifyManagerBean.DataBean> list, ArrayList<Integer> selectedIds) {
        this.context = context;
        mList = list == null ? new ArrayList<SpecifyManagerBean.DataBean>() : list;
        if (selectedIds != null) {
            for (SpecifyManagerBean.DataBean bean : mList) {
                // A bean is preselected only when its id is non-null and, converted with
                // Integer.valueOf, appears in selectedIds; a null selectedIds preselects nothing.
                if (bean.getId() != null && selectedIds.contains(Integer.valueOf(bean.getId()))) selectList.add(bean);
            }
        }
    }

    public List<SpecifyManagerBean.DataBean> getSelectList() {
        return selectList;
    }

    public void initAllSelecter() {
        // Toggles by count: if as many beans are selected as listed, all are cleared, otherwise
        // all are selected; with an empty list it stays empty.
        boolean allSelected = selectList.size() == mList.size();
        selectList.clear();
        if (!allSelected) selectList.addAll(mList);
        notifySelect();
    }

    public void setSelectNmuberCallBack(SelectNmuberCallBack selectNmuberCallBack) {
        this.selectNmuberCallBack = selectNmuberCallBack;
        // Fires once straight away so the label shows the starting count before any tap.
        notifySelect();
    }

    private void notifySelect() {
        notifyDataSetChanged();
        // The label carries the count, e.g. three selected gives 确定(3).
        if (selectNmuberCallBack != null) selectNmuberCallBack.SelectNumber("确定(" + selectList.size() + ")");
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_text, null);
        }
        final SpecifyManagerBean.DataBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_name)).setText(bean.getName());
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(selectList.contains(bean) ? R.mipmap.select_yes : R.mipmap.select_no);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the bean was not selected, so one tap adds it and the
                // next removes it; matching uses the bean's equals.
                if (!selectList.remove(bean)) selectList.add(bean);
                notifySelect();
            }
        });
        return convertView;
    }

    public interface SelectNmuberCallBack {
        void SelectNumber(String counts);
    }
}
