/*
 * Sets the target fragment's bsview from the root view in the constructor and clears it in
 * unbind(). A second unbind() throws IllegalStateException, because the first one nulls target.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class TaskCenterTowFragment_ViewBinding<T extends TaskCenterTowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaskCenterTowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsview = null;

    this.target = null;
  }
}
