/*
 * Supplies a fixed set of up to six share targets, each an icon resource and a label taken by
 * index from two parallel arrays. setShowItemNum copies the first entries into mList,
 * RemoveShareItme drops entries by label and redraws, and getView shows each bean's icon and label
 * in an item_party_share row.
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
import com.talvevex.zskche.bean.PartyShareBean;

import java.util.ArrayList;
import java.util.List;

public class PartyShareAdapter extends BaseAdapter {
    /**
     * IMGS and NAMES are read by the same index, so entry i of one belongs with entry i of the
     * other and both must keep the same order and length.
     */
    private static final int[] IMGS = {R.mipmap.icon_party_share_wechat, R.mipmap.icon_party_share_circle, R.mipmap.icon_party_share_qq,
            R.mipmap.icon_party_share_qzone, R.mipmap.icon_party_share_sina, R.mipmap.icon_party_share_contacts};
    private static final String[] NAMES = {"微信好友", "朋友圈", "QQ", "QQ空间", "新浪", "通讯录"};
    private Context context;
    private List<PartyShareBean> mList = new ArrayList<>();

    public PartyShareAdapter(Context context, int showCounts) {
        this.context = context;
        setShowItemNum(showCounts);
    }

    public void setShowItemNum(int num) {
        mList.clear();
        // Copies the first min(num, 6) pairs: num 4 gives four entries, 10 stops at six, and zero
        // or less leaves the list empty.
        for (int i = 0; i < NAMES.length && i < num; i++) {
            mList.add(new PartyShareBean(IMGS[i], NAMES[i]));
        }
    }

    public void RemoveShareItme(String name) {
        // Walks backwards so a removal never shifts an unchecked entry into the current index;
        // every entry with a matching label is removed.
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (mList.get(i).getShareName().equals(name)) mList.remove(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter shows.
     */
    public List<PartyShareBean> getList() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_party_share, null);
        }
        PartyShareBean bean = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.img_share)).setImageResource(bean.getImgs());
        ((TextView) convertView.findViewById(R.id.text_share_name)).setText(bean.getShareName());
        return convertView;
    }
}
