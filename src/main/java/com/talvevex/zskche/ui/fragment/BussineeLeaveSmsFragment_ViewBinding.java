/*
 * Binds the fragment's refresh view and empty-state layout by id when constructed, and sets both
 * fields to null again in unbind.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class BussineeLeaveSmsFragment_ViewBinding<T extends BussineeLeaveSmsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BussineeLeaveSmsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the inflated view or the view has
    // another type.
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsview = null;
    target.rlEmpty = null;

    this.target = null;
  }
}
