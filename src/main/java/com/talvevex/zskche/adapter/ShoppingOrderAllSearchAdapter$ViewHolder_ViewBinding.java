/*
 * Fills the two TextView fields of ShoppingOrderAllSearchAdapter.ViewHolder from the row view by
 * id, and sets them back to null on unbind.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ShoppingOrderAllSearchAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAllSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderAllSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, when the row lacks this id or holds another view
    // type there.
    target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textOrderCode = null;
    target.textOrderStatus = null;

    // Clearing target here means a repeated unbind throws instead of running twice.
    this.target = null;
  }
}
