// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ClassifyShopActivity's views to its fields and routes clicks on the back button, the
 * search frame and the type button to its onClick; unbind undoes all of it and may run only once.
 */
public class ClassifyShopActivity_ViewBinding implements Unbinder {
  private ClassifyShopActivity target;

  /**
   * These three fields keep the clickable views, so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131297084;

  private View view2131297079;

  private View view2131297085;

  @UiThread
  public ClassifyShopActivity_ViewBinding(ClassifyShopActivity target) {
    // Uses the window's decor view as the search root, so the activity must set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyShopActivity_ViewBinding(final ClassifyShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent; the string names both the
    // field and the method so the message says what needed the view.
    view = Utils.findRequiredView(source, R.id.classify_title_back, "field 'classifyTitleBack' and method 'onClick'");
    target.classifyTitleBack = Utils.castView(view, R.id.classify_title_back, "field 'classifyTitleBack'", ImageButton.class);
    view2131297084 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted to
    // the main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one onClick, which must tell them apart by the view it is passed.
        target.onClick(p0);
      }
    });
    // titleSearch, mTabs, classifyViewpager, llHead and llRoot are only looked up and cast, with
    // no listener.
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classify_fl_search, "field 'classifyFlSearch' and method 'onClick'");
    target.classifyFlSearch = Utils.castView(view, R.id.classify_fl_search, "field 'classifyFlSearch'", FrameLayout.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_buttontype, "field 'classifyButtontype' and method 'onClick'");
    target.classifyButtontype = Utils.castView(view, R.id.classify_buttontype, "field 'classifyButtontype'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.classifyViewpager = Utils.findRequiredViewAsType(source, R.id.classify_viewpager, "field 'classifyViewpager'", ViewPager.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyShopActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyTitleBack = null;
    target.titleSearch = null;
    target.classifyFlSearch = null;
    target.classifyButtontype = null;
    target.mTabs = null;
    target.classifyViewpager = null;
    target.llHead = null;
    target.llRoot = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
