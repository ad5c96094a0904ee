/*
 * ButterKnife binding: the constructor finds the progress bar and pager in source and assigns them
 * to the target, failing if either is missing, and unbind clears both fields and the target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ViewPagerFixed;

public class BigPictureActivity_ViewBinding<T extends BigPictureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigPictureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pbLoadLocal = Utils.findRequiredViewAsType(source, R.id.pb_load_local, "field 'pbLoadLocal'", ProgressBar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'pager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbLoadLocal = null;
    target.pager = null;

    this.target = null;
  }
}
