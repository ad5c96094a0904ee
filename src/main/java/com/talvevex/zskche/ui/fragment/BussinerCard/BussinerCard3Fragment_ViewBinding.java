/*
 * Connects BussinerCard3Fragment's @BindView fields and its onClick method to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each id in source, casts
 * the view to the field's type and stores it. The banner and introduction views also get click
 * listeners that forward to target.onClick. unbind clears fields and listeners and then drops
 * target, so a second call throws.
 */
package com.talvevex.zskche.ui.fragment.BussinerCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BussinerCard3Fragment_ViewBinding<T extends BussinerCard3Fragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove the listener added to it.
   */
  private View imgBannerView;

  private View llIntroductionView;

  @UiThread
  public BussinerCard3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner' and method 'onClick'");
    target.imgBanner = Utils.castView(view, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    imgBannerView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread has moved
    // on from the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views without listeners are looked up and cast in a single call.
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
    target.textIntroductionHint = Utils.findRequiredViewAsType(source, R.id.text_introduction_hint, "field 'textIntroductionHint'", TextView.class);
    target.textIntroductionHint1 = Utils.findRequiredViewAsType(source, R.id.text_introduction_hint_1, "field 'textIntroductionHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_introduction, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.ll_introduction, "field 'linearLayout'", LinearLayout.class);
    llIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.imgLogoHint = Utils.findRequiredViewAsType(source, R.id.img_logo_hint, "field 'imgLogoHint'", ImageView.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBanner = null;
    target.textPhone = null;
    target.textCompanyName = null;
    target.textIntroduction = null;
    target.textIntroductionHint = null;
    target.textIntroductionHint1 = null;
    target.linearLayout = null;
    target.imgCode = null;
    target.imgLogoHint = null;
    target.imgCompanyLogo = null;
    target.llRoot = null;

    // Clearing the listeners stops the views from holding the fragment through the forwarding
    // anonymous classes.
    imgBannerView.setOnClickListener(null);
    imgBannerView = null;
    llIntroductionView.setOnClickListener(null);
    llIntroductionView = null;

    this.target = null;
  }
}
