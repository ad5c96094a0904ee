/*
 * Shows a list of BusinessInfo records as rows through a BaseAdapter. getView reuses a recycled
 * row when one is passed in and takes its ViewHolder from the view tag; otherwise it inflates the
 * row layout and stores a new holder in the tag. initData then writes the record's logo, name,
 * amount, progress and count into the holder's views. updateData and addList change the same list
 * the caller passed to the constructor and ask the list to redraw.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BusinessInfo;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class AttentionMerchantsAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, and updateData, addList and getList all work
     * on it.
     */
    private List<BusinessInfo> mList;

    public AttentionMerchantsAdapter(Context context, List<BusinessInfo> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Replaces the contents in place. myList must be a different list: if it is the adapter's own
     * list (for example, the one from getList), clear empties it before addAll runs and every row
     * disappears.
     */
    public void updateData(List<BusinessInfo> myList) {
        mList.clear();
        mList.addAll(myList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws all of them.
     */
    public void addList(List<BusinessInfo> myList) {
        mList.addAll(myList);
        notifyDataSetChanged();
    }

    public List<BusinessInfo> getList() {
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
        // The position doubles as the id, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating only when no row is recycled, and keeping the holder in the tag, avoids
        // repeating the view lookups on every scroll.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_task_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);
        return convertView;
    }

    private void initData(ViewHolder holder, BusinessInfo businessInfo, int position) {
        GlideUtils.loadNormalImg2(context, businessInfo.getLogo_path(), holder.ivTaskIcon);
        holder.textListCompanyName.setText(businessInfo.getName());

        holder.textCompanyBounty.setText(businessInfo.getSys_amount() + "");
        // The progress value is appended directly after a fixed label, with no separator.
        holder.textCompanySchedule.setText("招商进度" + businessInfo.getDone_process());

        holder.textRecommendCounts.setText(businessInfo.getNowRobNumber_string() + "");
    }

    static class ViewHolder {
        @BindView(R.id.iv_task_icon)
        RoundImageView ivTaskIcon;
        @BindView(R.id.text_list_company_name)
        TextView textListCompanyName;
        @BindView(R.id.text_certificate)
        TextView textCertificate;
        @BindView(R.id.text_anxious)
        TextView textAnxious;
        @BindView(R.id.text_company_bounty)
        TextView textCompanyBounty;
        @BindView(R.id.ll_commission)
        LinearLayout llCommission;
        @BindView(R.id.text_commission_hint)
        TextView textCommissionHint;
        @BindView(R.id.text_recommend_counts)
        TextView textRecommendCounts;
        @BindView(R.id.img_selet)
        ImageView imgSelet;
        @BindView(R.id.text_company_schedule)
        TextView textCompanySchedule;
        @BindView(R.id.text_company_location)
        TextView textCompanyLocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
