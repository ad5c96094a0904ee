/*
 * Shows attachment images in a list, or a single placeholder cell when there are none.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class EnclosureAdapter extends BaseAdapter {
    private Context context;
    private List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> mList;
    private int mType;

    public EnclosureAdapter(Context context, List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> list, int type) {
        this.context = context;
        mList = list;
        mType = type;
    }

    @Override
    public int getCount() {
        // An empty list still reports one cell so the placeholder can be shown; getItem returns
        // null for that cell.
        return mList.isEmpty() ? 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.isEmpty() ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_enclosure, null);
        }
        ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
        if (mList.isEmpty()) {
            // Type 1 shows the upload picture, and any other type shows the default image.
            ivImg.setImageResource(mType == 1 ? R.mipmap.icon_upload_picture : R.mipmap.default_img);
        } else {
            // When the list is not empty, each cell loads its image from the bean's URL.
            GlideUtils.loadNormalImg(context, mList.get(position).getUrl(), ivImg);
        }
        return convertView;
    }
}
