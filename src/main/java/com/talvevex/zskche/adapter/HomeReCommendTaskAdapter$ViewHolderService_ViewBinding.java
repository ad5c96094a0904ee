/*
 * Binds the eight views of a business task row held by HomeReCommendTaskAdapter.ViewHolderService.
 * The constructor runs from ButterKnife.bind in the holder's constructor and writes each view
 * found in the inflated row into the matching holder field. unbind reverses that by nulling every
 * field and releasing the holder.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

public class HomeReCommendTaskAdapter$ViewHolderService_ViewBinding<T extends HomeReCommendTaskAdapter.ViewHolderService> implements Unbinder {
  protected T target;

  @UiThread
  public HomeReCommendTaskAdapter$ViewHolderService_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if item_home_bussiner_list has no view with
    // that id, or has one whose type does not match, so the layout and holder must change
    // together.
    target.textShareTaskName = Utils.findRequiredViewAsType(source, R.id.text_share_task_name, "field 'textShareTaskName'", TextView.class);
    target.textShareTaskHint = Utils.findRequiredViewAsType(source, R.id.text_share_task_hint, "field 'textShareTaskHint'", TextView.class);
    target.textWatchCounts = Utils.findRequiredViewAsType(source, R.id.text_watch_counts, "field 'textWatchCounts'", TextView.class);
    target.textLikeCounts = Utils.findRequiredViewAsType(source, R.id.text_like_counts, "field 'textLikeCounts'", TextView.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.textCommissionCounts = Utils.findRequiredViewAsType(source, R.id.text_commission_counts, "field 'textCommissionCounts'", TextView.class);
    target.textRemainingNum = Utils.findRequiredViewAsType(source, R.id.text_remaining_num, "field 'textRemainingNum'", TextView.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check after the first has nulled target, and it fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textShareTaskName = null;
    target.textShareTaskHint = null;
    target.textWatchCounts = null;
    target.textLikeCounts = null;
    target.textCommissionHint = null;
    target.textCommissionCounts = null;
    target.textRemainingNum = null;
    target.ivTaskIcon = null;

    // Clearing the reference means the binding no longer keeps the holder, or through it the row
    // views, alive.
    this.target = null;
  }
}
