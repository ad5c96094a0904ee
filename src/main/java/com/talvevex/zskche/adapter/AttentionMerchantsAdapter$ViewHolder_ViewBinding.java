/*
 * Fills the view fields of an AttentionMerchantsAdapter.ViewHolder from an inflated row, and
 * clears them again on unbind. The constructor looks up each id in the source view and stores the
 * result on the holder. unbind sets every one of those fields back to null and then drops the
 * holder itself, so it may run only once per binding.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

public class AttentionMerchantsAdapter$ViewHolder_ViewBinding<T extends AttentionMerchantsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source or the view
   * found has a different type. The row layout must therefore contain all eleven ids, and fields
   * looked up before a failing one stay assigned.
   */
  @UiThread
  public AttentionMerchantsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
    target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.textRecommendCounts = Utils.findRequiredViewAsType(source, R.id.text_recommend_counts, "field 'textRecommendCounts'", TextView.class);
    target.imgSelet = Utils.findRequiredViewAsType(source, R.id.img_selet, "field 'imgSelet'", ImageView.class);
    target.textCompanySchedule = Utils.findRequiredViewAsType(source, R.id.text_company_schedule, "field 'textCompanySchedule'", TextView.class);
    target.textCompanyLocation = Utils.findRequiredViewAsType(source, R.id.text_company_location, "field 'textCompanyLocation'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textCertificate = null;
    target.textAnxious = null;
    target.textCompanyBounty = null;
    target.llCommission = null;
    target.textCommissionHint = null;
    target.textRecommendCounts = null;
    target.imgSelet = null;
    target.textCompanySchedule = null;
    target.textCompanyLocation = null;

    // Clearing the target last is what marks the binding as finished.
    this.target = null;
  }
}
