/*
 * Lists the goods of one merchant group, each with a checkbox shown only in edit mode. Selection
 * is kept twice: hashMap maps each position to its flag for drawing, and SelectmList holds the
 * selected goods objects that the parent reads through getSelectmList. AllSelected, CleanMap and
 * the row click keep the two in step. removeGoods deletes the selected goods from mList and resets
 * both, and goods-detail clicks go out through ShoppingCollectChildCallBack.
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
import com.talvevex.zskche.bean.ShoppingCollectBean;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.view.MyElideTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCollectChildAdapter extends BaseAdapter {

    /**
     * Holds the checkbox flag per position. The constructor, CleanMap, AllSelected and removeGoods
     * give every index of mList an entry, so getView and the click handler can unbox it.
     */
    private HashMap<Integer, Boolean> hashMap;

    private Boolean isOpenEdit = false;

    private Context context;

    private List<ShoppingCollectBean.DataBean.GoodsBean> mList;

    /**
     * The goods list passed in is used as is, so removeGoods also deletes from the caller's list.
     */
    public ShoppingCollectChildAdapter(Context context, List<ShoppingCollectBean.DataBean.GoodsBean> mlist) {
        this.context = context;
        this.mList = mlist;
        this.SelectmList = new ArrayList<>();
        hashMap = new HashMap<>();
        initHashMap();

    }

    /**
     * 初始化数据
     */
    private void initHashMap() {
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    public void OpenEdit() {
        isOpenEdit = true;
        notifyDataSetChanged();
    }

    public void CloseEdit() {
        isOpenEdit = false;
        notifyDataSetChanged();
    }

    /**
     * Resets every position to unselected and empties SelectmList, keeping both selection stores
     * in step before redrawing.
     */
    public void CleanMap() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
        SelectmList.clear();
        notifyDataSetChanged();
    }

    /**
     * Selected goods in click order. Deselecting removes an item through List.remove, which
     * matches by the item's equals.
     */
    private List<ShoppingCollectBean.DataBean.GoodsBean> SelectmList;

    public final List<ShoppingCollectBean.DataBean.GoodsBean> getDatas() {
        return mList;
    }

    public final List<ShoppingCollectBean.DataBean.GoodsBean> getSelectmList() {
        return SelectmList;
    }

    /**
     * 全部选中
     */
    public void AllSelected() {
        // Marks every position and copies all of mList into SelectmList, so a later removeGoods
        // deletes every goods of this group.
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, true);
        }
        SelectmList.clear();
        SelectmList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 用于删除item
     */
    public void removeGoods() {
        // For each selected item, scans mList and removes every goods with the same goods id. j
        // steps back after a removal because the next item has shifted into index j. For example,
        // ids [7, 9, 7] with 7 selected: j=0 removes, j=0 then sees 9, j=1 sees 7 and removes,
        // leaving [9].
        for (int i = 0; i < SelectmList.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                if (SelectmList.get(i).getGoods_id() == mList.get(j).getGoods_id()) {
                    mList.remove(j);
                    j--;
                }
            }
        }
        // Positions have shifted after removal, so all flags are rebuilt as false for the new
        // size.
        this.SelectmList.clear();
        hashMap.clear();
        initHashMap();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the tag, so only new rows are inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_item_shopping_bag_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initDate(holder, mList.get(position), position);
        initClick(holder, mList.get(position), position);
        return convertView;
    }

    private void initDate(ViewHolder holder, ShoppingCollectBean.DataBean.GoodsBean dataBean, final int position) {
        // These three views are hidden on every bind, so the old price text set below is not
        // shown.
        holder.textOldPrices.setVisibility(View.GONE);
        holder.textPreferentialCode.setVisibility(View.GONE);
        holder.textBuyNums.setVisibility(View.GONE);
        GlideUtils.loadNormalImg2(context,dataBean.getImg(),holder.imgGoods);
        holder.textGoodsName.setText(dataBean.getGoods_title());
        holder.textSku.setText("sku编码: " + dataBean.getSku());
        holder.textSpecification.setText("规格: " + dataBean.getSpecification());
        holder.textNewPricas.setText("￥" + dataBean.getPrice());
        holder.textOldPrices.setText(dataBean.getOrigin_price());

        // The checkbox state comes from hashMap and not from the recycled view, so a reused row
        // shows this position's flag.
        holder.checkbox.setChecked(hashMap.get(position));
        /**
         * 打开编辑模式
         */
        if (isOpenEdit) {
            holder.llCheckebox.setVisibility(View.VISIBLE);
        } else {
            holder.llCheckebox.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点击事件 物品选择/物品详情
     */
    private void initClick(final ViewHolder holder, final ShoppingCollectBean.DataBean.GoodsBean goodsBean, final int position) {
        holder.llCheckebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag and adds or removes the goods in SelectmList to match. Only
                // this row's checkbox is updated, without notifyDataSetChanged, and the parent's
                // merchant flag is not touched.
                if (hashMap.get(position)) {
                    hashMap.put(position, false);
                    SelectmList.remove(mList.get(position));
                } else {
                    hashMap.put(position, true);
                    SelectmList.add(mList.get(position));
                }

                holder.checkbox.setChecked(hashMap.get(position));
            }
        });
        holder.rlGoodsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingCollectChildCallBack != null) {
                    // The goods id is converted to a String, and the parent adds its own row
                    // position before passing it on.
                    shoppingCollectChildCallBack.gotoGoodsDetails(goodsBean.getGoods_id() + "", position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.ll_checkebox)
        LinearLayout llCheckebox;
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
        @BindView(R.id.rl_goods_details)
        RelativeLayout rlGoodsDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set by the parent adapter each time its merchant row is bound; it is null until then, and
     * clicks check for that.
     */
    ShoppingCollectChildCallBack shoppingCollectChildCallBack;

    public void setShoppingCollectChildCallBack(ShoppingCollectChildCallBack shoppingCollectChildCallBack) {
        this.shoppingCollectChildCallBack = shoppingCollectChildCallBack;
    }

    public interface ShoppingCollectChildCallBack {
        /**
         * @param goodsId 商品id
         */
        void gotoGoodsDetails(String goodsId, int position);
    }
}
