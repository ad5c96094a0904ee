/*
 * Lists share tasks, and getHolder returns a fresh TaskShareHolder on every call.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.TaskShareBean;

import java.util.List;

public class TaskShareAdapter extends AbsBaseAdapter<TaskShareBean> {
    public TaskShareAdapter(Context context, List<TaskShareBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new TaskShareHolder(context);
    }
}
