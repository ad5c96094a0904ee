/*
 * Fills a list view with a list of buyer orders, one row per order, and each row holds a nested
 * list of goods groups driven by its own ShopOrderChildAdapter. Child adapters are kept in a map
 * keyed by row position. Each is created the first time its position is bound and reused after
 * that, so the map must hold a key for every position in mList. getView fills in the text and the
 * status-dependent button, then wires the click listeners. User actions from the row and from the
 * nested adapters all go to one ShopOrderCallBack set by the host.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ListForBuyerBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class ShopOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list. The adapter uses the caller's list object itself, so addList also appends into
     * the list the caller passed in.
     */
    private List<ListForBuyerBean.DataBean> mList;
    /**
     * Holds the last child adapter created; binding reads from the map below, not from this field.
     */
    private ShopOrderChildAdapter mAdapter;
    /**
     * Maps each position to its child adapter; a null value means that row has not been bound yet.
     */
    private HashMap<Integer, ShopOrderChildAdapter> adapterHashMap;

    public ShopOrderAdapter(Context ctx, List<ListForBuyerBean.DataBean> list) {
        context = ctx;
        mList = list;
        initMap();
    }

    /**
     * Resets the map to one null entry per current item, dropping any child adapters built for
     * earlier data; three orders give keys 0, 1 and 2, all mapped to null.
     */
    private void initMap() {
        if (adapterHashMap == null) {
            adapterHashMap = new HashMap<>();
        }
        adapterHashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            adapterHashMap.put(i, null);
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so only new rows inflate the layout and
        // look up their views.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.easyshop_order_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // initData must run before setClick, because it fills the map entry that setClick
        // dereferences.
        initData(holder,mList.get(position),position);
        setClick(holder,mList.get(position),position);
        return convertView;
    }

    private void setClick(ViewHolder holder, final ListForBuyerBean.DataBean dataBean, final int position) {

        // A new listener is set on every bind, so a recycled button acts on the order it now shows
        // and not on the one it showed before.
        holder.btnPayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopOrderCallBack != null){
                    // The order id is sent as a string; for status 1 the total amount is sent with
                    // it for payment.
                    if (dataBean.getStatus() == 1){//付款
                        shopOrderCallBack.PayMenoey(dataBean.getTotal_amount(),dataBean.getId()+"");
                    }else if (dataBean.getStatus() == 3){//确认收货
                        shopOrderCallBack.ComfrimReceipt(dataBean.getId()+"");
                    }else if (dataBean.getStatus() == 4){
                        shopOrderCallBack.Appraise(dataBean.getId()+"");//评价
                    }
                }
            }
        });
        // Callbacks from the nested goods list are forwarded with this order's id and status.
        adapterHashMap.get(position).setShopOrderChildCallBack(new ShopOrderChildAdapter.ShopOrderChildCallBack() {
            @Override
            public void toDetails() {
                if (shopOrderCallBack != null)
                    shopOrderCallBack.ToDetails(dataBean.getId()+"",dataBean.getStatus()+"");
            }

            // Passes on the id given by the nested list together with this row's position.
            @Override
            public void TrackLogisticss(String orderId) {
                if (shopOrderCallBack != null)
                    shopOrderCallBack.TrackLogistics(orderId+"",position);
            }

            // Confirming receipt from the nested list reports the whole order's id, not the
            // goodsId passed in.
            @Override
            public void ComfrimReceipts(String goodsId) {
                if (shopOrderCallBack != null)
                    shopOrderCallBack.ComfrimReceipt(dataBean.getId()+"");
            }
        });

    }

    private void initData(ViewHolder holder, ListForBuyerBean.DataBean dataBean, final int position) {
        // Shows the goods count and the total amount as the bean gives them.
        holder.orderItemShopnum.setText("共"+dataBean.getTotal_goods_quantity()+"件商品");
        holder.orderItemTextPrice.setText(dataBean.getTotal_amount()+"");
        // A position gets its child adapter only once, and later binds of that position, recycled
        // rows included, reuse it. Its goods data therefore stays fixed until updateData rebuilds
        // the map.
        if (adapterHashMap.get(position) == null){
            mAdapter = new ShopOrderChildAdapter(context, dataBean.getGoods_groups(),dataBean.getStatus_desc(),dataBean.getStatus());
            adapterHashMap.put(position,mAdapter);
        }
        holder.easyshopOrderListview.setAdapter(adapterHashMap.get(position));
        OrderStatus(holder,dataBean);
    }

    /**
     * Sets up the bottom bar by status: 1 shows pay, 3 shows confirm receipt, and 4 shows review
     * or already reviewed. Status 2 and any other value hide the bar.
     */
    private void OrderStatus(final ViewHolder holder, final ListForBuyerBean.DataBean dataBean) {
        // Visibility and the enabled state are reset first, because a recycled row may still carry
        // a hidden bar or a disabled button from another order.
        holder.llButtom.setVisibility(View.VISIBLE);
        holder.btnPayMoney.setEnabled(true);
        switch (dataBean.getStatus()) {
            case 1:
                holder.btnPayMoney.setText("付款");
                break;
            case 2:
                holder.llButtom.setVisibility(View.GONE);
                break;
            case 3:
                holder.llButtom.setVisibility(View.VISIBLE);
                holder.btnPayMoney.setText("确定收货");
                break;
            case 4:
                // Only the string "0" counts as not yet reviewed. A disabled button takes no
                // clicks, so Appraise is reached only in that case.
                if (dataBean.getIs_evaluated().equals("0")){
                    holder.btnPayMoney.setEnabled(true);
                    holder.btnPayMoney.setText("评价");
                }else {
                    holder.btnPayMoney.setEnabled(false);
                    holder.btnPayMoney.setText("已评价");
                }
                break;
            default:
                holder.llButtom.setVisibility(View.GONE);
                break;
        }
    }

    static class ViewHolder {
        @BindView(R.id.easyshop_order_listview)
        ListViewForScrollView easyshopOrderListview;
        @BindView(R.id.order_item_shopnum)
        TextView orderItemShopnum;
        @BindView(R.id.order_item_shop01)
        TextView orderItemShop01;
        @BindView(R.id.order_item_text_price)
        TextView orderItemTextPrice;
        @BindView(R.id.text_send_pricas)
        TextView textSendPricas;
        @BindView(R.id.btn_pay_money)
        Button btnPayMoney;
        @BindView(R.id.ll_buttom)
        LinearLayout llButtom;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Appends items after the existing ones: with five mapped positions and two new orders, keys 5
     * and 6 are added. Keys start from the map size, so the map must already match mList.
     */
    public final void addList(List<ListForBuyerBean.DataBean> list) {
        // empty slots for the appended items; their child adapters are created lazily
        int start = adapterHashMap.size();
        for (int i = start; i < list.size() + start; i++) {
            adapterHashMap.put(i,null);
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list object and rebuilds the map, so every row creates a new child adapter on
     * its next bind.
     */
    public final void updateData(List<ListForBuyerBean.DataBean> list) {
        this.mList = list;
        initMap();
        notifyDataSetChanged();
    }

    public final List<ListForBuyerBean.DataBean> getDatas() {
        return mList;
    }

    /**
     * The host's receiver for all row actions; while it is null, clicks are ignored.
     */
    ShopOrderCallBack shopOrderCallBack;

    public void setShopOrderCallBack(ShopOrderCallBack shopOrderCallBack) {
        this.shopOrderCallBack = shopOrderCallBack;
    }

    public interface ShopOrderCallBack {
        void ToDetails(String orderId,String orderStatus);
        void PayMenoey(String orderMonet,String orderId);
        void TrackLogistics(String orderId,int position);
        void ComfrimReceipt(String orderId);
        void Appraise(String orderId);//评价
    }
}
