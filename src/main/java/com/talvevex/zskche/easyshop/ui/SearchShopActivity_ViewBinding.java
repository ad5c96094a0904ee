/*
 * Connects SearchShopActivity's view fields and click handling to an inflated layout, and
 * disconnects them again. The constructor looks up each required view by id under the given root,
 * casts it to the field's type and stores it on the target activity. The delete button and the
 * cancel text also get a debouncing click listener that forwards to the activity's onClick.
 * References to those two views are kept so unbind can remove the listeners later. unbind nulls
 * every bound field, clears the listeners and drops the target, and a second call throws.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.FlowLayout;

public class SearchShopActivity_ViewBinding<T extends SearchShopActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the delete button.
   */
  private View ibDeleteView;

  private View textCancleView;

  @UiThread
  public SearchShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", EditText.class);
    target.classifyFlSearch = Utils.findRequiredViewAsType(source, R.id.classify_fl_search, "field 'classifyFlSearch'", FrameLayout.class);
    target.flowLayoutHot = Utils.findRequiredViewAsType(source, R.id.flow_layout_hot, "field 'flowLayoutHot'", FlowLayout.class);
    // The view is found once and then cast, because the same View object fills the field and
    // receives the click listener.
    View view = Utils.findRequiredView(source, R.id.ib_delete, "field 'ibDelete' and method 'onClick'");
    target.ibDelete = Utils.castView(view, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    ibDeleteView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick; both
    // clickable views forward to the same target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flow_layout_history, "field 'flowLayoutHistory'", FlowLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_cancle, "field 'textCancle' and method 'onClick'");
    target.textCancle = Utils.castView(view, R.id.text_cancle, "field 'textCancle'", TextView.class);
    textCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because the target is nulled at the end, a second unbind lands here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleSearch = null;
    target.classifyFlSearch = null;
    target.flowLayoutHot = null;
    target.ibDelete = null;
    target.flowLayoutHistory = null;
    target.llRoot = null;
    target.textCancle = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    ibDeleteView.setOnClickListener(null);
    ibDeleteView = null;
    textCancleView.setOnClickListener(null);
    textCancleView = null;

    this.target = null;
  }
}
