/*
 * Binds the nine view fields of a PublicOrderDetailsDialog to views found in a given source view,
 * and clears them again on unbind. The constructor looks up each id and casts the view to the
 * field's type. unbind sets every field to null and then drops the target, so a second unbind
 * throws.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class PublicOrderDetailsDialog_ViewBinding<T extends PublicOrderDetailsDialog> implements Unbinder {
    protected T target;

    @UiThread
    public PublicOrderDetailsDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field, such as field 'ibDelete',
        // when the id is missing or the view has another type.
        target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
        target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
        target.textShopsSku = Utils.findRequiredViewAsType(source, R.id.text_shops_sku, "field 'textShopsSku'", TextView.class);
        target.textShopsCounts = Utils.findRequiredViewAsType(source, R.id.text_shops_counts, "field 'textShopsCounts'", TextView.class);
        target.textShopsRemaks = Utils.findRequiredViewAsType(source, R.id.text_shops_remaks, "field 'textShopsRemaks'", TextView.class);
        target.textDiscounts = Utils.findRequiredViewAsType(source, R.id.text_discounts, "field 'textDiscounts'", TextView.class);
        target.textPayMenoy = Utils.findRequiredViewAsType(source, R.id.text_pay_menoy, "field 'textPayMenoy'", TextView.class);
        target.textTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
        target.textTitleHint = Utils.findRequiredViewAsType(source, R.id.text_title_hint, "field 'textTitleHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a repeat call
        // throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibDelete = null;
        target.textGoodsName = null;
        target.textShopsSku = null;
        target.textShopsCounts = null;
        target.textShopsRemaks = null;
        target.textDiscounts = null;
        target.textPayMenoy = null;
        target.textTotal = null;
        target.textTitleHint = null;

        this.target = null;
    }
}
