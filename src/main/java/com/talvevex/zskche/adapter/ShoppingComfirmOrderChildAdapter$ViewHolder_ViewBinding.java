/*
 * Looks up every view that ShoppingComfirmOrderChildAdapter.ViewHolder declares by its id in one
 * goods row, stores each in the matching holder field, and sets them all back to null on unbind.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;

public class ShoppingComfirmOrderChildAdapter$ViewHolder_ViewBinding<T extends ShoppingComfirmOrderChildAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShoppingComfirmOrderChildAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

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
        // Bound as MyElideTextView, so the view at this id in the layout must be that class or a
        // subclass.
        target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
        target.textBuyNums = Utils.findRequiredViewAsType(source, R.id.text_buy_nums, "field 'textBuyNums'", TextView.class);
        target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
        target.textShipWays = Utils.findRequiredViewAsType(source, R.id.text_ship_ways, "field 'textShipWays'", TextView.class);
        target.textPublishedHeadState = Utils.findRequiredViewAsType(source, R.id.text_published_head_state, "field 'textPublishedHeadState'", TextView.class);
        // These three EditTexts are the fields whose text the adapter writes back into the goods
        // bean when focus leaves them.
        target.editPublishedHead = Utils.findRequiredViewAsType(source, R.id.edit_published_head, "field 'editPublishedHead'", EditText.class);
        target.editLeaveSms = Utils.findRequiredViewAsType(source, R.id.edit_leave_sms, "field 'editLeaveSms'", EditText.class);
        target.textShoppingCounts = Utils.findRequiredViewAsType(source, R.id.text_shopping_counts, "field 'textShoppingCounts'", TextView.class);
        target.textTotalPrices = Utils.findRequiredViewAsType(source, R.id.text_total_prices, "field 'textTotalPrices'", TextView.class);
        // llTax is the row the adapter shows only for invoice type 2 and hides otherwise.
        target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'llTax'", LinearLayout.class);
        target.editTaxNumber = Utils.findRequiredViewAsType(source, R.id.edit_tax_number, "field 'editTaxNumber'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.textBuyNums = null;
        target.rlNormal = null;
        target.textShipWays = null;
        target.textPublishedHeadState = null;
        target.editPublishedHead = null;
        target.editLeaveSms = null;
        target.textShoppingCounts = null;
        target.textTotalPrices = null;
        target.llTax = null;
        target.editTaxNumber = null;

        // Clearing target last is what lets the guard at the top of unbind detect a repeated call.
        this.target = null;
    }
}
