/*
 * Backs a list of shop goods, each row showing an image, a title, a price and a coupon label that
 * is visible only for goods that accept coupons. changeStatue replaces the backing list and
 * triggers a redraw. getView binds a row from the goods entry at its position, reusing inflated
 * rows through a ViewHolder kept in the view's tag. Tapping a row opens ShopDetailsActivity with
 * the goods id under the "GoodsId" extra, turned into a string so that an id of 42 becomes "42".
 */
package com.talvevex.zskche.easyshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.model.EasyShopData;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.utils.StringUtils;

import java.util.List;

public class EasyShopListAdapter extends BaseAdapter {
    private List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> datas;
    private Context context;


    public EasyShopListAdapter(Context context, List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> datas) {
        this.context=context;
        this.datas =datas;
        context.getResources();

    }


    public void changeStatue(List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> mList){
        this.datas =mList;

        notifyDataSetChanged();

    }

    @Override
    public int getCount() {

        // Unlike the category grid, no cap applies: every goods entry gets a row, and a null list
        // shows none.
        return datas !=null ? datas.size(): 0;
    }

    @Override
    public Object getItem(int position) {
        return datas!=null && position<datas.size() ? datas.get(position):null;

    }

    @Override
    public long getItemId(int position) {
        return datas!=null ? position:0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder then caches the four
        // view lookups so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate( R.layout.easyshop_main_list_item, parent, false);
            holder.easyshop_item_img = (ImageView) convertView.findViewById(R.id.easyshop_item_img);
            holder.easyshop_item_text_title = (TextView) convertView.findViewById(R.id.easyshop_item_text_title);
            holder.easyshop_text_price = (TextView) convertView.findViewById(R.id.easyshop_text_price);
            holder.easyshop_text_cheap = (TextView) convertView.findViewById(R.id.easyshop_text_cheap);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EasyShopData.EasyShopDataBean.EasyShopGoodsList easyShopGoodsList= datas.get(position);
        // Each raw field passes through StringUtils.getStringText before it reaches the views or
        // the image loader.
        String img_url = StringUtils.getStringText(easyShopGoodsList.getImage_url());
        String text_title = StringUtils.getStringText(easyShopGoodsList.getTitle());
        String text_price = StringUtils.getStringText(easyShopGoodsList.getPrice());
        boolean canUseCoupon = easyShopGoodsList.isCan_use_coupon();

        GlideUtils.loadNormalImg2(context, img_url, holder.easyshop_item_img);
        holder.easyshop_item_text_title.setText(text_title);
        holder.easyshop_text_price.setText(text_price);
        holder.easyshop_item_text_title.setText(text_title);

        // Both branches set the visibility because a recycled row keeps the state of the goods
        // entry it showed before. Setting only GONE would leave the label hidden for a later
        // coupon-eligible entry.
        if (!canUseCoupon) {
            holder.easyshop_text_cheap.setVisibility(View.GONE);
        }else {
            holder.easyshop_text_cheap.setVisibility(View.VISIBLE);
        }

        handleClickListener(convertView,position);
        return convertView;
    }

    /**
     * The listener looks the goods up in datas when the row is tapped, not when it is bound, so it
     * reads the list that changeStatue last installed at that position.
     */
    private void handleClickListener(View convertView, final int position) {

        convertView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("GoodsId",  datas.get(position).getId()+"");
                context.startActivity(intent);
            }
        });
    }

    private static class ViewHolder {
        private ImageView easyshop_item_img;
        private TextView easyshop_item_text_title,easyshop_text_price;
        private TextView easyshop_text_cheap;

    }
}
