/*
 * Shows a list of merchant groups, each row holding a nested list of goods driven by its own
 * ShoppingCollectChildAdapter. Per-row state lives in two maps keyed by list position. hashMap
 * holds the merchant checkbox flag, and hashMapAdapter holds the child adapter created the first
 * time a row is drawn. Select-all, clear and edit-mode calls are passed on from here to the stored
 * child adapters. getSeletctList and removeGoods gather or drop the goods each child has selected,
 * and clicks on goods or a merchant header go up through ShoppingCollectCallBack.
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

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingCollectBean;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCollectAdapter extends BaseAdapter {

    /**
     * Holds the merchant selection flag per position. The constructor, addList and updateData give
     * every position below mList.size() an entry, because getView and the click handler unbox it
     * without a null check.
     */
    private HashMap<Integer, Boolean> hashMap;

    /**
     * 盛装适配器的hashmap
     */
    private HashMap<Integer,ShoppingCollectChildAdapter> hashMapAdapter ;
    /**
     * Controls whether the merchant checkbox is shown, and is copied into child adapters created
     * after it changed.
     */
    private Boolean isOpenEdit = false;
    private Context context;
    private List<ShoppingCollectBean.DataBean> mList;

    /**
     * Holds only the child adapter most recently built in initDate; hashMapAdapter is where all of
     * them are kept.
     */
    private ShoppingCollectChildAdapter mAdapter;

    public ShoppingCollectAdapter(Context context, List<ShoppingCollectBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
        hashMap = new HashMap<>();
        hashMapAdapter = new HashMap<>();
        InitHashMap();

    }

    /**
     * 初始化map
     */
    public void InitHashMap() {
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
    }

    /**
     * 全部选中
     */
    public void Allselect() {
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, true);
        }
        // Walks keys 0 to size-1, reaching the child adapters of rows already drawn. A row not yet
        // drawn picks up the new flag from hashMap when initDate creates its adapter.
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).AllSelected();
        }
        notifyDataSetChanged();
    }

    /**
     * 全部取消选择
     */
    public void AllCancleselect() {
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).CleanMap();
        }
        notifyDataSetChanged();
    }

    /**
     * 打开编辑模式
     */
    public void OpenEdit() {
        isOpenEdit = true;
        // Child adapters built later take edit mode from isOpenEdit in initDate instead.
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).OpenEdit();
        }
        notifyDataSetChanged();

    }

    /**
     * Reused list returned by getSeletctList, so a caller holding the returned list sees it
     * replaced in place on the next call.
     */
    private List<Integer> integerList;

    /**
     * 获取被选中的数据
     */
    public List<Integer> getSeletctList() {

        // The list is created lazily and cleared first, so the result never carries ids from an
        // earlier call.
        if (integerList == null)
            integerList = new ArrayList<>();

        integerList.clear();
        /**
         * 子适配器多于数据条数时，只遍历数据条数
         */
        if (hashMapAdapter.size() > mList.size()) {
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < hashMapAdapter.get(i).getSelectmList().size(); j++) {
                    integerList.add(hashMapAdapter.get(i).getSelectmList().get(j).getGoods_id());
                }
            }
        } else {
            // Both branches visit keys up to the smaller of the two sizes. With 5 rows and 3
            // stored child adapters this branch runs, reads adapters 0, 1 and 2, and adds the
            // goods_id of every selected item in each.
            for (int i = 0; i < hashMapAdapter.size(); i++) {
                for (int j = 0; j < hashMapAdapter.get(i).getSelectmList().size(); j++) {
                    integerList.add(hashMapAdapter.get(i).getSelectmList().get(j).getGoods_id());
                }
            }
        }


        return integerList;
    }


    public void removeGoods() {
        // Asks each row's child adapter to delete its selected goods; mList and hashMap here stay
        // as they are. The inner loop stops after one call, because the child's removeGoods
        // empties the selected list the loop is bounded by. Each child refreshes itself.
        for (int i = 0; i < mList.size(); i++) {

            for (int j = 0; j < hashMapAdapter.get(i).getSelectmList().size(); j++) {
                hashMapAdapter.get(i).removeGoods();
            }

        }
    }

    /**
     * 关闭编辑模式
     */
    public void CloseEdit() {
        isOpenEdit = false;
        for (int i = 0; i < hashMapAdapter.size(); i++) {
            hashMapAdapter.get(i).CloseEdit();
        }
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
        // A recycled row already carries its holder as the tag, so its views are not looked up
        // again.
        if (convertView == null) {
            // Inflated without a parent, so the layout params on the row's root in the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_bag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShoppingCollectBean.DataBean dataBean = mList.get(position);
        // Data must be bound before clicks, because setClick fetches hashMapAdapter.get(position),
        // which initDate creates on a row's first draw.
        initDate(holder, dataBean, position);
        setClick(holder, dataBean, position);
        return convertView;
    }

    private void setClick(final ViewHolder holder, final ShoppingCollectBean.DataBean dataBean, final int position) {

        /**
         * 商家选择
         */
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the merchant flag and pushes it down: true selects all goods in that
                // row's child adapter, and false clears them. The icon is then set from the new
                // flag without a full refresh.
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

            }
        });
        /**
         * 设置子条目点击事件回调
         */
        hashMapAdapter.get(position).setShoppingCollectChildCallBack(new ShoppingCollectChildAdapter.ShoppingCollectChildCallBack() {
            @Override
            public void gotoGoodsDetails(String goodsId, int childPositon) {
                // Adds the merchant row position to the goods position, so the receiver knows
                // which group the goods belong to.
                if (shoppingCollectCallBack != null)
                    shoppingCollectCallBack.gotoGoodsDetails(position, childPositon, goodsId);

            }
        });
        holder.llGoodsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingCollectCallBack != null) {
                    // A null zs_id or the string "0" is ignored, and nothing is reported.
                    if (dataBean.getZs_id() != null && !dataBean.getZs_id().equals("0")) {
                        shoppingCollectCallBack.gotoBussiner(position, dataBean.getZs_id());
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initDate(ViewHolder holder, ShoppingCollectBean.DataBean dataBean, final int position) {
        // The edit text is hidden on every bind, whatever the mode.
        holder.textEdit.setVisibility(View.GONE);
        //商家名称
        holder.textGoodsTitle.setText("招商: " + dataBean.getZs_title());


        if (hashMap.get(position)) {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_bag_press));
        } else {
            holder.imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
        }

        // A row's child adapter is built once and reused on later binds, so its selection survives
        // scrolling. A new one copies the current merchant flag and edit mode when it is created.
        if (!hashMapAdapter.containsKey(position)) {
            mAdapter = new ShoppingCollectChildAdapter(context, dataBean.getGoods());
            if (hashMap.get(position)) {
                mAdapter.AllSelected();
            }
            if (isOpenEdit) {
                mAdapter.OpenEdit();
            }
            hashMapAdapter.put(position, mAdapter);
        }
        if (isOpenEdit) {
            //编辑
            holder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            //完成
            holder.imgSelect.setVisibility(View.GONE);
        }
        // Attaching the stored adapter to whichever recycled view shows this position ties the
        // goods list to the position, not to the view.
        holder.listView.setAdapter(hashMapAdapter.get(position));

    }


    /**
     * Appends the items to the backing list and gives only the new positions a false flag. For
     * example, 4 rows plus 3 new ones sets keys 4, 5 and 6. Existing flags and child adapters are
     * kept.
     */
    public final void addList(List<ShoppingCollectBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            mList.add(data.get(i));
        }
        for (int i = mList.size() - data.size(); i < mList.size(); i++) {
            hashMap.put(i, false);
        }
        notifyDataSetChanged();

    }

    /**
     * The caller's list becomes the backing list itself. All child adapters are dropped so they
     * are rebuilt from the new goods on the next draw, and every position of the new list is reset
     * to false.
     */
    public final void updateData(List<ShoppingCollectBean.DataBean> data) {
        this.mList = data;
        hashMapAdapter.clear();
        for (int i = 0; i < mList.size(); i++) {
            hashMap.put(i, false);
        }
        notifyDataSetChanged();
    }


    /**
     * The merchant row's views, filled by ButterKnife.bind from the row view.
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


    /**
     * Optional listener; both places that forward to it check for null first.
     */
    ShoppingCollectCallBack shoppingCollectCallBack;

    public void setShoppingCollectCallBack(ShoppingCollectCallBack shoppingCollectCallBack) {
        this.shoppingCollectCallBack = shoppingCollectCallBack;
    }

    public interface ShoppingCollectCallBack {
        /**
         * @param pozitionFather 父条目position
         * @param pozitionChile  子条目positon
         * @param goodsId        商品id
         */
        void gotoGoodsDetails(int pozitionFather, int pozitionChile, String goodsId);

        /**
         * @param pozitionFather 父条目position
         * @param id             商家id
         */
        void gotoBussiner(int pozitionFather, String id);


    }

    /**
     * Returns the backing list itself, so changes the caller makes show up in the adapter.
     */
    public final List<ShoppingCollectBean.DataBean> getDatas() {
        return mList;
    }
}
