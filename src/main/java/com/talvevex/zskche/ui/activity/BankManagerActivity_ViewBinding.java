// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills four view fields of a BankManagerActivity and sets click handling on three views. The back
 * view and the add-bank row are only listened to and never stored on the activity.
 */
public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  private View view2131296547;

  private View view2131296416;

  private View view2131296549;

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    // Lookups run from the decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    // llContent gets no listener and is found and cast in one step.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_next, "field 'titleNext' and method 'onClick'");
    target.titleNext = Utils.castView(view, R.id.title_next, "field 'titleNext'", ImageButton.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The message mentions only the method because this view fills no field. It is still kept in a
    // field here so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // All three listeners forward to the same target.onClick, which must branch on the view's id,
    // and debouncing folds a fast double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-bank row, like the back view, is reachable only through this binding after
    // construction.
    view = Utils.findRequiredView(source, R.id.rl_add_bank, "method 'onClick'");
    view2131296549 = view;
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
    BankManagerActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four stored fields are cleared. The two listener-only views are reached solely
    // through this binding's fields below.
    target.llContent = null;
    target.titleNext = null;
    target.titleTitle = null;
    target.rlHead = null;

    // Listeners are removed from all three clicked views, so no click reaches the activity after
    // unbind.
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
