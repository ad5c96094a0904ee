/*
 * Finds the fragment's empty-state layout and refresh view by id when constructed, and sets both
 * fields to null in unbind.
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

public class ColletionFragement_ViewBinding<T extends ColletionFragement> implements Unbinder {
  protected T target;

  @UiThread
  public ColletionFragement_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type.
    target.rlMyEmptyContacts = Utils.findRequiredViewAsType(source, R.id.rl_my_empty_contacts, "field 'rlMyEmptyContacts'", RelativeLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlMyEmptyContacts = null;
    target.mContentView = null;

    this.target = null;
  }
}
