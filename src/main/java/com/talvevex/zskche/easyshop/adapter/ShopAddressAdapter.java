/*
 * Shows a list of shop goods, each row with an image, a title, a price and a coupon marker, and
 * opens the details screen when a row is tapped. changeStatue swaps in a new list and redraws, and
 * getCount, getItem and getItemId treat a null list as empty. getView reuses rows through a holder
 * and rebinds every row on each call.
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

public class ShopAddressAdapter extends BaseAdapter {
    private Context context;
    private List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> datas;

    public ShopAddressAdapter(Context context, List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> datas) {
        this.context = context;
        this.datas = datas;
        context.getResources();
    }

    /**
     * Replaces the reference, not the contents; passing null empties the list, after which
     * getCount returns 0.
     */
    public void changeStatue(List<EasyShopData.EasyShopDataBean.EasyShopGoodsList> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
            return datas !=null?datas.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing: with three items, position 5
        // returns null.
        return datas !=null&&position<datas.size()?datas.get(position):null;
    }

    @Override
    public long getItemId(int position) {

        return datas !=null?position:0;
    }

    @Override
    public View getView(int position, View contextView, ViewGroup parent) {
        ViewHolder holder = null;
        if(contextView==null){
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false keeps the row root's layout attributes
            // without adding the row to the parent.
            contextView = LayoutInflater.from(context).inflate(R.layout.easyshop_shopaddress_item, parent, false);

            holder.easyshop_item_img = (ImageView) contextView.findViewById(R.id.easyshop_item_img);
            holder.easyshop_item_text_title = (TextView) contextView.findViewById(R.id.easyshop_item_text_title);
            holder.easyshop_text_price = (TextView) contextView.findViewById(R.id.easyshop_text_price);
            holder.easyshop_text_cheap = (TextView) contextView.findViewById(R.id.easyshop_text_cheap);

            contextView.setTag(holder);


        }else {
            holder = (ViewHolder) contextView.getTag();
        }
        // Reads the list without a null or range check, so this depends on being called only for
        // positions below getCount.
        EasyShopData.EasyShopDataBean.EasyShopGoodsList easyShopGoodsList = datas.get(position);
        String img_url = easyShopGoodsList.getImage_url();
        String text_title = easyShopGoodsList.getTitle();
        String text_price = easyShopGoodsList.getPrice();
        boolean canUseCoupon = easyShopGoodsList.isCan_use_coupon();
        img_url = StringUtils.getStringText(img_url);
        text_title = StringUtils.getStringText(text_title);
        text_price = StringUtils.getStringText(text_price);


        GlideUtils.loadNormalImg(context, img_url, holder.easyshop_item_img);
        holder.easyshop_item_text_title.setText(text_title);
        holder.easyshop_text_price.setText(text_price);
        holder.easyshop_item_text_title.setText(text_title);
        // Visibility is set in both branches because a recycled row may still carry the other
        // state from its last item.
        if (!canUseCoupon){
            holder.easyshop_text_cheap.setVisibility(View.GONE);
        }else {
            holder.easyshop_text_cheap.setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on every bind. It starts ShopDetailsActivity with no extras, so
        // every row opens the same screen without saying which item was tapped.
        handleClickListener(contextView);
        return contextView;
    }
    private void handleClickListener(View contextView) {
        contextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动详情页
                Intent intent=new Intent(context, ShopDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the row's four views, looked up once when the row is inflated.
     */
    private static class ViewHolder {
        private ImageView easyshop_item_img;
        private TextView easyshop_item_text_title;
        private TextView easyshop_text_price;
        private TextView easyshop_text_cheap;


    }
}
