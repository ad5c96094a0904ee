/*
 * Shows filter options as a RecyclerView list of tappable labels and tracks which are chosen in
 * two places: a status flag on each item (2 chosen, 1 not) and selectorList, which holds the same
 * item objects. The constructor seeds selectorList from items already at status 2. Clicks then
 * update the status and the list together; in single-select mode everything is cleared first.
 * getSelectedIds joins the chosen ids for the caller, and CleanSelector resets all choices and
 * redraws.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.KdSearchParameterBean;

import java.util.ArrayList;
import java.util.List;

public class MemberConditionFilterAdapter extends RecyclerView.Adapter<MemberConditionFilterAdapter.MemberConditionFilterHolder> {

    /**
     * The caller's list is held by reference, so statuses written here are visible to the caller
     * through the same objects.
     */
    List<KdSearchParameterBean.DataBean.FinanceBean> mlist;

    private Context context;

    /**
     * 选择是单选还是多选
     */
    private boolean MoreSelector;

    /**
     * Chosen items in the order they were picked; it must stay in step with the status flags,
     * since getSelectedIds reads only this list.
     */
    List<KdSearchParameterBean.DataBean.FinanceBean> selectorList;

    public MemberConditionFilterAdapter(Context mContext, @NonNull List<KdSearchParameterBean.DataBean.FinanceBean> mList, boolean moreSelector) {
        MoreSelector = moreSelector;
        this.mlist = mList;
        this.context = mContext;
        // Runs after mlist is assigned because it scans that list.
        initSelectorList();
    }

    /**
     * Rebuilds the selection from items already at status 2, so preselected options survive into
     * getSelectedIds().
     */
    private void initSelectorList() {
        selectorList = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getStatus() == 2) {
                selectorList.add(mlist.get(i));
            }
        }
    }

    @Override
    public MemberConditionFilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_member_condition_filter, null);
        return new MemberConditionFilterHolder(contentView);
    }

    /**
     * Clears every choice and redraws all rows, for callers outside the adapter.
     */
    public void CleanSelector() {
        selectorList.clear();
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setStatus(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Same reset without a redraw, used inside a click where the redraw follows in single-select
     * mode.
     */
    public void CleanSelectors() {
        selectorList.clear();
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setStatus(1);
        }
    }

    @Override
    public void onBindViewHolder(final MemberConditionFilterHolder holder, int position) {
        final int layoutPosition = holder.getLayoutPosition();
        holder.textName.setText(mlist.get(layoutPosition).getName());
        // Status 2 marks a chosen item and gets the pressed background; any other value gets the
        // normal one.
        if (mlist.get(layoutPosition).getStatus() == 2) {
            holder.textName.setBackgroundResource(R.mipmap.icon_member_filter_press);
        } else {
            holder.textName.setBackgroundResource(R.mipmap.shape_member_condition_filter_down);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MoreSelector) {
                    //如果不是可以多选的情况
                    CleanSelectors();
                }

                // In multi-select mode this toggles: a chosen item is removed from selectorList
                // and set to 1, and any other item is added and set to 2.
                if (mlist.get(position).getStatus() == 2) {
                    selectorList.remove(mlist.get(position));
                    mlist.get(position).setStatus(1);
                    holder.textName.setBackgroundResource(R.mipmap.shape_member_condition_filter_down);
                }
                else {
                    selectorList.add(mlist.get(position));
                    mlist.get(position).setStatus(2);
                    holder.textName.setBackgroundResource(R.mipmap.icon_member_filter_press);
                }

                //单选时刷新全部条目
                if (!MoreSelector) {
                    // The reset may have deselected other rows, so every row is rebound; in
                    // multi-select mode only the tapped row changes, and its background is already
                    // set directly.
                    notifyDataSetChanged();
                }


            }
        });

    }

    /**
     * 得到一个用逗号拼好的id的string
     */
    public String getSelectedIds() {
        String ids = "";
        // With an empty selection the result stays "".
        if (selectorList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0;i < selectorList.size(); i++) {
                sb.append("," + selectorList.get(i).getId());
            }
            // Each id is prefixed with a comma, so dropping the first character turns ids 3 and 7
            // into "3,7".
            ids = sb.toString().substring(1, sb.toString().length());
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    static class MemberConditionFilterHolder extends RecyclerView.ViewHolder {

        TextView textName;

        public MemberConditionFilterHolder(View itemView) {
            super(itemView);
            textName = (TextView) itemView.findViewById(R.id.text_name);
        }
    }
}
