// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BussinerCenterTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links BussinerCenterFragment's fields to views in source and sends clicks on five text items and
 * the rl_company row to the fragment's onClick(View). unbind clears all of these again.
 */
public class BussinerCenterFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private BussinerCenterFragment target;

  /**
   * Each of the six view fields holds one click target, so unbind can remove its listener.
   */
  private View view2131297187;

  private View view2131297188;

  private View view2131297189;

  private View view2131297190;

  private View view2131297191;

  private View view2131297183;

  /**
   * Runs on the UI thread; source must contain all ten field views and the six click targets.
   */
  @UiThread
  public BussinerCenterFragment_ViewBinding(final BussinerCenterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; here the logo
    // must be a CircleImageView.
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", CircleImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once,
    // castView checks its type for the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.text_wallet, "field 'textWallet' and method 'onClick'");
    target.textWallet = Utils.castView(view, R.id.text_wallet, "field 'textWallet'", BussinerCenterTextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same onClick, so the fragment must tell
        // the items apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    target.textCenterLine = Utils.findRequiredViewAsType(source, R.id.text_center_line, "field 'textCenterLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_bussiner_service_bag, "field 'textBussinerServiceBag' and method 'onClick'");
    target.textBussinerServiceBag = Utils.castView(view, R.id.text_bussiner_service_bag, "field 'textBussinerServiceBag'", BussinerCenterTextView.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_help, "field 'textHelp' and method 'onClick'");
    target.textHelp = Utils.castView(view, R.id.text_help, "field 'textHelp'", BussinerCenterTextView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_customer_service, "field 'textCustomerService' and method 'onClick'");
    target.textCustomerService = Utils.castView(view, R.id.text_customer_service, "field 'textCustomerService'", BussinerCenterTextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_advice, "field 'textAdvice' and method 'onClick'");
    target.textAdvice = Utils.castView(view, R.id.text_advice, "field 'textAdvice'", BussinerCenterTextView.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    // rl_company is looked up only for its click handler; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    view2131297183 = view;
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
    BussinerCenterFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are set to null so the fragment no longer refers to these views after unbind.
    target.imgCompanyLogo = null;
    target.textCompanyName = null;
    target.textWallet = null;
    target.textCenterLine = null;
    target.textBussinerServiceBag = null;
    target.textHelp = null;
    target.textCustomerService = null;
    target.textAdvice = null;
    target.progressBar = null;
    target.textProgress = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
