/*
 * Connects a TaskListHolder to the views of its row. The constructor looks up each of twelve ids
 * in the given root view and stores the typed view in the matching holder field. unbind later
 * clears all those fields and drops the holder reference. Construction must come before the holder
 * uses its views, and unbind may run only once per binding.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class TaskListHolder_ViewBinding<T extends TaskListHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public TaskListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup throw
    // instead of leaving the field null, and the quoted string names the field in that error.
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
    target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.textRecommendCounts = Utils.findRequiredViewAsType(source, R.id.text_recommend_counts, "field 'textRecommendCounts'", TextView.class);
    target.textCompanySchedule = Utils.findRequiredViewAsType(source, R.id.text_company_schedule, "field 'textCompanySchedule'", TextView.class);
    target.textCompanyLocation = Utils.findRequiredViewAsType(source, R.id.text_company_location, "field 'textCompanyLocation'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.rlComments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rlComments'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the null check and the clearing below work on the same reference.
    T target = this.target;
    // A second unbind fails here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbinding.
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
    target.textComment = null;
    target.rlComments = null;

    this.target = null;
  }
}
