/*
 * Binder for CarryCashDesActivity. It assigns no fields: it only forwards debounced taps on
 * title_back to target.onClick. unbind detaches that listener and drops the target, so calling it
 * a second time throws IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class CarryCashDesActivity_ViewBinding<T extends CarryCashDesActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public CarryCashDesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Only a method is bound, so the description names just onClick. A layout without title_back
    // makes this lookup fail when binding.
    View view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
