/*
 * Shows the resources of one task-center entry as rows, each with title, creation time,
 * industries, area, description and an image grid, plus the entry's company and channel contract
 * image grids. The three lists are copied in the constructor, so later changes to the caller's
 * lists are not seen, and the two contract lists are shared by every row. A row tap opens the
 * Intent built by resDetailIntent, which subclasses can override to change the target.
 */
package com.talvevex.zskche.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.ui.activity.ResDetailActivity;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.view.GridViewAdapterSro;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterTowSmallAdapter2 extends BaseAdapter {
    protected Context context;
    /**
     * Own lists, filled by addAll in the constructor, so they are never null.
     */
    private List<TaskCenterTowBean.DataBean.ResourcesBean> mList = new ArrayList<>();
    private List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> companyImages = new ArrayList<>();
    private List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> channelImages = new ArrayList<>();

    public TaskCenterTowSmallAdapter2(Context context, List<? extends TaskCenterTowBean.DataBean.ResourcesBean> resources,
                                      List<? extends TaskCenterTowBean.DataBean.ChannelContractImagesBean> companyImages,
                                      List<? extends TaskCenterTowBean.DataBean.ChannelContractImagesBean> channelImages) {
        this.context = context;
        // Null inputs leave the matching list empty rather than failing later in getView.
        if (resources != null) mList.addAll(resources);
        if (companyImages != null) this.companyImages.addAll(companyImages);
        if (channelImages != null) this.channelImages.addAll(channelImages);
    }

    /**
     * Called only for resources with a non-null id; that id goes in as task_id.
     */
    protected Intent resDetailIntent(TaskCenterTowBean.DataBean.ResourcesBean res) {
        return new Intent(context, ResDetailActivity.class).putExtra("task_id", res.getId());
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_center_tow_small, null);
        }
        final TaskCenterTowBean.DataBean.ResourcesBean res = mList.get(position);
        ((TextView) convertView.findViewById(R.id.text_grab_name)).setText(res.getTitle());
        ((TextView) convertView.findViewById(R.id.text_grab_time)).setText("创建时间:" + res.getAdd_time());
        ((TextView) convertView.findViewById(R.id.text_industry)).setText(res.getIndustries() == null ? "" : StringUtils.SplitEmptytoStr(res.getIndustries()));
        ((TextView) convertView.findViewById(R.id.text_area)).setText("经营区域:" + res.getArea());
        ((TextView) convertView.findViewById(R.id.text_res_contents)).setText(res.getDesc());
        // A resource without images gets an empty grid; each bind builds fresh adapters for all
        // three grids.
        List<String> images = res.getImages() == null ? new ArrayList<String>() : res.getImages();
        setGrid((GridViewAdapterSro) convertView.findViewById(R.id.grid_img), new ResPictureAdapter(context, images), images.size());
        // Contract sections hide when their list is empty, and as these lists belong to the
        // adapter, every row shows or hides them alike.
        convertView.findViewById(R.id.ll_bussiness_picture).setVisibility(companyImages.isEmpty() ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.ll_create_picture).setVisibility(channelImages.isEmpty() ? View.GONE : View.VISIBLE);
        setGrid((GridViewAdapterSro) convertView.findViewById(R.id.grid_bussiner), new EnclosureAdapter(context, companyImages, 0), companyImages.size());
        setGrid((GridViewAdapterSro) convertView.findViewById(R.id.grid_creater), new EnclosureAdapter(context, channelImages, 0), channelImages.size());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res.getId() != null) context.startActivity(resDetailIntent(res));
            }
        });
        return convertView;
    }

    private void setGrid(GridViewAdapterSro grid, BaseAdapter adapter, int count) {
        grid.setAdapter(adapter);
        // Grid width is set only when the context is an Activity, from the item count with a floor
        // of 1, e.g. zero images still use 1.
        if (context instanceof Activity) grid.setGridWid(Math.max(count, 1), (Activity) context);
    }
}
