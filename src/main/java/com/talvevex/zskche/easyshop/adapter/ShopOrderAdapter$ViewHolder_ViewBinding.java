/*
 * Binds the seven view fields of the order-row holder to views found by id in an inflated row, and
 * clears them again on unbind. The constructor runs once per holder through ButterKnife.bind, and
 * unbind must come after it and only once.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;

public class ShopOrderAdapter$ViewHolder_ViewBinding<T extends ShopOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;

    // Each lookup is required, so a row layout without the id, or with a view of another type
    // there, makes the lookup throw instead of leaving a null field.
    target.easyshopOrderListview = Utils.findRequiredViewAsType(source, R.id.easyshop_order_listview, "field 'easyshopOrderListview'", ListViewForScrollView.class);
    target.orderItemShopnum = Utils.findRequiredViewAsType(source, R.id.order_item_shopnum, "field 'orderItemShopnum'", TextView.class);
    target.orderItemShop01 = Utils.findRequiredViewAsType(source, R.id.order_item_shop01, "field 'orderItemShop01'", TextView.class);
    target.orderItemTextPrice = Utils.findRequiredViewAsType(source, R.id.order_item_text_price, "field 'orderItemTextPrice'", TextView.class);
    target.textSendPricas = Utils.findRequiredViewAsType(source, R.id.text_send_pricas, "field 'textSendPricas'", TextView.class);
    target.btnPayMoney = Utils.findRequiredViewAsType(source, R.id.btn_pay_money, "field 'btnPayMoney'", Button.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyshopOrderListview = null;
    target.orderItemShopnum = null;
    target.orderItemShop01 = null;
    target.orderItemTextPrice = null;
    target.textSendPricas = null;
    target.btnPayMoney = null;
    target.llButtom = null;

    // Dropping the reference marks this binding as spent for the check above.
    this.target = null;
  }
}
