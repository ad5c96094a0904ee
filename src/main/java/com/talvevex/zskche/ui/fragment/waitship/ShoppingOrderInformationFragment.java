/*
 * Shows an order's fields as label–value rows: rows reads only the first returned order and builds
 * one pair per field, and bindRow writes each pair into the label and value views.
 */
package com.talvevex.zskche.ui.fragment.waitship;

import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderInformationFragment extends OrderInfoFragment<String[]> {

    public ShoppingOrderInformationFragment() {
        super(R.layout.fragment_shopping_order_information, R.layout.item_shopping_order_information);
    }

    public static ShoppingOrderInformationFragment newInstance(String orderId) {
        return withOrder(new ShoppingOrderInformationFragment(), orderId);
    }

    @Override
    protected List<String[]> rows(List<ShoppingOrderWaitShipBean.DataBean> orders) {
        // An empty order list yields null, which leaves the previous rows in place.
        if (orders.isEmpty()) {
            return null;
        }
        ShoppingOrderWaitShipBean.DataBean order = orders.get(0);
        ShoppingOrderWaitShipBean.DataBean.ShippingInfoBean info = order.getShipping_info();
        // Four rows come from the order itself, and four more, from buyer nickname to full
        // address, are added only when shipping info exists, so the list has either 4 or 8 rows.
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"订单编号", order.getSn()});
        rows.add(new String[]{"下单时间", order.getCreated_at()});
        rows.add(new String[]{"支付方式", order.getPay_type_name()});
        rows.add(new String[]{"买家电话", order.getBuyer_tel()});
        if (info != null) {
            rows.add(new String[]{"买家昵称", info.getBuyer_nickname()});
            rows.add(new String[]{"收货人", info.getReceiver_name()});
            rows.add(new String[]{"联系电话", info.getReceiver_tel()});
            rows.add(new String[]{"收货地址", info.getFull_name()});
        }
        return rows;
    }

    /**
     * Each row is a two-element array, with index 0 as the label and index 1 as the value.
     */
    @Override
    protected void bindRow(View view, String[] row) {
        ((TextView) view.findViewById(R.id.text_label)).setText(row[0]);
        ((TextView) view.findViewById(R.id.text_value)).setText(row[1]);
    }
}
