/*
 * Shows a list of goods tasks with one selectable tick per row, and records which row is chosen. A
 * position-to-flag map holds each row's selected state, and seletList holds the chosen beans for
 * the caller to read. The constructor fills the map in one of two ways: if a related area id is
 * given, rows whose area id matches it start selected; otherwise every row starts unselected.
 * getView draws each row from the map, and tapping a row's tick rebuilds the map so that exactly
 * that row is selected.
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
import com.talvevex.zskche.bean.getUserGoodsTaskBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BussinerAttentionGoodsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is used directly, not copied, so addList and updateData change the caller's list
     * too.
     */
    private List<getUserGoodsTaskBean.DataBean> mlist;

    /**
     * Keyed by row position, so its entries are only correct while the row order in mlist stays
     * the same.
     */
    private HashMap<Integer, Boolean> hashMap;
    private String relatedTaskAreaId;//关联任务的严选分类

    /**
     * Returns the live list of chosen beans, which the tick handler and updateData keep up to
     * date.
     */
    public List<getUserGoodsTaskBean.DataBean> getSeletList() {
        return seletList;
    }

    private List<getUserGoodsTaskBean.DataBean> seletList;

    /**
     * The choice between initMap2 and initMap depends only on whether relatedTaskAreaId is null,
     * and is made once here.
     */
    public BussinerAttentionGoodsListAdapter(Context context, List<getUserGoodsTaskBean.DataBean> mlist, String relatedTaskAreaId) {
        this.context = context;
        this.mlist = mlist;
        this.relatedTaskAreaId = relatedTaskAreaId;
        seletList = new ArrayList<>();
        //用于关联任务
        if (relatedTaskAreaId != null) {

            initMap2();
        } else {
            //用于关注商品
            initMap();

        }
    }

    /**
     * Marks every current row as unselected. It does not clear seletList, so the callers do that
     * first.
     */
    private void initMap() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        for (int i = 0; i < mlist.size(); i++) {
            hashMap.put(i, false);

        }
    }

    /**
     * Example: with relatedTaskAreaId "5" and rows whose area ids are 5, 7, 5, the map becomes
     * {0:true, 1:false, 2:true} and both matching beans go into seletList, so several rows can
     * start selected.
     */
    public void initMap2() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        for (int i = 0; i < mlist.size(); i++) {
            if (relatedTaskAreaId != null) {
                if (relatedTaskAreaId.equals(mlist.get(i).getArea_id())) {
                    hashMap.put(i, true);
                    seletList.add(mlist.get(i));
                } else {
                    hashMap.put(i, false);
                }
            } else {
                hashMap.put(i, false);
            }

        }
    }

    /**
     * Appended rows get no entry in the map until it is rebuilt. initData therefore treats them as
     * unselected.
     */
    public void addList(List<getUserGoodsTaskBean.DataBean> List) {
        mlist.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * hashMap and seletList are rebuilt here, so the selection starts over for the new rows.
     */
    public void updateData(List<getUserGoodsTaskBean.DataBean> List) {
        mlist.clear();
        mlist.addAll(List);
        hashMap.clear();
        seletList.clear();
        // Preselects rows again using the stored relatedTaskAreaId. When that id is null, every
        // new row starts unselected.
        initMap2();
        notifyDataSetChanged();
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
            // The row is inflated without a parent, so layout params from the root of the row XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_task_list_2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Views are recycled, so the data and the click listener are set again on every call,
        // replacing those left by the row that last used this view.
        initData(holder, mlist.get(position), position);
        initClick(holder, mlist.get(position), position);
        return convertView;
    }

    private void initClick(ViewHolder holder, getUserGoodsTaskBean.DataBean bean, final int position) {
        holder.imgSelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection and resets the map before reading it, so
                // hashMap.get(position) is always false here. Tapping any row, including the one
                // already chosen, leaves exactly that one row selected.
                seletList.clear();
                initMap();
                if (!hashMap.get(position)) {
                    hashMap.put(position, true);
                    seletList.add(mlist.get(position));
                }
                // Redraws every row so the old row's tick switches off and the new row's tick
                // switches on.
                notifyDataSetChanged();
            }
        });
    }

    private void initData(ViewHolder holder, getUserGoodsTaskBean.DataBean bean, int position) {
        holder.imgSelet.setVisibility(View.VISIBLE);
        GlideUtils.loadCircleImg(context, bean.getPath(), holder.ivTaskIcon);
        holder.textListCompanyName.setText(bean.getTitle());
        holder.textCompanyBounty.setText(bean.getChannel_unit_price());
        holder.textCompanySchedule.setText("招商进度" + bean.getRobOrderNumber());
        // Joining the value to a string literal passes setText a String, so a number is shown as
        // text and not taken as a string resource id.
        holder.textRecommendCounts.setText("" + bean.getChannel_total_num());
        // rows added after the map was built have no entry yet and count as unselected
        if (Boolean.TRUE.equals(hashMap.get(position))) {
            holder.imgSelet.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_traffic_way_press));
        } else {
            holder.imgSelet.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
        }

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
        @BindView(R.id.text_company_schedule)
        TextView textCompanySchedule;
        @BindView(R.id.text_company_location)
        TextView textCompanyLocation;
        @BindView(R.id.img_selet)
        ImageView imgSelet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
