/*
 * Binds NewHotspotActivity's views for ButterKnife. The constructor fills ttl and bvHot from the
 * source view and forwards debounced clicks on title_back to target.onClick. unbind clears those
 * fields and the listener, and a second call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;

public class NewHotspotActivity_ViewBinding<T extends NewHotspotActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can remove its listener.
   */
  private View view2131755221;

  @UiThread
  public NewHotspotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TitleBarView.class);
    target.bvHot = Utils.findRequiredViewAsType(source, R.id.bv_hot, "field 'bvHot'", BaseRefreshView.class);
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ttl = null;
    target.bvHot = null;

    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
