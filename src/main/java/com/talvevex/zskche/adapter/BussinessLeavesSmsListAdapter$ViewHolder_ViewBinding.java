/*
 * Binds the ten view fields of a leave-message row holder, including the logo, name, message,
 * reply count, status and time, to the views in the row layout by resource id. unbind clears them
 * all and drops the holder, so it can succeed only once.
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

public class BussinessLeavesSmsListAdapter$ViewHolder_ViewBinding<T extends BussinessLeavesSmsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BussinessLeavesSmsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCompanyRes = Utils.findRequiredViewAsType(source, R.id.text_company_res, "field 'textCompanyRes'", TextView.class);
    target.textReplyCounts = Utils.findRequiredViewAsType(source, R.id.text_reply_counts, "field 'textReplyCounts'", TextView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
    target.textBusReplyHint = Utils.findRequiredViewAsType(source, R.id.text_bus_reply_hint, "field 'textBusReplyHint'", TextView.class);
    target.textBusReply = Utils.findRequiredViewAsType(source, R.id.text_bus_reply, "field 'textBusReply'", TextView.class);
    target.textReplyStatus = Utils.findRequiredViewAsType(source, R.id.text_reply_status, "field 'textReplyStatus'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.llBusReply = Utils.findRequiredViewAsType(source, R.id.ll_bus_reply, "field 'llBusReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCompanyLogo = null;
    target.textName = null;
    target.textCompanyRes = null;
    target.textReplyCounts = null;
    target.textReply = null;
    target.textBusReplyHint = null;
    target.textBusReply = null;
    target.textReplyStatus = null;
    target.textTime = null;
    target.llBusReply = null;

    // Clearing target releases the holder and arms the guard above.
    this.target = null;
  }
}
