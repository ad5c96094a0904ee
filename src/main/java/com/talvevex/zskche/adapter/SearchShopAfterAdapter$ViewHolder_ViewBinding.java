/*
 * Connects a SearchShopAfterAdapter.ViewHolder to its row view. The constructor finds seven views
 * by id and stores each one in the matching holder field. unbind clears them all, so the holder no
 * longer holds the row's views. The holder is kept in target between the two calls.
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

public class SearchShopAfterAdapter$ViewHolder_ViewBinding<T extends SearchShopAfterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchShopAfterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here, and the quoted
    // field name identifies the failing field in the error.
    target.classifyshopItemImgBand = Utils.findRequiredViewAsType(source, R.id.classifyshop_item_img_band, "field 'classifyshopItemImgBand'", ImageView.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    target.classifyshopTextPrice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_price, "field 'classifyshopTextPrice'", TextView.class);
    target.classifyshopTextnull = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnull, "field 'classifyshopTextnull'", TextView.class);
    target.classifyshopTextCheapprice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_cheapprice, "field 'classifyshopTextCheapprice'", TextView.class);
    target.classifyshopTextlinear = Utils.findRequiredViewAsType(source, R.id.classifyshop_textlinear, "field 'classifyshopTextlinear'", TextView.class);
    target.classifyshopItemTextTitle = Utils.findRequiredViewAsType(source, R.id.classifyshop_item_text_title, "field 'classifyshopItemTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classifyshopItemImgBand = null;
    target.classifyshopTextnon = null;
    target.classifyshopTextPrice = null;
    target.classifyshopTextnull = null;
    target.classifyshopTextCheapprice = null;
    target.classifyshopTextlinear = null;
    target.classifyshopItemTextTitle = null;

    this.target = null;
  }
}
