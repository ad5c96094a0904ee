/*
 * Binds the five view fields of ShoppingOrderAllAdapter.ViewHolder to views looked up by id in an
 * order row, including the nested ListViewForScrollView that hosts the child order list, and nulls
 * them all on unbind.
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

public class ShoppingOrderAllAdapter$ViewHolder_ViewBinding<T extends ShoppingOrderAllAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingOrderAllAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    target.textCounts = Utils.findRequiredViewAsType(source, R.id.text_counts, "field 'textCounts'", TextView.class);
    target.imgXiaArrow = Utils.findRequiredViewAsType(source, R.id.img_xia_arrow, "field 'imgXiaArrow'", ImageView.class);
    target.llGoodsCounts = Utils.findRequiredViewAsType(source, R.id.ll_goods_counts, "field 'llGoodsCounts'", LinearLayout.class);
    // The listView id must resolve to a ListViewForScrollView, not a plain ListView, or the typed
    // lookup fails.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textGoodsName = null;
    target.textCounts = null;
    target.imgXiaArrow = null;
    target.llGoodsCounts = null;
    target.listView = null;

    // Clearing target last makes any later unbind call throw at the null check above.
    this.target = null;
  }
}
