/*
 * Connects TaskAreaActivity's annotated fields and handlers to the views of a source layout, and
 * undoes that in unbind. The constructor looks each view up by id, failing through ButterKnife's
 * Utils if a required view is missing or of the wrong type, then attaches a TextWatcher that
 * forwards onTextChanged to inputRmb and debounced click listeners that call click, add and minus.
 * unbind clears the fields, detaches each listener it attached and drops the target, so a second
 * call throws IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class TaskAreaActivity_ViewBinding<T extends TaskAreaActivity> implements Unbinder {
  protected T target;

  /**
   * The views that received listeners are kept so unbind can detach them.
   */
  private View editRmbView;
  private TextWatcher editRmbTextWatcher;
  private View rightButtonView;
  private View addView;
  private View minusView;

  @UiThread
  public TaskAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rataion = Utils.findRequiredViewAsType(source, R.id.rataion, "field 'rataion'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'title'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'area'", RecyclerView.class);
    target.manRmb = Utils.findRequiredViewAsType(source, R.id.man_rmb, "field 'manRmb'", TextView.class);
    target.projectRmbView = Utils.findRequiredViewAsType(source, R.id.project_rmb, "field 'projectRmbView'", TextView.class);
    target.meRmbView = Utils.findRequiredViewAsType(source, R.id.me_rmb, "field 'meRmbView'", TextView.class);
    target.projectRataion = Utils.findRequiredViewAsType(source, R.id.rencent1, "field 'projectRataion'", TextView.class);
    target.meRataion = Utils.findRequiredViewAsType(source, R.id.rencent2, "field 'meRataion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_rmb, "field 'editRmb' and method 'inputRmb'");
    target.editRmb = Utils.castView(view, R.id.edit_rmb, "field 'editRmb'", EditText.class);
    editRmbView = view;
    editRmbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the watcher's CharSequence is cast to the Editable that
        // inputRmb takes.
        target.inputRmb(Utils.<Editable>castParam(p0, "onTextChanged", 0, "inputRmb", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editRmbTextWatcher);
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'click'");
    rightButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling through to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'minus'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rataion = null;
    target.title = null;
    target.area = null;
    target.manRmb = null;
    target.projectRmbView = null;
    target.meRmbView = null;
    target.projectRataion = null;
    target.meRataion = null;
    target.editRmb = null;

    ((TextView) editRmbView).removeTextChangedListener(editRmbTextWatcher);
    editRmbTextWatcher = null;
    editRmbView = null;
    // Listeners are removed from the kept views so they stop calling into the activity after
    // unbind.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    addView.setOnClickListener(null);
    addView = null;
    minusView.setOnClickListener(null);
    minusView = null;

    this.target = null;
  }
}
