/*
 * Binds the five view fields of the goods-group row holder to views found by id in the inflated
 * row, and nulls them on unbind, which may run only once.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;

public class ShopOrderChildAdapter$ViewHolder_ViewBinding<T extends ShopOrderChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are required, so a missing id or a view of another type makes them throw
    // instead of leaving a null field.
    target.orderItemText01 = Utils.findRequiredViewAsType(source, R.id.order_item_text01, "field 'orderItemText01'", TextView.class);
    target.orderItemText = Utils.findRequiredViewAsType(source, R.id.order_item_text, "field 'orderItemText'", TextView.class);
    target.orderItemPaytext = Utils.findRequiredViewAsType(source, R.id.order_item_paytext, "field 'orderItemPaytext'", TextView.class);
    target.easyshopOrderListview = Utils.findRequiredViewAsType(source, R.id.easyshop_order_listview, "field 'easyshopOrderListview'", ListViewForScrollView.class);
    target.rlToDetails = Utils.findRequiredViewAsType(source, R.id.rl_to_details, "field 'rlToDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderItemText01 = null;
    target.orderItemText = null;
    target.orderItemPaytext = null;
    target.easyshopOrderListview = null;
    target.rlToDetails = null;

    this.target = null;
  }
}
