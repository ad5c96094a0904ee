/*
 * Connects EasyShopMyOrderDetailsActivity's @BindView fields to views in a layout and routes their
 * clicks. The constructor finds each required view by id, checks its type and stores it in the
 * target's field. Four of those views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and are kept in private fields. unbind reverses all of this: it nulls every
 * target field, clears the four listeners and drops the target, so a second call throws.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.ListViewForScrollView;

public class EasyShopMyOrderDetailsActivity_ViewBinding<T extends EasyShopMyOrderDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null at the end of unbind, and that null
   * is what the double-unbind check tests.
   */
  protected T target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove the
   * same listeners it added.
   */
  private View view2131755307;

  private View view2131756399;

  private View view2131756394;

  private View view2131756398;

  @UiThread
  public EasyShopMyOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary view reused for each clickable view, because those need both a field assignment
    // and a listener.
    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textTransactionStatus = Utils.findRequiredViewAsType(source, R.id.text_transaction_status, "field 'textTransactionStatus'", TextView.class);
    target.textTransactionStatusHint = Utils.findRequiredViewAsType(source, R.id.text_transaction_status_hint, "field 'textTransactionStatusHint'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.textConsignee = Utils.findRequiredViewAsType(source, R.id.text_consignee, "field 'textConsignee'", TextView.class);
    target.textConsigneePhone = Utils.findRequiredViewAsType(source, R.id.text_consignee_phone, "field 'textConsigneePhone'", TextView.class);
    target.textConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.text_consignee_address, "field 'textConsigneeAddress'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textGoodsNums = Utils.findRequiredViewAsType(source, R.id.text_goods_nums, "field 'textGoodsNums'", TextView.class);
    target.textTotalPrices = Utils.findRequiredViewAsType(source, R.id.text_total_prices, "field 'textTotalPrices'", TextView.class);
    target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.textPayTime = Utils.findRequiredViewAsType(source, R.id.text_pay_time, "field 'textPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.textSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.text_send_goods_time, "field 'textSendGoodsTime'", TextView.class);
    target.llSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_send_goods_time, "field 'llSendGoodsTime'", LinearLayout.class);
    target.textTransactionRecord = Utils.findRequiredViewAsType(source, R.id.text_transaction_record, "field 'textTransactionRecord'", TextView.class);
    target.llTransactionRecord = Utils.findRequiredViewAsType(source, R.id.ll_transaction_record, "field 'llTransactionRecord'", LinearLayout.class);
    // The view is looked up once, cast for the field, remembered for unbind and then given a
    // listener; its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    view2131755307 = view;
    // The debouncing wrapper forwards to target.onClick, where a switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom status button; its clicks reach stutasClick by way of onClick.
    view = Utils.findRequiredView(source, R.id.btn_order_status, "field 'btnOrderStatus' and method 'onClick'");
    target.btnOrderStatus = Utils.castView(view, R.id.btn_order_status, "field 'btnOrderStatus'", Button.class);
    view2131756399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings from here to the logistics fields; these views get no listener.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.imgLogisticsLogo = Utils.findRequiredViewAsType(source, R.id.img_logistics_logo, "field 'imgLogisticsLogo'", ImageView.class);
    target.textLogisticsName = Utils.findRequiredViewAsType(source, R.id.text_logistics_name, "field 'textLogisticsName'", TextView.class);
    target.textLogisticsTime = Utils.findRequiredViewAsType(source, R.id.text_logistics_time, "field 'textLogisticsTime'", TextView.class);
    // The logistics row is clickable; onClick sends it to tracking, the same as btnOrder.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onClick'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    view2131756394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnOrder is bound to its own id with a listener like the others; the activity changes only
    // its visibility.
    view = Utils.findRequiredView(source, R.id.order_item_shopbutton02, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = Utils.castView(view, R.id.order_item_shopbutton02, "field 'btnOrder'", Button.class);
    view2131756398 = view;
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
    // Calling unbind a second time fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the activity stops holding these views.
    target.headColumnView = null;
    target.textTransactionStatus = null;
    target.textTransactionStatusHint = null;
    target.imgLogo = null;
    target.textConsignee = null;
    target.textConsigneePhone = null;
    target.textConsigneeAddress = null;
    target.listView = null;
    target.textGoodsNums = null;
    target.textTotalPrices = null;
    target.textOrderCode = null;
    target.textCreateTime = null;
    target.llCreateTime = null;
    target.textPayTime = null;
    target.llPayTime = null;
    target.textSendGoodsTime = null;
    target.llSendGoodsTime = null;
    target.textTransactionRecord = null;
    target.llTransactionRecord = null;
    target.btnCopy = null;
    target.btnOrderStatus = null;
    target.llRoot = null;
    target.llOrderStatus = null;
    target.imgLogisticsLogo = null;
    target.textLogisticsName = null;
    target.textLogisticsTime = null;
    target.rlLogistics = null;
    target.btnOrder = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into target.onClick.
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131756399.setOnClickListener(null);
    view2131756399 = null;
    view2131756394.setOnClickListener(null);
    view2131756394 = null;
    view2131756398.setOnClickListener(null);
    view2131756398 = null;

    // Cleared last; this makes any later unbind call throw.
    this.target = null;
  }
}
