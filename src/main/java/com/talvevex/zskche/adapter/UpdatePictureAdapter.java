/*
 * Shows UpdateAnnexBean image URLs as rounded thumbnails loaded through Glide. The Type field
 * decides whether each row shows a delete icon. Taps on the delete icon and on the image are
 * reported to an OnDeltetAndAddListener with the layout position captured at bind. Removal itself
 * happens in deleteItem, which keeps the click handlers of the remaining rows in step with their
 * positions.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.UpdateAnnexBean;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

/**
 * 上传图片的Adapter
 */
public class UpdatePictureAdapter extends RecyclerView.Adapter<UpdatePictureAdapter.ReportHolder> {
    private List<UpdateAnnexBean.DataBean> mList;
    private Context context;
    /**
     * Any value other than 1, including the default 0, hides the delete icon. setType takes effect
     * only on rows bound after the call.
     */
    private int Type = 0;   //为1时显示删除按钮

    public UpdatePictureAdapter(Context context, @NonNull List<UpdateAnnexBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_update_picture, null);
        return new ReportHolder(view);
    }

    public int getItemViewType(int position) {

        // Returns the default type 0 for every position, so one layout serves all rows.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, final int position) {
        final int layoutPosition = holder.getLayoutPosition();
        BitmapFactory.decodeFile(mList.get(position).getUrl());

        if (Type == 1) {
            holder.ibDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ibDelete.setVisibility(View.GONE);
        }
        Glide.with(context).load(mList.get(position).getUrl()).into(holder.ivImg);

        // Both handlers read mListener when clicked, so a listener set after binding still
        // receives taps.
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.deleteItem(layoutPosition);
            }
        });

        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps go to the listener with the bound position whatever Type is.
                if (mListener != null)
                    mListener.onItemClick(layoutPosition);

            }
        });
    }

    static class ReportHolder extends RecyclerView.ViewHolder {
        public ReportHolder(View itemView) {
            super(itemView);

            ivImg = (RoundImageView) itemView.findViewById(R.id.iv_task_icon);
            ibDelete = (ImageView) itemView.findViewById(R.id.img_deleter);
        }

        RoundImageView ivImg;
        ImageView ibDelete;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * 移除指定位置
     */
    public void deleteItem(int position) {
        // A position outside the list makes List.remove throw IndexOutOfBoundsException.
        mList.remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one are rebound so their handlers capture the new positions.
        // With 3 items, removing position 0 rebinds positions 0 and 1. Removing position 2 leaves
        // size 2, so the rebind is skipped.
        if (position != mList.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    private OnDeltetAndAddListener mListener;

    // 定义Item中控件回调事件
    public interface OnDeltetAndAddListener {
        void deleteItem(int position);

        void onItemClick(int position);
    }

    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        this.mListener = listener;
    }
}
