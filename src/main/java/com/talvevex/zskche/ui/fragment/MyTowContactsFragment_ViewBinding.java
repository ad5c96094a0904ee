/*
 * Connects a MyTowContactsFragment to its refresh list view and its empty-contacts layout, looked
 * up by id in the given root view, and later releases them. Construction assigns both fields
 * together. Unbind nulls them and forgets the fragment, so a binding supports exactly one unbind.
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

public class MyTowContactsFragment_ViewBinding<T extends MyTowContactsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTowContactsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw immediately.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    target.rlMyEmptyContacts = Utils.findRequiredViewAsType(source, R.id.rl_my_empty_contacts, "field 'rlMyEmptyContacts'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentView = null;
    target.rlMyEmptyContacts = null;

    this.target = null;
  }
}
