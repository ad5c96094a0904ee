/*
 * Fills one list row per goods item of an order group and hands the row's two buttons on to a
 * listener. getView reuses a recycled row or inflates a new one with a holder. initDate then
 * writes the item's image, name, SKU, specification, prices, quantity and courier name, and
 * OrderStatus shows or hides the button bar based on the statusType given at construction.
 * initClick attaches click handlers that report the item's id and row position through the
 * callback set with setEasyShopMyOrderDetailsChildCallBack; with a null callback the clicks do
 * nothing.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.EasyShopMyOrderDetailsBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.MyElideTextView;

import java.util.List;

public class EasyShopMyOrderDetailsChildAdapter extends BaseAdapter {
    private List<EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean.GoodsListBean> mList;
    private Context context;
    /**
     * Same value for every row; only 3 shows the button bar, and any other value hides it.
     */
    private int statusType;

    public EasyShopMyOrderDetailsChildAdapter(Context context, List<EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean.GoodsListBean> mList,int statusType) {
        this.mList = mList;
        this.context = context;
        this.statusType = statusType;
    }

    @Override
    public int getCount() {
        // The list is used as given and must not be null, or this throws.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so row 2 has id 2.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the row root's own layout attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_item_shopping_bag_child, null);
            holder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled row skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both steps run on every call because a recycled row still shows, and still has listeners
        // for, its previous item.
        initDate(holder, mList.get(position), position);
        initClick(holder, mList.get(position), position);
        return convertView;
    }
    //加载数据
    private void initDate(ViewHolder holder, final EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean.GoodsListBean goodsListBean, int position) {
        // Hidden on every bind, so a reused row never shows them.
        holder.checkbox.setVisibility(View.GONE);
        holder.textPreferentialCode.setVisibility(View.GONE);
        GlideUtils.loadNormalImg2(context, goodsListBean.getImage_url(), holder.imgGoods);
        holder.textGoodsName.setText(goodsListBean.getTitle());
        holder.textSku.setText("sku编码: " + goodsListBean.getSku());
        holder.textSpecification.setText("规格: " + goodsListBean.getSpecification());
        // The prefix is joined to the value as returned; for example, a price of 12.5 shows as
        // ￥12.5 and a quantity of 3 shows as x3.
        holder.textNewPricas.setText("￥" + goodsListBean.getPrice());
        holder.textOldPrices.setText("￥" + goodsListBean.getOrigin_price());
        holder.textBuyNums.setText("x" + goodsListBean.getQuantity());
        holder.llGoodsHead.setBackgroundResource(R.color.bg_color);
        holder.textPackageName.setText(goodsListBean.getCourier_name());
        OrderStatus(holder);


    }

    /**
     * Listeners are replaced on each bind, so they always refer to the item currently in the row.
     */
    private void initClick(ViewHolder holder, final EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean.GoodsListBean goodsListBean, final int position) {
        holder.btnPayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //确认收货
                if (easyShopMyOrderDetailsChildCallBack!=null) {
                    // The id becomes a string by concatenation, so an id of 42 is passed as "42"
                    // together with the row position.
                    easyShopMyOrderDetailsChildCallBack.ComfirmeReceipt(""+goodsListBean.getId(),position);
                }
            }
        });

        holder.orderItemShopbutton02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看物流
                if (easyShopMyOrderDetailsChildCallBack!=null) {
                    easyShopMyOrderDetailsChildCallBack.ViewLogistics(""+goodsListBean.getId(),position);
                }
            }
        });
    }


    /**
     * Both visibility flags are reset before the switch so a recycled row starts from the same
     * state.
     */
    private void OrderStatus(ViewHolder holder) {
        holder.llButtom.setVisibility(View.VISIBLE);
        holder.orderItemShopbutton02.setVisibility(View.GONE);
        switch (statusType) {

            // For status 3 the bar is visible and the receipt button gets its label but stays
            // hidden, while the logistics button shows, so only ViewLogistics can be triggered.
            case 3:
                holder.btnPayMoney.setText("确定收货");
                holder.btnPayMoney.setVisibility(View.GONE);
                holder.orderItemShopbutton02.setVisibility(View.VISIBLE);
                break;
            default:

                // Any other status, for example 1, hides the whole bar, so neither button can be
                // clicked.
                holder.llButtom.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Can be set at any time, because the click handlers read the field when clicked rather than
     * when bound.
     */
    public void setEasyShopMyOrderDetailsChildCallBack(EasyShopMyOrderDetailsChildCallBack easyShopMyOrderDetailsChildCallBack) {
        this.easyShopMyOrderDetailsChildCallBack = easyShopMyOrderDetailsChildCallBack;
    }


    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.ll_checkebox)
        LinearLayout llCheckebox;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.img_reduce)
        ImageView imgReduce;
        @BindView(R.id.text_current_goods_counts)
        TextView textCurrentGoodsCounts;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.text_edit_specification)
        TextView textEditSpecification;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;
        @BindView(R.id.text_sku)
        TextView textSku;
        @BindView(R.id.text_specification)
        TextView textSpecification;
        @BindView(R.id.text_new_pricas)
        TextView textNewPricas;
        @BindView(R.id.text_old_prices)
        MyElideTextView textOldPrices;
        @BindView(R.id.text_preferential_code)
        TextView textPreferentialCode;
        @BindView(R.id.text_buy_nums)
        TextView textBuyNums;
        @BindView(R.id.rl_normal)
        RelativeLayout rlNormal;
        @BindView(R.id.ll_order_status)
        LinearLayout llButtom;
        @BindView(R.id.order_item_shopbutton02)
        Button orderItemShopbutton02;
        @BindView(R.id.btn_order_status)
        TextView btnPayMoney;
        @BindView(R.id.text_package_name)
        TextView textPackageName;
        @BindView(R.id.ll_goods_head)
        LinearLayout llGoodsHead;

        ViewHolder(View view) {
            // Butter Knife finds the matching binding class for this holder and fills the
            // annotated fields from the row; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    //回调接口
    EasyShopMyOrderDetailsChildCallBack easyShopMyOrderDetailsChildCallBack;

    //确认收货接口回调
    public interface EasyShopMyOrderDetailsChildCallBack {
        /**
         * Both methods receive the item id as a string and the row position within this adapter's
         * list.
         */
        void ComfirmeReceipt(String goodsId,int position);

        void ViewLogistics(String goodsId,int position);
    }


}
