/*
 * Wires each view field of the shopping-bag row holder to its view inside an inflated row, and
 * clears those fields again on unbind. The constructor looks up every id under the given source
 * view and casts it to the field's declared type. unbind nulls the same seventeen fields and then
 * drops the target, so a second unbind call fails instead of silently doing nothing.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;

public class ShoppingBagChildAdapter$ViewHolder_ViewBinding<T extends ShoppingBagChildAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled; it is non-null from construction until unbind, and unbind treats null
     * as its "already cleared" marker.
     */
    protected T target;

    /**
     * Runs on the UI thread because it reads the view hierarchy; source is the row root that the
     * holder's ButterKnife.bind call passes in.
     */
    @UiThread
    public ShoppingBagChildAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or if the view is not of the
        // requested class, and the quoted field name goes into that error message.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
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
        // The old price is looked up as the custom MyElideTextView, so the row layout must declare
        // that exact class at text_old_prices or binding fails.
        target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
        target.textPreferentialCode = Utils.findRequiredViewAsType(source, R.id.text_preferential_code, "field 'textPreferentialCode'", TextView.class);
        target.textBuyNums = Utils.findRequiredViewAsType(source, R.id.text_buy_nums, "field 'textBuyNums'", TextView.class);
        target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
        target.llCheckebox = Utils.findRequiredViewAsType(source, R.id.ll_checkebox, "field 'llCheckebox'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the null check and all the clearing below work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every view field lets the holder stop referencing the row's views once the
        // bindings are released.
        target.checkbox = null;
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
        target.llCheckebox = null;

        // Cleared last, so a later unbind hits the guard above and throws.
        this.target = null;
    }
}
