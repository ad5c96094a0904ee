/*
 * Connects AppGroupDetailsActivity's annotated fields and click handler to views in a source view.
 * The constructor looks up each required view by id and assigns it to the activity's field. Only
 * title_back gets a listener, which forwards to target.onClick. unbind clears every field, removes
 * that listener and drops the target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class AppGroupDetailsActivity_ViewBinding<T extends AppGroupDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view2131755221;

  @UiThread
  public AppGroupDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title_back is both a field and the click source, so it is looked up once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // The debouncing listener sends the click to onClick, which finishes the activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these required lookups throws if the view is missing from the layout or has a
    // different type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    target.titleHelp = Utils.findRequiredViewAsType(source, R.id.title_help, "field 'titleHelp'", ImageButton.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.titleDec = Utils.findRequiredViewAsType(source, R.id.title_dec, "field 'titleDec'", TextView.class);
    target.titleRule = Utils.findRequiredViewAsType(source, R.id.title_rule, "field 'titleRule'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.list_date, "field 'listDate'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titleTitle = null;
    target.titleCollect = null;
    target.titleShare = null;
    target.titleHelp = null;
    target.titleMore = null;
    target.titleDec = null;
    target.titleRule = null;
    target.titlebar = null;
    target.listDate = null;

    // Removes the click listener so the back button no longer calls into the unbound activity.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
