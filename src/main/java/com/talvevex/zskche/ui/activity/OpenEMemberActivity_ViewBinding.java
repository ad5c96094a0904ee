/*
 * Binds an OpenEMemberActivity's ten view fields from a source view and routes clicks on text_pay
 * and ll_protocol to its onClick(View), which tells them apart by id. The two clickable views are
 * also kept here so that unbind can remove their listeners. unbind then nulls every field and the
 * target; a second call throws IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class OpenEMemberActivity_ViewBinding<T extends OpenEMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener; there is one such field per clickable
   * view.
   */
  private View view2131755215;

  private View view2131755399;

  @UiThread
  public OpenEMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain View fields use findRequiredView with no cast, since any View fits them.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.text01 = Utils.findRequiredViewAsType(source, R.id.text_01, "field 'text01'", TextView.class);
    target.textServiceName = Utils.findRequiredViewAsType(source, R.id.text_service_name, "field 'textServiceName'", TextView.class);
    target.textServiceTime = Utils.findRequiredViewAsType(source, R.id.text_service_time, "field 'textServiceTime'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.textPrices = Utils.findRequiredViewAsType(source, R.id.text_prices, "field 'textPrices'", TextView.class);
    // Lookup and cast are separate steps so the found View can be both assigned to the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_pay, "field 'textPay' and method 'onClick'");
    target.textPay = Utils.castView(view, R.id.text_pay, "field 'textPay'", TextView.class);
    view2131755215 = view;
    // Debounced, so rapid repeat taps are dropped and pay starts PayCommissionActivity once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onClick'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, before it can reach the held views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.text01 = null;
    target.textServiceName = null;
    target.textServiceTime = null;
    target.lineView = null;
    target.textPrices = null;
    target.textPay = null;
    target.llProtocol = null;
    target.llRoot = null;

    // Removing the listeners drops their references to target.
    view2131755215.setOnClickListener(null);
    view2131755215 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;

    this.target = null;
  }
}
