/*
 * Wires a ShoppingLeaveMessgeAdapter.ViewHolder to the eight views of one inflated message item
 * and releases them again. ButterKnife.bind, called from the holder's constructor, finds this
 * class by name and runs its constructor. That constructor looks each view up by id under the
 * source view and stores it in the matching holder field. unbind nulls those fields and then the
 * stored target, so one binding can be released once and a second unbind throws.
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

public class ShoppingLeaveMessgeAdapter$ViewHolder_ViewBinding<T extends ShoppingLeaveMessgeAdapter.ViewHolder> implements Unbinder {
	/**
	 * Non-null from construction until unbind; null afterwards marks the binding as already
	 * cleared.
	 */
	protected T target;

	@UiThread
	public ShoppingLeaveMessgeAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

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

		// Dropping every view reference lets the item's views be collected even while the holder
		// object lives on.
		target.ivCompanyLogo = null;
		target.textName = null;
		target.textCompanyRes = null;
		target.textReplyCounts = null;
		target.textReply = null;
		target.textBusReplyHint = null;
		target.textBusReply = null;
		target.llBusReply = null;

		// Cleared last, so a later unbind reaches the null check above and throws instead of
		// running twice.
		this.target = null;
	}
}
