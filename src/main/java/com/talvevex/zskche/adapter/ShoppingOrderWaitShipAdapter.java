/*
 * Shows an order's goods groups, each row hosting a nested ListView driven by its own
 * ShoppingOrderWaitShipChildAdapter. The child adapters are built once in the constructor, one per
 * group index, and each gets a ChildCallBack that adds that group index to the child's events
 * before passing them to the outer ShoppingOrderWaitShipCallBack. Mode switches fan out to every
 * child, selected goods ids are gathered from every child's selection in group order, and shipping
 * company name or id is written onto the goods bean before the owning child redraws.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingOrderWaitShipAdapter extends BaseAdapter {
    private Context context;
    private List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean> mList;
    /**
     * Keyed by group position 0 to size-1 and filled only in the constructor; getView,
     * getSelectedIds and the ship setters look children up here, and a missing key gives null.
     */
    private HashMap<Integer, ShoppingOrderWaitShipChildAdapter> childAdapters = new HashMap<>();
    private ShoppingOrderWaitShipCallBack shoppingOrderWaitShipCallBack;

    public ShoppingOrderWaitShipAdapter(Context context, List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean> list, boolean isRefundsGoods, int orderStatus) {
        this.context = context;
        mList = list == null ? new ArrayList<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean>() : list;
        for (int i = 0; i < mList.size(); i++) {
            List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> goods = mList.get(i).getGoods_list();
            // A null goods list becomes empty; isRefundsGoods and orderStatus are handed unchanged
            // to every child.
            ShoppingOrderWaitShipChildAdapter child = new ShoppingOrderWaitShipChildAdapter(context,
                    goods == null ? new ArrayList<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean>() : goods, isRefundsGoods, orderStatus);
            child.setShoppingOrderWaitShipChildCallBack(new ChildCallBack(i));
            childAdapters.put(i, child);
        }
    }

    public void setShoppingOrderWaitShipCallBack(ShoppingOrderWaitShipCallBack shoppingOrderWaitShipCallBack) {
        this.shoppingOrderWaitShipCallBack = shoppingOrderWaitShipCallBack;
    }

    /**
     * Fans out to every child adapter; this adapter itself does not call notifyDataSetChanged
     * here, nor in setShowAlreadSendGoods.
     */
    public void OpenEditGoods(boolean isOpenEditGoods) {
        for (ShoppingOrderWaitShipChildAdapter child : childAdapters.values()) {
            child.OpenEditGoods(isOpenEditGoods);
        }
    }

    public void setShowAlreadSendGoods() {
        for (ShoppingOrderWaitShipChildAdapter child : childAdapters.values()) {
            child.AlreadSendGoods();
        }
    }

    /**
     * Ids come group by group in list order, e.g. group 0 selecting 5 and 7 and group 1 selecting
     * 9 give [5, 7, 9]; a new list is built on each call.
     */
    private List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            for (ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods : childAdapters.get(i).getSeleterList()) {
                ids.add(goods.getId());
            }
        }
        return ids;
    }

    /**
     * These four public getters return the same selection ids and differ only in name.
     */
    public List<Integer> getGoodsIds() {
        return getSelectedIds();
    }

    public List<Integer> getAddressIds() {
        return getSelectedIds();
    }

    public List<Integer> getIntList() {
        return getSelectedIds();
    }

    public List<Integer> getRefundsIds() {
        return getSelectedIds();
    }

    /**
     * Returns a one-id list for the goods at the two positions, or an empty list when either
     * position is out of range.
     */
    public List<Integer> getPersonListId(int currentPosition, int childPosition) {
        List<Integer> ids = new ArrayList<>();
        ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods = getGoods(currentPosition, childPosition);
        if (goods != null) ids.add(goods.getId());
        return ids;
    }

    public void setSendGoodsCompanyName(int currentPosition, int childPosition, String name) {
        ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods = getGoods(currentPosition, childPosition);
        if (goods != null) {
            goods.setShipping_company_name(name);
            // Only the child owning that group redraws, since the name lives on its goods bean.
            childAdapters.get(currentPosition).notifyDataSetChanged();
        }
    }

    public void setShipComanyId(int currentPosition, int childPosition, String companyId) {
        // Only an all-digit string goes on, e.g. "12" sets 12 while null, "" or "a1" change
        // nothing; digits beyond int range still make parseInt throw NumberFormatException.
        if (companyId == null || !companyId.matches("\\d+")) return;
        int id = Integer.parseInt(companyId);
        ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods = getGoods(currentPosition, childPosition);
        if (goods != null) {
            goods.setShipping_company_id(id);
            childAdapters.get(currentPosition).notifyDataSetChanged();
            return;
        }
        // When the positions name no goods, e.g. -1, the id goes onto every selected goods in
        // every child instead; each child's selection is then cleared, initMap is called and the
        // child redraws.
        for (ShoppingOrderWaitShipChildAdapter child : childAdapters.values()) {
            for (ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean selected : child.getSeleterList()) {
                selected.setShipping_company_id(id);
            }
            child.getSeleterList().clear();
            child.initMap();
            child.notifyDataSetChanged();
        }
    }

    /**
     * Bounds-checked lookup: with groups holding 2 and 3 goods, (1, 2) gives the third goods of
     * group 1, while (2, 0) or (0, 2) give null.
     */
    private ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean getGoods(int currentPosition, int childPosition) {
        if (currentPosition < 0 || currentPosition >= mList.size()) return null;
        List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> goodsList = mList.get(currentPosition).getGoods_list();
        if (goodsList == null || childPosition < 0 || childPosition >= goodsList.size()) return null;
        return goodsList.get(childPosition);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused as is; its nested ListView is pointed at this position's
        // child adapter on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_order_wait_ship, null);
        }
        ((ListView) convertView.findViewById(R.id.list_goods)).setAdapter(childAdapters.get(position));
        return convertView;
    }

    /**
     * Adapts one child's callbacks to the outer interface by adding the group index fixed at
     * construction.
     */
    private class ChildCallBack implements ShoppingOrderWaitShipChildAdapter.ShoppingOrderWaitShipChildCallBack {
        private int group;

        ChildCallBack(int group) {
            this.group = group;
        }

        @Override
        public void Ship(int position, String id) {
            // The id given by the child is not passed on; only group and child position are.
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.Ship(group, position);
        }

        @Override
        public void sendShopsWay(int position) {
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.sendShopsWay(group, position);
        }

        @Override
        public void ShopsDetails(int position) {
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.ShopsDetails(group, position);
        }

        @Override
        public void OrderDatails(int position) {
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.OrderDatails(group, position);
        }

        @Override
        public void editExpressDeliveryCode(int position, String code) {
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.editExpressDeliveryCode(group, position, code);
        }

        @Override
        public void ShopsRemarkContents(int position, String contents) {
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.ShopsRemarkContents(group, position, contents);
        }

        @Override
        public void ViewsLogistics(int position, String id) {
            // Here the child position is dropped and the id is passed with the group instead.
            if (shoppingOrderWaitShipCallBack != null) shoppingOrderWaitShipCallBack.ViewsLogistics(group, id);
        }
    }

    /**
     * Positions are the group index and then the goods index within that group, matching getGoods
     * and the setters.
     */
    public interface ShoppingOrderWaitShipCallBack {
        void Ship(int currentPosition, int childPosition);

        void sendShopsWay(int currentPosition, int childPosition);

        void ShopsDetails(int currentPosition, int childPosition);

        void OrderDatails(int currentPosition, int childPosition);

        void ShopsRemarkContents(int currentPosition, int childPosition, String context);

        void editExpressDeliveryCode(int currentPosition, int childPosition, String context);

        void ViewsLogistics(int currentPosition, String orderId);
    }
}
