/*
 * Connects PayCommissionActivity's bound fields to views looked up in a source view, and sends
 * clicks on the four payment rows and the back button to the activity's onClick. The constructor
 * finds each required view, casts it, assigns the field and, for clickable ones, keeps the view so
 * its listener can be removed later. unbind clears the fields and listeners and may be called only
 * once.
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

public class PayCommissionActivity_ViewBinding<T extends PayCommissionActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove that listener.
   */
  private View view2131755805;

  private View view2131755807;

  private View view2131755808;

  private View view2131755809;

  private View view2131755221;

  @UiThread
  public PayCommissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type; the quoted
    // description names the field in that error.
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    target.textActivationAccount = Utils.findRequiredViewAsType(source, R.id.text_activation_account, "field 'textActivationAccount'", TextView.class);
    target.textPay = Utils.findRequiredViewAsType(source, R.id.text_pay, "field 'textPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    view2131755805 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap cannot start two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onClick'");
    target.llWeixinPay = Utils.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    view2131755807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onClick'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kuaiqian_pay, "field 'llKuaiqianPay' and method 'onClick'");
    target.llKuaiqianPay = Utils.castView(view, R.id.ll_kuaiqian_pay, "field 'llKuaiqianPay'", LinearLayout.class);
    view2131755809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only a click listener, so nothing is assigned to the target
    // here.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textHint = null;
    target.textActivationAccount = null;
    target.textPay = null;
    target.llBalance = null;
    target.llWeixinPay = null;
    target.llZhifubaoPay = null;
    target.textBalance = null;
    target.llKuaiqianPay = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the activity.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755808.setOnClickListener(null);
    view2131755808 = null;
    view2131755809.setOnClickListener(null);
    view2131755809 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
