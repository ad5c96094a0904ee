/*
 * Shows chosen pictures in a RecyclerView, loading each from its local path when one is set and
 * from its URL otherwise. Clicks on a picture or on its delete icon are forwarded to the host
 * listener with the position. deleteItem removes an entry from the list the caller passed in, the
 * same list getList returns.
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
import com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class PublicShoppingUpdatePictureAdapter extends RecyclerView.Adapter<PublicShoppingUpdatePictureAdapter.UpdatePictureHolder> {
    /**
     * The caller's list itself, not a copy, so removals here are visible to the caller and the
     * reverse.
     */
    private List<PublicShoppingUpadatePictureBean> mList;
    private Context context ;
    private int Type=0;
    public  PublicShoppingUpdatePictureAdapter (Context context, @NonNull List<PublicShoppingUpadatePictureBean> list){
          this.context=context;
          this.mList=list;
    }
    @Override
    public UpdatePictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_public_shopping_update_picture, null);
        return new UpdatePictureHolder(view);
    }

    @Override
    public void onBindViewHolder(UpdatePictureHolder holder, int position) {
        // Captured when the row is bound, and reported by the click handlers. It stays current
        // because deleteItem rebinds the rows after the removed one.
        final int layoutPosition = holder.getLayoutPosition();
        if(mList.get(position).getImgPath()!=null){
            Glide.with(context).load(mList.get(position).getImgPath()).into(holder.ivImg);
        }else {
            GlideUtils.loadNormalImg2(context,mList.get(position).getUrl(),holder.ivImg);
        }

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(mListener!=null){
                        mListener.deleteItem(layoutPosition);
                    }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onItemClick(layoutPosition);
                }

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size() ;
    }

    static  class  UpdatePictureHolder extends RecyclerView.ViewHolder{
        ImageView ivImg;
        ImageView ibDelete;
        public UpdatePictureHolder(View itemView) {
            super(itemView);
            ivImg= (ImageView) itemView.findViewById(R.id.iv_task_icon);
            ibDelete = (ImageView) itemView.findViewById(R.id.img_deleter);
        }

    }


    public void deleteItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up and are rebound so their click positions match. For
        // example, deleting index 1 of 4 leaves 3 items and refreshes indexes 1 to 2. Removing the
        // last row needs no range update.
        if (position != mList.size()) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }
    public List<PublicShoppingUpadatePictureBean>  getList (){
        return mList;
    }

    private PublicShoppingUpdatePictureAdapter.OnDeltetAndAddListener mListener;
    public interface  OnDeltetAndAddListener{
   void  deleteItem(int position);
   void  onItemClick(int position);
    }

    /**
     * The listener is optional. Both click handlers skip the call when it is null.
     */
    public void setOnDeleteAndAddListener(OnDeltetAndAddListener listener){
        this.mListener=listener;
    }

}
