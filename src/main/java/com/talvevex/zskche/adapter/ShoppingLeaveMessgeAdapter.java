/*
 * Feeds a ListView with message rows, one per ShoppingAdvisoryBean.DataBean in a list that callers
 * can append to or replace. getView reuses a recycled row's ViewHolder when one is given and
 * inflates and binds a new row otherwise. It then calls initData to fill the avatar, name, content
 * and reply count. Each row's reply button starts ShppingsLeaveMsReplyActivity with that message's
 * reply-count text and id as extras.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingAdvisoryBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.ShppingsLeaveMsReplyActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShoppingLeaveMessgeAdapter extends BaseAdapter {
    /**
     * The caller's list object itself is kept, so addList and updateData change that same list.
     */
    private List<ShoppingAdvisoryBean.DataBean> mList;
    private Context context;


    public ShoppingLeaveMessgeAdapter(Context context, List<ShoppingAdvisoryBean.DataBean> List) {
        mList = List;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id says nothing about which message sits at that position
        // after the list changes.
        return i;
    }

    /**
     * Appends after the existing rows and redraws; rows already shown keep their positions.
     */
    public void addList(List<ShoppingAdvisoryBean.DataBean> List) {
        mList.addAll(List);
        notifyDataSetChanged();
    }


    /**
     * Empties and refills the kept list in place rather than swapping in a new reference, so
     * anyone holding the list sees the new contents.
     */
    public void updateData(List<ShoppingAdvisoryBean.DataBean> List) {
        mList.clear();
        mList.addAll(List);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflated with no parent; the holder is kept as the view's tag so a recycled view can
            // skip inflation and lookups.
            view = LayoutInflater.from(context).inflate(R.layout.item_leava_message_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs on every call, new or recycled row, so a reused view never keeps the text or click
        // target of the row it showed before.
        initData(holder, mList.get(i));
        return view;
    }

    private void initData(ViewHolder holder, final ShoppingAdvisoryBean.DataBean dataBean) {
        GlideUtils.LoadManagePhoto(context, dataBean.getUser_img(), holder.ivCompanyLogo);
        holder.textName.setText(dataBean.getName());
        holder.textCompanyRes.setText(dataBean.getContent());
        // The count is joined to a fixed suffix by string concatenation; a reply_num of 3 gives
        // "3回复".
        holder.textReplyCounts.setText(dataBean.getReply_num() + "回复");
        // A new listener replaces the old one on each bind and captures this row's dataBean, so a
        // recycled row opens the message it now shows.
        holder.textReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ReplyCounts carries the same text shown on the row, and replyId is the id turned
                // into a String by concatenation with "".
                context.startActivity(new Intent(context, ShppingsLeaveMsReplyActivity.class)
                        .putExtra("ReplyCounts", (dataBean.getReply_num() + "回复"))
                        .putExtra("replyId", (dataBean.getId() + "")));
            }
        });
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated row by their ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_company_logo)
        CircleImageView ivCompanyLogo;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_company_res)
        TextView textCompanyRes;
        @BindView(R.id.text_reply_counts)
        TextView textReplyCounts;
        @BindView(R.id.text_reply)
        TextView textReply;
        @BindView(R.id.text_bus_reply_hint)
        TextView textBusReplyHint;
        @BindView(R.id.text_bus_reply)
        TextView textBusReply;
        @BindView(R.id.ll_bus_reply)
        LinearLayout llBusReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
