/*
 * Binds IntegrityGold1Activity's views from a source view and routes clicks on text_next to the
 * activity's onClick(). The constructor looks up each required id and casts it to the field's
 * type, so a missing or wrongly typed view fails there with a message naming the field. unbind
 * nulls every bound field and removes the click listener. It can run only once per binding.
 */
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

public class IntegrityGold1Activity_ViewBinding<T extends IntegrityGold1Activity> implements Unbinder {
  protected T target;

  /**
   * Keeps the text_next view so unbind can remove the listener attached to it.
   */
  private View view2131755525;

  @UiThread
  public IntegrityGold1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // text_next is looked up once and used both for the textNext field and for the click listener.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    view2131755525 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then calls the no-argument onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textIntegrityGoldMoney = Utils.findRequiredViewAsType(source, R.id.text_integrity_gold_money, "field 'textIntegrityGoldMoney'", TextView.class);
    target.textFixedMoney = Utils.findRequiredViewAsType(source, R.id.text_fixed_money, "field 'textFixedMoney'", TextView.class);
    target.textFixedMoneyHint = Utils.findRequiredViewAsType(source, R.id.text_fixed_money_hint, "field 'textFixedMoneyHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.textNext = null;
    target.llRoot = null;
    target.textIntegrityGoldMoney = null;
    target.textFixedMoney = null;
    target.textFixedMoneyHint = null;

    // Removing the listener drops the anonymous class's reference to target, which the constructor
    // captured.
    view2131755525.setOnClickListener(null);
    view2131755525 = null;

    this.target = null;
  }
}
