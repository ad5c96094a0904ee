/*
 * Backs a list of shopping-bag goods rows, keeping each row's checked and edit-mode flags in two
 * position-keyed maps plus a list of the checked goods. getView reuses or inflates a row, then
 * initDate fills it from the goods item and both maps, and initClick attaches handlers that toggle
 * selection, change the item's cart quantity, and report selection and coupon taps through an
 * optional callback. The bulk methods rebuild a map for positions 0 to size-1 and refresh the
 * list. Both maps need an entry for every position getView can ask for, and they are filled only
 * at construction and in those bulk methods.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingBagListBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.MyElideTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingBagChildAdapter extends BaseAdapter {
    private Context context;
    private List<ShoppingBagListBean.DataBean.GoodsListBean> mList;
    /**
     * Checked state per row, keyed by index into mList.
     */
    private HashMap<Integer, Boolean> hashMap;
    /**
     * Goods currently checked, holding the same objects as mList; the toggle handler and bulk
     * methods keep it in step with hashMap.
     */
    private List<ShoppingBagListBean.DataBean.GoodsListBean> SelectmList;
    /**
     * Per-row display mode: true shows the rlEdit panel, false shows rlNormal.
     */
    private HashMap<Integer, Boolean> isEditHashMap;
    /**
     * Optional listener; while it is null, clicks only update local state.
     */
    ShoppingBagChildCallBack shoppingBagChildCallBack;

    /**
     * The list is kept by reference, so later changes the caller makes show through getDatas and
     * getView; both maps start with every position false.
     */
    public ShoppingBagChildAdapter(Context context, List<ShoppingBagListBean.DataBean.GoodsListBean> mList) {
        this.context = context;
        this.mList = mList;
        hashMap = new HashMap<>();
        isEditHashMap = new HashMap<>();
        SelectmList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            isEditHashMap.put(i, false);
        }
        for (int i = 0; i < mList.size(); i++) {

            hashMap.put(i, false);
        }
    }

    /**
     * Returns every row to normal display mode.
     */
    public void CleanEdit() {
        isEditHashMap.clear();
        for (int i = 0; i < mList.size(); i++) {

            isEditHashMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void AllEdit() {
        isEditHashMap.clear();
        for (int i = 0; i < mList.size(); i++) {

            isEditHashMap.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks every row and empties the selection; it has the same effect as CleanSelected.
     */
    public void CleanMap() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {

            hashMap.put(i, false);
        }
        SelectmList.clear();
        notifyDataSetChanged();
    }

    public final List<ShoppingBagListBean.DataBean.GoodsListBean> getDatas() {
        return mList;
    }

    /**
     * Checks every row and replaces the selection with all of mList in list order, e.g. 3 goods
     * give {0:true,1:true,2:true} and a 3-item selection.
     */
    public void AllSelected() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {

            hashMap.put(i, true);
        }
        SelectmList.clear();
        SelectmList.addAll(mList);
        notifyDataSetChanged();
    }

    public void CleanSelected() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {

            hashMap.put(i, false);
        }
        SelectmList.clear();
        notifyDataSetChanged();
    }

    /**
     * initDate shows this coupon price in place of getPrice whenever it is non-null, so the
     * refresh updates the row at once.
     */
    public void setCodePrices(String prices, int position) {
        mList.get(position).setCodePrices(prices);
        notifyDataSetChanged();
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
        // A row's id is just its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is kept in the row's tag, so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_item_shopping_bag_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both run on every getView, so a recycled row gets fresh data and new listeners that
        // capture this position and item, replacing those of the row it last showed.
        initDate(holder, mList.get(position), position);
        initClick(holder, mList.get(position), position);
        return convertView;
    }

    /**
     * Returns the live list, so callers see later toggles and must not expect a snapshot.
     */
    public List<ShoppingBagListBean.DataBean.GoodsListBean> getSelectList() {

        return SelectmList;
    }

    private void initDate(ViewHolder holder, ShoppingBagListBean.DataBean.GoodsListBean dataBean, final int position) {
        GlideUtils.loadNormalImg2(context, dataBean.getImage_url(), holder.imgGoods);
        holder.textGoodsName.setText(dataBean.getTitle());
        holder.textSku.setText("sku编码: " + dataBean.getSku());
        holder.textSpecification.setText("规格: " + dataBean.getSpecification());
        holder.textEditSpecification.setText("规格: " + dataBean.getSpecification());
        // With no coupon price set, e.g. price 99 shows "￥99"; after setCodePrices("79", p) that
        // row shows "￥79".
        if (dataBean.getCodePrices() == null) {
            holder.textNewPricas.setText("￥" + dataBean.getPrice());
        } else {
            holder.textNewPricas.setText("￥" + dataBean.getCodePrices());
        }
        //原价
        holder.textOldPrices.setText(dataBean.getOrigin_price());
        holder.textCurrentGoodsCounts.setText("" + dataBean.getQuantity_in_cart());
        holder.textBuyNums.setText("x" + dataBean.getQuantity_in_cart());
        // Unboxes the map entry, so the position must have one.
        holder.checkbox.setChecked(hashMap.get(position));
        if (isEditHashMap.get(position))
        {
            holder.rlEdit.setVisibility(View.VISIBLE);
            holder.rlNormal.setVisibility(View.GONE);

        }else
        {
            holder.rlNormal.setVisibility(View.VISIBLE);
            holder.rlEdit.setVisibility(View.GONE);

        }
    }

    private void initClick(final ViewHolder holder, final ShoppingBagListBean.DataBean.GoodsListBean goodsListBean, final int position) {
        holder.llCheckebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the row: checked becomes unchecked and its item is removed from the
                // selection by equals, otherwise it is checked and appended.
                if (hashMap.get(position)) {

                    hashMap.put(position, false);
                    SelectmList.remove(mList.get(position));
                } else {

                    hashMap.put(position, true);
                    SelectmList.add(mList.get(position));
                }

                // The checkbox is set from the updated map, and the callback fires after the state
                // changes so it can read getSelectList.
                holder.checkbox.setChecked(hashMap.get(position));
                if (shoppingBagChildCallBack != null) {

                    shoppingBagChildCallBack.isSelect(position);
                }

            }
        });
        holder.imgReduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Quantity never drops below 1: at 1 the tap does nothing, at 3 it becomes 2. Only
                // the stepper count updates; textBuyNums keeps the old value until the next
                // getView.
                if (goodsListBean.getQuantity_in_cart() > 1) {

                    goodsListBean.setQuantity_in_cart(goodsListBean.getQuantity_in_cart() - 1);
                    holder.textCurrentGoodsCounts.setText("" + goodsListBean.getQuantity_in_cart());
                }
            }
        });

        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound on the quantity here.
                goodsListBean.setQuantity_in_cart(goodsListBean.getQuantity_in_cart() + 1);
                holder.textCurrentGoodsCounts.setText("" + goodsListBean.getQuantity_in_cart());
            }
        });

        holder.textPreferentialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingBagChildCallBack != null) {

                    // A missing coupon code is passed as "", so the callback always receives a
                    // non-null code.
                    if (goodsListBean.getCoupon_code() != null) {
                        shoppingBagChildCallBack.PreferentialCode(position, goodsListBean.getCoupon_code());
                    } else {
                        shoppingBagChildCallBack.PreferentialCode(position, "");
                    }
                }
            }
        });


    }

    /**
     * Stores the code on the item without a refresh; the coupon click handler reads it back, and
     * nothing the row shows depends on it.
     */
    public void setPreferentialCode(int position, String code) {

        mList.get(position).setCoupon_code(code);
    }

    public void setShoppingBagChildCallBack(ShoppingBagChildCallBack shoppingBagChildCallBack) {

        this.shoppingBagChildCallBack = shoppingBagChildCallBack;
    }

    /**
     * Holds one inflated row's views; ButterKnife.bind in the constructor fills the annotated
     * fields.
     */
    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.img_reduce)
        ImageView imgReduce;
        @BindView(R.id.text_current_goods_counts)
        TextView textCurrentGoodsCounts;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.text_edit_specification)
        TextView textEditSpecification;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.text_goods_name)
        TextView textGoodsName;
        @BindView(R.id.text_sku)
        TextView textSku;
        @BindView(R.id.text_specification)
        TextView textSpecification;
        @BindView(R.id.text_new_pricas)
        TextView textNewPricas;
        @BindView(R.id.text_old_prices)
        MyElideTextView textOldPrices;
        @BindView(R.id.text_preferential_code)
        TextView textPreferentialCode;
        @BindView(R.id.text_buy_nums)
        TextView textBuyNums;
        @BindView(R.id.rl_normal)
        RelativeLayout rlNormal;
        @BindView(R.id.ll_checkebox)
        LinearLayout llCheckebox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * isSelect receives a row position after its checked state flips; PreferentialCode receives a
     * row position and its current coupon code, or "", when the coupon text is tapped.
     */
    public interface ShoppingBagChildCallBack {

        void isSelect(int postion);

        void PreferentialCode(int postion, String code);
    }
}
