/*
 * Supplies rows for a list of promoted goods. getView inflates a row or reuses a recycled one,
 * initDate copies one DataBean's values into the row's image and text views, and initClick
 * attaches three click listeners. Those listeners forward the item's id and position to the
 * registered ShoppingPopularizeCallBack. The adapter keeps the list object handed to its
 * constructor, so updateData and addList change that same list, which the caller and getList also
 * see. Clicks do nothing until setShoppingPopularizeCallBack supplies a callback.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingPopularizeBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.RoundImageView;

import java.util.List;

public class ShoppingPopularizeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself, not a copy. Every row read and every update goes through this one
     * reference.
     */
    private List<ShoppingPopularizeBean.DataBean> mList;
    /**
     * Package-private and null until set. While null, each click listener skips the call.
     */
    ShoppingPopularizeCallBack shoppingPopularizeCallBack;

    public ShoppingPopularizeAdapter(Context context, List<ShoppingPopularizeBean.DataBean> mList) {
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
        // The position doubles as the id, so ids follow list order and shift after updateData or
        // insertions.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row carries its ViewHolder in its tag, so view lookups happen only for newly
        // inflated rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_popularize, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both run for every row, recycled or not. Each text and listener left from a previous
        // item is overwritten, and setOnClickListener replaces rather than adds listeners.
        initDate(holder, mList.get(i));
        initClick(holder, mList.get(i), i);
        return view;
    }

    public List<ShoppingPopularizeBean.DataBean> getList() {
        return mList;
    }

    /**
     * 刷新
     * @param List
     */
    public void updateData(List<ShoppingPopularizeBean.DataBean> List) {
        // Clears before copying. Passing getList() itself therefore copies from an already empty
        // list and leaves the adapter empty.
        mList.clear();
        mList.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     * @param List
     */
    public void addList(List<ShoppingPopularizeBean.DataBean> List) {
        // Appends after the current items and redraws, so existing positions keep their indexes.
        mList.addAll(List);
        notifyDataSetChanged();
    }

    public void initClick(ViewHolder holder, final ShoppingPopularizeBean.DataBean dataBean, final int position){
        holder.llBussiner.setOnClickListener(new View.OnClickListener() {       //商家详情
            @Override
            public void onClick(View view) {
                // Items whose zs_id is null or the string "0" get no merchant navigation. Other
                // ids are passed on as a string.
                if(dataBean.getZs_id() != null && !dataBean.getZs_id().equals("0")) {
                    if (shoppingPopularizeCallBack != null) {
                        shoppingPopularizeCallBack.gotoBussiner("" + dataBean.getZs_id(), position);
                    }
                }
            }
        });
        holder.rlGoodsDetails.setOnClickListener(new View.OnClickListener() {       //商品详情
            @Override
            public void onClick(View view) {
                // Unlike the merchant click, the goods id is forwarded without any check, so a
                // null id reaches the callback as is.
                if (shoppingPopularizeCallBack != null) {
                    shoppingPopularizeCallBack.gotoGoodsDetails(dataBean.getGoods_id(), position);
                }
            }
        });
        holder.llTransactionRecord.setOnClickListener(new View.OnClickListener() {  //交易记录
            @Override
            public void onClick(View view) {
                // The task order id is also forwarded unchecked, together with the row position.
                if (shoppingPopularizeCallBack != null) {
                    shoppingPopularizeCallBack.TransactionRecord(dataBean.getTask_order_id(), position);
                }
            }
        });
    }

    /**
     * Every value is concatenated into a String before setText, so setText always receives text,
     * never a number it would read as a string resource id. A null value shows as the word "null".
     * For example, a price of 12.5 shows as "¥12.5".
     */
    private void initDate(ViewHolder holder, ShoppingPopularizeBean.DataBean dataBean){
        GlideUtils.loadPicture(context, dataBean.getImg(), holder.ivTaskIcon);
        holder.textAssociation.setText(dataBean.getZs_title());
        holder.textShoppingName.setText(dataBean.getGoods_title());
        holder.textPreviewCounts.setText("" + dataBean.getRead_num());              //预览
        holder.textBuyCounts.setText("" + dataBean.getBuy_num());                   //下单量
        holder.textLeaveSmsCounts.setText("" + dataBean.getLeave_message_num());    //留言
        holder.textTaskCounts.setText("" + dataBean.getSale_num());                 //销量
        holder.textSalePricas.setText("¥" + dataBean.getPrice());                   //售价
        holder.textBussinerPreferential.setText("" + dataBean.getDiscount_percent());   //折扣
        holder.textCpsIncome.setText("¥" + dataBean.getCps());                  //cps收益
        holder.textCodePwd.setText(dataBean.getCode());             //验证码
        holder.textStatusPress.setText("" + dataBean.getComplete_num());  //完成量
    }

    /**
     * The fields stay non-private because the binding class in the same package assigns them
     * directly by name.
     */
    static class ViewHolder {
        @BindView(R.id.text_association)
        TextView textAssociation;
        @BindView(R.id.text_association_states)
        TextView textAssociationStates;
        @BindView(R.id.iv_task_icon)
        RoundImageView ivTaskIcon;
        @BindView(R.id.text_shopping_name)
        TextView textShoppingName;
        @BindView(R.id.text_preview_counts)
        TextView textPreviewCounts;
        @BindView(R.id.text_buy_counts)
        TextView textBuyCounts;
        @BindView(R.id.text_leave_sms_counts)
        TextView textLeaveSmsCounts;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.view_line_1)
        View viewLine1;
        @BindView(R.id.text_task_counts)
        TextView textTaskCounts;
        @BindView(R.id.text_sale_pricas)
        TextView textSalePricas;
        @BindView(R.id.text_bussiner_preferential)
        TextView textBussinerPreferential;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.view_line_2)
        View viewLine2;
        @BindView(R.id.text_cps_income)
        TextView textCpsIncome;
        @BindView(R.id.text_code_pwd)
        TextView textCodePwd;
        @BindView(R.id.l_3)
        LinearLayout l3;

        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_status_press)
        TextView textStatusPress;

        @BindView(R.id.ll_bussiner)
        LinearLayout llBussiner;

        @BindView(R.id.rl_goods_details)
        RelativeLayout rlGoodsDetails;
        @BindView(R.id.ll_transaction_record)
        LinearLayout llTransactionRecord;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each method receives the clicked item's id and its row position in the current list.
     */
    public interface ShoppingPopularizeCallBack{
        void gotoBussiner(String id, int position);
        void gotoGoodsDetails(String id, int position);
        void TransactionRecord(String id, int position);
    }

    /**
     * Replaces any earlier callback. Passing null turns every click back into a no-op.
     */
    public void setShoppingPopularizeCallBack(ShoppingPopularizeCallBack callBack){
        shoppingPopularizeCallBack = callBack;
    }
}
