/*
 * Binds ShoppingManageActivity's header, tab layout, root layout, publish text and pager by id. It
 * wires the publish text through a debounced listener to the target's no-argument onClick. unbind
 * nulls these fields, detaches the listener and throws if called a second time.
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
import com.talvevex.zskche.view.HeadColumnView;

public class ShoppingManageActivity_ViewBinding<T extends ShoppingManageActivity> implements Unbinder {
  protected T target;

  private View view2131756021;

  @UiThread
  public ShoppingManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_publish_shopping, "field 'textPublishShopping' and method 'onClick'");
    target.textPublishShopping = Utils.castView(view, R.id.text_publish_shopping, "field 'textPublishShopping'", TextView.class);
    // Kept so unbind can detach the listener from the publish text view.
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's onClick takes no View, so the clicked view isn't passed on.
        target.onClick();
      }
    });
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headColumnView = null;
    target.detailTab = null;
    target.llRoot = null;
    target.textPublishShopping = null;
    target.detailPager = null;

    // Detaching the listener drops the view's reference to the activity before the binding lets go
    // of the target.
    view2131756021.setOnClickListener(null);
    view2131756021 = null;

    this.target = null;
  }
}
