// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.TitleBarView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the detail screen's views under a root view: title bar, icon, texts, images, web view and
 * progress bar. Clicks on the attention, follow, share and back views go to the activity's
 * onClick(View) with the clicked view, so one method tells them apart by id. unbind nulls every
 * field and removes the four listeners.
 */
public class HotFeaturedDetailsActivity_ViewBinding implements Unbinder {
  private HotFeaturedDetailsActivity target;

  /**
   * Each of the four view fields keeps one clicked view so that unbind can remove its listener,
   * which captures target.
   */
  private View view2131296750;

  private View view2131296778;

  private View view2131296779;

  private View view2131296416;

  @UiThread
  public HotFeaturedDetailsActivity_ViewBinding(HotFeaturedDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotFeaturedDetailsActivity_ViewBinding(final HotFeaturedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookups that only store a field throw if the id is missing or the view has another type.
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TitleBarView.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    // The attention view is found once and used twice: castView stores it as the TextView field,
    // and it then hosts the debounced listener.
    view = Utils.findRequiredView(source, R.id.text_attention, "field 'textAttention' and method 'onClick'");
    target.textAttention = Utils.castView(view, R.id.text_attention, "field 'textAttention'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text and image views take no clicks and are bound as fields only.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvChoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_choice_detail, "field 'tvChoiceDetail'", TextView.class);
    target.imgchoiceTag = Utils.findRequiredViewAsType(source, R.id.imgchoice_tag, "field 'imgchoiceTag'", ImageView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The follow view, like the attention view, becomes both a field and a click source for the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_fllow, "field 'tvFllow' and method 'onClick'");
    target.tvFllow = Utils.castView(view, R.id.tv_fllow, "field 'tvFllow'", TextView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The share view is bound the same way: found once, cast for its field, then given the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The back view is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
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
    HotFeaturedDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttl = null;
    target.civIcon = null;
    target.textAttention = null;
    target.tvTitle = null;
    target.tvChoiceDetail = null;
    target.imgchoiceTag = null;
    target.tvtime = null;
    target.tvContent = null;
    target.img = null;
    target.tvNum = null;
    target.tvFllow = null;
    target.webView = null;
    target.tvShare = null;
    target.progressBar = null;

    // Each listener is removed before its view is dropped, so no view keeps a reference to the
    // activity through its listener.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
