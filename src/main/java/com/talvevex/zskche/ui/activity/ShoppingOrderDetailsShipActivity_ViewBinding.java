/*
 * Binds the views of ShoppingOrderDetailsShipActivity into its fields and wires its ship button,
 * then undoes all of that in unbind. The constructor looks up each view by id inside the given
 * source view. The send-ship view is also kept so that unbind can detach its listener. unbind may
 * be called at most once per binding.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.LinearListView;

public class ShoppingOrderDetailsShipActivity_ViewBinding<T extends ShoppingOrderDetailsShipActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a second call.
   */
  protected T target;

  private View textSendShipView;

  @UiThread
  public ShoppingOrderDetailsShipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired call fails with an exception naming the field if the id is missing or the
    // view has the wrong type, so the layout must contain all of these ids.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    target.view = Utils.findRequiredView(source, R.id.ll_main, "field 'view'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The description string names both the field and onClick, so an error reports every binding
    // that needs this view.
    View view = Utils.findRequiredView(source, R.id.text_send_ship, "field 'textSendShip' and method 'onClick'");
    target.textSendShip = Utils.castView(view, R.id.text_send_ship, "field 'textSendShip'", TextView.class);
    textSendShipView = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // dispatched, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.text_address_name, "field 'textAddressName'", TextView.class);
    target.textConsigneeName = Utils.findRequiredViewAsType(source, R.id.text_consignee_name, "field 'textConsigneeName'", TextView.class);
    target.textConsigneePhone = Utils.findRequiredViewAsType(source, R.id.text_consignee_phone, "field 'textConsigneePhone'", TextView.class);
    target.textConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.text_consignee_address, "field 'textConsigneeAddress'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.listView = null;
    target.view = null;
    target.scrollView = null;
    target.rlEmpty = null;
    target.textSendShip = null;
    target.llRoot = null;
    target.textOrderCode = null;
    target.textAddressName = null;
    target.textConsigneeName = null;
    target.textConsigneePhone = null;
    target.textConsigneeAddress = null;

    // Removing the listener drops the reference to the activity that the view holds through the
    // anonymous listener.
    textSendShipView.setOnClickListener(null);
    textSendShipView = null;

    this.target = null;
  }
}
