/*
 * Looks up the BaseRefreshView with id bsview under the given root and assigns it to the
 * fragment's bsview field; unbind reverses this by nulling the field and the held target.
 */
package com.talvevex.zskche.ui.fragment.waitship;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class ShoppingOrderInformationFragment_ViewBinding<T extends ShoppingOrderInformationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderInformationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once only; a repeat call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsview = null;

    this.target = null;
  }
}
