/*
 * Adapts TradeBean items to NamesPopupAdapter by giving each item's name field as the text shown
 * in the popup.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.TradeBean;

import java.util.List;

public class TradesPopupAdapter extends NamesPopupAdapter<TradeBean> {

    public TradesPopupAdapter(Context context, List<TradeBean> list) {
        super(context, list);
    }

    @Override
    protected String name(TradeBean item) {
        return item.name;
    }
}
