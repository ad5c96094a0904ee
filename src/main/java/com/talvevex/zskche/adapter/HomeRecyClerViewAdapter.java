/*
 * Shows share items in a RecyclerView, one item_home_share row per
 * NewHomeHeadBean.DataBean.ShareBean, and reports taps through an OnItemClick listener set with
 * setOnItemClick. onCreateViewHolder inflates a row, and ReportHolder looks up its views once.
 * onBindViewHolder fills those views from the list and wires the click. The list passed in is
 * kept, not copied, and getDate returns it.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.NewHomeHeadBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class HomeRecyClerViewAdapter extends RecyclerView.Adapter<HomeRecyClerViewAdapter.ReportHolder> {

    private  Context context;
    private List<NewHomeHeadBean.DataBean.ShareBean> mList ;
/**
 * The parameter is a raw List stored without a check, so a list holding other element types fails
 * only when an item is read as a ShareBean.
 */
public HomeRecyClerViewAdapter(Context context, @NonNull List mList) {
    this.context = context;
    this.mList =mList;

}
    public List<NewHomeHeadBean.DataBean.ShareBean> getDate(){
    return mList;
}

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,R.layout.item_home_share,null);

        return new ReportHolder(view);
    }

    @Override
    public int getItemViewType(int position) {

        // Delegates to the default, which returns 0 for every position, so all rows share one type
        // and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        // This value and the position argument are both captured by the click listener at bind
        // time, so a tap reports where the item was when it was last bound.
        final int layoutPosition = holder.getLayoutPosition();
        holder.textName.setText(mList.get(position).getShare_title());
        holder.texthint.setText(mList.get(position).getSummary());
        holder.textViews.setText(mList.get(position).getClicks());
        holder.textLikes.setText(mList.get(position).getClick_like());
        holder.textShareCounts.setText(mList.get(position).getAlready_share_num());

        //type为6时显示点赞次数,其余显示分享次数
        if (mList.get(position).getType().equals("6")) {

            holder.textLikes.setVisibility(View.VISIBLE);
            holder.textShareCounts.setVisibility(View.GONE);
        }else{
            // Both branches set both views because a recycled row keeps the visibility its
            // previous item left.
            holder.textLikes.setVisibility(View.GONE);
            holder.textShareCounts.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadNormalImg2(context,mList.get(position).getShare_cover(),holder.roundImageView);
        // Each bind replaces the row's previous listener. onItemClick is read only when a tap
        // happens, so a listener set after binding still takes effect; with none set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClick!=null){
                    onItemClick.ItemClick(layoutPosition,mList.get(position).getShare_id());
                }
            }
        });
    }

    OnItemClick onItemClick;
    public void  setOnItemClick(OnItemClick listener){
        onItemClick=listener;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface  OnItemClick{
        void ItemClick(int position,String id);
    }
    /**
     * Looks up the six row views once per holder, so each bind only sets values.
     */
    static class ReportHolder extends RecyclerView.ViewHolder {
        private RoundImageView roundImageView;

        private TextView textViews;
        private TextView textLikes;
        private TextView textName;
        private TextView texthint;
        private TextView textShareCounts;

        public ReportHolder(View itemView) {
            super(itemView);
            roundImageView = (RoundImageView) itemView.findViewById(R.id.iv_task_icon);
            textViews = (TextView) itemView.findViewById(R.id.text_watch_counts);
            textLikes = (TextView) itemView.findViewById(R.id.text_like_counts);
            textName=(TextView) itemView.findViewById(R.id.text_share_task_name);
            texthint=(TextView) itemView.findViewById(R.id.text_share_task_hint);
            textShareCounts=(TextView) itemView.findViewById(R.id.text_share_counts);
        }
    }
}
