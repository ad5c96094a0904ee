/*
 * Shows one row's picked photos as a RecyclerView of images, each with a delete control. It holds
 * the caller's URL list itself rather than a copy, so deleteItem removes from that shared list.
 * Image taps and delete taps are forwarded, with their current index, to a single
 * OnDeltetAndAddListener.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvevex.zskche.R;

import java.util.List;

public class ShoppingAppraiseUpdatePhoneAdapter extends RecyclerView.Adapter<ShoppingAppraiseUpdatePhoneAdapter.UpdatePictureHolder> {
    private OnDeltetAndAddListener mListener;
    private Context context;
    private List<String> mList;

    /**
     * The list is kept by reference, so later changes made by either side are seen by both.
     */
    public ShoppingAppraiseUpdatePhoneAdapter(Context context, @NonNull List<String> list) {
        this.context = context;
        mList = list;
    }


    @Override
    public UpdatePictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the size attributes on the layout's root are
        // not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_public_shopping_update_picture, null);
        return new UpdatePictureHolder(view);
    }

    @Override
    public void onBindViewHolder(final UpdatePictureHolder holder, final int position) {
        // Both click listeners read the holder's current adapter position when clicked, so a
        // pending removal or rebind cannot leave them with a stale index.
        Glide.with(context).load(mList.get(position)).into(holder.ivImg);
        Log.d("RecyclerView", mList.get(position)+"");
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.deleteItem(adapterPosition);
                }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default type is returned, so every item uses the same holder layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Removes one URL and animates it out; the items after it move up one place, so they are
     * rebound unless the removed one was last. With three URLs, deleting index 1 leaves size 2 and
     * rebinds index 1 only. Deleting index 2 leaves size 2, equal to the index, so the range call
     * is skipped. An index outside the list throws.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        if (position != mList.size()) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }


    public List<String> getList() {
        return mList;
    }

    /**
     * Only one listener is kept, so setting it again replaces the old one, as the outer adapter
     * does on each rebind.
     */
    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        mListener = listener;
    }

    /**
     * deleteItem and onItemClick receive the holder's adapter position at the moment of the click.
     */
    public interface OnDeltetAndAddListener {
        public void deleteItem(int position);

        public void onItemClick(int positions);
    }

    /**
     * 创建一个RecyclerView.ViewHolder
     */
    static class UpdatePictureHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        ImageView ibDelete;

        /**
         * Looks up the thumbnail and the delete image by id in the item layout. If an id is
         * missing, findViewById returns null and the bind step then fails.
         */
        public UpdatePictureHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_task_icon);
            ibDelete = (ImageView) itemView.findViewById(R.id.img_deleter);
        }
    }
}
