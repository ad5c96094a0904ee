/*
 * Connects AllBusOrderListActivity's annotated fields and click handler to views in a source view.
 * The constructor looks up each view by id, assigns it to the activity's field, and for the four
 * clickable ids adds a listener that forwards to target.onClick. unbind reverses this by clearing
 * the fields, removing the listeners and dropping the target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;

public class AllBusOrderListActivity_ViewBinding<T extends AllBusOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept in these fields so unbind can remove their listeners later.
   */
  private View view2131755221;

  private View view2131755315;

  private View view2131755316;

  private View view2131755317;

  @UiThread
  public AllBusOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the required lookup throws instead of leaving
    // the field null.
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    target.textAllResNums = Utils.findRequiredViewAsType(source, R.id.text_all_res_nums, "field 'textAllResNums'", TextView.class);
    target.textAllMenoy = Utils.findRequiredViewAsType(source, R.id.text_all_menoy, "field 'textAllMenoy'", TextView.class);
    // text_city is both a field and a click source, so it is looked up once as a plain View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onClick'");
    target.textCity = Utils.castView(view, R.id.text_city, "field 'textCity'", TextView.class);
    view2131755315 = view;
    // The debouncing listener passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_channel, "field 'textChannel' and method 'onClick'");
    target.textChannel = Utils.castView(view, R.id.text_channel, "field 'textChannel'", TextView.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_multiple, "field 'textMultiple' and method 'onClick'");
    target.textMultiple = Utils.castView(view, R.id.text_multiple, "field 'textMultiple'", TextView.class);
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // title_back is bound only for clicks and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131755221 = view;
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
    T target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailTab = null;
    target.detailPager = null;
    target.textAllResNums = null;
    target.textAllMenoy = null;
    target.textCity = null;
    target.textChannel = null;
    target.textMultiple = null;
    target.llMore = null;

    // Removes the listeners so the views no longer call back into the activity.
    view2131755315.setOnClickListener(null);
    view2131755315 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
