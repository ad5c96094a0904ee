/*
 * Connects the views of one order-details group row to the fields of
 * EasyShopMyOrderDetailsAdapter.ViewHolder and later releases them. The constructor finds each
 * view by id inside the inflated row and assigns it to the matching holder field. unbind nulls
 * those fields and drops the holder reference.
 */
package com.talvevex.zskche.easyshop.adapter;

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

public class EasyShopMyOrderDetailsAdapter$ViewHolder_ViewBinding<T extends EasyShopMyOrderDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EasyShopMyOrderDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type,
    // so the row layout must contain all five ids.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.text_goods_title, "field 'textGoodsTitle'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'textEdit'", TextView.class);
    target.llGoodsTitle = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'llGoodsTitle'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelect = null;
    target.textGoodsTitle = null;
    target.textEdit = null;
    target.llGoodsTitle = null;
    target.listView = null;

    this.target = null;
  }
}
