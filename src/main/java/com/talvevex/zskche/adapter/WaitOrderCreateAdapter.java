/*
 * Shows pending order-creation tasks with company logo, cover, title, commission, progress,
 * ordered count and resource count. The adapter copies entries into its own list: addList appends
 * to it, updateData replaces it, and both then call notifyDataSetChanged. The phone, create-order,
 * message, add-resource and cancel buttons all go through moreOpt to a single
 * WaitOrderCreateCallBack, each with its own action code. Tapping the task area opens
 * WaitOrderCreateDetailsActivity directly instead.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.WaitOrderCreateBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.ui.activity.WaitOrderCreateDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WaitOrderCreateAdapter extends BaseAdapter {
    private Context context;
    /**
     * This list is never null. Entries are copied into it, so adding to or removing from the
     * caller's list does not change the rows.
     */
    private List<WaitOrderCreateBean.DataBean> mList = new ArrayList<>();
    private WaitOrderCreateCallBack waitOrderCreateCallBack;

    public WaitOrderCreateAdapter(Context context, List<WaitOrderCreateBean.DataBean> list) {
        this.context = context;
        // A null list leaves the adapter empty.
        if (list != null) mList.addAll(list);
    }

    /**
     * New entries go after the existing ones: 10 rows plus 5 new entries gives 15. A null list
     * adds nothing but still triggers a refresh.
     */
    public void addList(List<WaitOrderCreateBean.DataBean> list) {
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public void updateData(List<WaitOrderCreateBean.DataBean> list) {
        // The list is cleared first, so passing null or an empty list empties the view.
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself. Changes made through it appear only after the adapter is
     * refreshed.
     */
    public List<WaitOrderCreateBean.DataBean> getDatas() {
        return mList;
    }

    /**
     * The callback can stay unset; moreOpt then ignores button taps.
     */
    public void setWaitOrderCreateCallBack(WaitOrderCreateCallBack waitOrderCreateCallBack) {
        this.waitOrderCreateCallBack = waitOrderCreateCallBack;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wait_order_create, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bean and position are final so the anonymous listeners below can capture them for this
        // row.
        final WaitOrderCreateBean.DataBean bean = mList.get(position);
        GlideUtils.loadNormalImgNoTitle(context, bean.getCompany_logo(), holder.civCompanyLogo);
        holder.textCompanyName.setText(bean.getCompany_name());
        GlideUtils.loadNormalImgNoTitle(context, bean.getCover(), holder.ivTaskIcon);
        holder.textTitle.setText(bean.getTitle());
        holder.textCommission.setText("佣金:" + bean.getChannel_commission());
        holder.textSchedule.setText("招商进度" + bean.getProgress());
        holder.textOrderedCount.setText("已下单" + bean.getOrdered_count());
        // A null resources list counts as 0. With 0 the create-order button is disabled and drawn
        // at half opacity; with 3 it is enabled at full opacity.
        final int resCount = bean.getResources() == null ? 0 : bean.getResources().size();
        holder.textResNums.setText("共" + resCount + "个资源");
        holder.textProducedOrder.setEnabled(resCount > 0);
        holder.textProducedOrder.setAlpha(resCount > 0 ? 1f : 0.5f);
        // Listeners are replaced on every bind, so a recycled row's buttons act on the bean and
        // position it now shows.
        holder.ibPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 sends the contact phone, not the task id, so for this code the callback's
                // taskId argument holds a phone number.
                moreOpt(1, bean.getContact_phone(), position);
            }
        });
        holder.textProducedOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 2 to 5 send the task id. They come from the create-order, message,
                // add-resource and cancel views, in that order.
                moreOpt(2, bean.getId(), position);
            }
        });
        holder.ibMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(3, bean.getId(), position);
            }
        });
        holder.textAddRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(4, bean.getId(), position);
            }
        });
        holder.textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreOpt(5, bean.getId(), position);
            }
        });
        holder.llTaskDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task id goes into the "taskId" extra. This tap does not pass through the
                // callback.
                context.startActivity(new Intent(context, WaitOrderCreateDetailsActivity.class).putExtra("taskId", bean.getId()));
            }
        });
        return convertView;
    }

    /**
     * Forwards the action code, value and row position to the callback, or does nothing when no
     * callback is set.
     */
    private void moreOpt(int type, String id, int position) {
        if (waitOrderCreateCallBack != null) waitOrderCreateCallBack.MoreOpt(type, id, position);
    }

    /**
     * Built once per inflated row and kept in its tag.
     */
    static class ViewHolder {
        ImageView civCompanyLogo, ivTaskIcon, ibMessage, ibPhone;
        TextView textCompanyName, textTitle, textCommission, textSchedule, textOrderedCount, textResNums, textCancle, textAddRes, textProducedOrder;
        View llTaskDetails;

        ViewHolder(View view) {
            civCompanyLogo = (ImageView) view.findViewById(R.id.civ_company_logo);
            ivTaskIcon = (ImageView) view.findViewById(R.id.iv_task_icon);
            ibMessage = (ImageView) view.findViewById(R.id.ib_message);
            ibPhone = (ImageView) view.findViewById(R.id.ib_phone);
            textCompanyName = (TextView) view.findViewById(R.id.text_company_name);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textCommission = (TextView) view.findViewById(R.id.text_commission);
            textSchedule = (TextView) view.findViewById(R.id.text_schedule);
            textOrderedCount = (TextView) view.findViewById(R.id.text_ordered_count);
            textResNums = (TextView) view.findViewById(R.id.text_res_nums);
            textCancle = (TextView) view.findViewById(R.id.text_cancle);
            textAddRes = (TextView) view.findViewById(R.id.text_add_res);
            textProducedOrder = (TextView) view.findViewById(R.id.text_produced_order);
            llTaskDetails = view.findViewById(R.id.ll_task_details);
            // These two icons do not depend on the entry, so they are set once when the holder is
            // created rather than on every bind.
            ibMessage.setImageResource(R.mipmap.icon_bussiness_helper_message);
            ibPhone.setImageResource(R.mipmap.icon_bussiness_helper_phone);
        }
    }

    /**
     * Receives button actions: type is 1 for phone, 2 create order, 3 message, 4 add resource and
     * 5 cancel, along with the value and the row position.
     */
    public interface WaitOrderCreateCallBack {
        void MoreOpt(int type, String taskId, int position);
    }
}
