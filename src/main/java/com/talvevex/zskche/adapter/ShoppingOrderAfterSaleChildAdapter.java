/*
 * Lists the after-sale child orders of one entry. Each row shows the order sn behind a fixed label
 * and the status description, tinted by the numeric status. A row tap passes that order's id,
 * status, description and refund status to the registered callback. Rows are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingBussinerOrderAfterSaleBean;

import java.util.List;

public class ShoppingOrderAfterSaleChildAdapter extends BaseAdapter {


    /**
     * Stays null until setShoppingOrderAfterSaleChildCallBack runs; a row tap dereferences it
     * without a check, so it must be set before rows can be clicked.
     */
    ShoppingOrderAfterSaleChildCallBack shoppingOrderAllChildCallBack;

    private Context context;
    private List<ShoppingBussinerOrderAfterSaleBean.DataBean.SecondOrdersBean> mList;

    public ShoppingOrderAfterSaleChildAdapter(Context context,List<ShoppingBussinerOrderAfterSaleBean.DataBean.SecondOrdersBean> mlist){
        this.context=context;
        this.mList=mlist;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A new row is inflated and bound only once; a recycled row reuses the ViewHolder kept in
        // its tag, so only the text, colour and listener below change.
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all_child,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);

        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.textOrderCode.setText("订单编号："+mList.get(i).getSn());
        viewHolder.textOrderStatus.setText(mList.get(i).getStatus_desc());
        if (mList.get(i).getStatus()==2){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
        }else {
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999));
        }
        // Each bind replaces the row's listener, so a recycled row always reports the item at the
        // index i it was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shoppingOrderAllChildCallBack.gotoDetails(mList.get(i).getId()+"",mList.get(i).getStatus(),mList.get(i).getStatus_desc(),mList.get(i).getGoods_refund_status());

            }
        });

        // Status 13 tints the status text text_ff9b30, 11 tints it text_fb5959, and any other code
        // gives text_999; for example, status 11 shows in text_fb5959.
        if (mList.get(i).getStatus()==13){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
        }else
            if (mList.get(i).getStatus()==11){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
        }else {
                viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999));
            }

        return view;
    }

    public void setShoppingOrderAfterSaleChildCallBack(ShoppingOrderAfterSaleChildCallBack shoppingOrderAllChildCallBack) {
        this.shoppingOrderAllChildCallBack = shoppingOrderAllChildCallBack;
    }

    static class ViewHolder {
        @BindView(R.id.text_order_code)
        TextView textOrderCode;

        @BindView(R.id.text_order_status)
        TextView textOrderStatus;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    public interface ShoppingOrderAfterSaleChildCallBack{
        /**
         * The int after orderId receives the order's status code and the last argument its
         * goods_refund_status, as the click handler passes them.
         */
        void gotoDetails(String orderId, int position, String statusDesc, int goods_refund_status);
    }



}
