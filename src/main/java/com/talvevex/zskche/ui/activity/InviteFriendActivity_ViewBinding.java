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
 * Binds InviteFriendActivity's refresh view and sends clicks from title_back, title_next and
 * btn_invite_friend to its onClick(View).
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * These three fields keep the clickable views only so unbind can remove their listeners; the
   * activity gets no field for them.
   */
  private View view2131296416;

  private View view2131296547;

  private View view2131296799;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Searches from the window's decor view, so the views must already be inflated there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.baseview = Utils.findRequiredViewAsType(source, R.id.baseview, "field 'baseview'", BaseRefreshView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // Each listener passes the tapped view to one shared onClick, which tells the three apart by
    // that view; the debouncing base drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_next, "method 'onClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "method 'onClick'");
    view2131296799 = view;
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
    InviteFriendActivity target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseview = null;

    // Detaching the listeners removes the views' captured reference to the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
  }
}
