// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's two text views and sends both clicks to its single onClick(View), which has
 * to tell them apart by the view it receives.
 */
public class BussinerCenterToolboxFragment_ViewBinding implements Unbinder {
  private BussinerCenterToolboxFragment target;

  /**
   * Keeps the first clickable view after binding so unbind can remove its listener; the next field
   * does the same for the other view.
   */
  private View view2131296759;

  private View view2131297206;

  @UiThread
  public BussinerCenterToolboxFragment_ViewBinding(final BussinerCenterToolboxFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no such view, and castView throws if it is not a
    // TextView, so a layout mismatch fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.text_leave_sms, "field 'textLeaveSms' and method 'onClick'");
    target.textLeaveSms = Utils.castView(view, R.id.text_leave_sms, "field 'textLeaveSms'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bussiner_card, "field 'textBussinerCard' and method 'onClick'");
    target.textBussinerCard = Utils.castView(view, R.id.text_bussiner_card, "field 'textBussinerCard'", TextView.class);
    view2131297206 = view;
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
    BussinerCenterToolboxFragment target = this.target;
    // Because target is nulled below, a second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLeaveSms = null;
    target.textBussinerCard = null;

    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
