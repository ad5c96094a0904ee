/*
 * Binds IntegrityGold2Activity's views from a source view and routes clicks on text_pay to the
 * activity's onClick(). Each required id is looked up and cast in the constructor, so a missing
 * view or a wrong type fails at bind time with the field named in the message. unbind clears the
 * fields and the listener and throws if called twice.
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

public class IntegrityGold2Activity_ViewBinding<T extends IntegrityGold2Activity> implements Unbinder {
  protected T target;

  /**
   * Retains the text_pay view so unbind can detach its click listener.
   */
  private View view2131755215;

  @UiThread
  public IntegrityGold2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textIntegrityGoldMoney = Utils.findRequiredViewAsType(source, R.id.text_integrity_gold_money, "field 'textIntegrityGoldMoney'", TextView.class);
    target.textFixedMoney = Utils.findRequiredViewAsType(source, R.id.text_fixed_money, "field 'textFixedMoney'", TextView.class);
    // One lookup serves both the textPay field and the click wiring, so the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.text_pay, "field 'textPay' and method 'onClick'");
    target.textPay = Utils.castView(view, R.id.text_pay, "field 'textPay'", TextView.class);
    view2131755215 = view;
    // Clicks are debounced, then passed to target.onClick(), which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so reaching this point with null means the
    // bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.textIntegrityGoldMoney = null;
    target.textFixedMoney = null;
    target.textPay = null;
    target.llRoot = null;

    // Detaching the listener releases the captured target reference held by the anonymous
    // listener.
    view2131755215.setOnClickListener(null);
    view2131755215 = null;

    this.target = null;
  }
}
