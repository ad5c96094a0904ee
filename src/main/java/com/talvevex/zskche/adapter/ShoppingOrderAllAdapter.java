/*
 * Shows seller orders as rows with the goods title and total quantity, each row hosting a nested
 * list of its second orders through a child ShoppingOrderAllChildAdapter cached per row position.
 * getView binds the data first and then the click wiring, which needs that cached child adapter.
 * Child taps are forwarded outward together with the parent position. addList appends and keeps
 * the cache, while updateData replaces the data and empties it.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AllOrderForSellerBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class ShoppingOrderAllAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the child adapter most recently created by initAdapter; lookups go through hashMap.
     */
    private ShoppingOrderAllChildAdapter mAdapter;

    private List<AllOrderForSellerBean.DataBean> listDate;

    /**
     * Maps a parent row position to the child adapter built for it, so a recycled row view gets
     * back the same child adapter for the same position.
     */
    private HashMap<Integer, ShoppingOrderAllChildAdapter> hashMap;

    public ShoppingOrderAllCallBack shoppingOrderAllCallBack;

    public ShoppingOrderAllAdapter(Context context, List<AllOrderForSellerBean.DataBean> list) {

        this.context = context;

        this.listDate = list;

        hashMap = new HashMap<>();

    }


    @Override
    public int getCount() {
        return listDate.size();
    }

    @Override
    public Object getItem(int i) {
        return listDate.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Appends to the held list itself; cached child adapters stay, and the new positions get
     * adapters when they are first shown.
     */
    public void addList(List<AllOrderForSellerBean.DataBean> list) {
        listDate.addAll(list);
        notifyDataSetChanged();
    }

    public List<AllOrderForSellerBean.DataBean> getList() {
        return listDate;
    }

    /**
     * Clears before copying, so passing getList() itself leaves the adapter empty. Cached child
     * adapters in hashMap are dropped.
     */
    public void updateData(List<AllOrderForSellerBean.DataBean> list) {
        listDate.clear();
        hashMap.clear();
        listDate.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // initDate must run first, because it puts the child adapter for position into hashMap,
        // and initClick reads that entry without a null check.
        initDate(viewHolder, listDate.get(position), position);
        initClick(viewHolder, listDate.get(position), position);

        return view;
    }


    private void initClick(ViewHolder viewHolder, AllOrderForSellerBean.DataBean dataBean, final int position) {
        // The child callback is reinstalled on every bind with the current parent position
        // captured, and it forwards only if an outer callback is set.
        hashMap.get(position).setShoppingOrderAllChildCallBack(new ShoppingOrderAllChildAdapter.ShoppingOrderAllChildCallBack() {
            @Override
            public void gotoDetails(String id, String status, int childPosition) {
                if (shoppingOrderAllCallBack!=null){
                    // Argument order is the id, then the parent position, the status string and
                    // the child row index.
                    shoppingOrderAllCallBack.gotoDeatils(id,position,status,childPosition);
                }
            }
        });
    }


    private void initDate(ViewHolder viewHolder, AllOrderForSellerBean.DataBean dataBean, int position) {

        // Prefixes the total order quantity with a fixed label.
        viewHolder.textCounts.setText("数量:" + dataBean.getTotal_order_quantity());

        viewHolder.textGoodsName.setText(dataBean.getGoods_title());

        initAdapter(viewHolder.listView, dataBean.getSecond_orders(), position);

    }


    private void initAdapter(ListViewForScrollView listView, List<AllOrderForSellerBean.DataBean.SecondOrdersBean> mlist, int position) {
        // A child adapter is created only when no adapter is cached for position yet, so
        // positions may appear first in any order.
        if (!hashMap.containsKey(position)) {
            mAdapter = new ShoppingOrderAllChildAdapter(context, mlist);
            hashMap.put(position, mAdapter);
        }
        // A cached adapter keeps the second-order list it was built with; for example, position 0
        // first built with list A keeps showing A until updateData empties hashMap.
        listView.setAdapter(hashMap.get(position));
    }




    static class ViewHolder {
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;

        @BindView(R.id.text_counts)
        TextView textCounts;

        @BindView(R.id.img_xia_arrow)
        ImageView imgXiaArrow;

        @BindView(R.id.ll_goods_counts)
        LinearLayout llGoodsCounts;

        @BindView(R.id.listView)
        ListViewForScrollView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setShoppingOrderAllCallBack(ShoppingOrderAllCallBack shoppingOrderAllCallBack) {
        this.shoppingOrderAllCallBack = shoppingOrderAllCallBack;
    }

    public interface ShoppingOrderAllCallBack{

        /**
         * Implementations receive the parent row position as the second argument and the child row
         * index as the last, whatever the parameter names say.
         */
        void gotoDeatils(String id,int childPosition,String status,int position);
    }

}
