/*
 * Offers a fixed single-choice list of either age ranges (type 2) or sexes (any other type). Each
 * row shows a label and a tick image read from a position-to-flag map. The constructor ticks one
 * row from a 1-based position string. Callers then read and change the map through getMap and
 * refresh.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MyinfoSelectAdapter extends BaseAdapter {
    /**
     * The list's contents and order are fixed here; positions index into these arrays.
     */
    private static final String[] SEX = {"男", "女"};
    private static final String[] AGE = {"18岁以下", "18-25岁", "26-30岁", "31-40岁", "41-50岁", "50岁以上"};
    private Context context;
    private List<String> mList;
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public MyinfoSelectAdapter(Context context, int type, String selectPosition) {
        this.context = context;
        // Arrays.asList returns a fixed-size view of the array, so the list cannot grow or shrink.
        mList = Arrays.asList(type == 2 ? AGE : SEX);
        initMap();
        // Only all-digit strings are accepted, so null, empty or "-1" leave every row unticked.
        // For example, "3" becomes index 2, the range "26-30岁" in age mode. Out-of-range values
        // such as "0" or "7" are ignored.
        if (selectPosition != null && selectPosition.matches("\\d+")) {
            int selected = Integer.parseInt(selectPosition) - 1;
            if (selected >= 0 && selected < mList.size()) map.put(selected, true);
        }
    }

    /**
     * Resets every row to unticked; a caller needs this before ticking a new row to keep a single
     * choice.
     */
    public void initMap() {
        map.clear();
        for (int i = 0; i < mList.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * Returns the live map, so changes made through it show after the next refresh.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    public List<String> getList() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_text, null);
        }
        ((TextView) convertView.findViewById(R.id.text_name)).setText(mList.get(position));
        ((ImageView) convertView.findViewById(R.id.img_select)).setImageResource(map.get(position) ? R.mipmap.select_yes : R.mipmap.select_no);
        return convertView;
    }
}
