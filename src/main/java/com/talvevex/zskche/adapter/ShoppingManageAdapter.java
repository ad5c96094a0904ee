/*
 * Shows a merchant's goods as ListView rows, one per ManageShoppingBean.DataBean, with a listing
 * mode fixed when the adapter is built. For each row, getView runs initDate to fill text, image,
 * colours and visibility from the bean. It then runs setOnclick to attach the two button
 * listeners. Clicks reach the caller only through a ShoppingManageCallBack registered with
 * setShoppingManageCallBack. addList and updateData change the backing list and redraw.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ManageShoppingBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.StringUtils;

import java.util.List;

public class ShoppingManageAdapter extends BaseAdapter {
    private Context context;
    private List<ManageShoppingBean.DataBean> mList;
     /**
      * Set only in the constructor; a value of 1 gives the operating button one label, and any
      * other value gives the other.
      */
     private int Status;

    public ShoppingManageAdapter(Context context, List<ManageShoppingBean.DataBean> list, int status) {
        this.context = context;
        // Stored by reference, not copied, so addList writes into the caller's list.
        this.mList = list;
        Status = status;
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
        // The position is the id, so ids shift whenever rows are added before a position or the
        // list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflated with no parent and tagged with its holder, so a recycled view skips
            // inflation and view lookup.
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_manage, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both helpers run on every bind, so a recycled row picks up the new item's data and
        // listeners together.
        initDate(holder, mList.get(i), i);
        setOnclick(holder, mList.get(i), i);
        return view;
    }

    /**
     * Listeners are replaced on each bind and capture this row's goods id and position. The
     * callback is read at click time, so registering it after the rows appear still works, and a
     * click while it is null does nothing.
     */
    private void setOnclick(ViewHolder holder, final ManageShoppingBean.DataBean dataBean, final int i) {
        holder.textBabyOperating.setOnClickListener(new View.OnClickListener() {  
            @Override
            public void onClick(View view) {
                if (shoppingManageCallBack != null) {
                    // The goods id becomes a String by concatenation with an empty string, and the
                    // position is passed along unchanged.
                    shoppingManageCallBack.BabyOperating("" + dataBean.getGoods_id(), i);
                }
            }
        });
        holder.textEditBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingManageCallBack != null) {
                    shoppingManageCallBack.EditBaby("" + dataBean.getGoods_id());
                }
            }
        });
    }

    private void initDate(ViewHolder holder, ManageShoppingBean.DataBean dataBean, int i) {
        holder.textShopsName.setText(dataBean.getZs_title());     
            // A sale_num of 0 leaves the view empty, and 5 gives "平台抵扣5件". This view is shown only
            // in the account_payee_id "1" case further down.
            if (dataBean.getSale_num() == 0) {
                holder.textDiscounts.setText("");
            } else {
                holder.textDiscounts.setText("平台抵扣" + dataBean.getSale_num() + "件");
            }
          GlideUtils.loadNormalImg2(context, dataBean.getGoods_img(), holder.imgGoods);
        holder.textGoodsName.setText(dataBean.getGoods_title());     
                         // Each count is concatenated with its own fixed suffix, such as a
                         // read_num of 12 giving "12次浏览".
                         holder.textBrowse.setText(dataBean.getRead_num() + "次浏览");     
                          holder.textBuy.setText(dataBean.getBuy_num() + "人购买");     
                         holder.textLeaveSms.setText(dataBean.getLeave_num() + "留言");     
                         holder.textPrices.setText("￥" + dataBean.getGoods_price());     
                        // The rule list is turned into text by StringUtils.listToString and
                        // appended to a fixed prefix.
                        holder.textPreferential.setText("优惠档次"+ StringUtils.listToString(dataBean.getRule()));   
        if (Status == 1) {
            holder.textBabyOperating.setText("下架宝贝");
        } else {
            holder.textBabyOperating.setText("上架宝贝");
        }
                       // Both branches set the visibility explicitly because a recycled row may
                       // still hold the previous item's state; only a postage of exactly 2 shows
                       // the view.
                       if (dataBean.getPostage() == 2) {
                holder.textInvolvMail.setVisibility(View.VISIBLE);
            } else {
                holder.textInvolvMail.setVisibility(View.GONE);
            }   

        // This runs after the title was set, so an empty or "0" zs_id overwrites it with the
        // placeholder text in grey. Every other row gets the darker colour back.
        if (dataBean.getZs_id().isEmpty() ||dataBean.getZs_id().equals("0")) {
            holder.textShopsName.setTextColor(context.getResources().getColor(R.color.text_999));
            holder.textShopsName.setText("此商品暂无关联任务");
        } else {
            holder.textShopsName.setTextColor(context.getResources().getColor(R.color.text_333));
        }

        // Only an account_payee_id of "1" greys out and disables both buttons and shows the
        // discount text. Every other value re-enables them and hides that text, undoing any state
        // left by a recycled row.
        if (dataBean.getAccount_payee_id().equals("1")) {
            //显示
            holder.textBabyOperating.setTextColor(context.getResources().getColor(R.color.text_999));
            holder.textEditBaby.setTextColor(context.getResources().getColor(R.color.text_999));
            holder.textBabyOperating.setEnabled(false);
            holder.textEditBaby.setEnabled(false);
            holder.textDiscounts.setVisibility(View.VISIBLE);
        } else {
            holder.textBabyOperating.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.textEditBaby.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.textBabyOperating.setEnabled(true);
            holder.textEditBaby.setEnabled(true);
            holder.textDiscounts.setVisibility(View.GONE);
        }


      
    }

    public final void addList(List<ManageShoppingBean.DataBean> list) {
        // Appends to whatever list is current, which after updateData is the list passed there.
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public final void updateData(List<ManageShoppingBean.DataBean> list) {
        // The new list replaces the old reference rather than being copied, so later addList calls
        // also change the caller's list.
        mList = list;
        notifyDataSetChanged();
    }

    public final List<ManageShoppingBean.DataBean> getDatas() {
        // Returns the live backing list; changes made through it appear only after the adapter is
        // told the data changed.
        return mList;
    }

    /**
     * ButterKnife.bind fills these fields from the inflated row by the ids in their annotations.
     */
    static class ViewHolder {
        @BindView(R.id.text_Shops_name)
        TextView textShopsName;
        @BindView(R.id.text_discounts)
        TextView textDiscounts;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;
        @BindView(R.id.text_browse)
        TextView textBrowse;
        @BindView(R.id.text_buy)
        TextView textBuy;
        @BindView(R.id.text_leave_sms)
        TextView textLeaveSms;
        @BindView(R.id.text_involv_mail)
        TextView textInvolvMail;
        @BindView(R.id.text_prices)
        TextView textPrices;
        @BindView(R.id.text_preferential)
        TextView textPreferential;
        @BindView(R.id.text_baby_operating)
        TextView textBabyOperating;
        @BindView(R.id.text_edit_baby)
        TextView textEditBaby;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Null until setShoppingManageCallBack is called; both click listeners skip the call while it
     * is null.
     */
    ShoppingManageCallBack shoppingManageCallBack;


    public void setShoppingManageCallBack(ShoppingManageCallBack shoppingManageCallBack) {
        this.shoppingManageCallBack = shoppingManageCallBack;
    }

    /**
     * BabyOperating receives the goods id and the row position, while EditBaby receives only the
     * goods id.
     */
    public interface ShoppingManageCallBack {
        public void BabyOperating(String goodsId, int position);
        public void EditBaby(String goodsId);
    }
}
