/*
 * Binds the twelve view fields of a BusinessHolder from its row view and clears them on unbind.
 * Compared with the AttentionMerchantsAdapter holder, it has no imgSelet but adds textCompanyDesp
 * and textLooks. The row layout that both inflate must therefore carry every id either one asks
 * for. The constructor fills the target's fields in one pass, and unbind nulls the same fields and
 * then the target, after which a further unbind throws.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

public class BusinessHolder_ViewBinding<T extends BusinessHolder> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  /**
   * Throws, naming the field, as soon as an id is missing or holds a view of another type. Fields
   * assigned earlier keep their values.
   */
  @UiThread
  public BusinessHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
    target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.textRecommendCounts = Utils.findRequiredViewAsType(source, R.id.text_recommend_counts, "field 'textRecommendCounts'", TextView.class);
    target.textCompanySchedule = Utils.findRequiredViewAsType(source, R.id.text_company_schedule, "field 'textCompanySchedule'", TextView.class);
    target.textCompanyLocation = Utils.findRequiredViewAsType(source, R.id.text_company_location, "field 'textCompanyLocation'", TextView.class);
    target.textCompanyDesp = Utils.findRequiredViewAsType(source, R.id.text_company_desp, "field 'textCompanyDesp'", TextView.class);
    target.textLooks = Utils.findRequiredViewAsType(source, R.id.text_looks, "field 'textLooks'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textCertificate = null;
    target.textAnxious = null;
    target.textCompanyBounty = null;
    target.llCommission = null;
    target.textCommissionHint = null;
    target.textRecommendCounts = null;
    target.textCompanySchedule = null;
    target.textCompanyLocation = null;
    target.textCompanyDesp = null;
    target.textLooks = null;

    this.target = null;
  }
}
