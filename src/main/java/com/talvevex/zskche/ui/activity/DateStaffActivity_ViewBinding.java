// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.TitleBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DateStaffActivity's title bar, tab strip and pager, and sends clicks on the back and more
 * buttons to target.onClick; unbind reverses both steps.
 */
public class DateStaffActivity_ViewBinding implements Unbinder {
  private DateStaffActivity target;

  /**
   * Keeps the back button view so unbind can detach its click listener.
   */
  private View view2131296416;

  /**
   * Keeps the more button view for the same reason.
   */
  private View view2131296515;

  @UiThread
  public DateStaffActivity_ViewBinding(DateStaffActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateStaffActivity_ViewBinding(final DateStaffActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, and the exception
    // message names the field.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // The debouncing listener ignores repeat clicks until the current click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onClick'");
    view2131296515 = view;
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
    DateStaffActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.detailTab = null;
    target.detailPager = null;

    // Removing the listeners drops their references to the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
