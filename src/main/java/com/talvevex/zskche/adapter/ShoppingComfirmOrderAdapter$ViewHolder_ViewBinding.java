/*
 * Binds a group row's title TextView and nested goods list to the holder's fields, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding".
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;

public class ShoppingComfirmOrderAdapter$ViewHolder_ViewBinding<T extends ShoppingComfirmOrderAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShoppingComfirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated row or is a
        // different view type, and names the quoted field in the error.
        target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.text_goods_title, "field 'textGoodsTitle'", TextView.class);
        target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", ListViewForScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textGoodsTitle = null;
        target.listGoods = null;

        this.target = null;
    }
}
