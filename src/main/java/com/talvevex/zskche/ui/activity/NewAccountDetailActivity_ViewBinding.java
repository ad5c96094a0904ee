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
 * Binds bsview on NewAccountDetailActivity and sends clicks on the title's left view to
 * target.onClick(View). unbind undoes both.
 */
public class NewAccountDetailActivity_ViewBinding implements Unbinder {
  private NewAccountDetailActivity target;

  private View view2131296868;

  @UiThread
  public NewAccountDetailActivity_ViewBinding(NewAccountDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAccountDetailActivity_ViewBinding(final NewAccountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // BaseRefreshView.
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    // The click view is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_layout_left, "method 'onClick'");
    view2131296868 = view;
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
    // The field is cleared before the work is done, so a second unbind call fails the null check
    // and throws.
    NewAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bsview = null;

    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
