/*
 * ButterKnife view binding for BussinessLeavesSmsListActivity. The constructor looks up each view
 * by id under source and writes it into the activity's package-visible fields. unbind later clears
 * those fields along with the held target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;

public class BussinessLeavesSmsListActivity_ViewBinding<T extends BussinessLeavesSmsListActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type in the layout throws
   * during binding. The quoted field name identifies the view in that error.
   */
  @UiThread
  public BussinessLeavesSmsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textLeaveSmsCounts = Utils.findRequiredViewAsType(source, R.id.text_leave_sms_counts, "field 'textLeaveSmsCounts'", TextView.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llCompanyHead = Utils.findRequiredViewAsType(source, R.id.ll_company_head, "field 'llCompanyHead'", LinearLayout.class);
  }

  /**
   * Nulls every bound field, then the target itself; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.textCompanyName = null;
    target.textLeaveSmsCounts = null;
    target.bsview = null;
    target.llRoot = null;
    target.rlEmpty = null;
    target.llCompanyHead = null;

    this.target = null;
  }
}
