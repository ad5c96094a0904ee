/*
 * Binds small-task rows through RowAdapter with a logo, order number, status, title, commission
 * and time.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SmallTaskList;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class SmallTaskListAdapter extends RowAdapter<SmallTaskList> {

    public SmallTaskListAdapter(Context context, List<SmallTaskList> datas) {
        super(context, datas, R.layout.item_small_task_list, R.id.iv_task_logo, R.id.text_order_sn, R.id.text_status, R.id.text_title,
                R.id.text_commission, R.id.text_time);
    }

    @Override
    protected void bind(SmallTaskList data, View[] views) {
        GlideUtils.loadNormalImg(context, data.getTask_logo(), (ImageView) views[0]);
        // Fixed labels go in front of the order number and the commission, e.g. commission 5 shows
        // 佣金:￥5; a null value prints as null after its label.
        setTexts(views, 1, "订单编号:" + data.getTask_order_sn(), data.getStatus_str(), data.getTitle(), "佣金:￥" + data.getCommission(), data.getAddtime());
    }
}
