/*
 * ButterKnife binder for BuyKuaiDouActivity: it looks up each required view by id, casts it into
 * the target's package-visible fields and routes taps on text_next to target.onClick through a
 * debouncing listener. unbind reverses this by nulling every bound field, detaching the click
 * listener and dropping the target. After that, a second unbind throws IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class BuyKuaiDouActivity_ViewBinding<T extends BuyKuaiDouActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.textNext so unbind can still detach the listener after that field has
   * been nulled.
   */
  private View textNextView;

  @UiThread
  public BuyKuaiDouActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.textKuaidouCounts = Utils.findRequiredViewAsType(source, R.id.text_kuaidou_counts, "field 'textKuaidouCounts'", TextView.class);
    target.textKuaidouCountsHint = Utils.findRequiredViewAsType(source, R.id.text_kuaidou_counts_hint, "field 'textKuaidouCountsHint'", TextView.class);
    // Looked up once as a plain View because it serves both the textNext field and the click
    // binding. The description names both, for the error raised if the id is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not start
    // the payment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.editPrices = Utils.findRequiredViewAsType(source, R.id.edit_prices, "field 'editPrices'", EditText.class);
    // viewHeadBg is declared as a plain View, so no cast is needed here.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textKuaidouCounts = null;
    target.textKuaidouCountsHint = null;
    target.textNext = null;
    target.llRoot = null;
    target.headColumnView = null;
    target.editPrices = null;
    target.viewHeadBg = null;

    // Removes the anonymous listener, which holds a reference to target, before the view reference
    // is dropped.
    textNextView.setOnClickListener(null);
    textNextView = null;

    this.target = null;
  }
}
