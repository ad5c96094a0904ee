/*
 * Ties the adapter's row ViewHolder to the widgets inside one inflated row, and later cuts that
 * tie. The constructor looks up each view id under the source view, checks it against the widget
 * class the field expects, and stores it on the target holder. unbind sets those same fields back
 * to null and drops the target. It must follow a completed constructor and can run only once,
 * because a second call finds no target and throws.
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

/**
 * T is bounded by the adapter's ViewHolder so this class can write that holder's package-private
 * widget fields directly.
 */
public class ShoppingOrderWaitShipChildAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderWaitShipChildAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holds the holder until unbind; a null value here marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public ShoppingOrderWaitShipChildAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so their order does not matter; only the id,
        // field and class on each line must agree.
        target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
        target.textDeductible = Utils.findRequiredViewAsType(source, R.id.text_deductible, "field 'textDeductible'", TextView.class);
        target.rlShoppingDetails = Utils.findRequiredViewAsType(source, R.id.rl_shopping_details, "field 'rlShoppingDetails'", RelativeLayout.class);
        target.rlOrderDetails = Utils.findRequiredViewAsType(source, R.id.rl_order_details, "field 'rlOrderDetails'", RelativeLayout.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
        target.textSkuCode = Utils.findRequiredViewAsType(source, R.id.text_sku_code, "field 'textSkuCode'", TextView.class);
        target.textSpecification = Utils.findRequiredViewAsType(source, R.id.text_specification, "field 'textSpecification'", TextView.class);
        target.textShoppingsPricas = Utils.findRequiredViewAsType(source, R.id.text_shoppings_pricas, "field 'textShoppingsPricas'", TextView.class);
        target.textShoppingCounts = Utils.findRequiredViewAsType(source, R.id.text_shopping_counts, "field 'textShoppingCounts'", TextView.class);
        target.rlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
        target.textRemarks = Utils.findRequiredViewAsType(source, R.id.text_remarks, "field 'textRemarks'", TextView.class);
        target.textShip = Utils.findRequiredViewAsType(source, R.id.text_ship, "field 'textShip'", TextView.class);
        target.textLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.text_logistics_company, "field 'textLogisticsCompany'", TextView.class);
        // These two fields are EditText rather than TextView because the adapter reads typed text
        // back from them.
        target.editExpressDeliveryCode = Utils.findRequiredViewAsType(source, R.id.edit_express_delivery_code, "field 'editExpressDeliveryCode'", EditText.class);
        target.editRemarkContents = Utils.findRequiredViewAsType(source, R.id.edit_remark_contents, "field 'editRemarkContents'", EditText.class);
        target.llShipInformation = Utils.findRequiredViewAsType(source, R.id.ll_ship_information, "field 'llShipInformation'", LinearLayout.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        target.textLogistics = Utils.findRequiredViewAsType(source, R.id.text_logistics, "field 'textLogistics'", TextView.class);
        target.textLogisticsHint = Utils.findRequiredViewAsType(source, R.id.text_logistics_hint, "field 'textLogisticsHint'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the field into a local so the check and the clearing below work on the same
        // reference.
        T target = this.target;
        // A second unbind lands here, since the first one set this.target to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textOrderCode = null;
        target.textDeductible = null;
        target.rlShoppingDetails = null;
        target.rlOrderDetails = null;
        target.imgSelect = null;
        target.imgGoods = null;
        target.textGoodsName = null;
        target.textSkuCode = null;
        target.textSpecification = null;
        target.textShoppingsPricas = null;
        target.textShoppingCounts = null;
        target.rlGoodsDetails = null;
        target.textRemarks = null;
        target.textShip = null;
        target.textLogisticsCompany = null;
        target.editExpressDeliveryCode = null;
        target.editRemarkContents = null;
        target.llShipInformation = null;
        target.llLogistics = null;
        target.textLogistics = null;
        target.textLogisticsHint = null;

        // Clearing the target last keeps it available for every field reset above and makes any
        // later unbind call throw.
        this.target = null;
    }
}
