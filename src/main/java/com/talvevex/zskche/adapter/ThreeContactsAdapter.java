/*
 * Behaves exactly like TowContactsAdapter, passing context and rows through and adding nothing of
 * its own.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import com.talvevex.zskche.bean.ContactsTowBean;

import java.util.List;

public class ThreeContactsAdapter extends TowContactsAdapter {

    public ThreeContactsAdapter(Context context, List<ContactsTowBean.DataBean> datas) {
        super(context, datas);
    }
}
