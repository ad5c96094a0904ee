// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds IntegrityGold3Activity's header, amount, start and end time, state and root views. It also
 * binds the withdraw and prolong texts, and both send their clicks to onClick(View).
 */
public class IntegrityGold3Activity_ViewBinding implements Unbinder {
  private IntegrityGold3Activity target;

  /**
   * Holds text_withdraw's view so unbind can clear its listener; the next field does the same for
   * text_prolong.
   */
  private View view2131296619;

  private View view2131296792;

  @UiThread
  public IntegrityGold3Activity_ViewBinding(IntegrityGold3Activity target) {
    // Uses the window's decor view as the root, so every id must exist in the content layout
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrityGold3Activity_ViewBinding(final IntegrityGold3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view is not
    // the given class. A layout change that drops or retypes one of these views therefore fails at
    // bind time.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textMoneyCounts = Utils.findRequiredViewAsType(source, R.id.text_money_counts, "field 'textMoneyCounts'", TextView.class);
    target.textIntegrityStartTime = Utils.findRequiredViewAsType(source, R.id.text_integrity_start_time, "field 'textIntegrityStartTime'", TextView.class);
    target.textIntegrityEndTime = Utils.findRequiredViewAsType(source, R.id.text_integrity_end_time, "field 'textIntegrityEndTime'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    // text_withdraw is fetched once, cast to TextView for the field, then given a listener; the
    // debouncing base drops a quick second tap.
    view = Utils.findRequiredView(source, R.id.text_withdraw, "field 'textWithdraw' and method 'onClick'");
    target.textWithdraw = Utils.castView(view, R.id.text_withdraw, "field 'textWithdraw'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_prolong, "field 'textProlong' and method 'onClick'");
    target.textProlong = Utils.castView(view, R.id.text_prolong, "field 'textProlong'", TextView.class);
    view2131296792 = view;
    // Calls the same onClick as withdraw, so the activity must branch on the view it is passed.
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
    IntegrityGold3Activity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.textMoneyCounts = null;
    target.textIntegrityStartTime = null;
    target.textIntegrityEndTime = null;
    target.textState = null;
    target.textWithdraw = null;
    target.llRoot = null;
    target.textProlong = null;

    // Detaching the listeners breaks the views' hold on the activity that each listener captured.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
