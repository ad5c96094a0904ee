/*
 * Multi-select contact list for an AdapterView. Checked state is held per position in hashMap, and
 * the chosen beans are held in selectList. Tapping a row flips both, reports the new selection
 * size to the callback and redraws, so the checkboxes only follow this state. Type chooses which
 * bean fields fill a row, and upDate swaps in new data while clearing all selection.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AddFriendsGropBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectorContactsAdapter extends BaseAdapter{

    private Context context;
    private List<AddFriendsGropBean.DataBean> list;
    /**
     * Maps each list position to its checked state. Every position needs an entry, because getView
     * and the click handler unbox the stored value.
     */
    private HashMap<Integer, Boolean> hashMap;
    /**
     * 0 by default. A value of 1 shows username, the prefixed avatar and intimacy; any other value
     * uses name, head and speed.
     */
    private int Type=0;
    private List<AddFriendsGropBean.DataBean> selectList;


    public SelectorContactsAdapter(Context context, List<AddFriendsGropBean.DataBean> list) {
        this.context = context;
        this.list = list;
        hashMap = new HashMap<>();
        selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            hashMap.put(i, false);
        }
    }

    /**
     * Same as the two-argument constructor, but takes Type from the third argument.
     */
    public SelectorContactsAdapter(Context context, List<AddFriendsGropBean.DataBean> list,int tpye) {
        this.context = context;
        this.list = list;
        this.Type=tpye;
        hashMap = new HashMap<>();
        selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            hashMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selector_contacts, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textInitmacy.setVisibility(View.VISIBLE);
        viewHolder.imgIntimacy.setVisibility(View.VISIBLE);
        // The checkbox is set from hashMap rather than kept by the view, so a recycled row shows
        // the state of its new position.
        viewHolder.selectAll.setChecked(hashMap.get(position));
         if (Type==1){
             viewHolder.textName.setText(list.get(position).getUsername());
             // Avatars load under the fixed base address, while the other branch loads head as
             // given. Both fall back to icon_big on error.
             Picasso.with(context).load("https://api.example/"+list.get(position).getAvatar()).error(R.mipmap.icon_big).into(viewHolder.civIcon);
             viewHolder.textInitmacy.setText(""+list.get(position).getIntimacy());
         }else {
             viewHolder.textName.setText(list.get(position).getName());
             Picasso.with(context).load(list.get(position).getHead()).error(R.mipmap.icon_big).into(viewHolder.civIcon);
             viewHolder.textInitmacy.setText(""+list.get(position).getSpeed());
         }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping unselected row 2 with nothing chosen stores true for 2, adds
                // that bean and reports a count of 1. Tapping it again removes the first bean
                // equal to it and reports 0.
                if (hashMap.get(position)) {
                    hashMap.put(position, false);
                    selectList.remove(list.get(position));
                } else {
                    hashMap.put(position, true);
                    selectList.add(list.get(position));
                }
                if (onAddFriendCallBack != null) {
                    onAddFriendCallBack.addFriends(getSelectList().size());
                }
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    public List<AddFriendsGropBean.DataBean> getSelectList() {
        return selectList;
    }

    /**
     * Empties the existing list object in place, which also empties the list the caller passed to
     * the constructor. It then rebuilds hashMap with false for each new position before adding the
     * items.
     */
    public void upDate(List<AddFriendsGropBean.DataBean> List){
        if (list != null){
            list.clear();
        }
        if (selectList != null){
            selectList.clear();
        }
        if (hashMap !=null){
            hashMap.clear();
        }
        for (int i = 0; i < List.size(); i++) {
            hashMap.put(i, false);
        }
        list.addAll(List);
        notifyDataSetChanged();
    }
    static class ViewHolder {
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.select_all)
        CheckBox selectAll;
        @BindView(R.id.img_invite)
        ImageView imgInvite;
        @BindView(R.id.img_intimacy)
        ImageView imgIntimacy;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_initmacy)
        TextView textInitmacy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onAddFriendCallBack {
        void addFriends(int count);
    }

    /**
     * May be null; the click handler checks it before reporting.
     */
    onAddFriendCallBack onAddFriendCallBack;

    public void setAddFriendCallBack(onAddFriendCallBack onAddFriendCallBack) {
        this.onAddFriendCallBack = onAddFriendCallBack;
    }
}
