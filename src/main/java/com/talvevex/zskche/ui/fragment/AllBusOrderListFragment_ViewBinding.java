/*
 * ButterKnife binding that fills the fragment's three view fields from the inflated layout and
 * sets them back to null on unbind.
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

public class AllBusOrderListFragment_ViewBinding<T extends AllBusOrderListFragment>
  implements Unbinder
{
  protected T target;

  @UiThread
  public AllBusOrderListFragment_ViewBinding(T target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.rlEmptyContacts = Utils.findRequiredViewAsType(source, R.id.rl_empty_contacts, "field 'rlEmptyContacts'", RelativeLayout.class);
    target.rlMyEmptyContacts = Utils.findRequiredViewAsType(source, R.id.rl_my_empty_contacts, "field 'rlMyEmptyContacts'", RelativeLayout.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // Clearing target first makes a second unbind call throw instead of running again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmptyContacts = null;
    target.rlMyEmptyContacts = null;
    target.bsview = null;
  }
}
