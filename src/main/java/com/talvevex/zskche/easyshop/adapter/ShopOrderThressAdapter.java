/*
 * Shows one row per goods item of a buyer order in a list view, filling each row from a
 * GoodsListBean and reporting clicks to an optional callback. getView reuses rows through a
 * ViewHolder kept in the view's tag, and initData rebinds the image, the texts and the listeners
 * for the row's item on every call. The bottom button bar depends only on statusType, which is
 * fixed at construction, so every row of one adapter shows the same bar. A click made while no
 * callback is set does nothing.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ListForBuyerBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.MyElideTextView;

import java.util.List;

/**
 * 订单商品适配器
 */
public class ShopOrderThressAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept as given, so changes to it appear only after the adapter is told
     * to redraw.
     */
    private List<ListForBuyerBean.DataBean.GoodsGroupsBean.GoodsListBean> mList;
    /**
     * Only the value 3 shows the logistics button; any other value hides the whole bottom bar.
     */
    private int statusType; //订单状态类型
    /**
     * Read when a click happens rather than when a row is bound, so a callback set after rows are
     * drawn still receives their clicks.
     */
    ShopOrderThressCallBack shopOrderThressCallBack;

    /**
     * mList must not be null, because getCount calls size on it.
     */
    public ShopOrderThressAdapter(Context context, List<ListForBuyerBean.DataBean.GoodsGroupsBean.GoodsListBean> mList, int statusType) {
        this.context = context;
        this.mList = mList;
        this.statusType = statusType;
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
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout parameters on the layout's root element are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.easyshop_orderitem_public_2, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Always rebinds, because a recycled row still shows the previous item's data and carries
        // its listeners.
        initData(holder, mList.get(position), position);

        return convertView;
    }

    private void initData(ViewHolder holder, final ListForBuyerBean.DataBean.GoodsGroupsBean.GoodsListBean goodsListBean, final int position) {
        GlideUtils.loadNormalImg2(context, goodsListBean.getImage_url(), holder.ivTaskIcon);

        holder.textListCompanyName.setText(goodsListBean.getTitle());
        // Concatenating with an empty string turns the value into text; this stops a numeric value
        // being taken as a resource id, and a null shows as "null".
        holder.textSku.setText("" + goodsListBean.getSku());
        holder.textCompanyBounty.setText("" + goodsListBean.getSpecification());
        holder.textNewPricas.setText("" + goodsListBean.getPrice());
        holder.textOldPrices.setText(goodsListBean.getOrigin_price());
        // A quantity of 2 shows as "x2".
        holder.textGoodsNums.setText("x" + goodsListBean.getQuantity());
        holder.textPackageName.setText(goodsListBean.getCourier_name());

        //查看商品详情
        holder.rlGoodsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty id, so the receiver has to find the item by its position alone.
                if (shopOrderThressCallBack != null) {
                    shopOrderThressCallBack.gotoGoodsOrderDetails("", position);
                }
            }
        });
        //追踪物流
        holder.orderItemShopbutton02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopOrderThressCallBack != null) {
                    // The item and position captured here belong to this bind; binding the row
                    // again replaces the listener with one for the new item.
                    shopOrderThressCallBack.TrackLogistics("" + goodsListBean.getId(), position);
                }
            }
        });
        //确认收货
        holder.btnPayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopOrderThressCallBack != null) {
                    // Passes the same stringified item id as the logistics button, together with
                    // the row position.
                    shopOrderThressCallBack.ComfrimReceipt("" + goodsListBean.getId(), position);
                }
            }
        });
        /**根据状态设置订单显示类型*/
        OrderStatus(holder);
    }

    /**
     * 订单状态类型显示
     */
    private void OrderStatus(ViewHolder holder) {
        // Resets both visibilities before the switch so each call starts from the same state,
        // whatever state the reused view held before.
        holder.llButtom.setVisibility(View.VISIBLE);
        holder.orderItemShopbutton02.setVisibility(View.GONE);
        switch (statusType) {
            // For status 3 the bar shows only the logistics button; btnPayMoney gets its label but
            // is hidden.
            case 3://显示追踪物流按钮
                holder.btnPayMoney.setText("确定收货");
                holder.orderItemShopbutton02.setVisibility(View.VISIBLE);
                holder.btnPayMoney.setVisibility(View.GONE);
                break;

            // Any other status hides the whole bar, so neither button can be clicked.
            default://其他状态隐藏底部按钮
                holder.llButtom.setVisibility(View.GONE);
                break;
        }
    }


    public void setShopOrderThressCallBack(ShopOrderThressCallBack shopOrderThressCallBack) {
        this.shopOrderThressCallBack = shopOrderThressCallBack;
    }

    /**
     * Each method receives the row position; item ids arrive as strings.
     */
    public interface ShopOrderThressCallBack {
        void gotoGoodsOrderDetails(String goodsorderId, int position);//商品详情

        void TrackLogistics(String id, int position);//物流追踪

        void ComfrimReceipt(String id, int position);//确定收货
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_task_icon)
        ImageView ivTaskIcon;
        @BindView(R.id.text_list_company_name)
        TextView textListCompanyName;
        @BindView(R.id.text_certificate)
        TextView textCertificate;
        @BindView(R.id.text_anxious)
        TextView textAnxious;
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
        MyElideTextView textOldPrices;
        @BindView(R.id.text_goods_nums)
        TextView textGoodsNums;
        @BindView(R.id.rl_goods_details)
        RelativeLayout rlGoodsDetails;
        //底部按钮
        @BindView(R.id.ll_buttom)
        LinearLayout llButtom;
        @BindView(R.id.order_item_shopbutton02)
        Button orderItemShopbutton02;
        @BindView(R.id.btn_pay_money)
        TextView btnPayMoney;
        @BindView(R.id.text_package_name)
        TextView textPackageName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
