/*
 * Binds channel orders into the shared order card and picks the action buttons from the order
 * status and the channel confirmation. Every button, message and phone tap becomes a MoreOpt
 * callback carrying an id, an action code and the row position. Picture adapters for the first
 * resource are cached by position, so rebinding a row reuses the same adapter. CleanadapterMap has
 * to be called when the list contents change, or rows keep the pictures of the items previously at
 * those positions. Tapping the head opens the order details, and the details row opens the task
 * detail screen.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.bean.ChannelOrderBean;
import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.MyProjectDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class MyProjectAdapter extends OrderCardAdapter<ChannelOrderBean.DataBean> {
    /**
     * Keyed by row position, not by order.
     */
    private HashMap<Integer, ResPictureAdapter> adapterMap = new HashMap<>();
    private OnMyProjectCallBack onMyProjectCallBack;

    public MyProjectAdapter(Context context, List<ChannelOrderBean.DataBean> list) {
        super(context, list);
    }

    public void CleanadapterMap() {
        adapterMap.clear();
    }

    @Override
    protected ResPictureAdapter pictures(TaskCenterTowBean.DataBean.ResourcesBean res, int position) {
        // Only the first call for a position builds an adapter. Later calls ignore res, so new
        // images at the same position appear only after the map is cleared.
        if (!adapterMap.containsKey(position)) adapterMap.put(position, super.pictures(res, position));
        return adapterMap.get(position);
    }

    public void setOnMyProjectCallBack(OnMyProjectCallBack onMyProjectCallBack) {
        this.onMyProjectCallBack = onMyProjectCallBack;
    }

    @Override
    protected void bind(OrderHolder holder, final ChannelOrderBean.DataBean bean, final int position) {
        holder.bindHead(context, bean.getSn(), bean.getStatus_desc(), bean.getTask_cover(), bean.getTask_title(), bean.getAmount(), bean.getChannel_commission(), null);
        bindRes(holder, bean.getResources(), position);
        holder.bindContracts(context, bean.getCompany_contract_images(), bean.getChannel_contract_images());
        // Status 1000 with confirmed 0 shows "no intent" and "interested" buttons, and with
        // confirmed 1 a "sign" button. Status 1001 shows "upload contract", and 1005 shows "pay
        // commission". Other statuses show no button, and the parent then hides the button bar.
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
        // Listeners are set on every bind even when the button is hidden, so they always point at
        // the current bean and position.
        holder.textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(bean.getId(), 3, position);
            }
        });
        holder.textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is chosen in order. Status 1005 gives 5; otherwise confirmed 1 gives 2;
                // anything else gives 1. For example, status 1000 with confirmed 0 sends 1 from
                // "interested", while "no intent" sends 3 from the other button.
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
                // Message sends the manager id with code 6, and phone sends the manager phone with
                // code 7. A null value skips the callback.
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
    }

    /**
     * With no callback registered, every action is dropped.
     */
    private void moreOpt(String id, int type, int position) {
        if (onMyProjectCallBack != null) onMyProjectCallBack.MoreOpt(id, type, position);
    }

    /**
     * Codes 1 to 5 pass the order id: 1 interested, 2 sign, 3 no intent, 4 upload contract, 5 pay
     * commission.
     */
    public interface OnMyProjectCallBack {
        void MoreOpt(String id, int type, int position);
    }
}
