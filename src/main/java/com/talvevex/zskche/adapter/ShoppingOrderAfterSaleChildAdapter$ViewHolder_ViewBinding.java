/*
 * Binds the two TextView fields of ShoppingOrderAfterSaleChildAdapter.ViewHolder to views found by
 * id in a row view, and nulls them again on unbind; it is created when the ViewHolder constructor
 * calls ButterKnife.bind.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ShoppingOrderAfterSaleChildAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAfterSaleChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderAfterSaleChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the row
    // or is not a TextView.
    target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textOrderCode = null;
    target.textOrderStatus = null;

    this.target = null;
  }
}
