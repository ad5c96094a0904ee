/*
 * Renders a grid of titled icons where each cell can be marked selected and can carry an unread
 * badge. Selection lives in the public hashMap keyed by position, which callers set directly and
 * reset with initMap or MapAllFlase. Images come from two parallel arrays set by
 * setDefaultHeadImgAndPressedImg, and unread counts from a map set by setUnreadMegsCounts. getView
 * reads all three on every bind, so any change shows after a redraw.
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

import java.util.HashMap;

public class ProjectHeadGridAdapter2 extends BaseAdapter {
    private Context context;
    private String[] titles;
    private int[] defaultImg;
    private int[] pressedImg;
    private HashMap<Integer, String> unreadCounts = new HashMap<>();
    public HashMap<Integer, Boolean> hashMap = new HashMap<>();

    public ProjectHeadGridAdapter2(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
        initMap();
    }

    /**
     * Resets every position to unselected without redrawing, which suits the constructor;
     * MapAllFlase does the same and then redraws.
     */
    public void initMap() {
        hashMap.clear();
        for (int i = 0; i < titles.length; i++) {
            hashMap.put(i, false);
        }
    }

    public void MapAllFlase() {
        for (int i = 0; i < titles.length; i++) {
            hashMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void setDefaultHeadImgAndPressedImg(int[] defaultImg, int[] pressedImg) {
        this.defaultImg = defaultImg;
        this.pressedImg = pressedImg;
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null map, since getView calls get on it for every cell.
     */
    public void setUnreadMegsCounts(HashMap<Integer, String> counts) {
        unreadCounts = counts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_head_grid, null);
        }
        // Boolean.TRUE.equals treats a missing or null entry as unselected instead of failing on
        // unboxing.
        boolean selected = Boolean.TRUE.equals(hashMap.get(position));
        TextView textTitle = (TextView) convertView.findViewById(R.id.text_title);
        textTitle.setText(titles[position]);
        textTitle.setTextColor(context.getResources().getColor(selected ? R.color.text_40b7f7 : R.color.text_333));
        int[] imgs = selected ? pressedImg : defaultImg;
        // Skips the image when no arrays were set or the chosen array is shorter than the title
        // list, leaving whatever image the view already had.
        if (imgs != null && position < imgs.length) {
            ((ImageView) convertView.findViewById(R.id.img_head)).setImageResource(imgs[position]);
        }
        // Unread counts are keyed from 1, so grid position 0 reads key 1; the badge shows only for
        // a non-empty value other than "0".
        String count = unreadCounts.get(position + 1);
        TextView textUnread = (TextView) convertView.findViewById(R.id.text_unread);
        boolean hasUnread = count != null && !count.isEmpty() && !"0".equals(count);
        textUnread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        textUnread.setText(hasUnread ? count : "");
        return convertView;
    }
}
