// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShoppingOrderWaitShipActivity's header, view pager and root layout to its fields; there
 * are no click listeners, so unbind only clears fields.
 */
public class ShoppingOrderWaitShipActivity_ViewBinding implements Unbinder {
  private ShoppingOrderWaitShipActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public ShoppingOrderWaitShipActivity_ViewBinding(ShoppingOrderWaitShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or of another
   * type.
   */
  @UiThread
  public ShoppingOrderWaitShipActivity_ViewBinding(ShoppingOrderWaitShipActivity target,
      View source) {
    this.target = target;

    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderWaitShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.headColumnView = null;
    target.viewPager = null;
    target.llRoot = null;
  }
}
