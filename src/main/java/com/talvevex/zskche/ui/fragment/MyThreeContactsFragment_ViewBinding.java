/*
 * Binds the two views a MyThreeContactsFragment uses, its refresh list and its empty-contacts
 * layout, from the fragment's root view. Later, unbind clears them so the fragment no longer holds
 * them. The constructor fills both fields at once. Unbind nulls them and drops the fragment
 * reference, so each binding can be cleared only once.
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

public class MyThreeContactsFragment_ViewBinding<T extends MyThreeContactsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyThreeContactsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another type.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    target.rlMyEmptyContacts = Utils.findRequiredViewAsType(source, R.id.rl_my_empty_contacts, "field 'rlMyEmptyContacts'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentView = null;
    target.rlMyEmptyContacts = null;

    this.target = null;
  }
}
