/*
 * Shows one row per goods group of a single order, and each row holds a further nested list driven
 * by a ShopOrderThressAdapter. The order's status text and status code come in through the
 * constructor and apply to every group. As in the parent adapter, the per-group adapters live in a
 * map keyed by position, are made on first bind and are reused. Events from them are passed upward
 * through one ShopOrderChildCallBack.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ListForBuyerBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class ShopOrderChildAdapter extends BaseAdapter {
    private Context context;
    List<ListForBuyerBean.DataBean.GoodsGroupsBean> mList;
    ShopOrderThressAdapter mAdapter;
//    状态
    private String strStatus;
    /**
     * The numeric status is passed to each nested adapter, while the text above is shown unchanged
     * on every row.
     */
    private int StatusType;
    /**
     * Maps each position to its nested adapter; the value stays null until that position is first
     * bound.
     */
    private HashMap<Integer, ShopOrderThressAdapter> adapterHashMap;


    public ShopOrderChildAdapter(Context ctx, List<ListForBuyerBean.DataBean.GoodsGroupsBean> list, String strStatus, int StatusType) {
        context = ctx;
        mList = list;
        this.StatusType = StatusType;
        this.strStatus = strStatus;
        initMap();
    }

    /**
     * Puts one null slot per group, so initData can detect a missing adapter and initClick can
     * look it up later.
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
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.easyshop_orderitem_public,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // initData must run first, because initClick reads the map entry that it creates.
        initData(holder,mList.get(position),position);
        initClick(holder,mList.get(position),position);
        return convertView;
    }

    private void initClick(ViewHolder holder,final ListForBuyerBean.DataBean.GoodsGroupsBean goodsGroupsBean, final int position) {


        // Events from the nested list are passed up without their position; gotoGoodsOrderDetails
        // also drops the id, while TrackLogistics and ComfrimReceipt keep it.
        adapterHashMap.get(position).setShopOrderThressCallBack(new ShopOrderThressAdapter.ShopOrderThressCallBack() {
            @Override
            public void gotoGoodsOrderDetails(String id, int ThressPosition) {
                // Nothing happens while no parent callback has been set.
                if (shopOrderChildCallBack != null){
                    shopOrderChildCallBack.toDetails();
                }
            }

            @Override
            public void TrackLogistics(String id, int ThressPosition) {
                if (shopOrderChildCallBack != null){
                    shopOrderChildCallBack.TrackLogisticss(id);
                }
            }

            @Override
            public void ComfrimReceipt(String id, int ThressPosition) {
                if (shopOrderChildCallBack != null){
                    shopOrderChildCallBack.ComfrimReceipts(id);
                }
            }
        });
    }


    private void initData(ViewHolder holder, ListForBuyerBean.DataBean.GoodsGroupsBean dateBean,int position) {
        holder.orderItemText.setText(dateBean.getRelated_task_title());
        // Every group row shows the same order-level status text.
        holder.orderItemPaytext.setText(strStatus);
        // Created once per position from the group's goods list and the order status, then reused
        // whenever that position is bound again.
        if (adapterHashMap.get(position) == null) {
            mAdapter = new ShopOrderThressAdapter(context, dateBean.getGoods_list(), StatusType);
            adapterHashMap.put(position,mAdapter);
        }
        holder.easyshopOrderListview.setAdapter(adapterHashMap.get(position));
    }
    static class ViewHolder {
        @BindView(R.id.order_item_text01)
        TextView orderItemText01;
        @BindView(R.id.order_item_text)
        TextView orderItemText;
        @BindView(R.id.order_item_paytext)
        TextView orderItemPaytext;
        @BindView(R.id.easyshop_order_listview)
        ListViewForScrollView easyshopOrderListview;
        @BindView(R.id.rl_to_details)
        RelativeLayout rlToDetails;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ShopOrderChildCallBack {
        void toDetails();
        void TrackLogisticss(String orderId);
        void ComfrimReceipts(String goodsId);
    }

    /**
     * The parent adapter sets this on each of its binds, replacing the previous receiver.
     */
    ShopOrderChildCallBack shopOrderChildCallBack;

    public void setShopOrderChildCallBack(ShopOrderChildCallBack shopOrderChildCallBack) {
        this.shopOrderChildCallBack = shopOrderChildCallBack;
    }
}
