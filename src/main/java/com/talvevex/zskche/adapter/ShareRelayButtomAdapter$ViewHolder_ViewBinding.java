/*
 * Wires the adapter's row holder to its layout: the constructor looks up each of the nine views by
 * id inside the row view and stores it on the holder, and unbind clears those same fields again.
 * Binding must happen before the holder's views are used, and unbind may run only once per
 * instance.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ShareRelayButtomAdapter$ViewHolder_ViewBinding<T extends ShareRelayButtomAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareRelayButtomAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so a layout lacking any of these ids fails here rather than later.
    target.idSelect = Utils.findRequiredViewAsType(source, R.id.id_select, "field 'idSelect'", ImageView.class);
    target.tvnumtype1 = Utils.findRequiredViewAsType(source, R.id.tvnumtype1, "field 'tvnumtype1'", TextView.class);
    target.tvnumtype2 = Utils.findRequiredViewAsType(source, R.id.tvnumtype2, "field 'tvnumtype2'", TextView.class);
    target.tvnumtype3 = Utils.findRequiredViewAsType(source, R.id.tvnumtype3, "field 'tvnumtype3'", TextView.class);
    target.tvnumtype4 = Utils.findRequiredViewAsType(source, R.id.tvnumtype4, "field 'tvnumtype4'", TextView.class);
    target.tvnum1 = Utils.findRequiredViewAsType(source, R.id.tvnum1, "field 'tvnum1'", TextView.class);
    target.tvnum2 = Utils.findRequiredViewAsType(source, R.id.tvnum2, "field 'tvnum2'", TextView.class);
    target.tvnum3 = Utils.findRequiredViewAsType(source, R.id.tvnum3, "field 'tvnum3'", TextView.class);
    target.tvnum4 = Utils.findRequiredViewAsType(source, R.id.tvnum4, "field 'tvnum4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idSelect = null;
    target.tvnumtype1 = null;
    target.tvnumtype2 = null;
    target.tvnumtype3 = null;
    target.tvnumtype4 = null;
    target.tvnum1 = null;
    target.tvnum2 = null;
    target.tvnum3 = null;
    target.tvnum4 = null;

    this.target = null;
  }
}
