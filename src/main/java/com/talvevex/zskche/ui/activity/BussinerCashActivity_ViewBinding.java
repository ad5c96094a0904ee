// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the cash screen: its title, two amount texts and four click targets, which are back,
 * details, recharge and withdraw. All four clicks go to the activity's single onClick with the
 * tapped view, so the handler must branch on which view it got.
 */
public class BussinerCashActivity_ViewBinding implements Unbinder {
  private BussinerCashActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296416;

  private View view2131296615;

  private View view2131296618;

  private View view2131296619;

  @UiThread
  public BussinerCashActivity_ViewBinding(BussinerCashActivity target) {
    // The decor view is the search root, so this constructor is only usable once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinerCashActivity_ViewBinding(final BussinerCashActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // One lookup feeds both the typed field and the listener. castView throws
    // IllegalStateException if the element is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_details, "field 'textDetails' and method 'onClick'");
    target.textDetails = Utils.castView(view, R.id.text_details, "field 'textDetails'", TextView.class);
    view2131296615 = view;
    // Debounced like the other listeners, so a click landing before the main loop runs again after
    // an accepted one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two amount texts are display-only. They get fields but no listener and need no entry
    // among the view fields.
    target.textMoneyCountsHint = Utils.findRequiredViewAsType(source, R.id.text_money_counts_hint, "field 'textMoneyCountsHint'", TextView.class);
    target.textMoneyCounts = Utils.findRequiredViewAsType(source, R.id.text_money_counts, "field 'textMoneyCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_recharge, "field 'textRecharge' and method 'onClick'");
    target.textRecharge = Utils.castView(view, R.id.text_recharge, "field 'textRecharge'", TextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_withdraw, "field 'textWithdraw' and method 'onClick'");
    target.textWithdraw = Utils.castView(view, R.id.text_withdraw, "field 'textWithdraw'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRoot is bound last but cleared with the other fields in unbind. Binding order does not
    // matter because each lookup is independent.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws instead of touching views that
    // were already released.
    this.target = null;

    target.titleTitle = null;
    target.titleBack = null;
    target.textDetails = null;
    target.textMoneyCountsHint = null;
    target.textMoneyCounts = null;
    target.textRecharge = null;
    target.textWithdraw = null;
    target.llRoot = null;

    // Each listener held the activity through the captured target, so detaching all four lets the
    // activity be collected even if the views are kept.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
