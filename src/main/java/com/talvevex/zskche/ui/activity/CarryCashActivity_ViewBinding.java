// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of CarryCashActivity from a source view into its fields, and routes clicks on
 * five views to the activity's single onClick(View). The constructor does all binding at once, on
 * the UI thread, after the layout is set. unbind() reverses it by nulling the activity's fields
 * and detaching each listener it set. The view fields here exist so that unbind() can reach the
 * clickable views again, including the two that have no field on the activity.
 */
public class CarryCashActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind() can clear the activity's fields; set to null once unbound, which is how
   * a second unbind() is detected.
   */
  private CarryCashActivity target;

  /**
   * Raw clickable views kept separately from the activity fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View view2131296546;

  private View view2131296725;

  private View view2131296724;

  private View view2131296416;

  private View view2131296547;

  @UiThread
  public CarryCashActivity_ViewBinding(CarryCashActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarryCashActivity_ViewBinding(final CarryCashActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the quoted field in the message, when
    // the id is absent or the view is of the wrong class, so a layout change that drops a view
    // fails here rather than later with a null field.
    target.textCard = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'textCard'", TextView.class);
    target.editTakeCash = Utils.findRequiredViewAsType(source, R.id.edit_take_cash, "field 'editTakeCash'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296546 = view;
    // DebouncingOnClickListener swallows a second click that arrives in quick succession, which
    // guards against double submission from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    target.textMoneyExtra = Utils.findRequiredViewAsType(source, R.id.text_money_extra, "field 'textMoneyExtra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choice_bank, "field 'rlChoiceBank' and method 'onClick'");
    target.rlChoiceBank = Utils.castView(view, R.id.rl_choice_bank, "field 'rlChoiceBank'", RelativeLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_no_bank, "field 'flNoBank' and method 'onClick'");
    target.flNoBank = Utils.castView(view, R.id.fl_no_bank, "field 'flNoBank'", FrameLayout.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and next title views are bound only for clicks, with no field on the activity, so
    // they appear only in the listener cleanup of unbind().
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_next, "method 'onClick'");
    view2131296547 = view;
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
    CarryCashActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCard = null;
    target.editTakeCash = null;
    target.btnSubmit = null;
    target.textMoneyExtra = null;
    target.rlChoiceBank = null;
    target.ivCard = null;
    target.flNoBank = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that capture the activity.
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
