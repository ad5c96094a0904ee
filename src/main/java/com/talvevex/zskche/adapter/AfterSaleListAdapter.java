/*
 * Shows after-sale order items in a list and routes row taps to a callback. Each row shows the
 * goods' title, image, sku, specification and price, plus a refund amount and one action button
 * chosen by the item's refund status. The rows read from a list the caller passes in, which
 * addList, updateData and RemoveItem change in place before asking the list to redraw. Taps on the
 * apply, wait and customer service buttons and on the goods area report the row position to the
 * callback, which may be unset.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ApplyRefundBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.List;

public class AfterSaleListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so changes made through it or through this adapter
     * show in both places.
     */
    private List<ApplyRefundBean.DataBean> mlist;
    private Context context;
    AfterSaleCallBack afterSaleCallBack;


    public AfterSaleListAdapter(Context context, List<ApplyRefundBean.DataBean> mlist) {
        this.mlist = mlist;
        this.context = context;
    }

    /**
     * Appends a page of items after the current ones.
     */
    public void addList(List<ApplyRefundBean.DataBean> list) {
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all items with the given ones; clearing first means only the new items remain.
     */
    public void updateData(List<ApplyRefundBean.DataBean> list) {
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public List<ApplyRefundBean.DataBean> getList() {
        return mlist;
    }

    /**
     * Removes by position; a position outside the list throws IndexOutOfBoundsException from the
     * list.
     */
    public void RemoveItem(int position) {

        mlist.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Data and click handlers are set on every bind, since a reused row still holds the
        // previous item's text and listeners.
        initData(holder, mlist.get(position), position);
        initClick(holder, mlist.get(position), position);
        return view;
    }

    /**
     * Each listener captures this row's position and item, so a tap reports the row that was last
     * bound to these views.
     */
    private void initClick(ViewHolder holder, final ApplyRefundBean.DataBean dataBean, final int position) {
        holder.textApplyRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (afterSaleCallBack != null) {
                    afterSaleCallBack.ApplyRefunds(position);
                }
            }
        });

        holder.textWaitRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (afterSaleCallBack != null) {
                    afterSaleCallBack.WaitRefuonds(position);
                }
            }
        });


        holder.textConnectionCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (afterSaleCallBack != null) {
                    afterSaleCallBack.ConnectionCustomerService(position);
                }
            }
        });

        holder.rlGoodsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (afterSaleCallBack != null) {
                    // The id is turned into a string before it reaches the callback.
                    afterSaleCallBack.toDetails(position, dataBean.getId() + "");
                }
            }
        });

    }

    private void initData(ViewHolder holder, ApplyRefundBean.DataBean dataBean, int position) {

        holder.orderItemText.setText(dataBean.getZs_title());
        GlideUtils.loadNormalImg2(context,
                dataBean.getGoods_img(),
                holder.ivTaskIcon);

        holder.textListCompanyName.setText(dataBean.getGoods_title());
        // Appending an empty string hands setText text instead of a number, which it would take as
        // a string resource id.
        holder.textSku.setText(dataBean.getSku() + "");
        holder.textCompanyBounty.setText(dataBean.getSpecification());
        holder.textNewPricas.setText(dataBean.getPrice() + "");
        showBtn(holder, dataBean.getRefund_status(), dataBean.getMoney());
    }

    /**
     * Picks the refund text and button for a status. All three buttons are hidden first so a
     * reused row shows only the one for its current status. For example status 2 shows the amount
     * and the wait button, the same as status 1. A status outside 0 to 3 leaves every button
     * hidden and keeps the refund text the row had before.
     */
    private void showBtn(ViewHolder holder, int refund_status, String money) {
        holder.textApplyRefunds.setVisibility(View.GONE);
        holder.textWaitRefunds.setVisibility(View.GONE);
        holder.textRefundsSuccess.setVisibility(View.GONE);
        switch (refund_status) {
            case 0://待申请
                holder.textRefundsMenoys.setText("");
                holder.textApplyRefunds.setVisibility(View.VISIBLE);
                break;
            case 1://待退货
                // The money value is shown as given, after a label ending in a yuan sign.
                holder.textRefundsMenoys.setText("退款金额：￥"+money);
                holder.textWaitRefunds.setVisibility(View.VISIBLE);
                break;
            case 2://退款中
                holder.textRefundsMenoys.setText("退款金额：￥"+money);
                holder.textWaitRefunds.setVisibility(View.VISIBLE);
                break;
            case 3://退款完成
                holder.textRefundsMenoys.setText("退款金额：￥"+money);
                holder.textRefundsSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }


    static class ViewHolder {
        @BindView(R.id.order_item_text01)
        TextView orderItemText01;
        @BindView(R.id.text_refunds_menoys)
        TextView textRefundsMenoys;
        @BindView(R.id.order_item_text)
        TextView orderItemText;
        @BindView(R.id.rl_to_details)
        RelativeLayout rlToDetails;
        @BindView(R.id.iv_task_icon)
        ImageView ivTaskIcon;
        @BindView(R.id.text_list_company_name)
        TextView textListCompanyName;
        @BindView(R.id.text_sku)
        TextView textSku;
        @BindView(R.id.text_company_bounty)
        TextView textCompanyBounty;
        @BindView(R.id.ll_commission)
        LinearLayout llCommission;
        @BindView(R.id.classifyshop_textnon)
        TextView classifyshopTextnon;
        @BindView(R.id.text_new_pricas)
        TextView textNewPricas;
        @BindView(R.id.text_old_prices)
        TextView textOldPrices;
        @BindView(R.id.text_goods_nums)
        TextView textGoodsNums;
        @BindView(R.id.text_connection_customer_service)
        TextView textConnectionCustomerService;
        @BindView(R.id.text_wait_refunds)
        TextView textWaitRefunds;
        @BindView(R.id.text_refunds_success)
        TextView textRefundsSuccess;
        @BindView(R.id.text_apply_refunds)
        TextView textApplyRefunds;
        @BindView(R.id.rl_goods_details)
        RelativeLayout rlGoodsDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Row actions reported to the screen; every method gets the tapped row's position.
     */
    public interface AfterSaleCallBack {
        void toDetails(int position, String goods_id);

        void ApplyRefunds(int position);//申请退款

        void WaitRefuonds(int position);

        void ConnectionCustomerService(int position);
    }

    public void setAfterSaleCallBack(AfterSaleCallBack afterSaleCallBack) {
        this.afterSaleCallBack = afterSaleCallBack;
    }
}
