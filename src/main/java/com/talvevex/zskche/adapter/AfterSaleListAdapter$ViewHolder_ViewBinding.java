/*
 * Wires and releases the views of one AfterSaleListAdapter row holder. The constructor finds each
 * required child of the row view by id and stores it in the matching holder field; unbind nulls
 * every one of those fields and then drops the holder, so the row views can be released while the
 * holder stays alive. The two steps pair up: one unbind per construction.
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

/**
 * Holds the bound holder until unbind clears it; the null check in unbind relies on this.
 */
public class AfterSaleListAdapter$ViewHolder_ViewBinding<T extends AfterSaleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AfterSaleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing from the layout
    // or its view is not of the given class, so a layout change shows up as soon as a row is
    // created.
    target.orderItemText01 = Utils.findRequiredViewAsType(source, R.id.order_item_text01, "field 'orderItemText01'", TextView.class);
    target.textRefundsMenoys = Utils.findRequiredViewAsType(source, R.id.text_refunds_menoys, "field 'textRefundsMenoys'", TextView.class);
    target.orderItemText = Utils.findRequiredViewAsType(source, R.id.order_item_text, "field 'orderItemText'", TextView.class);
    target.rlToDetails = Utils.findRequiredViewAsType(source, R.id.rl_to_details, "field 'rlToDetails'", RelativeLayout.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    target.textNewPricas = Utils.findRequiredViewAsType(source, R.id.text_new_pricas, "field 'textNewPricas'", TextView.class);
    target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", TextView.class);
    target.textGoodsNums = Utils.findRequiredViewAsType(source, R.id.text_goods_nums, "field 'textGoodsNums'", TextView.class);
    target.textConnectionCustomerService = Utils.findRequiredViewAsType(source, R.id.text_connection_customer_service, "field 'textConnectionCustomerService'", TextView.class);
    target.textWaitRefunds = Utils.findRequiredViewAsType(source, R.id.text_wait_refunds, "field 'textWaitRefunds'", TextView.class);
    target.textRefundsSuccess = Utils.findRequiredViewAsType(source, R.id.text_refunds_success, "field 'textRefundsSuccess'", TextView.class);
    target.textApplyRefunds = Utils.findRequiredViewAsType(source, R.id.text_apply_refunds, "field 'textApplyRefunds'", TextView.class);
    target.rlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor must be cleared here as well, or the holder keeps a
    // reference to that view.
    target.orderItemText01 = null;
    target.textRefundsMenoys = null;
    target.orderItemText = null;
    target.rlToDetails = null;
    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textSku = null;
    target.textCompanyBounty = null;
    target.llCommission = null;
    target.classifyshopTextnon = null;
    target.textNewPricas = null;
    target.textOldPrices = null;
    target.textGoodsNums = null;
    target.textConnectionCustomerService = null;
    target.textWaitRefunds = null;
    target.textRefundsSuccess = null;
    target.textApplyRefunds = null;
    target.rlGoodsDetails = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
