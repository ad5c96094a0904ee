/*
 * Shows company message threads with a logo, a title, a time and a count, reusing row views
 * through a tagged ViewHolder. addList appends to and updateData replaces the contents of the list
 * given at construction, and both then redraw.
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
import com.talvevex.zskche.bean.CompanyReplyBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class BussinessLeaveSmsAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyReplyBean.DataBean> mList;

    public BussinessLeaveSmsAdapter(Context context, List<CompanyReplyBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Returns the live list, so changes made through it show after the next notify.
     */
    public List<CompanyReplyBean.DataBean> getList() {
        return mList;
    }

    public void addList(List<CompanyReplyBean.DataBean> list) {
        // A null list throws here.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<CompanyReplyBean.DataBean> list) {
        // If the caller hands back this adapter's own list, clearing first would empty it, so only
        // the redraw runs.
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bussiness_leave_sms, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyReplyBean.DataBean bean = mList.get(position);
        GlideUtils.loadNormalImg2(context, bean.getLogo(), holder.ivCompanyLogo);
        holder.textTitle.setText(bean.getTitle());
        holder.textTime.setText(bean.getTime());
        // The number is followed by a fixed label.
        holder.textCounts.setText(bean.getNum() + "留言");
        return convertView;
    }

    static class ViewHolder {
        ImageView ivCompanyLogo;
        TextView textTitle, textTime, textCounts;

        ViewHolder(View view) {
            ivCompanyLogo = (ImageView) view.findViewById(R.id.iv_company_logo);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textTime = (TextView) view.findViewById(R.id.text_time);
            textCounts = (TextView) view.findViewById(R.id.text_counts);
        }
    }
}
