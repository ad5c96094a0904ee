/*
 * Renders the goods of one group inside a nested list, with image, title, SKU, prices, quantity,
 * shipping choice and invoice fields for each item. mList is the list passed to the constructor,
 * stored without copying. The parent reads and writes item beans through getmList, so setters
 * called here change what getSendDate later copies. Typed invoice title, remark and tax number
 * reach the bean only when their EditText loses focus. Shipping and invoice-type choices are
 * written back from outside and followed by notifyDataSetChanged. Taps on the shipping and
 * invoice-type labels go out through ShoppingComfirmOrderChildCallBack with the item's position.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PreViewListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.MyElideTextView;

import java.util.List;

public class ShoppingComfirmOrderChildAdapter extends BaseAdapter {
    private Context context;
    private List<PreViewListBean.GoodsGroupsBean.GoodsListBean> mList;
    ShoppingComfirmOrderChildCallBack shoppingComfirmOrderChildCallBack;

    public ShoppingComfirmOrderChildAdapter(Context context, List<PreViewListBean.GoodsGroupsBean.GoodsListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this adapter's next
     * redraw.
     */
    public List<PreViewListBean.GoodsGroupsBean.GoodsListBean> getmList() {
        return mList;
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

    /**
     * One holder is made per inflated row and rebound on each call. initData sets every view's
     * content before setClick replaces the listeners, so a recycled row keeps no text or listener
     * from its previous position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_comfirm_order_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, mList.get(position), position);
        setClick(holder, mList.get(position), position);
        return convertView;
    }

    /**
     * Stores both name and id on the item. The name is shown by the redraw that
     * notifyDataSetChanged triggers, and the id is what getSendDate copies.
     */
    public void setShippingCompanyName(int childPositon, String name, String id) {
        mList.get(childPositon).setShipping_company_name(name);
        mList.get(childPositon).setShipping_company_id(id);
        notifyDataSetChanged();
    }

    /**
     * Each view gets a value on every call, including defaults, because the holder may come from a
     * row that showed another item.
     */
    private void initData(ViewHolder holder, PreViewListBean.GoodsGroupsBean.GoodsListBean goodsListBean, int position) {
        GlideUtils.loadNormalImg2(context, goodsListBean.getImage_url(), holder.imgGoods);
        holder.textGoodsName.setText(goodsListBean.getTitle());
        holder.textSku.setText("sku编码：" + goodsListBean.getSku());
        holder.textSpecification.setText("编码：" + goodsListBean.getSpecification());
        holder.textNewPricas.setText("￥" + goodsListBean.getPrice());
        holder.textOldPrices.setText("" + goodsListBean.getOrigin_price());
        holder.textBuyNums.setText("x" + goodsListBean.getQuantity_in_cart());
        holder.textShoppingCounts.setText("共" + goodsListBean.getQuantity_in_cart() + "件商品");
        holder.textTotalPrices.setText(""+goodsListBean.getTotal_amount());
        // With no shipping company chosen yet, the label shows the cash-on-delivery text.
        if (goodsListBean.getShipping_company_name() != null) {
            holder.textShipWays.setText(goodsListBean.getShipping_company_name());
        } else {
            holder.textShipWays.setText("货到付款");
        }
        // Text is set even when null, so a recycled row does not keep the previous item's remark,
        // invoice title or tax number.
        if (goodsListBean.getRemark() != null) {
            holder.editLeaveSms.setText(goodsListBean.getRemark());
        } else {
            holder.editLeaveSms.setText("");
        }
        if (goodsListBean.getInvoice_title() != null) {
            holder.editPublishedHead.setText(goodsListBean.getInvoice_title());
        } else {
            holder.editPublishedHead.setText("");
        }
        if (goodsListBean.getInvoice_identity_number() != null) {
            holder.editTaxNumber.setText(goodsListBean.getInvoice_identity_number());
        } else {
            holder.editTaxNumber.setText("");
        }
        // 1 shows the personal label and hides the tax row, 2 shows the company label and the tax
        // row, and any other value, e.g. 0, shows the no-invoice label and hides the tax row.
        if (mList.get(position).getInvoice_type() == 1) {
            holder.textPublishedHeadState.setText("个人");
            holder.llTax.setVisibility(View.GONE);
        } else if (mList.get(position).getInvoice_type() == 2) {
            holder.textPublishedHeadState.setText("企业");
            holder.llTax.setVisibility(View.VISIBLE);
        } else {
            holder.textPublishedHeadState.setText("不开发票");
            holder.llTax.setVisibility(View.GONE);
        }

    }

    /**
     * Listeners are attached again on each bind and capture this call's position, so a recycled
     * row reports the item it now shows.
     */
    private void setClick(final ViewHolder holder, PreViewListBean.GoodsGroupsBean.GoodsListBean goodsListBean, final int position) {

        // Only the position is reported here. The chosen company comes back through the parent's
        // setShippingCompanyName.
        holder.textShipWays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingComfirmOrderChildCallBack != null) {
                    shoppingComfirmOrderChildCallBack.TrafficWay(position);
                }
            }
        });
        holder.textPublishedHeadState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingComfirmOrderChildCallBack != null) {
                    shoppingComfirmOrderChildCallBack.publishedHeadState(position);
                }
            }
        });


        // Saving happens only on focus loss, so text still in a focused field is not yet in the
        // bean. An emptied field stores an empty string rather than null, and getSendDate still
        // copies it.
        holder.editPublishedHead.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 当EditText失去焦点时，保存输入内容
                if (!hasFocus) {
                    mList.get(position).setInvoice_title(holder.editPublishedHead.getText().toString().trim());
                }
            }
        });
        holder.editLeaveSms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mList.get(position).setRemark(holder.editLeaveSms.getText().toString().trim());
                }
            }
        });
        holder.editTaxNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mList.get(position).setInvoice_identity_number(holder.editTaxNumber.getText().toString().trim());
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills every field from the child row layout. initData and setClick use only
     * part of them.
     */
    static class ViewHolder {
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
        @BindView(R.id.text_buy_nums)
        TextView textBuyNums;
        @BindView(R.id.rl_normal)
        RelativeLayout rlNormal;
        @BindView(R.id.text_ship_ways)
        TextView textShipWays;
        @BindView(R.id.text_published_head_state)
        TextView textPublishedHeadState;
        @BindView(R.id.edit_published_head)
        EditText editPublishedHead;
        @BindView(R.id.edit_leave_sms)
        EditText editLeaveSms;
        @BindView(R.id.text_shopping_counts)
        TextView textShoppingCounts;
        @BindView(R.id.text_total_prices)
        TextView textTotalPrices;
        @BindView(R.id.ll_tax)
        LinearLayout llTax;
        @BindView(R.id.edit_tax_number)
        EditText editTaxNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions are indexes into this adapter's mList; the parent adds the group index before
     * passing the event on.
     */
    public interface ShoppingComfirmOrderChildCallBack {
        void TrafficWay(int childPosition);

        void publishedHeadState(int childPosition);
    }

    /**
     * The parent sets this on each draw of the group row; with none set, taps on the labels do
     * nothing.
     */
    public void setShoppingComfirmOrderChildCallBack(ShoppingComfirmOrderChildCallBack shoppingComfirmOrderChildCallBack) {
        this.shoppingComfirmOrderChildCallBack = shoppingComfirmOrderChildCallBack;
    }
}
