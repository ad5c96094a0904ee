/*
 * Extends TaskCenterTowSmallAdapter2 so the intent that opens a resource's details can carry an
 * optional task area id.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;

import com.talvevex.zskche.bean.TaskCenterTowBean;

import java.util.List;

public class WaitOrderTowSmallAdapter extends TaskCenterTowSmallAdapter2 {
    private String taskAreaId;

    public WaitOrderTowSmallAdapter(Context context, List<TaskCenterTowBean.DataBean.ResourcesBean> resources,
                                    List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> createList,
                                    List<TaskCenterTowBean.DataBean.ChannelContractImagesBean> bussinerList) {
        // The superclass receives bussinerList before createList, the reverse of the order in this
        // constructor's parameters.
        super(context, resources, bussinerList, createList);
    }

    /**
     * This must be called before a resource is tapped for the id to be included. If it is never
     * set, the intent stays as the superclass built it.
     */
    public void setTaskAraeId(String taskAreaId) {
        this.taskAreaId = taskAreaId;
    }

    @Override
    protected Intent resDetailIntent(TaskCenterTowBean.DataBean.ResourcesBean res) {
        Intent intent = super.resDetailIntent(res);
        // The id is added under the "task_area_id" extra, and only when it is not null.
        if (taskAreaId != null) intent.putExtra("task_area_id", taskAreaId);
        return intent;
    }
}
