/*
 * Binds AssessInfoActivity's pull-up list, rating bar and score text from a source view, and sends
 * clicks on the title back arrow to the activity's no-argument onClick. unbind clears those fields
 * and the listener, and throws IllegalStateException if it is called a second time.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BasePullupView;

public class AssessInfoActivity_ViewBinding<T extends AssessInfoActivity> implements Unbinder {
  protected T target;

  private View titleBackView;

  @UiThread
  public AssessInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pullupView = Utils.findRequiredViewAsType(source, R.id.baseview, "field 'pullupView'", BasePullupView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AppCompatRatingBar.class);
    target.ratingNum = Utils.findRequiredViewAsType(source, R.id.rating_num, "field 'ratingNum'", TextView.class);
    // The back arrow has no field on the activity; it is looked up only to receive the click
    // listener, and kept in titleBackView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullupView = null;
    target.ratingbar = null;
    target.ratingNum = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
