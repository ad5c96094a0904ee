/*
 * Connects KeyboardDialog's @BindView fields to views in the inflated layout and later disconnects
 * them. The constructor looks up each id under source and assigns the typed view to the dialog's
 * package-visible field. unbind clears those fields and the stored target, so a second unbind call
 * throws.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.MyKeyBoardView;

public class KeyboardDialog_ViewBinding<T extends KeyboardDialog> implements Unbinder {
  protected T target;

  @UiThread
  public KeyboardDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent or the view is not of the given class.
    target.editWaitPayMenoy = Utils.findRequiredViewAsType(source, R.id.edit_wait_pay_menoy, "field 'editWaitPayMenoy'", EditText.class);
    target.editOriginalMenoy = Utils.findRequiredViewAsType(source, R.id.edit_original_menoy, "field 'editOriginalMenoy'", EditText.class);
    target.checkboxPost = Utils.findRequiredViewAsType(source, R.id.checkbox_post, "field 'checkboxPost'", CheckBox.class);
    target.textTrafficHint = Utils.findRequiredViewAsType(source, R.id.text_traffic_hint, "field 'textTrafficHint'", TextView.class);
    target.llSalasePricas = Utils.findRequiredViewAsType(source, R.id.ll_salase_pricas, "field 'llSalasePricas'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", MyKeyBoardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is nulled at the end of this method, so only the first unbind succeeds and any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editWaitPayMenoy = null;
    target.editOriginalMenoy = null;
    target.checkboxPost = null;
    target.textTrafficHint = null;
    target.llSalasePricas = null;
    target.keyboardView = null;

    this.target = null;
  }
}
