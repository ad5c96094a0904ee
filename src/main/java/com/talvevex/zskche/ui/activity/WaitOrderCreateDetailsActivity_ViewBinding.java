/*
 * Binds WaitOrderCreateDetailsActivity's @BindView fields to views found under a source view, and
 * sends clicks on title_back to the activity's onClick. The constructor looks up each id as a
 * required view of the stated type, so a missing or wrongly typed view fails at bind time rather
 * than at first use. It keeps the target and the title_back view so that unbind can clear every
 * field, detach the listener and reject a second call.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T lets the same binding serve the activity or any subclass of it.
 */
public class WaitOrderCreateDetailsActivity_ViewBinding<T extends WaitOrderCreateDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. While it is null, a further unbind throws.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed on title_back.
   */
  private View view2131755221;

  @UiThread
  public WaitOrderCreateDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the id and casts the view. If either step fails, it
    // throws IllegalStateException, so a bad layout fails at once.
    target.textLine = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'textLine'", TextView.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textTaskHint = Utils.findRequiredViewAsType(source, R.id.text_task_hint, "field 'textTaskHint'", TextView.class);
    target.textReviewState = Utils.findRequiredViewAsType(source, R.id.text_review_state, "field 'textReviewState'", TextView.class);
    target.textReviewState2 = Utils.findRequiredViewAsType(source, R.id.text_review_state2, "field 'textReviewState2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.textOrderedCount = Utils.findRequiredViewAsType(source, R.id.text_ordered_count, "field 'textOrderedCount'", TextView.class);
    target.textCompanySchedule = Utils.findRequiredViewAsType(source, R.id.text_company_schedule, "field 'textCompanySchedule'", TextView.class);
    target.ibMessage = Utils.findRequiredViewAsType(source, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    target.ibPhone = Utils.findRequiredViewAsType(source, R.id.ib_phone, "field 'ibPhone'", ImageButton.class);
    target.textResNums = Utils.findRequiredViewAsType(source, R.id.text_res_nums, "field 'textResNums'", TextView.class);
    target.imgGo = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'imgGo'", ImageView.class);
    target.textResNumsHint = Utils.findRequiredViewAsType(source, R.id.text_res_nums_hint, "field 'textResNumsHint'", TextView.class);
    target.imgXiaArrow = Utils.findRequiredViewAsType(source, R.id.img_xia_arrow, "field 'imgXiaArrow'", ImageView.class);
    target.llXiaArrow = Utils.findRequiredViewAsType(source, R.id.ll_xia_arrow, "field 'llXiaArrow'", LinearLayout.class);
    target.listRes = Utils.findRequiredViewAsType(source, R.id.list_res, "field 'listRes'", ListViewForScrollView.class);
    target.textCommissionTotal = Utils.findRequiredViewAsType(source, R.id.text_commission_total, "field 'textCommissionTotal'", TextView.class);
    target.llAddText = Utils.findRequiredViewAsType(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
    target.textAddRes = Utils.findRequiredViewAsType(source, R.id.text_add_res, "field 'textAddRes'", TextView.class);
    target.textProducedOrder = Utils.findRequiredViewAsType(source, R.id.text_produced_order, "field 'textProducedOrder'", TextView.class);
    target.rlBtnStatus = Utils.findRequiredViewAsType(source, R.id.rl_btn_status, "field 'rlBtnStatus'", RelativeLayout.class);
    target.allTaskCenter = Utils.findRequiredViewAsType(source, R.id.all_task_center, "field 'allTaskCenter'", LinearLayout.class);
    target.textCancleNewOrder = Utils.findRequiredViewAsType(source, R.id.text_cancle_new_order, "field 'textCancleNewOrder'", TextView.class);
    target.rlTaskDetails = Utils.findRequiredViewAsType(source, R.id.rl_task_details, "field 'rlTaskDetails'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.listLogistics = Utils.findRequiredViewAsType(source, R.id.list_logistics, "field 'listLogistics'", ListViewForScrollView.class);
    // title_back has no matching field. It is bound only so its clicks reach onClick, and the
    // "method 'onClick'" text names the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131755221 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is set to null so the activity no longer keeps references to the views
    // after unbinding.
    target.textLine = null;
    target.civIcon = null;
    target.textTaskHint = null;
    target.textReviewState = null;
    target.textReviewState2 = null;
    target.ll1 = null;
    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textCompanyBounty = null;
    target.llCommission = null;
    target.textCommissionHint = null;
    target.textOrderedCount = null;
    target.textCompanySchedule = null;
    target.ibMessage = null;
    target.ibPhone = null;
    target.textResNums = null;
    target.imgGo = null;
    target.textResNumsHint = null;
    target.imgXiaArrow = null;
    target.llXiaArrow = null;
    target.listRes = null;
    target.textCommissionTotal = null;
    target.llAddText = null;
    target.textAddRes = null;
    target.textProducedOrder = null;
    target.rlBtnStatus = null;
    target.allTaskCenter = null;
    target.textCancleNewOrder = null;
    target.rlTaskDetails = null;
    target.scrollView = null;
    target.listLogistics = null;

    // The listener is detached before the stored view is dropped, so later clicks on title_back no
    // longer reach the target.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    // Cleared last, which is what makes a repeated unbind fail the check at the top.
    this.target = null;
  }
}
