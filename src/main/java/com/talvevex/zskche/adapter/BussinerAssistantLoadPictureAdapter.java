/*
 * Shows thumbnails of BusinessAssistantBean pictures in a RecyclerView, each with a delete icon
 * that is always visible. Tapping the picture or the icon reports the row's position to the single
 * listener set by setOnDeleteAndAddListener. The adapter removes nothing by itself: removal
 * happens through deleteItem, and addItem appends a picture.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BusinessAssistantBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class BussinerAssistantLoadPictureAdapter extends RecyclerView.Adapter<BussinerAssistantLoadPictureAdapter.ReportHolder> {
    /**
     * The caller's list, shared without copying; getList returns this same list.
     */
    private List<BusinessAssistantBean> mList;
    private OnDeltetAndAddListener mListener;
    private Context context;

    public BussinerAssistantLoadPictureAdapter(Context context, @NonNull List<BusinessAssistantBean> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_update_picture, null);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, final int position) {
        // Captured at bind time, and both click handlers report this value. It changes only when
        // the row is rebound, which is why deleteItem rebinds the rows after the removed one.
        final int layoutPosition = holder.getLayoutPosition();
        holder.ibDelete.setVisibility(View.VISIBLE);
        // An item with a null or empty id is loaded with loadNormalImg2, and any other with
        // loadNormalImg3; both read the same path field.
        if (mList.get(position).getId() == null || mList.get(position).getId().isEmpty()) {
            GlideUtils.loadNormalImg2(context, mList.get(position).getPath(), holder.ivImg);
        } else {
            GlideUtils.loadNormalImg3(context, mList.get(position).getPath(), holder.ivImg);
        }

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteItem(layoutPosition);
                }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(layoutPosition);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Deleting position 0 of 3 leaves 2 and rebinds positions 0 and 1. Deleting the last item
     * skips the range update because nothing follows it.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        if (position != mList.size())
            notifyItemRangeChanged(position, mList.size() - position);
    }

    public List<BusinessAssistantBean> getList() {
        return mList;
    }

    /**
     * Appends at the end and redraws every row, rather than announcing a single insertion.
     */
    public void addItem(BusinessAssistantBean bean) {
        mList.add(bean);
        notifyDataSetChanged();
    }


    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        mListener = listener;
    }

    static class ReportHolder extends RecyclerView.ViewHolder {
        RoundImageView ivImg;
        ImageView ibDelete;

        /**
         * Views are found by id here rather than bound, so the row layout must use iv_task_icon
         * for the image and img_deleter for the delete icon. A missing id leaves that field null.
         */
        public ReportHolder(View itemView) {
            super(itemView);
            ivImg = (RoundImageView) itemView.findViewById(R.id.iv_task_icon);
            ibDelete = (ImageView) itemView.findViewById(R.id.img_deleter);
        }
    }

    public interface OnDeltetAndAddListener {
        void deleteItem(int position);

        void onItemClick(int position);
    }
}
