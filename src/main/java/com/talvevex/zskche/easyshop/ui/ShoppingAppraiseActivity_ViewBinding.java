/*
 * Connects ShoppingAppraiseActivity's bound fields to views found in a source view and sends taps
 * on both buttons to its onClick. unbind reverses this. Each lookup throws if its view is missing
 * or of the wrong type, and the message names the field.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class ShoppingAppraiseActivity_ViewBinding<T extends ShoppingAppraiseActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners.
   */
  private View view2131756353;

  private View view2131757256;

  @UiThread
  public ShoppingAppraiseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.listAppraise = Utils.findRequiredViewAsType(source, R.id.list_appraise, "field 'listAppraise'", ListView.class);
    view = Utils.findRequiredView(source, R.id.text_appraise, "field 'textAppraise' and method 'onClick'");
    target.textAppraise = Utils.castView(view, R.id.text_appraise, "field 'textAppraise'", TextView.class);
    view2131756353 = view;
    // DebouncingOnClickListener drops taps that come before clicks are enabled again on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'imgHint'", ImageView.class);
    target.textAppraiseHintSuccess = Utils.findRequiredViewAsType(source, R.id.text_appraise_hint_success, "field 'textAppraiseHintSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_appraise_complete, "field 'textAppraiseComplete' and method 'onClick'");
    target.textAppraiseComplete = Utils.castView(view, R.id.text_appraise_complete, "field 'textAppraiseComplete'", TextView.class);
    view2131757256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAppraiseSuccess = Utils.findRequiredViewAsType(source, R.id.ll_appraise_success, "field 'llAppraiseSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.listAppraise = null;
    target.textAppraise = null;
    target.llRoot = null;
    target.imgHint = null;
    target.textAppraiseHintSuccess = null;
    target.textAppraiseComplete = null;
    target.llAppraiseSuccess = null;

    // Removing the listeners stops these views from holding onto the activity.
    view2131756353.setOnClickListener(null);
    view2131756353 = null;
    view2131757256.setOnClickListener(null);
    view2131757256 = null;

    this.target = null;
  }
}
