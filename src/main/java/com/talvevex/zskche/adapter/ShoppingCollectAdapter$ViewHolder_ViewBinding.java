/*
 * Binds the five views of one merchant row to the matching ShoppingCollectAdapter.ViewHolder
 * fields and clears them again on unbind. The constructor looks up each id under source and fails
 * if a view is missing or has another type. unbind nulls the same fields and then drops the
 * target, so a second call throws.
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

public class ShoppingCollectAdapter$ViewHolder_ViewBinding<T extends ShoppingCollectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingCollectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a field description, which ButterKnife puts in the error message when the
    // id is absent under source.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.text_goods_title, "field 'textGoodsTitle'", TextView.class);
    target.textEdit = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'textEdit'", TextView.class);
    target.llGoodsTitle = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'llGoodsTitle'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelect = null;
    target.textGoodsTitle = null;
    target.textEdit = null;
    target.llGoodsTitle = null;
    target.listView = null;

    this.target = null;
  }
}
