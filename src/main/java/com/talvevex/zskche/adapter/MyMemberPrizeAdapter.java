/*
 * Shows the member's prizes as a read-only list, binding each award's image, name and time into a
 * recycled holder. The adapter holds the caller's list and sets no click handling, so it only
 * displays data.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.EmemberAwardBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class MyMemberPrizeAdapter extends RecyclerView.Adapter<MyMemberPrizeAdapter.MyMemberPrizeHolder> {

    private Context context;
    /**
     * Held by reference; rows reflect later changes to the caller's list only after a notify call.
     */
    private List<EmemberAwardBean.DataBean> mList;

    public MyMemberPrizeAdapter(Context context, @NonNull List<EmemberAwardBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyMemberPrizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_member_my_prize, null);

        return new MyMemberPrizeHolder(contentView);
    }

    @Override
    public void onBindViewHolder(MyMemberPrizeHolder holder, int position) {
        final int layoutPosition = holder.getLayoutPosition();

        // The award image value is passed with the round image view to GlideUtils.loadNormalImg2;
        // the name and time are set as given.
        GlideUtils.loadNormalImg2(context, mList.get(layoutPosition).getAward_img(), holder.imHead);
        holder.textPrizeName.setText(mList.get(layoutPosition).getAward_name());
        holder.textPrizeTime.setText(mList.get(layoutPosition).getTime());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return mList.size();
    }

    static class MyMemberPrizeHolder extends RecyclerView.ViewHolder {

        /**
         * 图像
         */
        RoundImageView imHead;

        /**
         * 奖品的名称
         */
        TextView textPrizeName;

        /**
         * 奖品的时间
         */
        TextView textPrizeTime;

        public MyMemberPrizeHolder(View itemView) {
            super(itemView);
            // The image is looked up by id iv_logo and cast to RoundImageView, so the layout must
            // declare that type under that id or the cast fails.
            imHead = (RoundImageView) itemView.findViewById(R.id.iv_logo);
            textPrizeName = (TextView) itemView.findViewById(R.id.text_prize_name);
            textPrizeTime = (TextView) itemView.findViewById(R.id.text_prize_time);
        }
    }
}
