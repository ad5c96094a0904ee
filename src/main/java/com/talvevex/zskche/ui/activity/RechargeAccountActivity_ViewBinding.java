// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills RechargeAccountActivity's view fields from a root view and sends clicks on title_back,
 * ll_weixin_pay and ll_zhifubao_pay to the single method target.onClick, which has to tell them
 * apart by the view it receives; unbind undoes both steps.
 */
public class RechargeAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * fail.
   */
  private RechargeAccountActivity target;

  /**
   * Holds the title_back view so unbind can detach its listener; the next two fields do the same
   * for ll_weixin_pay and ll_zhifubao_pay.
   */
  private View view2131296416;

  private View view2131755807;

  private View view2131755808;

  @UiThread
  public RechargeAccountActivity_ViewBinding(RechargeAccountActivity target) {
    // Searches the activity window's decor view, so the views are found only once setContentView
    // has run; before that, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeAccountActivity_ViewBinding(final RechargeAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field and method when the layout has no
    // title_back; castView then throws if the found view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rlTopHead = Utils.findRequiredViewAsType(source, R.id.rl_top_head, "field 'rlTopHead'", RelativeLayout.class);
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onClick'");
    target.llWeixinPay = Utils.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    view2131755807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onClick'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    view2131755808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPay = Utils.findRequiredViewAsType(source, R.id.text_pay, "field 'textPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.rlTopHead = null;
    target.viewHeadBg = null;
    target.llRoot = null;
    target.textMoney = null;
    target.llWeixinPay = null;
    target.llZhifubaoPay = null;
    target.textPay = null;

    // Detaching each listener drops the view's hold on the anonymous listener, which captures the
    // activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755808.setOnClickListener(null);
    view2131755808 = null;
  }
}
