/*
 * Lists leave messages as rows showing a logo, name, message text, reply count, time and reply
 * status. getView fills each recycled row from its bean and sets a row click that opens
 * BussinessLeavesReplyActivity for that message. addList appends a page of results and updateData
 * replaces them all, and both redraw the list.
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
import com.talvevex.zskche.bean.CompanyReplyMsgBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.BussinessLeavesReplyActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BussinessLeavesSmsListAdapter extends BaseAdapter {

    private Context context;
    private List<CompanyReplyMsgBean.DataBean.DataBeans> mList;
    /**
     * Passed on unchanged as the "type" extra whenever a row is tapped.
     */
    private String mType;

    public BussinessLeavesSmsListAdapter(Context context, List<CompanyReplyMsgBean.DataBean.DataBeans> mList, String mType) {
        this.context = context;
        this.mList = mList;
        this.mType = mType;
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leava_message_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);
        initClick(holder, mList.get(position), position);

        //条目点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message id is sent as a string extra, built by joining it to a string
                // literal.
                context.startActivity(new Intent(context, BussinessLeavesReplyActivity.class).putExtra("type", mType)
                .putExtra("taskId",""+mList.get(position).getId()));

            }
        });

        return convertView;
    }

    private void initClick(ViewHolder holder, CompanyReplyMsgBean.DataBean.DataBeans bean, int position) {
    }

    private void initData(ViewHolder holder, CompanyReplyMsgBean.DataBean.DataBeans bean, int position) {
        GlideUtils.loadNormalImg2(context, bean.getLogo(), holder.ivCompanyLogo);
        holder.textName.setText(bean.getName());
        holder.textCompanyRes.setText(bean.getMsg());
        // The reply count is followed by a fixed suffix. The result is always a String, so setText
        // shows it as text.
        holder.textReplyCounts.setText(bean.getNum() + "回复");
        holder.textTime.setText("" + bean.getTime());
        // Only an is_reply value of 1 shows the status label. Every other value hides it with
        // GONE, so it takes no space.
        if (bean.getIs_reply() == 1) {
            holder.textReplyStatus.setVisibility(View.VISIBLE);
        } else {
            holder.textReplyStatus.setVisibility(View.GONE);
        }
    }

    /*适用于分页刷新*/

    public final void addList(List<CompanyReplyMsgBean.DataBean.DataBeans> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }


    /*适用普通刷新*/

    public final void updateData(List<CompanyReplyMsgBean.DataBean.DataBeans> List) {
        // The list is cleared in place, not replaced, so the caller's list is emptied and refilled
        // as well.
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(List);
        notifyDataSetChanged();
    }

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
        @BindView(R.id.text_reply_status)
        TextView textReplyStatus;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.ll_bus_reply)
        LinearLayout llBusReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
