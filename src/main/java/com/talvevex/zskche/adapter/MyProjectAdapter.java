package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.MyProjectDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyProjectAdapter extends BaseAdapter {
    private Context context;
    private List<ChannelOrderBean.DataBean> mList;
    private HashMap<Integer, ResPictureAdapter> adapterMap = new HashMap<>();
    private Set<Integer> expanded = new HashSet<>();
    private OnMyProjectCallBack onMyProjectCallBack;

    public MyProjectAdapter(Context context, List<ChannelOrderBean.DataBean> list) {
        this.context = context;
        mList = list == null ? new ArrayList<ChannelOrderBean.DataBean>() : list;
    }

    public void CleanadapterMap() {
        adapterMap.clear();
    }

    public void addList(List<ChannelOrderBean.DataBean> list) {
        if (list != null && list != mList) mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<ChannelOrderBean.DataBean> list) {
        mList = list == null ? new ArrayList<ChannelOrderBean.DataBean>() : list;
        expanded.clear();
        notifyDataSetChanged();
    }

    public List<ChannelOrderBean.DataBean> getDatas() {
        return mList;
    }

    public void setOnMyProjectCallBack(OnMyProjectCallBack onMyProjectCallBack) {
        this.onMyProjectCallBack = onMyProjectCallBack;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TaskCenterTowAdapter.OrderHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_help_bussiness_task, null);
            holder = new TaskCenterTowAdapter.OrderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TaskCenterTowAdapter.OrderHolder) convertView.getTag();
        }
        final ChannelOrderBean.DataBean bean = mList.get(position);
        holder.bindHead(context, bean.getSn(), bean.getStatus_desc(), bean.getTask_cover(), bean.getTask_title(), bean.getAmount(), bean.getChannel_commission(), null);
        TaskCenterTowBean.DataBean.ResourcesBean res = bean.getResources() == null || bean.getResources().isEmpty() ? null : bean.getResources().get(0);
        if (!adapterMap.containsKey(position)) adapterMap.put(position, new ResPictureAdapter(context, res == null ? null : res.getImages()));
        holder.bindRes(context, res, adapterMap.get(position), expanded, position);
        holder.bindContracts(context, bean.getCompany_contract_images(), bean.getChannel_contract_images());
        holder.textAddFile.setVisibility(View.GONE);
        holder.textAddRes.setVisibility(View.GONE);
        holder.textProducedOrder.setVisibility(View.GONE);
        if (bean.getStatus() == 1000) {
            if (bean.getChannel_confirmed() == 0) {
                holder.showButton(holder.textAddRes, "无意向");
                holder.showButton(holder.textProducedOrder, "有意向");
            } else if (bean.getChannel_confirmed() == 1) {
                holder.showButton(holder.textProducedOrder, "签约");
            }
        } else if (bean.getStatus() == 1001) {
            holder.showButton(holder.textAddFile, "上传合同");
        } else if (bean.getStatus() == 1005) {
            holder.showButton(holder.textProducedOrder, "支付佣金");
        }
        holder.rlResBtn.setVisibility(holder.textAddFile.getVisibility() == View.VISIBLE || holder.textAddRes.getVisibility() == View.VISIBLE
                || holder.textProducedOrder.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        holder.textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(bean.getId(), 3, position);
            }
        });
        holder.textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatus() == 1005) moreOpt(bean.getId(), 5, position);
                else if (bean.getChannel_confirmed() == 1) moreOpt(bean.getId(), 2, position);
                else moreOpt(bean.getId(), 1, position);
            }
        });
        holder.textAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(bean.getId(), 4, position);
            }
        });
        holder.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getChannel_manager_id() != null) moreOpt(bean.getChannel_manager_id(), 6, position);
            }
        });
        holder.ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getChannel_manager_phone() != null) moreOpt(bean.getChannel_manager_phone(), 7, position);
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MyProjectDetailsActivity.class).putExtra("taskId", bean.getId()));
            }
        });
        holder.rlGoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BusTaskDetailActivity.class).putExtra("task_area_id", bean.getTask_origin_id()).putExtra("type", "BusinessTaskActivity"));
            }
        });
        return convertView;
    }

    private void moreOpt(String id, int type, int position) {
        if (onMyProjectCallBack != null) onMyProjectCallBack.MoreOpt(id, type, position);
    }

    public interface OnMyProjectCallBack {
        void MoreOpt(String id, int type, int position);
    }
}
