/*
 * Fills the three view fields of a TaskMultiAdapter.ViewHolder from a row view, and each id must
 * be present with the expected type. unbind clears those fields again. A second unbind throws
 * IllegalStateException, because the target reference is nulled after the first.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class TaskMultiAdapter$ViewHolder_ViewBinding<T extends TaskMultiAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public TaskMultiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when this view is missing.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_taskName, "field 'tvTaskName'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLeft = null;
    target.tvTaskName = null;
    target.imgRight = null;

    this.target = null;
  }
}
