/*
 * Builds task-order rows with TaskListHolder, giving each newly made holder the orderState current
 * at that moment; setOrderState stores a new state and asks the list to redraw.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.TaskOrderListBean;

import java.util.List;

public class TaskListAdapter extends AbsBaseAdapter<TaskOrderListBean> {
    private int orderState;

    public TaskListAdapter(Context context, List<TaskOrderListBean> datas) {
        super(context, datas);
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
        notifyDataSetChanged();
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new TaskListHolder(context, orderState);
    }
}
