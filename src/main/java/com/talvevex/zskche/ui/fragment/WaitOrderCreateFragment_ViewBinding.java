/*
 * Butter Knife binding that finds R.id.bsview in the given view and assigns it to the fragment's
 * bsview field. unbind clears that field and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class WaitOrderCreateFragment_ViewBinding<T extends WaitOrderCreateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaitOrderCreateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bsview = null;
  }
}
