/*
 * Butter Knife binding for MyResouceFragment: the constructor finds the required BaseRefreshView
 * with id bsview in the source view and assigns it to the target's bsview field; unbind clears
 * that field and the target, and a second unbind throws.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class MyResouceFragment_ViewBinding<T extends MyResouceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyResouceFragment_ViewBinding(T target, View source) {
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
