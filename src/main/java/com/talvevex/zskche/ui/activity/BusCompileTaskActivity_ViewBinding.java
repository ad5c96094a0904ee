/*
 * Binds the views of the activity's layout to its fields and wires two of them to the activity's
 * click handler, then undoes all of that on request. The constructor looks up each view by
 * resource id under the given root view. It stores each view into a field of the target, and keeps
 * the two clickable views in private fields. Calling unbind() clears every target field, detaches
 * both listeners and drops the target, so it may run only once after construction.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BusCompileTaskActivity_ViewBinding<T extends BusCompileTaskActivity> implements Unbinder {
  /**
   * The bound activity; null once unbind() has run, which is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the title_back listener without looking the view up again.
   */
  private View view2131755221;

  /**
   * Kept so unbind() can remove the btn_save listener without looking the view up again.
   */
  private View view2131755379;

  /**
   * Must run on the UI thread; every lookup is required, so a layout missing any of these ids, or
   * holding one of the wrong widget type, makes binding fail with an error naming the field.
   */
  @UiThread
  public BusCompileTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views only fill fields; they get no listener.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.ibSearch = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    target.titleOptare = Utils.findRequiredViewAsType(source, R.id.title_optare, "field 'titleOptare'", TextView.class);
    target.textSendHint = Utils.findRequiredViewAsType(source, R.id.text_send_hint, "field 'textSendHint'", TextView.class);
    target.textClickNumsHint = Utils.findRequiredViewAsType(source, R.id.text_click_nums_hint, "field 'textClickNumsHint'", TextView.class);
    target.titleSave = Utils.findRequiredViewAsType(source, R.id.title_save, "field 'titleSave'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.editSendPrices = Utils.findRequiredViewAsType(source, R.id.edit_send_prices, "field 'editSendPrices'", EditText.class);
    target.editSendCounts = Utils.findRequiredViewAsType(source, R.id.edit_send_counts, "field 'editSendCounts'", EditText.class);
    target.editClickPrices = Utils.findRequiredViewAsType(source, R.id.edit_click_prices, "field 'editClickPrices'", EditText.class);
    target.editClickCounts = Utils.findRequiredViewAsType(source, R.id.edit_click_counts, "field 'editClickCounts'", EditText.class);
    target.textTotalPrices = Utils.findRequiredViewAsType(source, R.id.text_total_prices, "field 'textTotalPrices'", TextView.class);
    // Same pattern as title_back: btn_save also forwards to target.onClick, so that method must
    // tell the two apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxShare = Utils.findRequiredViewAsType(source, R.id.checkbox_share, "field 'checkboxShare'", CheckBox.class);
    target.checkboxRead = Utils.findRequiredViewAsType(source, R.id.checkbox_read, "field 'checkboxRead'", CheckBox.class);
    target.llSendPrices = Utils.findRequiredViewAsType(source, R.id.ll_send_prices, "field 'llSendPrices'", LinearLayout.class);
    target.llSendNums = Utils.findRequiredViewAsType(source, R.id.ll_send_nums, "field 'llSendNums'", LinearLayout.class);
    target.llClickPrices = Utils.findRequiredViewAsType(source, R.id.ll_click_prices, "field 'llClickPrices'", LinearLayout.class);
    target.llClickNums = Utils.findRequiredViewAsType(source, R.id.ll_click_nums, "field 'llClickNums'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise touch the already-cleared view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity stop referencing views of a layout that is being torn
    // down.
    target.titleBack = null;
    target.titleTitle = null;
    target.ibSearch = null;
    target.titleOptare = null;
    target.textSendHint = null;
    target.textClickNumsHint = null;
    target.titleSave = null;
    target.img1 = null;
    target.editSendPrices = null;
    target.editSendCounts = null;
    target.editClickPrices = null;
    target.editClickCounts = null;
    target.textTotalPrices = null;
    target.btnSave = null;
    target.checkboxShare = null;
    target.checkboxRead = null;
    target.llSendPrices = null;
    target.llSendNums = null;
    target.llClickPrices = null;
    target.llClickNums = null;

    // Both listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;

    // Marks the bindings as cleared for the check at the top of this method.
    this.target = null;
  }
}
