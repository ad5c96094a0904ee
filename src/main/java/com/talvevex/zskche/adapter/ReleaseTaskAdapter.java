/*
 * Shows picked image paths in a RecyclerView, with an extra "add" tile at the end while there is
 * room. setImage copies the paths and, when below maxImgCount, appends an empty string as that
 * tile's placeholder. The holder binds either the add icon or the image with a delete button.
 * Clicks on either view go to the host listener with the row position, or -1 for the add tile. The
 * three-argument callback is used when a ViewId was given.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseTaskAdapter extends RecyclerView.Adapter<ReleaseTaskAdapter.ImageViewHolder> {
    private Context context;
    /**
     * -1 means no id was supplied, and clicks then use the two-argument callback.
     */
    private int ViewId=-1;
    private ArrayList<String> mData;
    private OnRecyclerViewItemClickListener listener;
    private LayoutInflater mInflater;
    /**
     * True when mData ends with the empty placeholder for the add tile.
     */
    private boolean isAdded;
    private List<String> selectList;

    private int maxImgCount;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemClick(View view, int position,int viewId);
    }

    /**
     * maxImgCount is assigned before setImage, since setImage compares against it.
     */
    public ReleaseTaskAdapter(Context context, List < String > paths, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        this.setImage(paths);

    }
    public ReleaseTaskAdapter(Context context, List < String > paths, int maxImgCount,int ViewId) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        this.ViewId=ViewId;
        this.setImage(paths);

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * The paths without the add placeholder, as the image uploads need them.
     */
    public ArrayList<String> getData(){
        return new ArrayList<>(getmyData());
    }
    /**
     * selectList is a copy of mData, so empty entries, including the add placeholder, are removed
     * from the copy only and mData keeps its placeholder. The i-- rechecks the element that shifts
     * into the removed slot.
     */
    public List<String> getmyData(){
        selectList=new ArrayList<>(mData);
        for(int i=0;i<selectList.size();i++){
            if(selectList.get(i).isEmpty()){
                selectList.remove(i);
                i--;
            }
        }
        return selectList;
    }
    public void setImage(List < String > data) {
        mData = new ArrayList<>(data);
        // For example, maxImgCount 3 with 2 paths gives 3 rows, the last being the add tile. With
        // 3 paths there are 3 rows and no tile.
        if (mData.size() < maxImgCount) {
            mData.add(new String());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List < String > getImages() {
        // With the tile present, the last entry is dropped into a new list. Without it, the
        // backing list itself is returned.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }

    @NonNull
    @Override
    public  ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(mInflater.inflate(R.layout.list_itme_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        ImageView deleteImage;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img_add);
            deleteImage = (ImageView) view.findViewById(R.id.delete_image);
        }

        private int clickPosition;

        public void bind(int position) {
            imageView.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            String imagePath = mData.get(position);
            // The last row is the add tile only when isAdded is true. It gets clickPosition -1 and
            // a hidden delete icon.
            if (isAdded && position == getItemCount() - 1) {
                imageView.setImageResource(R.mipmap.add_img);
                clickPosition = -1;
                deleteImage.setVisibility(View.INVISIBLE);
            } else {
                GlideUtils.LoadManagePhoto(context, imagePath, imageView);
                clickPosition = position;
                deleteImage.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                if(ViewId==-1) listener.onItemClick(v, clickPosition);
                else
                    listener.onItemClick(v, clickPosition, ViewId);
            }
        }
    }
}
