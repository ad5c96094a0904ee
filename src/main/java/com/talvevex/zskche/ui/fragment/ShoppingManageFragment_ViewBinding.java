/*
 * Binds the refresh list view of a ShoppingManageFragment to its baseView field and clears it on
 * unbind. The lookup fails at once if the layout lacks that id or holds another view type. Unbind
 * works only once per binding, since it drops the fragment reference.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class ShoppingManageFragment_ViewBinding<T extends ShoppingManageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingManageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'baseView'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseView = null;

    this.target = null;
  }
}
