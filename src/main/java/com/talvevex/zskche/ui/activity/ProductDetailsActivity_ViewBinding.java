// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of a ProductDetailsActivity from its layout and sends clicks on three of
 * those views to target.onClick. unbind undoes both and works only once.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * These hold the three views that got the click listener, so unbind can detach it later. The
   * listener captures the activity, so a view still holding it would keep the activity reachable.
   */
  private View viewTitleBack, viewLlAddress, viewBtnExchange;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Looks up from the window's decor view, so the search covers the whole activity layout. The
    // content view must already be set, because any required id missing from it makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves the back button, the address row and the exchange button. Every
    // click it lets through reaches target.onClick with the clicked view, so that method has to
    // tell the three apart by the view or its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The description string is used only in the exception message when the id is absent. The
    // found view is then cast to ImageButton, and the cast throws if the layout declares another
    // type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    viewTitleBack = view;
    view.setOnClickListener(click);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(click);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
    // viewLine is taken as a plain View, so there is no cast and no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The layout must declare the project's MyElideTextView at this id; a plain TextView there
    // makes the cast fail at bind time.
    target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    viewBtnExchange = view;
    view.setOnClickListener(click);
    target.textIntegralHint = Utils.findRequiredViewAsType(source, R.id.text_integral_hint, "field 'textIntegralHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second call finds target already cleared and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above rejects every later call.
    this.target = null;

    // After these assignments the activity holds no bound views, so its code must not touch these
    // fields once unbind has run.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleShare = null;
    target.titleCollect = null;
    target.titlebar = null;
    target.collapsingToolbar = null;
    target.imgHead = null;
    target.llAddress = null;
    target.textIntegral = null;
    target.textOldPrices = null;
    target.textAddress = null;
    target.webView = null;
    target.textProductName = null;
    target.viewLine = null;
    target.btnExchange = null;
    target.textIntegralHint = null;

    // Removing the listener drops each view's path back to the activity through the captured
    // target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
  }
}
