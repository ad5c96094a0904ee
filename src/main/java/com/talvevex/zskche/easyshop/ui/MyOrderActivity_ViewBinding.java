// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns four views of a MyOrderActivity to its fields and forwards clicks on title_back to its
 * onClick; unbind clears both and may run only once.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Keeps the back view because no activity field holds it, and unbind needs it to remove the
   * listener.
   */
  private View view2131296416;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Binds against the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.myorder_viewpager, "field 'viewPager'", ViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // This is a method binding only, so the view is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // Clicks are debounced across views, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.detailTab = null;
    target.viewPager = null;
    target.llRoot = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
