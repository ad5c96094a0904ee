/*
 * Shows one transaction record per list row. getView inflates item_shopping_transaction_record or
 * reuses a recycled row, and initDate writes the order's goods title, amount, order number,
 * quantity and time, plus the buyer's name and round avatar. The adapter holds whatever list
 * object it was last given rather than a copy. addList appends to that current list, while
 * updateData swaps in the caller's list object, so later addList calls grow the new list.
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
import com.talvevex.zskche.bean.GoodsSubOrderByruleIdAndUserIdBean;
import com.talvevex.zskche.netutils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Describe：交易记录
 */
public class ShoppingTransactionRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with whoever passed it in, first through the constructor and later through
     * updateData.
     */
    private List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> mList;

    public ShoppingTransactionRecordAdapter(Context context, List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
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
        // Ids are just positions and change when the list is replaced.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is stored in the row's tag, so recycled rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_transaction_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        initDate(holder, mList.get(i), i);
        return view;
    }

    private void initDate(final ViewHolder holder, GoodsSubOrderByruleIdAndUserIdBean.DataBean dataBean, int position){
        //订单
        holder.textGoodsName.setText(dataBean.getGoods_title());
        // Fixed labels are concatenated before the raw values. For example, num 3 shows as "X3"
        // and sn 1001 as "订单号:1001". A null value appears as "null".
        holder.textPricas.setText("金额" + dataBean.getMoney());
        holder.textOrderNumber.setText("订单号:" + dataBean.getSn());
        holder.textOrderCounts.setText("X" + dataBean.getNum());
        // The time value is shown exactly as the bean returns it, with no formatting.
        holder.textOrderTime.setText("" + dataBean.getTime());
        //用户
        holder.textPersonName.setText(dataBean.getBuyer_username());
        // Loads the buyer's avatar into the round CircleImageView. Every bound row starts a new
        // image load.
        GlideUtils.loadToCircleView(context, dataBean.getBuyer_img(), holder.civIcon);
    }

    static class ViewHolder {

        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.text_person_name)
        TextView textPersonName;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;
        @BindView(R.id.text_pricas)
        TextView textPricas;
        @BindView(R.id.text_order_number)
        TextView textOrderNumber;
        @BindView(R.id.text_order_counts)
        TextView textOrderCounts;
        @BindView(R.id.text_order_time)
        TextView textOrderTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public final void addList(List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> data){
        // Appends in place. Because the list is shared, the change is also visible to whoever else
        // holds the list.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public final void updateData(List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> data){
        // Replaces the reference instead of copying into the old list. The previous list is left
        // untouched, and the passed list is now shared with the caller.
        mList = data;
        notifyDataSetChanged();
    }

    public final List<GoodsSubOrderByruleIdAndUserIdBean.DataBean> getDatas(){
        return mList;
    }
}
