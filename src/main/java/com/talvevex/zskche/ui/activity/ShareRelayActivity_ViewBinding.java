// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShareRelayActivity's baseview and forwards clicks on title_back and img_head to
 * target.onClick; the two clickable views live only in this binding's fields.
 */
public class ShareRelayActivity_ViewBinding implements Unbinder {
  private ShareRelayActivity target;

  private View view2131296416;

  private View view2131296696;

  @UiThread
  public ShareRelayActivity_ViewBinding(ShareRelayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRelayActivity_ViewBinding(final ShareRelayActivity target, View source) {
    this.target = target;

    View view;
    // baseview must be the app's BaseRefreshView or a subclass, or the typed lookup throws
    // IllegalStateException.
    target.baseview = Utils.findRequiredViewAsType(source, R.id.baseview, "field 'baseview'", BaseRefreshView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_head is looked up with findRequiredView alone, so any View class can receive the click.
    view = Utils.findRequiredView(source, R.id.img_head, "method 'onClick'");
    view2131296696 = view;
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
    ShareRelayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails at the null check above.
    this.target = null;

    target.baseview = null;

    // Removing both listeners releases the anonymous classes and the activity they capture.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
