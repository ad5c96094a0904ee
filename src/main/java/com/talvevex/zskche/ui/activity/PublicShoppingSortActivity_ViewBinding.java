// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills three view fields of a PublicShoppingSortActivity from its layout, with no click handling.
 * unbind nulls them and throws if called again.
 */
public class PublicShoppingSortActivity_ViewBinding implements Unbinder {
  private PublicShoppingSortActivity target;

  @UiThread
  public PublicShoppingSortActivity_ViewBinding(PublicShoppingSortActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicShoppingSortActivity_ViewBinding(PublicShoppingSortActivity target, View source) {
    this.target = target;

    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // The id R.id.main_GridView feeds mainGridView and must be a GridView. A missing id or another
    // type throws at bind time.
    target.mainGridView = Utils.findRequiredViewAsType(source, R.id.main_GridView, "field 'mainGridView'", GridView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicShoppingSortActivity target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.mainGridView = null;
    target.llRoot = null;
  }
}
