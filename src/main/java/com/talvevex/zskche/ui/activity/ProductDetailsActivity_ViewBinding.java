// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
    target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
