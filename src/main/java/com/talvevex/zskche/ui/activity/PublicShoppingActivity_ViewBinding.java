// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills five view fields of a PublicShoppingActivity from its layout. No click handling is
 * attached, so unbind only nulls those fields and blocks a second call.
 */
public class PublicShoppingActivity_ViewBinding implements Unbinder {
  private PublicShoppingActivity target;

  @UiThread
  public PublicShoppingActivity_ViewBinding(PublicShoppingActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicShoppingActivity_ViewBinding(PublicShoppingActivity target, View source) {
    this.target = target;

    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // The id R.id.viewpager feeds a field named detailPager. The view there must be the project's
    // NoScrollViewPager, or the cast throws.
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'detailPager'", NoScrollViewPager.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicShoppingActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.detailPager = null;
    target.imgTop = null;
    target.llRoot = null;
    target.llMain = null;
  }
}
