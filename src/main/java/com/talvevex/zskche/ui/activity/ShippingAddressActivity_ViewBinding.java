// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds ten ShippingAddressActivity fields and forwards clicks on title_back, ll_address and
 * btn_save to target.onClick through one shared listener.
 */
public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * The three clickable views, kept so unbind can detach the shared listener from each.
   */
  private View viewTitleBack, viewLlAddress, viewBtnSave;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all three views; target is final so the anonymous class can
    // capture it, and onClick receives whichever view was tapped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView and castView throw IllegalStateException naming titleBack if the view is
    // missing or not an ImageButton.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    viewTitleBack = view;
    view.setOnClickListener(click);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // titleCollect and titleShare are only stored; taps on them reach no handler set by this
    // binding.
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    target.editReceiver = Utils.findRequiredViewAsType(source, R.id.edit_receiver, "field 'editReceiver'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // editArea is cast to TextView, not EditText, so the layout may use a non-editable view there
    // and callers get only TextView methods.
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", TextView.class);
    target.editOtherInforms = Utils.findRequiredViewAsType(source, R.id.edit_other_informs, "field 'editOtherInforms'", EditText.class);
    // ll_address and btn_save reuse the same listener instance as title_back.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // Unbinding twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleCollect = null;
    target.titleShare = null;
    target.editReceiver = null;
    target.editPhone = null;
    target.editArea = null;
    target.editOtherInforms = null;
    target.llAddress = null;
    target.btnSave = null;

    // Detaching the shared listener from all three views leaves no view referring to it, so the
    // activity it captures is no longer held through them.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
