/*
 * Shows UploadPhotoListBean image URLs as rounded thumbnails through Glide. A delete icon appears
 * on every row when Type is 1. The only callback is deleteItem, which receives the layout position
 * captured at bind; image taps are not handled. The adapter's own deleteItem removes an entry and
 * rebinds the rows after it.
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
import com.talvevex.zskche.bean.UploadPhotoListBean;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

/**
 * 上传图片的Adapter2
 */
public class UpdatePictureAdapter2 extends RecyclerView.Adapter<UpdatePictureAdapter2.ReportHolder> {
    private List<UploadPhotoListBean> mList;
    private Context context;
    /**
     * Defaults to 0, which hides the delete icon. Rows already bound keep their icon state until
     * they are bound again.
     */
    private int Type = 0;   //为1时显示删除按钮

    public UpdatePictureAdapter2(Context context, @NonNull List<UploadPhotoListBean> mList) {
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

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, final int position) {
        // This position is fixed when the row is bound and is refreshed only when the row is
        // rebound, which deleteItem triggers.
        final int layoutPosition = holder.getLayoutPosition();
        BitmapFactory.decodeFile(mList.get(position).getUrl());

        if (Type == 1) {
            holder.ibDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ibDelete.setVisibility(View.GONE);
        }
        // Glide loads the URL string asynchronously into the RoundImageView.
        Glide.with(context).load(mList.get(position).getUrl()).into(holder.ivImg);

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a delete tap does nothing and the list stays unchanged.
                if (mListener != null)
                    mListener.deleteItem(layoutPosition);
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
        // The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException.
        mList.remove(position);
        notifyItemRemoved(position);
        // After removing position 2 of 6, the list has 5 items and positions 2 to 4 are rebound.
        // After removing the last item, position equals the new size and no rebind is needed.
        if (position != mList.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    private OnDeltetAndAddListener mListener;

    // 定义Item中控件回调事件
    public interface OnDeltetAndAddListener {
        /**
         * The list owner gets the tapped row's position and decides whether to call deleteItem.
         */
        void deleteItem(int position);


    }

    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        this.mListener = listener;
    }
}
