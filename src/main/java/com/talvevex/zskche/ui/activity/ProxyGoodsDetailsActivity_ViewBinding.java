// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills 28 view fields of a ProxyGoodsDetailsActivity from its layout and gives five of those
 * views click listeners that forward to target.onClick. unbind clears all 28 fields and the five
 * listeners, and it may run only once.
 */
public class ProxyGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ProxyGoodsDetailsActivity target;

  /**
   * These five fields keep the views that received click listeners, so unbind can detach each one.
   * Their names carry numbers rather than the field they pair with, so pair them by the
   * constructor's assignments: view2131296899 with easyshopDeltailsUptwo, view2131296759 with
   * textLeaveSms, view2131296717 with textShare, view2131296888 with btnParticipate, and
   * view2131296551 with ibBack.
   */
  private View view2131296899;

  private View view2131296759;

  private View view2131296717;

  private View view2131296888;

  private View view2131296551;

  @UiThread
  public ProxyGoodsDetailsActivity_ViewBinding(ProxyGoodsDetailsActivity target) {
    // Searches from the window's decor view, so the content view has to be set first. Otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyGoodsDetailsActivity_ViewBinding(final ProxyGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id and casts the result in one call. A missing id,
    // or a view of another type, throws IllegalStateException naming the field, so the layout and
    // these declared types must agree.
    target.shopdetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.shopdetails_goods_name, "field 'shopdetailsGoodsName'", TextView.class);
    target.shopdeltailsTiyan = Utils.findRequiredViewAsType(source, R.id.shopdeltails_tiyan, "field 'shopdeltailsTiyan'", TextView.class);
    target.shopdeltailsLowPrice = Utils.findRequiredViewAsType(source, R.id.shopdeltails_low_price, "field 'shopdeltailsLowPrice'", TextView.class);
    target.easyshopDeltailsShoptask = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_shoptask, "field 'easyshopDeltailsShoptask'", TextView.class);
    target.easyshopDeltailsZstext = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_zstext, "field 'easyshopDeltailsZstext'", TextView.class);
    // easyshopDeltailsLine is taken as a plain View, so any view type at this id is accepted.
    target.easyshopDeltailsLine = Utils.findRequiredView(source, R.id.easyshop_deltails_line, "field 'easyshopDeltailsLine'");
    target.easyshopDeltailsUpone = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_upone, "field 'easyshopDeltailsUpone'", RelativeLayout.class);
    // A clickable view is found first and cast second, so the same View object can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.easyshop_deltails_uptwo, "field 'easyshopDeltailsUptwo' and method 'onClick'");
    target.easyshopDeltailsUptwo = Utils.castView(view, R.id.easyshop_deltails_uptwo, "field 'easyshopDeltailsUptwo'", RelativeLayout.class);
    view2131296899 = view;
    // Each clickable view gets its own debouncing listener, but all five forward to the same
    // onClick. That method must tell the views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.easyshopDeltailsRl = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_rl, "field 'easyshopDeltailsRl'", RelativeLayout.class);
    // textLeaveSms is a TextView. Setting a click listener on it makes it clickable even if the
    // layout does not mark it so.
    view = Utils.findRequiredView(source, R.id.text_leave_sms, "field 'textLeaveSms' and method 'onClick'");
    target.textLeaveSms = Utils.castView(view, R.id.text_leave_sms, "field 'textLeaveSms'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textShare is handled like textLeaveSms: it is cast to TextView, stored, and given its own
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onClick'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // btnParticipate must be a Button in the layout; its clicks also go through target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_participate, "field 'btnParticipate' and method 'onClick'");
    target.btnParticipate = Utils.castView(view, R.id.btn_participate, "field 'btnParticipate'", Button.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ibBack is the last of the five clickable views and must be an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ibCollection gets no listener here, so any click handling for it has to be attached by the
    // activity itself.
    target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // listProxyRule must be the project's ListViewForScrollView, and the banner on the next line
    // must be a ConvenientBanner. A layout using plain ListView or another banner class fails the
    // cast.
    target.listProxyRule = Utils.findRequiredViewAsType(source, R.id.list_proxy_rule, "field 'listProxyRule'", ListViewForScrollView.class);
    target.convenienbannerLocatlPhoto = Utils.findRequiredViewAsType(source, R.id.convenienbanner_locatl_photo, "field 'convenienbannerLocatlPhoto'", ConvenientBanner.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.textviewBannerup = Utils.findRequiredViewAsType(source, R.id.textview_bannerup, "field 'textviewBannerup'", TextView.class);
    target.textviewBannerdown = Utils.findRequiredViewAsType(source, R.id.textview_bannerdown, "field 'textviewBannerdown'", TextView.class);
    target.easyshopDeltailsUpthree = Utils.findRequiredViewAsType(source, R.id.easyshop_deltails_upthree, "field 'easyshopDeltailsUpthree'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    // viewHeadBg is bound as an untyped View, like easyshopDeltailsLine.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyGoodsDetailsActivity target = this.target;
    // A repeated unbind meets a null target and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 bound fields are nulled, matching the constructor one for one, so no view reference
    // stays on the activity.
    target.shopdetailsGoodsName = null;
    target.shopdeltailsTiyan = null;
    target.shopdeltailsLowPrice = null;
    target.easyshopDeltailsShoptask = null;
    target.easyshopDeltailsZstext = null;
    target.easyshopDeltailsLine = null;
    target.easyshopDeltailsUpone = null;
    target.easyshopDeltailsUptwo = null;
    target.easyshopDeltailsRl = null;
    target.textLeaveSms = null;
    target.textShare = null;
    target.ll1 = null;
    target.textTitle = null;
    target.btnParticipate = null;
    target.ibBack = null;
    target.ibCollection = null;
    target.webView = null;
    target.llBottom = null;
    target.listProxyRule = null;
    target.convenienbannerLocatlPhoto = null;
    target.imgBanner = null;
    target.textviewBannerup = null;
    target.textviewBannerdown = null;
    target.easyshopDeltailsUpthree = null;
    target.llRoot = null;
    target.scrollView = null;
    target.classifyshopTextnon = null;
    target.viewHeadBg = null;

    // Every anonymous listener captured target, so each is removed and its holder field cleared.
    // This way no view keeps a reference to the activity.
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
