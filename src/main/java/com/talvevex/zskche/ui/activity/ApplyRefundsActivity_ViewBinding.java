/*
 * Wires ApplyRefundsActivity's annotated fields to the views under a source view, and routes
 * clicks on the company field and the confirm button to the activity's onClick. The constructor
 * looks up and casts each required id. unbind clears those fields and both listeners. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class ApplyRefundsActivity_ViewBinding<T extends ApplyRefundsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View textSendCompanyView;

  private View btnComfirmView;

  @UiThread
  public ApplyRefundsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // Looked up as a plain View first because the same view is both the cast field and the click
    // source; a missing id makes the lookup throw with this description.
    view = Utils.findRequiredView(source, R.id.text_send_company, "field 'textSendCompany' and method 'onClick'");
    target.textSendCompany = Utils.castView(view, R.id.text_send_company, "field 'textSendCompany'", TextView.class);
    textSendCompanyView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled on the main thread, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.editSendGoodsCodes = Utils.findRequiredViewAsType(source, R.id.edit_send_goods_codes, "field 'editSendGoodsCodes'", EditText.class);
    target.editRemaker = Utils.findRequiredViewAsType(source, R.id.edit_remaker, "field 'editRemaker'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "field 'btnComfirm' and method 'onClick'");
    target.btnComfirm = Utils.castView(view, R.id.btn_comfirm, "field 'btnComfirm'", Button.class);
    btnComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.textSendCompany = null;
    target.llAddress = null;
    target.editSendGoodsCodes = null;
    target.editRemaker = null;
    target.btnComfirm = null;
    target.llRoot = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    textSendCompanyView.setOnClickListener(null);
    textSendCompanyView = null;
    btnComfirmView.setOnClickListener(null);
    btnComfirmView = null;

    this.target = null;
  }
}
