/*
 * Connects MyOrderDetailsActivity's thirteen annotated fields to views in its layout and wires the
 * back and search views to its onClick. The constructor looks up each id in the source view. The
 * two clickable views are also kept in fields of this class, so unbind can still reach them after
 * clearing the activity's fields. unbind nulls every target field, detaches both listeners and
 * then clears target, after which a second call throws IllegalStateException.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class MyOrderDetailsActivity_ViewBinding<T extends MyOrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title_back view so unbind can clear its click listener after the activity's
   * titleBack field has already been set to null.
   */
  private View view2131755221;

  /**
   * Holds the title_search view for the same reason.
   */
  private View view2131755948;

  @UiThread
  public MyOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the type separately, so
    // the plain View can be kept for the listener while the field receives a typed reference.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap on back cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
    target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", TextView.class);
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listener and are found and cast in a single step.
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
    target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
    target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
    target.classifyshopTextPrice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_price, "field 'classifyshopTextPrice'", TextView.class);
    target.classifyshopTextnull = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnull, "field 'classifyshopTextnull'", TextView.class);
    target.classifyshopTextCheapprice = Utils.findRequiredViewAsType(source, R.id.classifyshop_text_cheapprice, "field 'classifyshopTextCheapprice'", TextView.class);
    target.classifyshopTextlinear = Utils.findRequiredViewAsType(source, R.id.classifyshop_textlinear, "field 'classifyshopTextlinear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBack = null;
    target.titleSearch = null;
    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.textCertificate = null;
    target.textAnxious = null;
    target.textCompanyBounty = null;
    target.llCommission = null;
    target.classifyshopTextnon = null;
    target.classifyshopTextPrice = null;
    target.classifyshopTextnull = null;
    target.classifyshopTextCheapprice = null;
    target.classifyshopTextlinear = null;

    // Removing the listeners stops any later click on these views from reaching the activity after
    // unbind.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;

    // Cleared last, because the field assignments above go through the local copy taken from it.
    this.target = null;
  }
}
