/*
 * Wires a ShoppingOrderAfterSaleAdapter.ViewHolder to the five views of one inflated order row:
 * goods name, count, arrow image, count layout and a nested ListViewForScrollView. The constructor
 * is reached through ButterKnife.bind in the holder's constructor and looks each view up by id
 * under source. unbind nulls those fields and then the target, so only the first unbind succeeds.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;

public class ShoppingOrderAfterSaleAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAfterSaleAdapter.ViewHolder> implements Unbinder {
	/**
	 * Set from construction until unbind; null means already cleared.
	 */
	protected T target;

	@UiThread
	public ShoppingOrderAfterSaleAdapter$ViewHolder_ViewBinding(T target, View source) {
		// Runs on the UI thread; each id must exist under source with the stated view type.
		this.target = target;

		target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
		target.textCounts = Utils.findRequiredViewAsType(source, R.id.text_counts, "field 'textCounts'", TextView.class);
		target.imgXiaArrow = Utils.findRequiredViewAsType(source, R.id.img_xia_arrow, "field 'imgXiaArrow'", ImageView.class);
		target.llGoodsCounts = Utils.findRequiredViewAsType(source, R.id.ll_goods_counts, "field 'llGoodsCounts'", LinearLayout.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws here rather than nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.textGoodsName = null;
		target.textCounts = null;
		target.imgXiaArrow = null;
		target.llGoodsCounts = null;
		target.listView = null;

		this.target = null;
	}
}
