/*
 * Feeds a ListView with recommended items of two kinds, business tasks and ads, from one list of
 * RecommendTaskBean.DataBean. getItemViewType maps each item's type string to a view type. getView
 * then inflates the matching row layout, or reuses a recycled row and its holder from the view
 * tag, and fills the holder from the item. The holders' fields are filled by ButterKnife through
 * the generated _ViewBinding classes. The list given to the constructor is kept and changed in
 * place by updateData and AddData, which then ask the ListView to redraw.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.RecommendTaskBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 首页商机推荐
 */

public class HomeReCommendTaskAdapter extends BaseAdapter{
    private Context context;
    /**
     * This is the same list object the caller passed in; updateData and AddData mutate it, so the
     * caller sees those changes too.
     */
    private List<RecommendTaskBean.DataBean> mList;
    public static final int TYPE_BUSSINER = 0;
    public static final int TYPE_AD = 1;

    public HomeReCommendTaskAdapter(Context context, List<RecommendTaskBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Replaces every item by clearing and then appending, so the new list's order is kept;
     * notifyDataSetChanged makes the ListView call getView again.
     */
    public void updateData(List<RecommendTaskBean.DataBean> List){
        this.mList.clear();
        mList.addAll(List);
        notifyDataSetChanged();
    }
    /**
     * Appends after the current items, so rows already shown keep their positions.
     */
    public void AddData(List<RecommendTaskBean.DataBean> List){
        mList.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; edits made through it show only after
     * notifyDataSetChanged.
     */
    public List<RecommendTaskBean.DataBean> getDatas(){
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

    /**
     * Type "1" maps to TYPE_BUSSINER (0) and "2" maps to TYPE_AD (1). Any other string is parsed
     * as an int and returned directly, so "5" yields 5 and a non-numeric string throws
     * NumberFormatException. A null type throws NullPointerException from equals.
     */
    @Override
    public int getItemViewType(int position) {
        //type 2为广告
        return     mList.get(position).getType().equals("1")?
                TYPE_BUSSINER:(mList.get(position).getType().equals("2")? TYPE_AD:Integer.valueOf(mList.get(position).getType()));
               }

    /**
     * Two view types give the ListView separate recycle pools, so a convertView handed back came
     * from the same layout as this position's type; that is what makes the tag casts below valid.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderService holder = null;
        AdViewHolder adhoder = null;
        int Type = getItemViewType(position);

        Log.d("position",Type+"");
        // A freshly inflated row gets its holder stored as the view tag, so later reuse skips the
        // view lookups.
        if (convertView == null) {
            switch (Type) {
                case TYPE_BUSSINER:

                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bussiner_list, null);
                    holder = new ViewHolderService(convertView);
                    convertView.setTag(holder);

                    break;
                case TYPE_AD:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bussiner_ad, null);
                    adhoder = new AdViewHolder(convertView);
                    convertView.setTag(adhoder);
                    break;

            }
        } else {
            // For a reused row, this recovers the holder created when the row was first inflated.
            switch (Type) {
                case TYPE_BUSSINER:
                    holder = (ViewHolderService) convertView.getTag();
                    break;
                case TYPE_AD:
                    adhoder = (AdViewHolder) convertView.getTag();
                    break;

            }
        }
        if (Type == TYPE_BUSSINER) {
            GlideUtils.loadNormalImg2(context,  mList.get(position).getLogo_path(),holder.ivTaskIcon);
            holder.textShareTaskName.setText(mList.get(position).getName());
            holder.textShareTaskHint.setText(mList.get(position).getContent());
            holder.textWatchCounts.setText(mList.get(position).getHits()+"");
            holder.textLikeCounts.setText(mList.get(position).getFavorites_num());
            holder.textCommissionCounts.setText(mList.get(position).getAmount());
            // The label text is always set, but it is shown only when num parses to 10 or less:
            // num "12" is hidden, while "3" shows as 还剩3个. Both branches set visibility because a
            // recycled row keeps whatever state its previous item left. A num that is not an
            // integer throws NumberFormatException.
            holder.textRemainingNum.setText("还剩"+mList.get(position).getNum()+"个");
            if(Integer.valueOf(mList.get(position).getNum())>10){
                holder.textRemainingNum.setVisibility(View.GONE);
            }else {
                holder.textRemainingNum.setVisibility(View.VISIBLE);
            }
        }else if (Type == TYPE_AD){
            // Ad rows load two images, the company logo into the round icon and the banner into
            // imgAdLogo, alongside the text fields.
            adhoder.textAdTitle.setText(mList.get(position).getName());
            GlideUtils.loadNormalImg2(context,  mList.get(position).getCompany_logo(),adhoder.civIcon);
            adhoder.textAdAddress.setText(mList.get(position).getCompany_name());
            GlideUtils.loadNormalImg2(context,  mList.get(position).getBanner(),adhoder.imgAdLogo);
            adhoder.textAdDepict.setText(mList.get(position).getContent());
            adhoder.textAdWatchCounts.setText(mList.get(position).getHits());
            adhoder.textAdLikeCounts.setText(mList.get(position).getFavorites_num());
        }

        return convertView;
    }

    /**
     * Holder for task rows; ButterKnife.bind in the constructor fills every annotated field, or
     * throws if item_home_bussiner_list lacks one of these ids.
     */
    static class ViewHolderService {
        @BindView(R.id.text_share_task_name)
        TextView textShareTaskName;
        @BindView(R.id.text_share_task_hint)
        TextView textShareTaskHint;
        @BindView(R.id.text_watch_counts)
        TextView textWatchCounts;
        @BindView(R.id.text_like_counts)
        TextView textLikeCounts;
        @BindView(R.id.text_commission_hint)
        TextView textCommissionHint;
        @BindView(R.id.text_commission_counts)
        TextView textCommissionCounts;
        @BindView(R.id.text_remaining_num)
        TextView textRemainingNum;
        @BindView(R.id.iv_task_icon)
        RoundImageView ivTaskIcon;

        ViewHolderService(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holder for ad rows, bound the same way against item_home_bussiner_ad.
     */
    static class AdViewHolder {


        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.text_ad_title)
        TextView textAdTitle;
        @BindView(R.id.text_ad_address)
        TextView textAdAddress;
        @BindView(R.id.img_ad_logo)
        RoundImageView imgAdLogo;
        @BindView(R.id.text_ad_depict)
        TextView textAdDepict;
        @BindView(R.id.text_ad_watch_counts)
        TextView textAdWatchCounts;
        @BindView(R.id.text_ad_like_counts)
        TextView textAdLikeCounts;
        AdViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
