/*
 * Shows every goods item of an order as its own row: rows flattens the goods lists of all goods
 * groups across the returned orders, and bindRow fills the image, title, specification, price line
 * and shipping status of a row view.
 */
package com.talvevex.zskche.ui.fragment.waitship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.netutils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingInformationFragment extends OrderInfoFragment<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> {

    public ShoppingInformationFragment() {
        super(R.layout.fragment_shopping_information, R.layout.item_shopping_information);
    }

    public static ShoppingInformationFragment newInstance(String orderId) {
        return withOrder(new ShoppingInformationFragment(), orderId);
    }

    @Override
    protected List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> rows(List<ShoppingOrderWaitShipBean.DataBean> orders) {
        List<ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean> goods = new ArrayList<>();
        for (ShoppingOrderWaitShipBean.DataBean order : orders) {
            // The null check is in the loop condition, so an order without goods groups adds
            // nothing instead of failing.
            for (int i = 0; order.getGoods_groups() != null && i < order.getGoods_groups().size(); i++) {
                goods.addAll(order.getGoods_groups().get(i).getGoods_list());
            }
        }
        // The result is never null, so a response with no goods still clears the previous rows.
        return goods;
    }

    @Override
    protected void bindRow(View view, ShoppingOrderWaitShipBean.DataBean.GoodsGroupsBean.GoodsListBean goods) {
        // Looks up each child view on every bind; the price line joins price and quantity, so a
        // price of 12.5 and a quantity of 2 show as ¥12.5 x2.
        GlideUtils.loadPicture(getActivity(), goods.getImage_url(), (ImageView) view.findViewById(R.id.img_goods));
        ((TextView) view.findViewById(R.id.text_title)).setText(goods.getTitle());
        ((TextView) view.findViewById(R.id.text_specification)).setText(goods.getSpecification());
        ((TextView) view.findViewById(R.id.text_price)).setText("¥" + goods.getPrice() + " x" + goods.getQuantity());
        ((TextView) view.findViewById(R.id.text_status)).setText(goods.getShipping_status_desc());
    }
}
