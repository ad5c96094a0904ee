/*
 * Shows search results for seller orders in the same child-order row layout: a labelled sn and the
 * status description, coloured by status code. setSearList swaps the contents in place and
 * refreshes the list. Rows have no click handling here and are recycled through a tagged
 * ViewHolder.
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
import com.talvevex.zskche.bean.searchForSellerBean;

import java.util.List;

public class ShoppingOrderAllSearchAdapter extends BaseAdapter {

    private Context context;

    private List<searchForSellerBean.DataBean> searList;

    public ShoppingOrderAllSearchAdapter(Context context,List<searchForSellerBean.DataBean> searList){
        this.context=context;
        this.searList=searList;
    }


    /**
     * Returns the live list, which setSearList mutates in place.
     */
    public List<searchForSellerBean.DataBean> getList(){
        return searList;
    }


    @Override
    public int getCount() {
        return searList.size();
    }

    @Override
    public Object getItem(int i) {
        return searList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Clears before copying, so passing getList() itself ends with an empty list; the list given
     * to the constructor must be modifiable.
     */
    public void setSearList(List<searchForSellerBean.DataBean> mList){
        searList.clear();
        searList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // Inflates and binds only for a new row; recycled rows reuse the tagged ViewHolder.
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all_child,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);

        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.textOrderCode.setText("订单编号："+searList.get(position).getSn());
        viewHolder.textOrderStatus.setText(searList.get(position).getStatus_desc());


        // Status 13 gives text_ff9b30, 11 and 2 give text_fb5959, and anything else gives
        // text_999; for example, status 5 falls through to text_999.
        if (searList.get(position).getStatus()==13){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_ff9b30));
        }else if (searList.get(position).getStatus()==11){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
        }else if (searList.get(position).getStatus()==2){
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_fb5959));
        }else {
            viewHolder.textOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999));
        }

        return view;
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
}
