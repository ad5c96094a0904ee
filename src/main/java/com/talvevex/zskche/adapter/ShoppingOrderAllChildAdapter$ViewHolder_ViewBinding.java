/*
 * Binds the two TextView fields of ShoppingOrderAllChildAdapter.ViewHolder by id when
 * ButterKnife.bind runs in its constructor, and releases them on unbind.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ShoppingOrderAllChildAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAllChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderAllChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup fail with the quoted field
    // name.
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

    // With target null, any further unbind call throws at the check above.
    this.target = null;
  }
}
