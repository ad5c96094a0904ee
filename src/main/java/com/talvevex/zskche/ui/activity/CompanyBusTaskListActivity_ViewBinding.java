// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of CompanyBusTaskListActivity from a source view into its fields, and sends
 * clicks on the back, search, optare and save title views to its one onClick(View). Binding
 * happens in the constructor, on the UI thread, once the layout exists. unbind() nulls the seven
 * fields and removes the four listeners, and may run only once. The four view fields keep the
 * clickable views so that their listeners can be removed after the activity fields are cleared.
 */
public class CompanyBusTaskListActivity_ViewBinding implements Unbinder {
  private CompanyBusTaskListActivity target;

  private View view2131296416;

  private View view2131296691;

  private View view2131296692;

  private View view2131296693;

  @UiThread
  public CompanyBusTaskListActivity_ViewBinding(CompanyBusTaskListActivity target) {
    // Searching the decor view covers the whole window, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyBusTaskListActivity_ViewBinding(final CompanyBusTaskListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another class, throws IllegalStateException here, with the quoted
    // field name in the message.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    // Kept for unbind(), separate from target.titleBack, which is nulled first.
    view2131296416 = view;
    // The debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which must branch on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onClick'");
    target.ibSearch = Utils.castView(view, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_optare, "field 'titleOptare' and method 'onClick'");
    target.titleOptare = Utils.castView(view, R.id.title_optare, "field 'titleOptare'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_save, "field 'titleSave' and method 'onClick'");
    target.titleSave = Utils.castView(view, R.id.title_save, "field 'titleSave'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and tab bar have no listeners, so they need no stored view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyBusTaskListActivity target = this.target;
    // A second call throws, so the owner must call unbind() exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that, if anything below fails, this binder is still marked as
    // unbound.
    this.target = null;

    target.titleTitle = null;
    target.titleBack = null;
    target.ibSearch = null;
    target.titleOptare = null;
    target.titleSave = null;
    target.viewPager = null;
    target.slidingTab = null;

    // Dropping the listeners releases the anonymous classes that hold the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
