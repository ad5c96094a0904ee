/*
 * Wires a ShoppingManageAdapter.ViewHolder to the twelve views of one inflated goods item and
 * releases them again. The constructor runs from ButterKnife.bind in the holder's constructor. It
 * finds each view by id under the source view and writes it into the matching holder field,
 * covering the shop name, discount text, goods image, counts, mail tag, price, offer text and two
 * action buttons. unbind sets all of those fields to null and then clears the target, so a second
 * unbind throws.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ShoppingManageAdapter$ViewHolder_ViewBinding<T extends ShoppingManageAdapter.ViewHolder> implements Unbinder {
	/**
	 * Holds the holder between construction and unbind; a null value means the bindings were
	 * already cleared.
	 */
	protected T target;

	@UiThread
	public ShoppingManageAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.textShopsName = Utils.findRequiredViewAsType(source, R.id.text_Shops_name, "field 'textShopsName'", TextView.class);
		target.textDiscounts = Utils.findRequiredViewAsType(source, R.id.text_discounts, "field 'textDiscounts'", TextView.class);
		// The goods image is the only view here looked up as a plain ImageView; the others are
		// TextViews.
		target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
		target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
		target.textBrowse = Utils.findRequiredViewAsType(source, R.id.text_browse, "field 'textBrowse'", TextView.class);
		target.textBuy = Utils.findRequiredViewAsType(source, R.id.text_buy, "field 'textBuy'", TextView.class);
		target.textLeaveSms = Utils.findRequiredViewAsType(source, R.id.text_leave_sms, "field 'textLeaveSms'", TextView.class);
		target.textInvolvMail = Utils.findRequiredViewAsType(source, R.id.text_involv_mail, "field 'textInvolvMail'", TextView.class);
		target.textPrices = Utils.findRequiredViewAsType(source, R.id.text_prices, "field 'textPrices'", TextView.class);
		target.textPreferential = Utils.findRequiredViewAsType(source, R.id.text_preferential, "field 'textPreferential'", TextView.class);
		target.textBabyOperating = Utils.findRequiredViewAsType(source, R.id.text_baby_operating, "field 'textBabyOperating'", TextView.class);
		target.textEditBaby = Utils.findRequiredViewAsType(source, R.id.text_edit_baby, "field 'textEditBaby'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a double unbind, which would otherwise null fields of a holder that is
		// already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.textShopsName = null;
		target.textDiscounts = null;
		target.imgGoods = null;
		target.textGoodsName = null;
		target.textBrowse = null;
		target.textBuy = null;
		target.textLeaveSms = null;
		target.textInvolvMail = null;
		target.textPrices = null;
		target.textPreferential = null;
		target.textBabyOperating = null;
		target.textEditBaby = null;

		// Cleared after the fields, so the guard above fires on any later unbind.
		this.target = null;
	}
}
