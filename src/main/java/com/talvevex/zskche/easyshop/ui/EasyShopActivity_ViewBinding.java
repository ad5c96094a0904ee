/*
 * ButterKnife-style binder for EasyShopActivity. The constructor finds six required views in the
 * source view by id and stores each, checked against its expected type, in the activity's
 * package-visible fields. unbind sets those fields to null and drops the target.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;

public class EasyShopActivity_ViewBinding<T extends EasyShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EasyShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is passed for the error message used when a required view is missing
    // or has the wrong type.
    target.easyshop_ptr_refreshview = Utils.findRequiredViewAsType(source, R.id.easyshop_ptr_refreshview, "field 'easyshop_ptr_refreshview'", PullToRefreshListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.easyshopTitleSBack = Utils.findRequiredViewAsType(source, R.id.easyshop_title_s_back, "field 'easyshopTitleSBack'", ImageButton.class);
    target.titleSeasrch = Utils.findRequiredViewAsType(source, R.id.title_seasrch, "field 'titleSeasrch'", TextView.class);
    target.easyshopFlSearcsh = Utils.findRequiredViewAsType(source, R.id.easyshop_fl_searcsh, "field 'easyshopFlSearcsh'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyshop_ptr_refreshview = null;
    target.llRoot = null;
    target.llHead = null;
    target.easyshopTitleSBack = null;
    target.titleSeasrch = null;
    target.easyshopFlSearcsh = null;

    this.target = null;
  }
}
