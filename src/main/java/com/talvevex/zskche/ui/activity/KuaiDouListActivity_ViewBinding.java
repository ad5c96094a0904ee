/*
 * Binds KuaiDouListActivity's five annotated view fields to views found in the given source view,
 * failing if a required id is missing or has the wrong type. unbind nulls those fields and clears
 * target, so a second call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

public class KuaiDouListActivity_ViewBinding<T extends KuaiDouListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KuaiDouListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // viewHeadBg is declared as a plain View, so it needs no cast; the other four are cast to
    // their declared field types.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.bsview = null;
    target.llRoot = null;
    target.rlEmpty = null;

    this.target = null;
  }
}
