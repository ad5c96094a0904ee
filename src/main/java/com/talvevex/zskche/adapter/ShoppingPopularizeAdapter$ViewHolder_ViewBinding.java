/*
 * Wires each ShoppingPopularizeAdapter row holder to the views in its inflated row. The
 * constructor looks up every required view by resource id and stores it in the matching holder
 * field. unbind sets those same fields back to null. ButterKnife.bind, called from the holder's
 * constructor, creates one of these per newly inflated row. The target field doubles as the
 * cleared marker, so a binding can be unbound only once.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

/**
 * The type parameter lets this binding fill any ShoppingPopularizeAdapter.ViewHolder, including
 * subclasses, through the same field assignments.
 */
public class ShoppingPopularizeAdapter$ViewHolder_ViewBinding<T extends ShoppingPopularizeAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder being filled. It stays set until unbind, which nulls it so a second unbind is
   * detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the found view is not of the
   * given class. So the row layout must contain every id below with a matching widget type. The
   * quoted field name in each call is what the error message reports.
   */
  @UiThread
  public ShoppingPopularizeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textAssociation = Utils.findRequiredViewAsType(source, R.id.text_association, "field 'textAssociation'", TextView.class);
    target.textAssociationStates = Utils.findRequiredViewAsType(source, R.id.text_association_states, "field 'textAssociationStates'", TextView.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
    target.textShoppingName = Utils.findRequiredViewAsType(source, R.id.text_shopping_name, "field 'textShoppingName'", TextView.class);
    target.textPreviewCounts = Utils.findRequiredViewAsType(source, R.id.text_preview_counts, "field 'textPreviewCounts'", TextView.class);
    target.textBuyCounts = Utils.findRequiredViewAsType(source, R.id.text_buy_counts, "field 'textBuyCounts'", TextView.class);
    target.textLeaveSmsCounts = Utils.findRequiredViewAsType(source, R.id.text_leave_sms_counts, "field 'textLeaveSmsCounts'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // viewLine1 and viewLine2 are plain View fields, so they are looked up without a type check,
    // unlike the rest.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.textTaskCounts = Utils.findRequiredViewAsType(source, R.id.text_task_counts, "field 'textTaskCounts'", TextView.class);
    target.textSalePricas = Utils.findRequiredViewAsType(source, R.id.text_sale_pricas, "field 'textSalePricas'", TextView.class);
    target.textBussinerPreferential = Utils.findRequiredViewAsType(source, R.id.text_bussiner_preferential, "field 'textBussinerPreferential'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.textCpsIncome = Utils.findRequiredViewAsType(source, R.id.text_cps_income, "field 'textCpsIncome'", TextView.class);
    target.textCodePwd = Utils.findRequiredViewAsType(source, R.id.text_code_pwd, "field 'textCodePwd'", TextView.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l_3, "field 'l3'", LinearLayout.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textStatusPress = Utils.findRequiredViewAsType(source, R.id.text_status_press, "field 'textStatusPress'", TextView.class);
    target.llBussiner = Utils.findRequiredViewAsType(source, R.id.ll_bussiner, "field 'llBussiner'", LinearLayout.class);
    target.rlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
    target.llTransactionRecord = Utils.findRequiredViewAsType(source, R.id.ll_transaction_record, "field 'llTransactionRecord'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check with target already null and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textAssociation = null;
    target.textAssociationStates = null;
    target.ivTaskIcon = null;
    target.textShoppingName = null;
    target.textPreviewCounts = null;
    target.textBuyCounts = null;
    target.textLeaveSmsCounts = null;
    target.ll1 = null;
    target.viewLine1 = null;
    target.textTaskCounts = null;
    target.textSalePricas = null;
    target.textBussinerPreferential = null;
    target.ll2 = null;
    target.viewLine2 = null;
    target.textCpsIncome = null;
    target.textCodePwd = null;
    target.l3 = null;
    target.textStatus = null;
    target.textStatusPress = null;
    target.llBussiner = null;
    target.rlGoodsDetails = null;
    target.llTransactionRecord = null;

    // Cleared only after every field, so the guard above catches any repeat call.
    this.target = null;
  }
}
