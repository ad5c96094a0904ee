// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShopDetailsActivity's views to its fields and routes clicks on six of them to the
 * activity's onClick. unbind undoes both and can run only once per binding.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ShopDetailsActivity target;

  /**
   * This field and the next five keep the six clickable views so unbind can remove their
   * listeners. In order they hold ib_collection, easyshop_deltails_uptwo,
   * easyshop_deltails_text_share, easyshop_deltails_text_message, btn_catchtask and ib_back.
   */
  private View view2131296905;

  private View view2131296899;

  private View view2131297105;

  private View view2131297106;

  private View view2131296719;

  private View view2131296551;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Searches the activity's whole window, so the activity must already have its content view
    // set. Any required id missing from the window makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    // Reused for the six views that also take a click listener. Each is found untyped first, then
    // cast into its field, so the same object can be kept for unbind.
    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_collection, "field 'ibCollection' and method 'onClick'");
    target.ibCollection = Utils.castView(view, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    view2131296905 = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances. After
    // one click it ignores further clicks until the main thread re-enables it, so a fast double
    // tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick. The activity must therefore tell the
        // views apart by the View it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.textBannerNums = Utils.findRequiredViewAsType(source, R.id.text_banner_nums, "field 'textBannerNums'", TextView.class);
    target.convenienbannerLocatlPhoto = Utils.findRequiredViewAsType(source, R.id.convenienbanner_locatl_photo, "field 'convenienbannerLocatlPhoto'", ConvenientBanner.class);
    target.shopdetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.shopdetails_goods_name, "field 'shopdetailsGoodsName'", TextView.class);
    target.shopdeltailsLowPrice = Utils.findRequiredViewAsType(source, R.id.shopdeltails_low_price, "field 'shopdeltailsLowPrice'", TextView.class);
    target.shopdeltailsHeightPrice = Utils.findRequiredViewAsType(source, R.id.shopdeltails_height_price, "field 'shopdeltailsHeightPrice'", TextView.class);
    target.classifyshopTextnull = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnull, "field 'classifyshopTextnull'", TextView.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    target.shopdeltailsTiyan = Utils.findRequiredViewAsType(source, R.id.shopdeltails_tiyan, "field 'shopdeltailsTiyan'", TextView.class);
    target.easyshopDeltailsZstext = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_zstext, "field 'easyshopDeltailsZstext'", TextView.class);
    target.classifyshopTextlinear = Utils.findRequiredViewAsType(source, R.id.classifyshop_textlinear, "field 'classifyshopTextlinear'", TextView.class);
    target.easyshopDeltailsUpone = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_upone, "field 'easyshopDeltailsUpone'", RelativeLayout.class);
    target.easyshopDeltailsShoptask = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_shoptask, "field 'easyshopDeltailsShoptask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.easyshop_deltails_uptwo, "field 'easyshopDeltailsUptwo' and method 'onClick'");
    target.easyshopDeltailsUptwo = Utils.castView(view, R.id.easyshop_deltails_uptwo, "field 'easyshopDeltailsUptwo'", RelativeLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easyshop_deltails_text_share, "field 'easyshopDeltailsTextShare' and method 'onClick'");
    target.easyshopDeltailsTextShare = Utils.castView(view, R.id.easyshop_deltails_text_share, "field 'easyshopDeltailsTextShare'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easyshop_deltails_text_message, "field 'easyshopDeltailsTextMessage' and method 'onClick'");
    target.easyshopDeltailsTextMessage = Utils.castView(view, R.id.easyshop_deltails_text_message, "field 'easyshopDeltailsTextMessage'", TextView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_catchtask, "field 'btnCatchtask' and method 'onClick'");
    target.btnCatchtask = Utils.castView(view, R.id.btn_catchtask, "field 'btnCatchtask'", Button.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind, or an unbind after the target is gone, throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later call fails the check above.
    this.target = null;

    // Dropping every bound field releases the activity's hold on its views. After unbind the
    // activity must not read these fields.
    target.textTitle = null;
    target.collapsingToolbar = null;
    target.ibCollection = null;
    target.textBannerNums = null;
    target.convenienbannerLocatlPhoto = null;
    target.shopdetailsGoodsName = null;
    target.shopdeltailsLowPrice = null;
    target.shopdeltailsHeightPrice = null;
    target.classifyshopTextnull = null;
    target.classifyshopTextnon = null;
    target.shopdeltailsTiyan = null;
    target.easyshopDeltailsZstext = null;
    target.classifyshopTextlinear = null;
    target.easyshopDeltailsUpone = null;
    target.easyshopDeltailsShoptask = null;
    target.easyshopDeltailsUptwo = null;
    target.easyshopDeltailsTextShare = null;
    target.easyshopDeltailsTextMessage = null;
    target.llBottom = null;
    target.coordinatorLayout = null;
    target.btnCatchtask = null;
    target.webView = null;
    target.ibBack = null;

    // Each anonymous listener captures the target activity. Detaching the listeners stops a view
    // that outlives this binding from keeping the activity reachable.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
