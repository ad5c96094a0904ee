/*
 * Looks up the introduction dialog's three edit fields and two buttons by id in the source view
 * and stores them in the target. unbind clears them. Each lookup throws if its id is missing or
 * the view is of another type, so the layout has to declare all five.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BussinerCardIntroductionDialog_ViewBinding<T extends BussinerCardIntroductionDialog> implements Unbinder {
  protected T target;

  @UiThread
  public BussinerCardIntroductionDialog_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same target's fields later.
    this.target = target;

    target.editIntroduction1 = Utils.findRequiredViewAsType(source, R.id.edit_introduction_1, "field 'editIntroduction1'", EditText.class);
    target.editIntroduction2 = Utils.findRequiredViewAsType(source, R.id.edit_introduction_2, "field 'editIntroduction2'", EditText.class);
    target.editIntroduction3 = Utils.findRequiredViewAsType(source, R.id.edit_introduction_3, "field 'editIntroduction3'", EditText.class);
    target.textCancle = Utils.findRequiredViewAsType(source, R.id.text_cancle, "field 'textCancle'", TextView.class);
    target.textComfirm = Utils.findRequiredViewAsType(source, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached when unbind is called a second time, since the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editIntroduction1 = null;
    target.editIntroduction2 = null;
    target.editIntroduction3 = null;
    target.textCancle = null;
    target.textComfirm = null;

    // Clearing the target last makes a repeated unbind fail at the check above rather than doing
    // nothing.
    this.target = null;
  }
}
