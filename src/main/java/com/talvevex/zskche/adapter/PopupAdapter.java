/*
 * Shows plain strings in the shared names popup adapter, each string serving as its own label.
 */
package com.talvevex.zskche.adapter;

import android.content.Context;

import java.util.List;

public class PopupAdapter extends NamesPopupAdapter<String> {

    public PopupAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String name(String item) {
        return item;
    }
}
