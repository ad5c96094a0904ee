/*
 * Connects each view field of PublicOrderShoppingDetailsDialog to its view in the dialog layout,
 * and later clears those fields again. The constructor looks up each ID under source and assigns
 * the view to the matching package-private field on the target. unbind sets the same fields to
 * null and drops the target, so a second unbind throws. The dialog's ButterKnife.bind(this) call
 * is what builds an instance, passing the dialog's window view as source.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

/**
 * T accepts subclasses of the dialog, so they reuse these bindings for the inherited fields.
 */
public class PublicOrderShoppingDetailsDialog_ViewBinding<T extends PublicOrderShoppingDetailsDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that the bindings are still
   * live.
   */
  protected T target;

  @UiThread
  public PublicOrderShoppingDetailsDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or the view is not of the
    // given class. The quoted field text goes into that exception's message.
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.textFatherOrderCode = Utils.findRequiredViewAsType(source, R.id.text_father_order_code, "field 'textFatherOrderCode'", TextView.class);
    target.textChildOrderCode = Utils.findRequiredViewAsType(source, R.id.text_child_order_code, "field 'textChildOrderCode'", TextView.class);
    target.textCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.text_create_order_time, "field 'textCreateOrderTime'", TextView.class);
    target.textPayWays = Utils.findRequiredViewAsType(source, R.id.text_pay_ways, "field 'textPayWays'", TextView.class);
    target.textPayMenoy = Utils.findRequiredViewAsType(source, R.id.text_pay_menoy, "field 'textPayMenoy'", TextView.class);
    target.textOpenInvoice = Utils.findRequiredViewAsType(source, R.id.text_open_invoice, "field 'textOpenInvoice'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
    target.textBuyerLeaveSmg = Utils.findRequiredViewAsType(source, R.id.text_buyer_leave_smg, "field 'textBuyerLeaveSmg'", TextView.class);
    target.textSendShipCompany = Utils.findRequiredViewAsType(source, R.id.text_send_ship_company, "field 'textSendShipCompany'", TextView.class);
    target.textSendShopsCode = Utils.findRequiredViewAsType(source, R.id.text_send_shops_code, "field 'textSendShopsCode'", TextView.class);
    target.textCreateOrderPhone = Utils.findRequiredViewAsType(source, R.id.text_create_order_phone, "field 'textCreateOrderPhone'", TextView.class);
    target.textLookUp = Utils.findRequiredViewAsType(source, R.id.text_look_up, "field 'textLookUp'", TextView.class);
    target.textTaxId = Utils.findRequiredViewAsType(source, R.id.text_tax_id, "field 'textTaxId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any dialog code that reads these fields, such as showItem, finds null.
    target.ibDelete = null;
    target.textFatherOrderCode = null;
    target.textChildOrderCode = null;
    target.textCreateOrderTime = null;
    target.textPayWays = null;
    target.textPayMenoy = null;
    target.textOpenInvoice = null;
    target.textOrderStatus = null;
    target.textBuyerLeaveSmg = null;
    target.textSendShipCompany = null;
    target.textSendShopsCode = null;
    target.textCreateOrderPhone = null;
    target.textLookUp = null;
    target.textTaxId = null;

    // Cleared last so that the guard above rejects any further unbind.
    this.target = null;
  }
}
