// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills three view fields of a PublicShoppingTrafficWayActivity, with no click handling. unbind
 * nulls them and may run only once.
 */
public class PublicShoppingTrafficWayActivity_ViewBinding implements Unbinder {
  private PublicShoppingTrafficWayActivity target;

  @UiThread
  public PublicShoppingTrafficWayActivity_ViewBinding(PublicShoppingTrafficWayActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicShoppingTrafficWayActivity_ViewBinding(PublicShoppingTrafficWayActivity target,
      View source) {
    this.target = target;

    // headColumnView must be the project's HeadColumnView, listView a ListView and llRoot a
    // LinearLayout; any mismatch makes the cast throw.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicShoppingTrafficWayActivity target = this.target;
    // A second unbind meets a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.listView = null;
    target.llRoot = null;
  }
}
