/*
 * Wires MyMemberInfoDialog's @BindView fields to their views and clears them again. The
 * constructor resolves each id under source to a typed view and stores it in the dialog. unbind
 * nulls each of those fields and then its own target reference, which makes any later call fail.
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

public class MyMemberInfoDialog_ViewBinding<T extends MyMemberInfoDialog> implements Unbinder {
  protected T target;

  @UiThread
  public MyMemberInfoDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing or the view has another type, so the dialog layout must contain all seven ids.
    target.textServiceHint = Utils.findRequiredViewAsType(source, R.id.text_service_hint, "field 'textServiceHint'", TextView.class);
    target.textServiceName = Utils.findRequiredViewAsType(source, R.id.text_service_name, "field 'textServiceName'", TextView.class);
    target.textServiceNameHint = Utils.findRequiredViewAsType(source, R.id.text_service_name_hint, "field 'textServiceNameHint'", TextView.class);
    target.textServiceTime = Utils.findRequiredViewAsType(source, R.id.text_service_time, "field 'textServiceTime'", TextView.class);
    target.textServicePrice = Utils.findRequiredViewAsType(source, R.id.text_service_price, "field 'textServicePrice'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.textServiceAgreement = Utils.findRequiredViewAsType(source, R.id.text_service_agreement, "field 'textServiceAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling it again throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textServiceHint = null;
    target.textServiceName = null;
    target.textServiceNameHint = null;
    target.textServiceTime = null;
    target.textServicePrice = null;
    target.ibDelete = null;
    target.textServiceAgreement = null;

    this.target = null;
  }
}
