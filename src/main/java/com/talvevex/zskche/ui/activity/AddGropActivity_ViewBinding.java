// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddGropActivity's list, two title-bar texts and the empty-state layout; clicks on both
 * texts go to its onClick(View).
 */
public class AddGropActivity_ViewBinding implements Unbinder {
  private AddGropActivity target;

  /**
   * Keeps the two clickable texts so unbind can remove their listeners.
   */
  private View view2131296425;

  private View view2131296426;

  @UiThread
  public AddGropActivity_ViewBinding(AddGropActivity target) {
    // Looks views up from the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGropActivity_ViewBinding(final AddGropActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops with an exception at the first required view that is missing or has the wrong
    // type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.text_title_back, "field 'textTitleBack' and method 'onClick'");
    target.textTitleBack = Utils.castView(view, R.id.text_title_back, "field 'textTitleBack'", TextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptyDate = Utils.findRequiredViewAsType(source, R.id.ll_empty_date, "field 'llEmptyDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGropActivity target = this.target;
    // Rejects a second unbind, because target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.textTitleBack = null;
    target.textConfirm = null;
    target.llEmptyDate = null;

    // Listeners are detached through the kept views, not through the already-nulled target fields.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
