/*
 * Connects DateStalffFrament.bsview to the BaseRefreshView with id R.id.bsview inside a given
 * view, and clears that field again on unbind.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class DateStalffFrament_ViewBinding<T extends DateStalffFrament> implements Unbinder {
  protected T target;

  @UiThread
  public DateStalffFrament_ViewBinding(T target, View source) {
    this.target = target;

    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsview = null;

    this.target = null;
  }
}
