/*
 * Connects the eleven view fields of a goods-list row holder to the child views of an inflated row
 * layout, and later releases them. The constructor looks up each view by its resource id and
 * stores it on the holder. unbind clears those fields and forgets the holder, so it can run only
 * once per binding.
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

public class BussinerAttentionGoodsListAdapter$ViewHolder_ViewBinding<T extends BussinerAttentionGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BussinerAttentionGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so unbind can later null the same fields it filled here.
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the layout lacks the id or
    // the view has another type. A wrong row layout therefore fails when the row is bound, not
    // later when the field is first used.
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
    target.imgSelet = Utils.findRequiredViewAsType(source, R.id.img_selet, "field 'imgSelet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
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
    target.imgSelet = null;

    // Dropping the reference releases the holder and marks this binding as used up for the check
    // above.
    this.target = null;
  }
}
