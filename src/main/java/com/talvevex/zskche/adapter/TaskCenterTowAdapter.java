/*
 * Fills order cards for task-center entries: bind writes the header, resources and contract images
 * through the OrderHolder, picks the action button and its label from the numeric status, and
 * wires the card's taps. Action taps go through operate, which passes a numeric type, a string id
 * and the row position to onTaskListCallBack if one is set, while chat and the two detail screens
 * are opened directly.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.bean.TaskCenterTowBean;
import com.talvevex.zskche.ui.activity.BusOrderDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.utils.ChatUitls;

import java.util.List;

public class TaskCenterTowAdapter extends OrderCardAdapter<TaskCenterTowBean.DataBean> {
    private onTaskListCallBack onTaskListCallBack;

    public TaskCenterTowAdapter(Context context, List<TaskCenterTowBean.DataBean> list) {
        super(context, list);
    }

    public void setOnTaskListCallBack(onTaskListCallBack onTaskListCallBack) {
        this.onTaskListCallBack = onTaskListCallBack;
    }

    @Override
    protected void bind(OrderHolder holder, final TaskCenterTowBean.DataBean bean, final int position) {
        holder.bindHead(context, bean.getSn(), bean.getStatus_desc(), bean.getTask_cover(), bean.getTask_title(), bean.getAmount(), bean.getChannel_commission(), bean.getCompany_remark());
        bindRes(holder, bean.getResources(), position);
        holder.bindContracts(context, bean.getCompany_contract_images(), bean.getChannel_contract_images());
        // Statuses 0, 1005 and 1007 show textProducedOrder labelled 生成订单, 联系企业 and 签收佣金; 1000
        // shows textAddRes labelled 取消订单; any other status shows neither from here.
        switch (bean.getStatus()) {
            case 0:
                holder.showButton(holder.textProducedOrder, "生成订单");
                break;
            case 1000:
                holder.showButton(holder.textAddRes, "取消订单");
                break;
            case 1005:
                holder.showButton(holder.textProducedOrder, "联系企业");
                break;
            case 1007:
                holder.showButton(holder.textProducedOrder, "签收佣金");
                break;
            default:
                break;
        }
        holder.textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // textAddRes always sends type 8 with the bean id as text, whatever the status.
                operate(8, "" + bean.getId(), position);
            }
        });
        holder.textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read at tap time: 1005 sends type 4 with the task phone, 1007 sends
                // type 2 with the bean id, and any other status, including 0, sends type 3 with
                // the task id.
                if (bean.getStatus() == 1005) operate(4, bean.getTask_phone(), position);
                else if (bean.getStatus() == 1007) operate(2, "" + bean.getId(), position);
                else operate(3, bean.getTask_id(), position);
            }
        });
        holder.ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing without a task phone; otherwise type 1 carries the phone number.
                if (bean.getTask_phone() != null) operate(1, bean.getTask_phone(), position);
            }
        });
        holder.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChatUitls.goToChat is called only when a company id is present, with this
                // entry's id as text.
                if (bean.getCompany_id() != null) ChatUitls.goToChat(context, bean.getCompany_id(), "" + bean.getId(), bean.getCompany_name());
            }
        });
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both detail screens start from the adapter's context with string extras: the
                // entry id as taskId here, and task_origin_id as task_area_id below.
                context.startActivity(new Intent(context, BusOrderDetailsActivity.class).putExtra("taskId", "" + bean.getId()));
            }
        });
        holder.rlGoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BusTaskDetailActivity.class).putExtra("task_area_id", bean.getTask_origin_id()).putExtra("type", "BusinessTaskActivity"));
            }
        });
    }

    private void operate(int type, String id, int position) {
        // Without a registered callback every action tap is dropped.
        if (onTaskListCallBack != null) onTaskListCallBack.MoreOperation(type, id, position);
    }

    public interface onTaskListCallBack {
        void MoreOperation(int type, String id, int position);
    }
}
