// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HotspotActivity's refresh view, title bar and assort layout, and wires title_back and
 * title_more to the activity's onClick(View).
 */
public class HotspotActivity_ViewBinding implements Unbinder {
  private HotspotActivity target;

  /**
   * Kept only so unbind can detach listeners; title_back and title_more have no field on the
   * activity.
   */
  private View view2131296416;

  private View view2131296515;

  @UiThread
  public HotspotActivity_ViewBinding(HotspotActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotspotActivity_ViewBinding(final HotspotActivity target, View source) {
    this.target = target;

    View view;
    target.bvHot = Utils.findRequiredViewAsType(source, R.id.bv_hot, "field 'bvHot'", BaseRefreshView.class);
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TitleBarView.class);
    target.llAssort = Utils.findRequiredViewAsType(source, R.id.ll_assort, "field 'llAssort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // Both listeners pass on the tapped view, so onClick tells back from more by it; the
    // debouncing base ignores a repeat click until it is re-armed.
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
    HotspotActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvHot = null;
    target.ttl = null;
    target.llAssort = null;

    // Removing the listeners releases the reference to the activity that each one captured.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
