// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the required grid view of a BussinerSettledDefaultFragment into its gridview field on
 * construction and clears it again in unbind.
 */
public class BussinerSettledDefaultFragment_ViewBinding implements Unbinder {
  private BussinerSettledDefaultFragment target;

  @UiThread
  public BussinerSettledDefaultFragment_ViewBinding(BussinerSettledDefaultFragment target,
      View source) {
    this.target = target;

    // Fails with an exception when source has no view with this id or it is not a GridView.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerSettledDefaultFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
