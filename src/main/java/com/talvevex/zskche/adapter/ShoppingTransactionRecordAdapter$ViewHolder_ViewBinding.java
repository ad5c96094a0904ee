/*
 * Connects each ShoppingTransactionRecordAdapter row holder to its seven views. The constructor
 * finds each view by id in the inflated row and assigns it to the holder, and unbind resets them
 * to null. Each lookup throws, naming the field, when the view is missing or is not the expected
 * class.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShoppingTransactionRecordAdapter$ViewHolder_ViewBinding<T extends ShoppingTransactionRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public ShoppingTransactionRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textPersonName = Utils.findRequiredViewAsType(source, R.id.text_person_name, "field 'textPersonName'", TextView.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    target.textPricas = Utils.findRequiredViewAsType(source, R.id.text_pricas, "field 'textPricas'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textOrderCounts = Utils.findRequiredViewAsType(source, R.id.text_order_counts, "field 'textOrderCounts'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.textPersonName = null;
    target.textGoodsName = null;
    target.textPricas = null;
    target.textOrderNumber = null;
    target.textOrderCounts = null;
    target.textOrderTime = null;

    // Set last, so the null check above rejects any later call.
    this.target = null;
  }
}
