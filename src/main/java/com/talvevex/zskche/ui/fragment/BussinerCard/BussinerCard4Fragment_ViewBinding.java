/*
 * Connects BussinerCard4Fragment's @BindView fields and its onClick method to an inflated layout's
 * views, and undoes that in unbind. The constructor finds each id in source, casts the view to the
 * field's type and stores it. The banner and slogan block get listeners forwarding to
 * target.onClick. unbind clears fields and listeners, then target, so calling it twice throws.
 */
package com.talvevex.zskche.ui.fragment.BussinerCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BussinerCard4Fragment_ViewBinding<T extends BussinerCard4Fragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View imgBannerView;

  private View llSloganView;

  @UiThread
  public BussinerCard4Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner' and method 'onClick'");
    target.imgBanner = Utils.castView(view, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    imgBannerView = view;
    // Repeat taps arriving before the main thread has moved on from the previous one are ignored,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no listener are found and cast in one call.
    target.textBussiness = Utils.findRequiredViewAsType(source, R.id.text_bussiness, "field 'textBussiness'", TextView.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.text_telephone_number, "field 'textTelephoneNumber'", TextView.class);
    target.textSlogan1 = Utils.findRequiredViewAsType(source, R.id.text_slogan_1, "field 'textSlogan1'", TextView.class);
    target.textSlogan2 = Utils.findRequiredViewAsType(source, R.id.text_slogan_2, "field 'textSlogan2'", TextView.class);
    target.textSlogan3 = Utils.findRequiredViewAsType(source, R.id.text_slogan_3, "field 'textSlogan3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_slogan, "field 'llSlogan' and method 'onClick'");
    target.llSlogan = Utils.castView(view, R.id.ll_slogan, "field 'llSlogan'", LinearLayout.class);
    llSloganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBanner = null;
    target.textBussiness = null;
    target.imgCompanyLogo = null;
    target.textCompanyName = null;
    target.textTelephoneNumber = null;
    target.textSlogan1 = null;
    target.textSlogan2 = null;
    target.textSlogan3 = null;
    target.llSlogan = null;
    target.imgCode = null;
    target.rlRoot = null;

    // Removing the listeners keeps the views from referencing the fragment through the forwarding
    // anonymous classes.
    imgBannerView.setOnClickListener(null);
    imgBannerView = null;
    llSloganView.setOnClickListener(null);
    llSloganView = null;

    this.target = null;
  }
}
