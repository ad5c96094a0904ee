/*
 * Drives a shopping-bag list in which each row is a group of goods with its own nested
 * ShoppingBagChildAdapter. Maps keyed by row position hold each group's selected flag, edit flag
 * and cached child adapter. getView binds a row, creates the child adapter on its first bind, and
 * wires clicks that toggle the group's selection or edit mode and push the change down to the
 * child. Group clicks, child selection events and the select-all methods recompute the price and
 * count of the selected goods and report them through ShoppingBagCallBack when one is set. Query
 * methods walk the cached child adapters to build checkout JSON, quantity JSON or lists of
 * selected ids.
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

import com.google.gson.Gson;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.GoodsQuantitiesBean;
import com.talvevex.zskche.bean.SendCloseAccountBean;
import com.talvevex.zskche.bean.ShoppingBagListBean;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingBagAdapter extends BaseAdapter {
    private Context context;

    //列表数据
    private List<ShoppingBagListBean.DataBean> mList;
    //存储是否选中
    private HashMap<Integer, Boolean> hashMap;
    //存储子Adapter
    private HashMap<Integer, ShoppingBagChildAdapter> hashMapAdapter;
    //存储是否编辑的
    private HashMap<Integer, Boolean> edithashMap;
    /**
     * Scratch reference used only while initDate builds a child adapter; the instances that are
     * kept live in hashMapAdapter.
     */
    private ShoppingBagChildAdapter mAdapter;

    /**
     * Optional listener: every use checks it for null, so leaving it unset only silences the
     * notifications.
     */
    ShoppingBagCallBack shoppingBagCallBack;

    List<GoodsQuantitiesBean.DataBean> GoodsQuantitiesList;
    /**
     * Working fields reused by getGoodsQuantities: the list is cleared and refilled on each call,
     * and the bean keeps pointing at it.
     */
    GoodsQuantitiesBean.DataBean dataBean;
    GoodsQuantitiesBean goodsQuantitiesBean;

    /**
     * Working fields for getCloseAccount: the list is cleared on each call, and the outer bean is
     * created anew only when there is something to send.
     */
    List<SendCloseAccountBean.GoodsListBean> goodsList;
    SendCloseAccountBean.GoodsListBean goodsListBean;
    SendCloseAccountBean sendCloseAccountBean;
    Gson gson;
    /**
     * Returned directly by getSeleterGoodsId, so callers get the same list object, which is
     * cleared and refilled on every call.
     */
    private List<Integer> goodsId;

    /**
     * The caller's list is kept as is, not copied, so CleanAllData later empties that same list;
     * the selection and edit maps start with a false entry for every position.
     */
    public ShoppingBagAdapter(Context context, List<ShoppingBagListBean.DataBean> list) {
        this.context = context;
        mList = list;
        hashMap = new HashMap<>();
        hashMapAdapter = new HashMap<>();
        edithashMap = new HashMap<>();
        CleanMap();
        gson = new Gson();

        for (int i = 0; i < mList.size(); i++) {
            edithashMap.put(i, false);
        }
    }

    /**
     * Clears all state and the shared item list without notifying the list view, so the caller has
     * to trigger the refresh.
     */
    public void CleanAllData() {
        hashMap.clear();
        hashMapAdapter.clear();
        edithashMap.clear();
        mList.clear();
    }

    //重置编辑和选中状态
    public void initAllBooleanMap() {
        for (int i = 0; i < mList.size(); i++) {
            edithashMap.put(i, false);
        }
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    //设置优惠码
    public void setPreferentialCode(int currentPositon, int ClicdPosition, String code) {
        // The group's child adapter must already exist, which happens only after getView has bound
        // that row; the code is stored on the child's item, where getCloseAccount later reads it.
        hashMapAdapter.get(currentPositon).getDatas().get(ClicdPosition).setCoupon_code(code);
    }

    //获取所有子Adapter
    public HashMap<Integer, ShoppingBagChildAdapter> getAdapterMap() {
        return hashMapAdapter;
    }

    //获取存储的商品数量
    public String getGoodsQuantities() {
        // Covers every item in every cached child adapter, selected or not, and writes id and
        // quantity as strings; with no items it returns an empty string instead of JSON.
        if (GoodsQuantitiesList == null) {
            GoodsQuantitiesList = new ArrayList<>();
        }
        GoodsQuantitiesList.clear();
        if (goodsQuantitiesBean == null) {
            goodsQuantitiesBean = new GoodsQuantitiesBean();
        }
        // Keys are read as 0 through size-1, so an item is reached only when the cached positions
        // form that contiguous range; the other loops over hashMapAdapter follow the same rule.
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            for (int j = 0; j < hashMapAdapter.get(i).getDatas().size(); j++) {
                dataBean = null;
                dataBean = new GoodsQuantitiesBean.DataBean();
                dataBean.setGoods_id(hashMapAdapter.get(i).getDatas().get(j).getId() + "");
                dataBean.setQuantity(hashMapAdapter.get(i).getDatas().get(j).getQuantity_in_cart() + "");
                GoodsQuantitiesList.add(dataBean);
            }
        }
        goodsQuantitiesBean.setData(GoodsQuantitiesList);
        return GoodsQuantitiesList.size() > 0 ? gson.toJson(goodsQuantitiesBean) : "";
    }

    //结算的Id和优惠码
    public String getCloseAccount() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.clear();
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            for (int j = 0; j < hashMapAdapter.get(i).getSelectList().size(); j++) {
                goodsListBean = null;
                goodsListBean = new SendCloseAccountBean.GoodsListBean();
                //需要判断空的情况
                if (hashMapAdapter.get(i).getSelectList().get(j).getCoupon_code() != null) {
                    goodsListBean.setCoupon_code(hashMapAdapter.get(i).getSelectList().get(j).getCoupon_code());
                }
                goodsListBean.setId(hashMapAdapter.get(i).getSelectList().get(j).getId());
                goodsList.add(goodsListBean);
            }
        }
        String json = "";
        // When nothing is selected the result is an empty string, not JSON with an empty list.
        if (goodsList.size() > 0) {
            sendCloseAccountBean = new SendCloseAccountBean();
            sendCloseAccountBean.setGoods_list(goodsList);
            json = gson.toJson(sendCloseAccountBean);
        }

        return json;
    }

    //获取商品 ID
    public String getSelectGoodsId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            for (int j = 0; j < hashMapAdapter.get(i).getSelectList().size(); j++) {
                stringBuilder.append(hashMapAdapter.get(i).getSelectList().get(j).getId() + ",");
            }
        }
        // Ids are joined with a trailing comma and the last character is then cut, so ids 3 and 7
        // give "3,7"; with nothing selected the result is "".
        return stringBuilder.toString().length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1) : "";
    }

    //开启所有编辑
    public void OpenAllEdit() {
        // Only the children's edit state changes; edithashMap and the group labels stay as they
        // were.
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).AllEdit();
        }
    }

    //关闭所有编辑
    public void ClosellEdit() {
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).CleanEdit();
        }
    }

    //初始化选中状态
    public void CleanMap() {
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    //全选
    public void AllSelected() {
        // Totals are computed after the children switch, so the callback reports the full
        // selection; notifyDataSetChanged then redraws every group icon from hashMap.
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, true);
        }
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).AllSelected();
        }
        if (shoppingBagCallBack != null) {
            shoppingBagCallBack.seletItem(CountsTotalsPricase(), totalCount);
        }
        notifyDataSetChanged();
    }

    //全不选
    public void CleanSelected() {
        // Same order as AllSelected: clear the flags, clear the children, report the totals, then
        // redraw.
        hashMap.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).CleanSelected();
        }
        if (shoppingBagCallBack != null) {
            shoppingBagCallBack.seletItem(CountsTotalsPricase(), totalCount);
        }
        notifyDataSetChanged();
    }


    /**
     * 添加数据集合
     */
    public final void addList(List<ShoppingBagListBean.DataBean> data) {
        mList.addAll(data);
        // Starts at the old map size, so existing flags are kept: with 3 rows and 2 added, only
        // keys 3 and 4 are set to false.
        for (int i = hashMap.size(); i < mList.size(); i++) {
            hashMap.put(i, false);
            edithashMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 更新数据集合
     */
    public final void updateData(List<ShoppingBagListBean.DataBean> data) {
        mList = data;
        // The maps are emptied and refilled for the new list, so child adapters are rebuilt on
        // the next bind.
        hashMap.clear();
        hashMapAdapter.clear();
        edithashMap.clear();
        initAllBooleanMap();
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public final List<ShoppingBagListBean.DataBean> getDatas() {
        return mList;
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
        // A recycled row keeps its holder in its tag, so views are looked up only once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_bag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // initDate must run first, because it creates the child adapter that initClick attaches
        // its callback to.
        initDate(holder, mList.get(position), position);
        initClick(holder, mList.get(position), position);
        return convertView;
    }

    private void initDate(ViewHolder holder, ShoppingBagListBean.DataBean dataBean, int position) {
        holder.textGoodsTitle.setText("招商: " + dataBean.getTask_title());
        // Boolean.TRUE.equals treats a missing entry as not editing, so the normal label is shown.
        holder.textEdit.setText(Boolean.TRUE.equals(edithashMap.get(position)) ? "完成" : "编辑");
        // Unboxing needs a selection entry for this position, which the constructor, addList and
        // updateData provide.
        if (hashMap.get(position)) {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_bag_press));
        } else {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
        }

        // A child adapter is built once per position and then reused, so selections and coupon
        // codes kept in it survive scrolling; a new child starts fully selected when its group
        // already is.
        if (!hashMapAdapter.containsKey(position)) {
            mAdapter = new ShoppingBagChildAdapter(context, dataBean.getGoods_list());
            if (hashMap.get(position)) {
                mAdapter.AllSelected();
            }
            hashMapAdapter.put(position, mAdapter);
        }
        holder.listView.setAdapter(hashMapAdapter.get(position));
    }

    private void initClick(final ViewHolder holder, ShoppingBagListBean.DataBean dataBean, final int position) {
        // Listeners are set again on every bind because a recycled row may now show another
        // position; each listener captures the position it was bound with.
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting a group resets the child with CleanMap and selecting calls
                // AllSelected; the icon is then redrawn directly instead of through
                // notifyDataSetChanged.
                if (hashMap.get(position)) {
                    hashMap.put(position, false);
                    hashMapAdapter.get(position).CleanMap();
                } else {
                    hashMap.put(position, true);
                    hashMapAdapter.get(position).AllSelected();
                }
                if (hashMap.get(position)) {
                    holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_bag_press));
                } else {
                    holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                }
                if (shoppingBagCallBack != null) {
                    shoppingBagCallBack.seletItem(CountsTotalsPricase(), totalCount);
                }
            }
        });
        holder.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only leaving edit mode reports EditConfirm; entering it just switches the child
                // into edit.
                if (edithashMap.get(position)) {
                    edithashMap.put(position, false);
                    holder.textEdit.setText("编辑");
                    hashMapAdapter.get(position).CleanEdit();
                    if (shoppingBagCallBack != null) {
                        shoppingBagCallBack.EditConfirm();
                    }
                } else {
                    edithashMap.put(position, true);
                    holder.textEdit.setText("完成");
                    hashMapAdapter.get(position).AllEdit();
                }
            }
        });
        // Child events are forwarded with this group's position added, so the host can pass both
        // indices back to setPreferentialCode.
        hashMapAdapter.get(position).setShoppingBagChildCallBack(new ShoppingBagChildAdapter.ShoppingBagChildCallBack() {
            @Override
            public void isSelect(int i) {
                if (shoppingBagCallBack != null) {
                    shoppingBagCallBack.seletItem(CountsTotalsPricase(), totalCount);
                }
            }

            @Override
            public void PreferentialCode(int childposition, String code) {
                if (shoppingBagCallBack != null) {
                    shoppingBagCallBack.PreferentialCode(position, childposition, code);
                }
            }
        });
    }

    /**
     * Total quantity of the selected goods. It is written only as a side effect of
     * CountsTotalsPricase. Calls pass CountsTotalsPricase() before totalCount, and Java
     * evaluates arguments left to right, so the callback gets the fresh count.
     */
    public int totalCount = 0;

    //计算价格
    public double CountsTotalsPricase() {
        // Reset first, since the count is accumulated across all children.
        totalCount = 0;
        double totalPricas = 0;
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            for (int j = 0; j < hashMapAdapter.get(i).getSelectList().size(); j++) {
                totalCount += Integer.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getQuantity_in_cart());
                // A positive code price replaces the regular price: quantity 2 with code price
                // "8.5" adds 17.0, while a null or "0" code price falls back to the price, so
                // price "10" adds 20.0; either way the count grows by 2.
                if (hashMapAdapter.get(i).getSelectList().get(j).getCodePrices() != null && Double.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getCodePrices()) > 0) {
                    double d = Double.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getCodePrices());
                    totalPricas += Double.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getQuantity_in_cart() + "") * d;
                } else {
                    double d = Double.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getPrice());
                    totalPricas += Double.valueOf(hashMapAdapter.get(i).getSelectList().get(j).getQuantity_in_cart() + "") * d;
                }
            }
        }
        return totalPricas;
    }

    //获取选中的Id
    public List<Integer> getSeleterGoodsId() {
        if (goodsId == null) {
            goodsId = new ArrayList<>();
        }
        goodsId.clear();
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            for (int j = 0; j < hashMapAdapter.get(i).getSelectList().size(); j++) {
                goodsId.add(hashMapAdapter.get(i).getSelectList().get(j).getId());
            }
        }
        return goodsId;
    }

    public void setShoppingBagCallBack(ShoppingBagCallBack shoppingBagCallBack) {
        this.shoppingBagCallBack = shoppingBagCallBack;
    }

    /**
     * seletItem receives the total price and total quantity of the selected goods;
     * PreferentialCode receives the group position and the item's position within that group.
     */
    public interface ShoppingBagCallBack {
        void seletItem(double totalPrice, int totalCount);

        void EditConfirm();

        void PreferentialCode(int position, int childPosition, String code);
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching view binding class, which assigns
     * them directly, so they cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.text_goods_title)
        TextView textGoodsTitle;
        @BindView(R.id.text_edit)
        TextView textEdit;
        @BindView(R.id.ll_goods_title)
        LinearLayout llGoodsTitle;
        @BindView(R.id.listView)
        ListViewForScrollView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
