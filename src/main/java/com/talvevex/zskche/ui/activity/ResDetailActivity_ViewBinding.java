/*
 * Binds a ResDetailActivity's view fields to views found under a source view and sends clicks on
 * four of them to the activity's onClick. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. The four clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind nulls every target field,
 * clears those listeners and drops the target, so a second call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ResDetailActivity_ViewBinding<T extends ResDetailActivity> implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  protected T target;

  /**
   * These four fields keep the clickable views only so unbind can remove their listeners; the
   * target never sees them.
   */
  private View view2131755221;

  private View view2131755345;

  private View view2131756090;

  private View view2131755942;

  @UiThread
  public ResDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so the activity's onClick runs once
    // for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not remembered here,
    // because they have no listener to clear.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_next, "field 'titleNext' and method 'onClick'");
    target.titleNext = Utils.castView(view, R.id.title_next, "field 'titleNext'", ImageButton.class);
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view2131756090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    target.editDoorName = Utils.findRequiredViewAsType(source, R.id.edit_door_name, "field 'editDoorName'", EditText.class);
    target.textRemarkCounts = Utils.findRequiredViewAsType(source, R.id.text_remark_counts, "field 'textRemarkCounts'", TextView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_cancle_res, "field 'textCancleRes' and method 'onClick'");
    target.textCancleRes = Utils.castView(view, R.id.text_cancle_res, "field 'textCancleRes'", TextView.class);
    view2131755942 = view;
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
    T target = this.target;
    // The target is nulled at the end of this method, so calling unbind twice lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titleTitle = null;
    target.titleNext = null;
    target.btnRetry = null;
    target.errorView = null;
    target.editContactName = null;
    target.editContactPhone = null;
    target.textAddress = null;
    target.flAddress = null;
    target.editDoorName = null;
    target.textRemarkCounts = null;
    target.editDes = null;
    target.recview = null;
    target.textCancleRes = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // anonymous listeners that capture the target.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
    view2131756090.setOnClickListener(null);
    view2131756090 = null;
    view2131755942.setOnClickListener(null);
    view2131755942 = null;

    this.target = null;
  }
}
