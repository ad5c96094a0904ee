/*
 * Connects SearchShopAfterActivity's search box, sort check boxes, root layout, back/search text
 * and pull-to-refresh grid to an inflated layout. Each view is looked up by required id and cast
 * to its field type on the target. The back text gets a debouncing listener that calls the
 * activity's onClick. unbind nulls every field, removes that listener and clears the target, so
 * calling it twice throws.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;

public class SearchShopAfterActivity_ViewBinding<T extends SearchShopAfterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back text.
   */
  private View textBackView;

  @UiThread
  public SearchShopAfterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", EditText.class);
    target.classifyFlSearch = Utils.findRequiredViewAsType(source, R.id.classify_fl_search, "field 'classifyFlSearch'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    textBackView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap on textBack does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRemarker = Utils.findRequiredViewAsType(source, R.id.cb_remarker, "field 'cbRemarker'", CheckBox.class);
    target.cbPrices = Utils.findRequiredViewAsType(source, R.id.cb_prices, "field 'cbPrices'", CheckBox.class);
    target.cbSale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbSale'", CheckBox.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.pullRefreshGrid = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid, "field 'pullRefreshGrid'", PullToRefreshGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is cleared only at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleSearch = null;
    target.classifyFlSearch = null;
    target.textBack = null;
    target.cbRemarker = null;
    target.cbPrices = null;
    target.cbSale = null;
    target.llRoot = null;
    target.pullRefreshGrid = null;

    // The listener is removed before the reference is dropped, so the view no longer keeps the
    // activity reachable through the anonymous listener.
    textBackView.setOnClickListener(null);
    textBackView = null;

    this.target = null;
  }
}
