/*
 * Assigns the layout's refresh view to the InvateFriendsFragment's baseview field, and unbind
 * clears it again; call unbind only once.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class InvateFriendsFragment_ViewBinding<T extends InvateFriendsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InvateFriendsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a BaseRefreshView.
    target.baseview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'baseview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseview = null;

    this.target = null;
  }
}
