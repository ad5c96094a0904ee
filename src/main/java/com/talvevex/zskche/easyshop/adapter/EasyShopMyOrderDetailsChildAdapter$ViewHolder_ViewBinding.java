/*
 * Binds the view fields of the order-details child row holder to the views of an inflated row, and
 * later clears them. The constructor looks up each view by its resource id in the given source
 * view, casts it to the field's type and stores it on the target holder. unbind sets every one of
 * those fields back to null and drops the target. The constructor must run before unbind, and
 * unbind can run only once per instance.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;

public class EasyShopMyOrderDetailsChildAdapter$ViewHolder_ViewBinding<T extends EasyShopMyOrderDetailsChildAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in the constructor and set back to null by unbind; unbind also
   * uses a null value here to detect a second call.
   */
  protected T target;

  /**
   * Must be called on the UI thread, since it reads the row's view tree.
   */
  @UiThread
  public EasyShopMyOrderDetailsChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class, and the quoted field name appears in that error message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.llCheckebox = Utils.findRequiredViewAsType(source, R.id.ll_checkebox, "field 'llCheckebox'", LinearLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.textCurrentGoodsCounts = Utils.findRequiredViewAsType(source, R.id.text_current_goods_counts, "field 'textCurrentGoodsCounts'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.textEditSpecification = Utils.findRequiredViewAsType(source, R.id.text_edit_specification, "field 'textEditSpecification'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
    target.textSpecification = Utils.findRequiredViewAsType(source, R.id.text_specification, "field 'textSpecification'", TextView.class);
    target.textNewPricas = Utils.findRequiredViewAsType(source, R.id.text_new_pricas, "field 'textNewPricas'", TextView.class);
    target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
    target.textPreferentialCode = Utils.findRequiredViewAsType(source, R.id.text_preferential_code, "field 'textPreferentialCode'", TextView.class);
    target.textBuyNums = Utils.findRequiredViewAsType(source, R.id.text_buy_nums, "field 'textBuyNums'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    // Field name and id differ here: llButtom is filled from ll_order_status, and below
    // btnPayMoney comes from btn_order_status and is typed as a plain TextView.
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llButtom'", LinearLayout.class);
    target.orderItemShopbutton02 = Utils.findRequiredViewAsType(source, R.id.order_item_shopbutton02, "field 'orderItemShopbutton02'", Button.class);
    target.btnPayMoney = Utils.findRequiredViewAsType(source, R.id.btn_order_status, "field 'btnPayMoney'", TextView.class);
    target.textPackageName = Utils.findRequiredViewAsType(source, R.id.text_package_name, "field 'textPackageName'", TextView.class);
    target.llGoodsHead = Utils.findRequiredViewAsType(source, R.id.ll_goods_head, "field 'llGoodsHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.llCheckebox = null;
    target.imgGoods = null;
    target.imgReduce = null;
    target.textCurrentGoodsCounts = null;
    target.imgAdd = null;
    target.ll1 = null;
    target.textEditSpecification = null;
    target.rlEdit = null;
    target.textGoodsName = null;
    target.textSku = null;
    target.textSpecification = null;
    target.textNewPricas = null;
    target.textOldPrices = null;
    target.textPreferentialCode = null;
    target.textBuyNums = null;
    target.rlNormal = null;
    target.llButtom = null;
    target.orderItemShopbutton02 = null;
    target.btnPayMoney = null;
    target.textPackageName = null;
    target.llGoodsHead = null;

    // Clearing the reference last lets the holder, and through it the views, be released, and
    // marks this binding as spent.
    this.target = null;
  }
}
