// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyResActivity's title bar, search box, NoScrollViewPager and SlidingTabLayout to its
 * fields. The back and next buttons route their clicks to target.onClick.
 */
public class MyResActivity_ViewBinding implements Unbinder {
  private MyResActivity target;

  private View view2131296416;

  private View view2131296547;

  @UiThread
  public MyResActivity_ViewBinding(MyResActivity target) {
    // The decor view is the search root, so this constructor is valid only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResActivity_ViewBinding(final MyResActivity target, View source) {
    this.target = target;

    View view;
    // Found once, cast to ImageButton and given a listener; a missing or wrongly typed view throws
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_next, "field 'titleNext' and method 'onClick'");
    // title_next is cast to ImageButton here, so the layout must declare it as that type.
    target.titleNext = Utils.castView(view, R.id.title_next, "field 'titleNext'", ImageButton.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field, pager and tab layout are bound without listeners.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResActivity target = this.target;
    // unbind works once; a repeat call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleNext = null;
    target.editSearch = null;
    target.viewPager = null;
    target.detailTab = null;

    // Removing the two listeners stops the views from keeping target reachable after unbinding.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
