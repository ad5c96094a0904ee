// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddResSuccessActivity's three type layouts, three text views and eight buttons, and sends
 * every button's click to the same onClick(View).
 */
public class AddResSuccessActivity_ViewBinding implements Unbinder {
  private AddResSuccessActivity target;

  /**
   * One field for each of the eight clickable buttons, kept so unbind can clear each listener.
   */
  private View view2131296454;

  private View view2131296451;

  private View view2131296450;

  private View view2131296449;

  private View view2131296446;

  private View view2131296447;

  private View view2131296453;

  private View view2131296455;

  @UiThread
  public AddResSuccessActivity_ViewBinding(AddResSuccessActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddResSuccessActivity_ViewBinding(final AddResSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Buttons are bound in this fixed order, not grouped by the type layout that holds them. Each
    // lookup throws if the id is missing or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_res_3, "field 'btnAddRes3' and method 'onClick'");
    target.btnAddRes3 = Utils.castView(view, R.id.btn_add_res_3, "field 'btnAddRes3'", Button.class);
    view2131296454 = view;
    // All eight buttons share onClick, so the activity must branch on the clicked view's id, for
    // example to tell btnOrderDetails, btnOrderDetails1 and btnOrderDetails3 apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three type layouts and three text views have no click handler and are only assigned.
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'llType2'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSuccessHint = Utils.findRequiredViewAsType(source, R.id.text_success_hint, "field 'textSuccessHint'", TextView.class);
    target.textOrderCounts = Utils.findRequiredViewAsType(source, R.id.text_order_counts, "field 'textOrderCounts'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'llType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'btnOrderDetails' and method 'onClick'");
    target.btnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'btnOrderDetails'", Button.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_res, "field 'btnAddRes' and method 'onClick'");
    target.btnAddRes = Utils.castView(view, R.id.btn_add_res, "field 'btnAddRes'", Button.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_order, "field 'btnCreateOrder' and method 'onClick'");
    target.btnCreateOrder = Utils.castView(view, R.id.btn_create_order, "field 'btnCreateOrder'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_details_1, "field 'btnOrderDetails1' and method 'onClick'");
    target.btnOrderDetails1 = Utils.castView(view, R.id.btn_order_details_1, "field 'btnOrderDetails1'", Button.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep_grab_order_1, "field 'btnKeepGrabOrder1' and method 'onClick'");
    target.btnKeepGrabOrder1 = Utils.castView(view, R.id.btn_keep_grab_order_1, "field 'btnKeepGrabOrder1'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llType3 is bound between the type-1 buttons and btnOrderDetails3, following the order of the
    // lookups rather than any grouping.
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type_3, "field 'llType3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_order_details_3, "field 'btnOrderDetails3' and method 'onClick'");
    target.btnOrderDetails3 = Utils.castView(view, R.id.btn_order_details_3, "field 'btnOrderDetails3'", Button.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_task, "field 'btnGoToTask' and method 'onClick'");
    target.btnGoToTask = Utils.castView(view, R.id.btn_go_to_task, "field 'btnGoToTask'", Button.class);
    view2131296455 = view;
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
    AddResSuccessActivity target = this.target;
    // A repeated unbind throws here, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen bound fields are nulled first; after that, each of the eight listeners is
    // removed through its kept view.
    target.btnAddRes3 = null;
    target.llType2 = null;
    target.textTitle = null;
    target.textSuccessHint = null;
    target.textOrderCounts = null;
    target.llType1 = null;
    target.btnOrderDetails = null;
    target.btnAddRes = null;
    target.btnCreateOrder = null;
    target.btnOrderDetails1 = null;
    target.btnKeepGrabOrder1 = null;
    target.llType3 = null;
    target.btnOrderDetails3 = null;
    target.btnGoToTask = null;

    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
