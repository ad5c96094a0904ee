/*
 * Lists after-sale orders as ListView rows. Each row shows its goods title and total quantity and
 * nests a child list of its second_orders. One ShoppingOrderAfterSaleChildAdapter is made per row
 * position and cached in hashMap. getView must bind data before clicks: initDate creates or reuses
 * that child adapter, and initClick then registers a callback on it. That callback forwards child
 * clicks, together with the parent position, to the ShoppingOrderAfterSaleCallBack registered
 * through setShoppingOrderAllCallBack. updateData replaces the rows and empties the cache.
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
import com.talvevex.zskche.bean.ShoppingBussinerOrderAfterSaleBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class ShoppingOrderAfterSaleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Written only when initAdapter creates a child adapter; it holds the latest one made, and
     * rows read their adapters from hashMap instead.
     */
    private ShoppingOrderAfterSaleChildAdapter mAdapter;
    private List<ShoppingBussinerOrderAfterSaleBean.DataBean> listDate;
    /**
     * Maps a row position to the child adapter built for that row's second_orders.
     */
    private HashMap<Integer, ShoppingOrderAfterSaleChildAdapter> hashMap;


    public ShoppingOrderAfterSaleAdapter(Context context, List<ShoppingBussinerOrderAfterSaleBean.DataBean> list) {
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
        // Positions are used as ids.
        return i;
    }

    /**
     * Appended rows take new, higher positions, so cached child adapters still match the rows
     * already present and the cache is left alone.
     */
    public void addList(List<ShoppingBussinerOrderAfterSaleBean.DataBean> list) {
        listDate.addAll(list);
        notifyDataSetChanged();
    }

    public List<ShoppingBussinerOrderAfterSaleBean.DataBean> getList() {
        // Returns the live backing list, not a copy.
        return listDate;
    }

    public void updateData(List<ShoppingBussinerOrderAfterSaleBean.DataBean> list) {
        listDate.clear();
        listDate.addAll(list);
        // cached child adapters belong to the old rows
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The order matters: initClick reads hashMap.get(i), which initDate fills through
        // initAdapter. Calling initClick first on a position never bound before would get null.
        initDate(holder, listDate.get(i), i);
        initClick(holder, listDate.get(i), i);

        return view;
    }

    private void initDate(ViewHolder holder, ShoppingBussinerOrderAfterSaleBean.DataBean dataBean, int i) {
        // The total quantity is concatenated after a fixed label, so 4 gives "数量:4".
        holder.textCounts.setText("数量:" + dataBean.getTotal_order_quantity());
        holder.textGoodsName.setText(dataBean.getGoods_title());
        initAdapter(holder.listView, dataBean.getSecond_orders(), i);
    }

    private void initAdapter(ListViewForScrollView listView, List<ShoppingBussinerOrderAfterSaleBean.DataBean.SecondOrdersBean> mlist, int i) {
        // A child adapter is made only when position i has none cached yet. Binding positions 0, 1
        // and 2 in that order creates one each. Rebinding position 1 then reuses its cached
        // adapter and the second_orders it was created with.
        if (!hashMap.containsKey(i)) {
            mAdapter = new ShoppingOrderAfterSaleChildAdapter(context, mlist);
            hashMap.put(i, mAdapter);
        }
        // Each bind sets the cached adapter, so a recycled row's nested list switches to the
        // adapter of the position now shown.
        listView.setAdapter(hashMap.get(i));

    }

    /**
     * A fresh child callback replaces the previous one on every bind, capturing this row's
     * position. A child click forwards the child's id, status, title and refund status together
     * with that position. The parent callback is checked at click time, so clicks are dropped
     * while it is null.
     */
    private void initClick(ViewHolder holder, final ShoppingBussinerOrderAfterSaleBean.DataBean dataBean, final int position) {
        hashMap.get(position).setShoppingOrderAfterSaleChildCallBack(new ShoppingOrderAfterSaleChildAdapter.ShoppingOrderAfterSaleChildCallBack() {
            @Override
            public void gotoDetails(String id, int stuts, String OrderTitle,int goods_refund_statuss) {
                if (shoppingOrderAfterSaleCallBack != null) {
                    shoppingOrderAfterSaleCallBack.gotoDeatils(id, stuts, position,OrderTitle,goods_refund_statuss);
                }            
                
            }
        });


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

    /**
     * Public and null until set; child clicks are not passed on while it is null.
     */
    public ShoppingOrderAfterSaleCallBack shoppingOrderAfterSaleCallBack;


    /**
     * Registers the receiver of gotoDeatils calls from every row's nested list.
     */
    public void setShoppingOrderAllCallBack(ShoppingOrderAfterSaleCallBack shoppingOrderAllCallBack) {
        this.shoppingOrderAfterSaleCallBack = shoppingOrderAllCallBack;
    }

    public interface ShoppingOrderAfterSaleCallBack {
        /**
         * Besides the values from the child row, this receives the position of the parent order
         * row.
         */
        public void gotoDeatils(String id, int stuts, int position,String  refundTitle,int goods_refund_statuss);

    }
}
