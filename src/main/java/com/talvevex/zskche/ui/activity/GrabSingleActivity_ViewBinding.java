/*
 * Binds the views of a GrabSingleActivity into its fields and sends clicks on six of them to the
 * activity's onClick, then undoes that work in unbind. The constructor finds each view in source
 * by resource id and casts it to its field's type. For each clickable view it also keeps a
 * reference in a private field and attaches a debouncing listener. unbind nulls the target's
 * fields, detaches each stored listener and clears target, so it works once and a second call
 * throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class GrabSingleActivity_ViewBinding<T extends GrabSingleActivity> implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so unbind can still reach it to remove its
   * listener after the target's own fields have been nulled.
   */
  private View view2131755624;

  private View view2131755627;

  private View view2131755630;

  private View view2131755223;

  private View view2131755625;

  private View view2131755626;

  @UiThread
  public GrabSingleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finding and casting in two steps keeps the plain View reference, which is stored and given a
    // listener below.
    view = Utils.findRequiredView(source, R.id.text_canclea, "field 'textCanclea' and method 'onClick'");
    target.textCanclea = Utils.castView(view, R.id.text_canclea, "field 'textCanclea'", TextView.class);
    view2131755624 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the current one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept by this class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_grab_search, "field 'rlGrabSearch' and method 'onClick'");
    target.rlGrabSearch = Utils.castView(view, R.id.rl_grab_search, "field 'rlGrabSearch'", RelativeLayout.class);
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSeletorRes = Utils.findRequiredViewAsType(source, R.id.text_seletor_res, "field 'textSeletorRes'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_res, "field 'rlRes' and method 'onClick'");
    target.rlRes = Utils.castView(view, R.id.rl_res, "field 'rlRes'", RelativeLayout.class);
    view2131755630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
    target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llres = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llres'", LinearLayout.class);
    target.baseview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'baseview'", BaseRefreshView.class);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    target.textSearchContents = Utils.findRequiredViewAsType(source, R.id.edit_search_contents, "field 'textSearchContents'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_upload_res, "field 'imgUploadRes' and method 'onClick'");
    target.imgUploadRes = Utils.castView(view, R.id.img_upload_res, "field 'imgUploadRes'", ImageView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_empty_grab_order, "field 'textEmptyGrabOrder' and method 'onClick'");
    target.textEmptyGrabOrder = Utils.castView(view, R.id.text_empty_grab_order, "field 'textEmptyGrabOrder'", TextView.class);
    view2131755626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard fails on a second call because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views.
    target.textCanclea = null;
    target.textTitle = null;
    target.rlGrabSearch = null;
    target.textSeletorRes = null;
    target.imgArrow = null;
    target.rlRes = null;
    target.textComfirm = null;
    target.llres = null;
    target.baseview = null;
    target.listSearch = null;
    target.textSearchContents = null;
    target.imgUploadRes = null;
    target.textEmptyGrabOrder = null;
    target.rlEmpty = null;

    // Each listener captures target, so clearing it removes the path from the view back to the
    // activity.
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755626.setOnClickListener(null);
    view2131755626 = null;

    this.target = null;
  }
}
