/*
 * Binds the fragment's views by id, wires the send-ship button to target.onClick and undoes all of
 * it in unbind. findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * its message names the field. The button is looked up once and used both for the field and for
 * the click handler.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.LinearListView;

public class ShoppingOrderWaitShipFragment_ViewBinding<T extends ShoppingOrderWaitShipFragment> implements Unbinder {
  /**
   * Cleared in unbind and used to detect a second unbind.
   */
  protected T target;

  /**
   * Keeps the button so that unbind can detach its listener.
   */
  private View view2131756034;

  @UiThread
  public ShoppingOrderWaitShipFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'imgHint'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.text_address_name, "field 'textAddressName'", TextView.class);
    target.textConsigneeName = Utils.findRequiredViewAsType(source, R.id.text_consignee_name, "field 'textConsigneeName'", TextView.class);
    target.textConsigneePhone = Utils.findRequiredViewAsType(source, R.id.text_consignee_phone, "field 'textConsigneePhone'", TextView.class);
    target.textConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.text_consignee_address, "field 'textConsigneeAddress'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.text_send_ship, "field 'textSendShip' and method 'onClick'");
    target.textSendShip = Utils.castView(view, R.id.text_send_ship, "field 'textSendShip'", TextView.class);
    view2131756034 = view;
    // The debouncing listener drops rapid repeat taps before calling target.onClick. That matters
    // here because each tap toggles edit mode and may start a send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHint = null;
    target.rlEmpty = null;
    target.textOrderCode = null;
    target.textAddressName = null;
    target.textConsigneeName = null;
    target.textConsigneePhone = null;
    target.textConsigneeAddress = null;
    target.listView = null;
    target.textSendShip = null;
    target.scrollView = null;

    // Detaching the listener stops the button from holding a reference to the fragment once the
    // bindings are cleared.
    view2131756034.setOnClickListener(null);
    view2131756034 = null;

    this.target = null;
  }
}
