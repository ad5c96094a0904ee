/*
 * Shows a list of contacts as rows and lets the user pick several of them. Each row shows a name
 * and avatar; a contact with an empty user id gets an invite icon and a tap reports its phone
 * through the callback, while any other contact gets a checkbox and a tap toggles it. Checked
 * state is kept per row position, and the picked entries are collected in a list whose size is
 * reported after each toggle and which callers read through getSelectList.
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
import com.talvevex.zskche.bean.AddFriendsGropBean2;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddGropAdapter extends BaseAdapter {

    private Context context;
    private List<AddFriendsGropBean2.DataBean> list;
    /**
     * Checked state keyed by row position; a position with no entry counts as unchecked.
     */
    private HashMap<Integer, Boolean> hashMap;
    onAddFriendCallBack2 onAddFriendCallBack;
    private   List<AddFriendsGropBean2.DataBean> selectlist;

    public AddGropAdapter(Context context, List<AddFriendsGropBean2.DataBean> list) {
        this.context = context;
        this.list = list;
        selectlist = new ArrayList<>();
        hashMap = new HashMap<>();
        // Only positions 0 to 9 are seeded with false; later positions stay absent, which the
        // lookups below also treat as unchecked.
        for (int i = 0; i < 10; i++) {
            hashMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and bound only when the list offers no view to reuse; a reused row
        // carries its holder as its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_selector_contacts, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.imgIntimacy.setVisibility(View.GONE);
        holder.textName.setText(list.get(position).getName());

        holder.selectAll.setChecked(Boolean.TRUE.equals(hashMap.get(position)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If no callback is set, a contact without a user id falls through to the
                // selection toggle below.
                if (list.get(position).getUser_id().isEmpty() && onAddFriendCallBack != null) {
                    onAddFriendCallBack.InviteFriends(list.get(position).getContact_phone());
                }

                else {
                    if (Boolean.TRUE.equals(hashMap.get(position))) {
                        hashMap.put(position, false);
                        selectlist.remove(list.get(position));
                    } else {
                        hashMap.put(position, true);
                        selectlist.add(list.get(position));
                    }
                    if (onAddFriendCallBack != null) {
                        onAddFriendCallBack.addFriends(selectlist.size());
                    }
                    // Redraws the rows so each checkbox shows the new state.
                    notifyDataSetChanged();
                }
            }
        });


        // Both branches set visibility because a reused row may have shown a contact of the other
        // kind.
        if (list.get(position).getUser_id().isEmpty()) {
            holder.selectAll.setVisibility(View.GONE);
            holder.imgInvite.setVisibility(View.VISIBLE);
        } else {
            holder.selectAll.setVisibility(View.VISIBLE);
            holder.imgInvite.setVisibility(View.GONE);
        }
        Picasso.with(context)
                .load(list.get(position).getHead())
                .error(R.mipmap.default_error)
                .into(holder.civIcon);
        return view;
    }

    /**
     * Returns the adapter's own list, so later taps keep changing what the caller holds.
     */
    public List<AddFriendsGropBean2.DataBean> getSelectList(){
        return  selectlist;
    }


    static class ViewHolder {
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.img_intimacy)
        ImageView imgIntimacy;
        @BindView(R.id.select_all)
        CheckBox selectAll;
        @BindView(R.id.img_invite)
        ImageView imgInvite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }



    public void setAddFriendCallBack(onAddFriendCallBack2 onAddFriendCallBack) {
        this.onAddFriendCallBack = onAddFriendCallBack;
    }

    public interface onAddFriendCallBack2 {
        void addFriends(int count);
        void InviteFriends(String phone);
    }
}
