/*
 * Binds a list of picture beans to RecyclerView rows of thumbnails, each loaded by Glide from the
 * bean's path under a fixed base address. It has the same holder, listener and deleteItem flow as
 * the report photo adapter, but it hides the delete button on every row. The images are therefore
 * display-only through the UI.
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
import com.talvevex.zskche.bean.ResDetailBean;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class ResDetailImgAdapter extends RecyclerView.Adapter<ResDetailImgAdapter.ResDetailImgHolder> {
    private Context context;
    /**
     * Kept by reference, so deleteItem removes from the caller's list too.
     */
    private List<ResDetailBean.PicIdArrBean>  mList;
    private OnDeltetAndAddListener mListener;
    /**
     * The raw List is stored unchecked, so every element must be a PicIdArrBean, or binding fails
     * on the cast.
     */
    public ResDetailImgAdapter(Context context,@NonNull  List list){
        this.context=context;
        mList = list;
    }

    @Override
    public ResDetailImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_report_photo,null);
        return new ResDetailImgHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ResDetailImgHolder holder, final int position) {

        // Captured when the row is bound and passed to the listener. The range update in
        // deleteItem makes later rows rebind with fresh positions.
        final int layoutPosition = holder.getLayoutPosition();


            Glide.with(context)
                    .load("https://api.example/" + mList.get(position).getPath()).centerCrop().into(holder.ivImg);

        // The button is hidden on every row, so the click handler set next cannot be reached from
        // it while it stays GONE.
        holder.ibDelete.setVisibility(View.GONE);
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.deleteItem(layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void deleteItem(int position){
        mList.remove(position);
        notifyItemRemoved(position);
        if(position != mList.size()){
            notifyItemRangeChanged(position, mList.size()-position);
        }
    }

    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener){
        mListener = listener;
    }

    static class ResDetailImgHolder extends RecyclerView.ViewHolder {
        RoundImageView ivImg;
        ImageButton ibDelete;



        public ResDetailImgHolder(View itemView) {
            super(itemView);
            ivImg = (RoundImageView) itemView.findViewById(R.id.iv);
            ibDelete = (ImageButton) itemView.findViewById(R.id.ib_delete);

        }
    }

    public interface OnDeltetAndAddListener{
        void deleteItem(int position);
    }
}
