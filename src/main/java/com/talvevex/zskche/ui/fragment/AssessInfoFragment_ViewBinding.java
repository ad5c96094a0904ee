/*
 * ButterKnife binding for AssessInfoFragment. The constructor looks up four views by id, assigns
 * them to the fragment's fields and routes clicks on the see-more button to onClick. unbind clears
 * those fields and removes that listener.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.WrapContentListView;

public class AssessInfoFragment_ViewBinding<T extends AssessInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view after the field on target has
   * been cleared.
   */
  private View seemoreView;

  @UiThread
  public AssessInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AppCompatRatingBar.class);
    target.ratingNum = Utils.findRequiredViewAsType(source, R.id.rating_num, "field 'ratingNum'", TextView.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the cast field and the
    // listener; the message names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_seemore, "field 'btnSeemore' and method 'onClick'");
    target.btnSeemore = Utils.castView(view, R.id.btn_seemore, "field 'btnSeemore'", Button.class);
    seemoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved
    // past the first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingbar = null;
    target.ratingNum = null;
    target.btnSeemore = null;
    target.listView = null;

    // Removing the listener stops the button from keeping a reference to the fragment through its
    // click handler.
    seemoreView.setOnClickListener(null);
    seemoreView = null;
  }
}
