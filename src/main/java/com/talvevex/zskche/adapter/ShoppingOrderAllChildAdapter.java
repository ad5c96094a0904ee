/*
 * Lists the second-level orders of one seller order inside a parent row. Each row shows a labelled
 * sn and the status description, coloured from the status and, for status 4, from the goods refund
 * status. Row taps report the order id and status as strings plus the row index to the callback.
 * Rows are recycled through a tagged ViewHolder.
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
import com.talvevex.zskche.bean.AllOrderForSellerBean;

import java.util.List;

public class ShoppingOrderAllChildAdapter extends BaseAdapter {


    /**
     * ShoppingOrderAllAdapter installs this each time the parent row binds; the click handler
     * calls it with no null check.
     */
    ShoppingOrderAllChildCallBack shoppingOrderAllChildCallBack;

    private Context context;
    /**
     * Set once from the parent's second_orders list for that position.
     */
    List<AllOrderForSellerBean.DataBean.SecondOrdersBean> mList;

    public ShoppingOrderAllChildAdapter(Context context,List<AllOrderForSellerBean.DataBean.SecondOrdersBean> mList){
        this.context=context;
        this.mList=mList;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all_child,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);

        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.textOrderCode.setText("订单编号："+mList.get(position).getSn());
        viewHolder.textOrderStatus.setText(mList.get(position).getStatus_desc());
        // Status 2 gives text_fb5959, and status 4 depends on goods_refund_status: 1 gives
        // text_fb5959, 3 gives text_ff9b30 and anything else gives text_999. Every other status
        // gives text_999; for example, status 4 with refund status 3 shows text_ff9b30.
        if (mList.get(position).getStatus()==2||mList.get(position).getStatus()==4){
            if (mList.get(position).getStatus()==4){
                if (mList.get(position).getGoods_refund_status()==1){
                    viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
                }else if (mList.get(position).getGoods_refund_status()==3){
                    viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
                }
                else {
                    viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999));
                }
            }else {
                viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
            }
        }else {
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999));
        }

        // A new listener is set on each bind and captures the final position parameter, so a
        // recycled row reports the item it was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id and status are turned into strings by concatenation with an empty string.
                shoppingOrderAllChildCallBack.gotoDetails(mList.get(position).getId()+"",mList.get(position).getStatus()+"",position);

            }
        });

        return view;
    }

    public void setShoppingOrderAllChildCallBack(ShoppingOrderAllChildCallBack shoppingOrderAllChildCallBack) {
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

    public interface ShoppingOrderAllChildCallBack{

        void gotoDetails(String id, String status, int position);
    }
}
