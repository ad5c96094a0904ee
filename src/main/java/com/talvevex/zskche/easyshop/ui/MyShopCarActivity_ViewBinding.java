/*
 * Connects MyShopCarActivity's four annotated fields to views in its layout and releases them
 * later. The constructor finds each id in the source view and casts it to the field's type. unbind
 * sets those fields and its own target to null, so calling it a second time throws
 * IllegalStateException.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.weight.PagerSlidingTabStrip;

public class MyShopCarActivity_ViewBinding<T extends MyShopCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyShopCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has a different type.
    target.classify_fl_search = Utils.findRequiredViewAsType(source, R.id.classify_fl_search, "field 'classify_fl_search'", FrameLayout.class);
    target.classify_title_back = Utils.findRequiredViewAsType(source, R.id.classify_title_back, "field 'classify_title_back'", ImageButton.class);
    target.classify_pagerstrip = Utils.findRequiredViewAsType(source, R.id.classify_pagerstrip, "field 'classify_pagerstrip'", PagerSlidingTabStrip.class);
    target.classify_viewpager = Utils.findRequiredViewAsType(source, R.id.classify_viewpager, "field 'classify_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only through an earlier unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.classify_fl_search = null;
    target.classify_title_back = null;
    target.classify_pagerstrip = null;
    target.classify_viewpager = null;

    this.target = null;
  }
}
