/*
 * Shows one row per goods group of an order preview: the group's task title and a nested list of
 * its goods. hashMapAdapter keeps one ShoppingComfirmOrderChildAdapter per group position. Each is
 * created the first time getView draws that position and kept afterwards, so text entered in a
 * child list survives row recycling. Taps in a child list reach the screen's
 * ShoppingComfirmOrderCallBack with both group and goods positions. The screen answers through
 * setInvoiceType or setShippingCompanyName, and getSendDate flattens every group's goods into
 * request beans.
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
import com.talvevex.zskche.bean.PreViewListBean;
import com.talvevex.zskche.bean.ShoppingComfirmOrderBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingComfirmOrderAdapter extends BaseAdapter  {
    private Context context;
    private List<PreViewListBean.GoodsGroupsBean> mList;
    /**
     * Holds only the most recently created child adapter; every lookup goes through hashMapAdapter
     * instead.
     */
    ShoppingComfirmOrderChildAdapter mAdapter;
    private HashMap<Integer, ShoppingComfirmOrderChildAdapter> hashMapAdapter;//控制每个商品列表的adapter
    /**
     * getSendDate clears and refills this same list on each call, so a list returned earlier
     * changes too.
     */
    List<ShoppingComfirmOrderBean.GoodsListBean> Sendgoodslist;
    ShoppingComfirmOrderBean.GoodsListBean  goodsListBean;
    ShoppingComfirmOrderCallBack shoppingComfirmOrderCallBack;
    public ShoppingComfirmOrderAdapter(Context context, List<PreViewListBean.GoodsGroupsBean> goodsGroupsBean){
        this.context = context;
        this.mList = goodsGroupsBean;
        initAdapterMap();
    }

    /**
     * Puts a null slot under each group index from 0 to size-1, so initData can tell an unbuilt
     * group from a built one. A key missing from the map also reads as null, so initData treats it
     * the same way.
     */
    private void initAdapterMap(){
        if (hashMapAdapter == null){
            hashMapAdapter = new HashMap<>();
        }

        hashMapAdapter.clear();
        for (int i = 0 ; i < mList.size();i++){
            hashMapAdapter.put(i,null);
        }
    }
    /**
     * The group's child adapter must already exist, which happens once getView has drawn that
     * group's row; before that get returns null.
     */
    public void setShippingCompanyName(int currentpositon,int childPosition,String name,String id){
        hashMapAdapter.get(currentpositon).setShippingCompanyName(childPosition,name,id);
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

    /**
     * The holder is made and tagged once per inflated row, then rebound to this position on every
     * call. initData must run before setClick, because setClick fetches the child adapter that
     * initData may have just created.
     */
    @Override
    public View getView(final  int position, View convertView,   ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_comfirm_order,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder,mList.get(position),position);
        setClick(holder,mList.get(position),position);
        return convertView;
    }

    /**
     * Example: the first draw of position 2 builds a child adapter over group 2's goods list and
     * stores it under key 2. Later draws of position 2 reuse it, keeping entered remarks and
     * invoice fields.
     */
    private void initData(ViewHolder holder, PreViewListBean.GoodsGroupsBean goodsGroupsBean, final int position) {
        holder.textGoodsTitle.setText("招商: "+goodsGroupsBean.getTask_title());
        if (hashMapAdapter.get(position) == null) {
            mAdapter = new ShoppingComfirmOrderChildAdapter(context, goodsGroupsBean.getGoods_list());
            hashMapAdapter.put(position, mAdapter);
        }
        // A row view drawn before for another group still holds that group's child adapter.
        if (holder.listGoods.getAdapter() != hashMapAdapter.get(position)) {
            holder.listGoods.setAdapter(hashMapAdapter.get(position));
        }


    }
    /**
     * Replaces the child adapter's callback on each draw. The anonymous class captures this call's
     * position, so forwarded events carry the group index next to the child index.
     */
    private void setClick(final ViewHolder holder, PreViewListBean.GoodsGroupsBean goodsGroupsBean, final int position) {


        hashMapAdapter.get(position).setShoppingComfirmOrderChildCallBack(new ShoppingComfirmOrderChildAdapter.ShoppingComfirmOrderChildCallBack() {
            @Override
            public void publishedHeadState(int SmallitemPositon) {
                if (shoppingComfirmOrderCallBack != null){
                    shoppingComfirmOrderCallBack.publishedHeadState(position,SmallitemPositon);
                }
            }

            @Override
            public void TrafficWay(int SmallitemPositon) {
                if (shoppingComfirmOrderCallBack != null){
                    shoppingComfirmOrderCallBack.Trafficway(position,SmallitemPositon);
                }
            }
        });
    }

    /**
     * Makes one new bean per goods item, walking groups in order and each child adapter's list in
     * order. For example, groups holding 3 and 1 items give 4 beans in that order. Each group's
     * child adapter must exist. String fields are copied only when non-null; invoice type and id
     * are always copied.
     */
    public List<ShoppingComfirmOrderBean.GoodsListBean> getSendDate() {
        if (Sendgoodslist == null){
            Sendgoodslist = new ArrayList<>();
            goodsListBean = new ShoppingComfirmOrderBean.GoodsListBean();

        }
        // Clearing first keeps repeated calls from piling up beans from earlier calls.
        Sendgoodslist.clear();
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0;j<hashMapAdapter.get(i).getmList().size();j++){
                    if (goodsListBean !=null){
                        goodsListBean = null;
                    }
                    goodsListBean = new ShoppingComfirmOrderBean.GoodsListBean();
                    if (hashMapAdapter.get(i).getmList().get(j).getInvoice_title() != null){
                        goodsListBean.setInvoice_title(hashMapAdapter.get(i).getmList().get(j).getInvoice_title());
                    }
                    if (hashMapAdapter.get(i).getmList().get(j).getRemark() != null){
                        goodsListBean.setRemark(hashMapAdapter.get(i).getmList().get(j).getRemark());
                    }
                    if (hashMapAdapter.get(i).getmList().get(j).getCoupon_code() != null){
                        goodsListBean.setCoupon_code(hashMapAdapter.get(i).getmList().get(j).getCoupon_code());
                    }
                    if (hashMapAdapter.get(i).getmList().get(j).getInvoice_identity_number() != null){
                        goodsListBean.setInvoice_identity_number(hashMapAdapter.get(i).getmList().get(j).getInvoice_identity_number());
                    }
                    if (hashMapAdapter.get(i).getmList().get(j).getShipping_company_id() != null){
                        goodsListBean.setShipping_company_id(hashMapAdapter.get(i).getmList().get(j).getShipping_company_id());
                    }
                    goodsListBean.setInvoice_type(hashMapAdapter.get(i).getmList().get(j).getInvoice_type());
                    goodsListBean.setId(hashMapAdapter.get(i).getmList().get(j).getId());
                    Sendgoodslist.add(goodsListBean);
                }

            }
        return Sendgoodslist;
    }

    static class ViewHolder {
        @BindView(R.id.text_goods_title)
        TextView textGoodsTitle;
        @BindView(R.id.list_goods)
        ListViewForScrollView listGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen. currentPosition is the group index and SmallitemPositon is the
     * goods index inside that group.
     */
    public interface ShoppingComfirmOrderCallBack{
        void Trafficway(int currentPosition,int SmallitemPositon);
        void publishedHeadState(int currentPosition,int SmallitemPositon);

    }

    /**
     * Writes the type into the goods bean and redraws only that group's child list, where 1 shows
     * personal, 2 shows company plus the tax row, and any other value shows no invoice.
     */
    public void setInvoiceType(int currentPosition,int SmallitemPositon ,int Invoice_type){
        hashMapAdapter.get(currentPosition).getmList().get(SmallitemPositon).setInvoice_type(Invoice_type);
        hashMapAdapter.get(currentPosition).notifyDataSetChanged();
    }

    /**
     * Until this is set, setClick's forwarding drops every event.
     */
    public void setShoppingComfirmOrderCallBack(ShoppingComfirmOrderCallBack shoppingComfirmOrderCallBack) {
        this.shoppingComfirmOrderCallBack = shoppingComfirmOrderCallBack;
    }
}
