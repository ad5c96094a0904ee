/*
 * Shows a list of image URLs, each with a check mark that is visible only for selected positions.
 * Selection lives in a position-to-Boolean map that is filled when the adapter is built and can be
 * reset with initMap. The map is exposed through getMap, and getView reads it, so the marks follow
 * whatever is stored in it.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class BussinerSettledDefaultAdapter extends BaseAdapter {

    private Context context;
    private List<String> mlist;
    private HashMap<Integer, Boolean> hashMap;
    /**
     * The index to preselect. The value 0 means "none", so position 0 can never start selected.
     */
    private int selectTag;

    public BussinerSettledDefaultAdapter(Context context, List<String> mlist, int selectTag) {
        this.context = context;
        this.mlist = mlist;
        this.selectTag = selectTag;
        FirstinitMap();
    }

    /**
     * Example: with selectTag 2 and four URLs, the map becomes {0:false, 1:false, 2:true,
     * 3:false}. With selectTag 0, or a value past the list's end, every entry is false.
     */
    public void FirstinitMap() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.clear();
        for (int i = 0; i < mlist.size(); i++) {
            if (selectTag != 0) {
                if (selectTag == i) {
                    hashMap.put(i, true);
                } else {
                    hashMap.put(i, false);
                }
            } else {
                hashMap.put(i, false);
            }

        }
    }

    /**
     * Clears every mark, including the one set by selectTag. Any new mark has to be written into
     * the map afterwards.
     */
    public void initMap() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.clear();
        for (int i = 0; i < mlist.size(); i++) {
            hashMap.put(i, false);
        }
    }

    /**
     * Returns the map itself, not a copy, so changes made through it appear the next time rows are
     * drawn.
     */
    public HashMap<Integer, Boolean> getMap() {
        return hashMap;
    }

    public List<String> getList() {
        return mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bussiner_settled_default, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtils.loadNormalImg2(context,mlist.get(position),holder.civIcon);
        // The map must have an entry for every position: a missing key unboxes null and throws. It
        // is filled only when the adapter is built or initMap runs.
        if (hashMap.get(position)) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.img_check)
        ImageView imgCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
