/*
 * Shows a list of photo paths in a RecyclerView, each row an image with a delete button. Paths
 * containing "storage/emulated" load through Glide as given, and any other path loads under a
 * fixed base address, so "img/a.jpg" gets the prefix. A tap on delete only reports the row's
 * position to the registered listener. deleteItem removes that entry from the shared list and
 * tells the view which rows moved.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class ReportResAdapter extends RecyclerView.Adapter<ReportResAdapter.ReportHolder> {
    private Context context;
    /**
     * Kept by reference, so removals here also change the caller's list.
     */
    private List<String> mList;
    private OnDeltetAndAddListener mListener;


    /**
     * The raw List is stored unchecked as the path list, so every element must be a String.
     */
    public ReportResAdapter(Context context, @NonNull List list) {
        this.context = context;
        mList = list;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_report_photo, null);
        return new ReportHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row uses the one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final ReportHolder holder, final int position) {
        // The position is captured when the row is bound, and the listener receives this value.
        // Rows after a removal must therefore be rebound so they report their current positions.
        final int layoutPosition = holder.getLayoutPosition();
        // local files are loaded directly, everything else is a server path
        if (mList.get(position).contains("storage/emulated")) {
            Glide.with(context)
                    .load(mList.get(position)).centerCrop().into(holder.ivImg);
        } else {
            Glide.with(context)
                    .load("https://api.example/" + mList.get(position)).centerCrop().into(holder.ivImg);

        }

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteItem(layoutPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Example: with five items, deleting position 1 leaves four and rebinds positions 1 to 3
     * (count 3). Deleting position 4, the last one, skips the range update because nothing follows
     * it.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        if (position != mList.size()) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener) {
        mListener = listener;
    }

    static class ReportHolder extends RecyclerView.ViewHolder {
        RoundImageView ivImg;
        ImageButton ibDelete;


        public ReportHolder(View itemView) {
            super(itemView);
            ivImg = (RoundImageView) itemView.findViewById(R.id.iv);
            ibDelete = (ImageButton) itemView.findViewById(R.id.ib_delete);

        }
    }

    public interface OnDeltetAndAddListener {
        void deleteItem(int position);
    }
}
