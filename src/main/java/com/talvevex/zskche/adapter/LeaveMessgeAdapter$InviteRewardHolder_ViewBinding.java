/*
 * Fills the eight view fields of LeaveMessgeAdapter.InviteRewardHolder from a row view and clears
 * them again. The constructor looks up each field's view by id in source through ButterKnife's
 * Utils.findRequiredViewAsType, which fails at bind time if a view is missing or has another type.
 * unbind nulls every field and then the target, so a second unbind throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveMessgeAdapter$InviteRewardHolder_ViewBinding<T extends LeaveMessgeAdapter.InviteRewardHolder> implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public LeaveMessgeAdapter$InviteRewardHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names appear only in the error message when a lookup fails.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCompanyRes = Utils.findRequiredViewAsType(source, R.id.text_company_res, "field 'textCompanyRes'", TextView.class);
    target.textReplyCounts = Utils.findRequiredViewAsType(source, R.id.text_reply_counts, "field 'textReplyCounts'", TextView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
    target.textBusReplyHint = Utils.findRequiredViewAsType(source, R.id.text_bus_reply_hint, "field 'textBusReplyHint'", TextView.class);
    target.textBusReply = Utils.findRequiredViewAsType(source, R.id.text_bus_reply, "field 'textBusReply'", TextView.class);
    target.llBusReply = Utils.findRequiredViewAsType(source, R.id.ll_bus_reply, "field 'llBusReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCompanyLogo = null;
    target.textName = null;
    target.textCompanyRes = null;
    target.textReplyCounts = null;
    target.textReply = null;
    target.textBusReplyHint = null;
    target.textBusReply = null;
    target.llBusReply = null;

    this.target = null;
  }
}
