/*
 * Lists names that subclasses supply through name(), highlighting the row at selectedPosition. In
 * picker mode, chosen by the package-private constructor, row 0 starts selected and a selection
 * change refreshes at once. Picker rows also get a white background when selected and the app
 * background otherwise. In plain mode nothing starts selected and setSelectedPosition does not
 * refresh, so callers must notify the list themselves.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;

import java.util.List;

public abstract class NamesPopupAdapter<T> extends BaseAdapter {
    private Context context;
    protected List<T> mList;
    protected int selectedPosition;
    private final boolean picker;

    public NamesPopupAdapter(Context context, List<T> list) {
        this(context, list, false);
    }

    NamesPopupAdapter(Context context, List<T> list, boolean picker) {
        this.context = context;
        mList = list;
        this.picker = picker;
        // -1 matches no position, so no row is highlighted until one is chosen.
        selectedPosition = picker ? 0 : -1;
    }

    protected abstract String name(T item);

    /**
     * Only picker mode refreshes here; plain mode stores the value and waits for the caller.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (picker) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_picker, null);
        }
        TextView textName = (TextView) convertView.findViewById(R.id.text_name);
        textName.setText(name(mList.get(position)));
        // Colors are set on every bind, so a recycled row loses an old highlight. For example,
        // with selection 2, row 2 gets the highlight and rows 0 and 1 get the plain colors.
        boolean selected = position == selectedPosition;
        if (picker) {
            textName.setTextColor(context.getResources().getColor(selected ? R.color.text_40b7f7 : R.color.text_333));
            textName.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.app_bg));
        } else {
            textName.setTextColor(context.getResources().getColor(selected ? R.color.pop_item_textcolor : R.color.text_333));
        }
        return convertView;
    }
}
