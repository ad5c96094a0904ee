/*
 * Shows picture thumbnails for an upload screen from a list of UpLoadMorePicBean entries. An entry
 * with a non-zero resource id is drawn from app resources with no delete button, and any other
 * entry loads its file string through Glide with a delete button. Delete taps and taps on the
 * first item are passed to the OnDeltetAndAddListener. The adapter's deleteItem does the actual
 * removal, and the listener is expected to call it.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.UpLoadMorePicBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

/**
 * 上传多张的图片的Adapter
 */
public class UpLoadMorePicAdapter extends RecyclerView.Adapter<UpLoadMorePicAdapter.ReportHolder> {
    private List<UpLoadMorePicBean> mList;
    private Context context;
    private boolean isAllowClick = true;

    /**
     * The raw List type lets any list through. Every element must be an UpLoadMorePicBean, or
     * binding fails with a ClassCastException.
     */
    public UpLoadMorePicAdapter(Context context, @NonNull List mList) {
        this.context = context;
        this.mList = mList;

    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_upload_pic, null);
        return new ReportHolder(view);
    }

    /**
     * Returns the default type 0 for every position, so all rows share one layout.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, final int position) {
        final int layoutPosition = holder.getLayoutPosition();
        if (mList.get(position).getRes() != 0) {
            holder.ibDelete.setVisibility(View.GONE);
            GlideUtils.loadNativeImg(context, mList.get(position).getRes(), holder.ivImg);
        } else {
            holder.ibDelete.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).getCurrentFileStr()).into(holder.ivImg);
        }
        // Tapping delete does not change the list here. It only reports the bound layout position
        // to the listener.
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
                // Only the item at position 0 triggers OpenAlmb, and only while isAllowClick is
                // true. Taps on other images do nothing.
                if (position == 0 && isAllowClick) {
                    if (mListener != null)
                        mListener.OpenAlmb();
                }
            }
        });
    }

    /**
     * The flag is read at click time, so it takes effect on rows that are already bound without a
     * rebind.
     */
    public void isAllow(boolean isAllow) {
        isAllowClick = isAllow;
    }

    static class ReportHolder extends RecyclerView.ViewHolder {
        public ReportHolder(View itemView) {
            super(itemView);

            ivImg = (ImageView) itemView.findViewById(R.id.img_head);
            ibDelete = (ImageView) itemView.findViewById(R.id.cancle);
        }

        ImageView ivImg;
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
        // List.remove throws IndexOutOfBoundsException for a position outside 0..size-1.
        mList.remove(position);
        notifyItemRemoved(position);
        // The rows after the removed one are rebound so that their click handlers capture the
        // shifted positions. With 5 items, removing position 1 leaves 4 and rebinds positions 1 to
        // 3. Removing position 4 leaves size 4, which equals the position, so nothing follows and
        // no rebind is needed.
        if (position != mList.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    private OnDeltetAndAddListener mListener;

    // 定义Item中控件回调事件
    public interface OnDeltetAndAddListener {
        void deleteItem(int position);

        void OpenAlmb();
    }

    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        this.mListener = listener;
    }
}
