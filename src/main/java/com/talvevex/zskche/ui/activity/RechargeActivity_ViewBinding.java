/*
 * Connects RechargeActivity to its layout. The constructor looks up the text view and five
 * clickable views in the given source view, and each click listener calls the matching activity
 * method. unbind later removes those listeners and clears every reference. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131755914;

  private View view2131756103;

  private View view2131757204;

  private View view2131757205;

  private View view2131757207;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if R.id.text is missing or is not a TextView; the quoted text names the field in that
    // error.
    target.view = Utils.findRequiredViewAsType(source, R.id.text, "field 'view'", TextView.class);
    // One local variable is reused for each lookup; the fields keep the views.
    View view;
    view = Utils.findRequiredView(source, R.id.tips, "method 'tips'");
    view2131755914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tips();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131756103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rechargeLayout, "method 'recharge'");
    view2131757204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.cashLayout, "method 'cash'");
    view2131757205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLayout, "method 'card'");
    view2131757207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;

    // Clearing listeners drops the anonymous listeners' hold on target, so the activity is not
    // kept reachable through its views.
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
    view2131756103.setOnClickListener(null);
    view2131756103 = null;
    view2131757204.setOnClickListener(null);
    view2131757204 = null;
    view2131757205.setOnClickListener(null);
    view2131757205 = null;
    view2131757207.setOnClickListener(null);
    view2131757207 = null;

    this.target = null;
  }
}
