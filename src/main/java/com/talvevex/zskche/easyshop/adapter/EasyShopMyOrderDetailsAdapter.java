/*
 * Lists the goods groups of one order, each row holding a header with the group's task title and a
 * nested list of that group's goods. A group's nested list uses a child adapter that is created on
 * the first bind of its position and kept in hashMapAdapter, so later binds reuse it.
 * Confirm-receipt and view-logistics events from a child adapter go to the outer callback set
 * through setEasyShopMyOrderDetailsCallBack, carrying the group's position instead of the child's.
 */
package com.talvevex.zskche.easyshop.adapter;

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

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.EasyShopMyOrderDetailsBean;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.HashMap;
import java.util.List;

public class EasyShopMyOrderDetailsAdapter extends BaseAdapter {
    public Context context;
    private List<EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean> mList;
    private int statusType;
    /**
     * Maps each group position to its child adapter; CleanMap seeds every position with null, so
     * the first bind of a position creates one.
     */
    private HashMap<Integer, EasyShopMyOrderDetailsChildAdapter> hashMapAdapter;
    public interface EasyShopMyOrderDetailsCallBack{
        void ComfirmeReceipt(String Id, int position);
        void ViewLogistics(String Id, int position);
    }
    EasyShopMyOrderDetailsCallBack easyShopMyOrderDetailsCallBack;
    /**
     * Holds only the most recently created child adapter; binding reads the adapters from
     * hashMapAdapter.
     */
    EasyShopMyOrderDetailsChildAdapter mAdapter;
    public EasyShopMyOrderDetailsAdapter(Context context, List<EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean> mList,
                                         int statusType) {
        this.context = context;
        this.mList =  mList;
        this.statusType= statusType;
        // mList must be non-null here, because CleanMap calls size() on it.
        CleanMap();
    }

    private void CleanMap() {
        if (hashMapAdapter == null) {
            hashMapAdapter = new HashMap<>();
        }
        for (int i = 0; i <mList.size() ; i++) {
            hashMapAdapter.put(i,null);
        }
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
        ViewHolder holder;
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_shopping_bag,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        initData(holder,mList.get(position),position);
        return convertView;
    }

    private void initData(ViewHolder holder, EasyShopMyOrderDetailsBean.DataBean.GoodsGroupsBean goodsGroupsBean, final int position) {
        // This row layout's selection icon and edit label are hidden on every bind.
        holder.imgSelect.setVisibility(View.GONE);
        holder.textEdit.setVisibility(View.GONE);
        holder.textGoodsTitle.setText("招商:"+goodsGroupsBean.getRelated_task_title());
        // A key that is absent also gives null, so a position beyond the list size seen at
        // construction still gets a child adapter on its first bind.
        if (hashMapAdapter.get(position)==null){
            mAdapter=new EasyShopMyOrderDetailsChildAdapter(context,goodsGroupsBean.getGoods_list(),statusType);
            hashMapAdapter.put(position,mAdapter);
        }
        holder.listView.setAdapter(hashMapAdapter.get(position));
        // The child callback is replaced on every bind. It forwards the outer group position and
        // ignores position1, so a tap on any goods item in the third group reports 2.
        hashMapAdapter.get(position).setEasyShopMyOrderDetailsChildCallBack(new EasyShopMyOrderDetailsChildAdapter.EasyShopMyOrderDetailsChildCallBack() {
            @Override
            public void ComfirmeReceipt(String Id, int position1) {
                if (easyShopMyOrderDetailsCallBack != null){
                    easyShopMyOrderDetailsCallBack.ComfirmeReceipt(Id, position);
                }
            }

            @Override
            public void ViewLogistics(String Id, int position1) {
                if (easyShopMyOrderDetailsCallBack != null){
                    easyShopMyOrderDetailsCallBack.ViewLogistics(Id, position);
                }
            }
        });
    }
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
    /**
     * Until a callback is set here, the null checks drop child events without effect.
     */
    public void setEasyShopMyOrderDetailsCallBack(EasyShopMyOrderDetailsCallBack easyShopMyOrderDetailsCallBack) {
        this.easyShopMyOrderDetailsCallBack = easyShopMyOrderDetailsCallBack;
    }
}
