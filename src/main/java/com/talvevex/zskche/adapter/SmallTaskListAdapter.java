package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SmallTaskList;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class SmallTaskListAdapter extends AbsBaseAdapter<SmallTaskList> {

    public SmallTaskListAdapter(Context context, List<SmallTaskList> datas) {
        super(context, datas);
    }

    @Override
    public AbsBaseHolder getHolder() {
        return new SmallTaskHolder(context);
    }

    static class SmallTaskHolder extends AbsBaseHolder<SmallTaskList> {
        private ImageView ivTaskLogo;
        private TextView textOrderSn, textStatus, textTitle, textCommission, textTime;

        SmallTaskHolder(Context context) {
            super(context);
        }

        @Override
        public View initView() {
            View view = View.inflate(context, R.layout.item_small_task_list, null);
            ivTaskLogo = (ImageView) view.findViewById(R.id.iv_task_logo);
            textOrderSn = (TextView) view.findViewById(R.id.text_order_sn);
            textStatus = (TextView) view.findViewById(R.id.text_status);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textCommission = (TextView) view.findViewById(R.id.text_commission);
            textTime = (TextView) view.findViewById(R.id.text_time);
            return view;
        }

        @Override
        public void setDatas(SmallTaskList data) {
            GlideUtils.loadNormalImg(context, data.getTask_logo(), ivTaskLogo);
            textOrderSn.setText("订单编号:" + data.getTask_order_sn());
            textStatus.setText(data.getStatus_str());
            textTitle.setText(data.getTitle());
            textCommission.setText("佣金:￥" + data.getCommission());
            textTime.setText(data.getAddtime());
        }
    }
}
