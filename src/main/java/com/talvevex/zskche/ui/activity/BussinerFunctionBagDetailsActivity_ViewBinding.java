/*
 * Binds the views of the service package details layout into fields of a target activity and
 * routes clicks on five of them to that activity's single onClick handler. The constructor looks
 * up each view by id inside the given source view and keeps each clickable view in a private field
 * so its listener can be removed later. unbind reverses the constructor: it clears every bound
 * field on the target, detaches the five listeners and drops the target. A second unbind throws
 * IllegalStateException, so each binding can be released once.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BussinerFunctionBagDetailsActivity_ViewBinding<T extends BussinerFunctionBagDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the back view so unbind can detach its click listener; the four fields below do the same
   * for the other clickable views.
   */
  private View view2131755403;

  private View view2131755419;

  private View view2131755426;

  private View view2131755430;

  private View view2131755423;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view has
   * another type, so the layout must contain every view listed here.
   */
  @UiThread
  public BussinerFunctionBagDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the raw View is found first so that one instance can be cast into the
    // target field, stored for unbind and given a listener. The description string only goes into
    // the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    view2131755403 = view;
    // The debouncing listener forwards the click to the target's shared onClick, which must tell
    // the views apart by id because all five listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable are found and cast in one step, with no local reference kept,
    // because unbind has no listener to remove from them.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'textDetails'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textServiceBagName = Utils.findRequiredViewAsType(source, R.id.text_service_bag_name, "field 'textServiceBagName'", TextView.class);
    target.textOrderPerson = Utils.findRequiredViewAsType(source, R.id.text_order_person, "field 'textOrderPerson'", TextView.class);
    target.textRegistPhone = Utils.findRequiredViewAsType(source, R.id.text_regist_phone, "field 'textRegistPhone'", TextView.class);
    // ib_next follows the same pattern as the back view: find, cast into the field, remember,
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.ib_next, "field 'ibNext' and method 'onClick'");
    target.ibNext = Utils.castView(view, R.id.ib_next, "field 'ibNext'", ImageButton.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.textPayTime = Utils.findRequiredViewAsType(source, R.id.text_pay_time, "field 'textPayTime'", TextView.class);
    target.textServiceBeginTime = Utils.findRequiredViewAsType(source, R.id.text_service_begin_time, "field 'textServiceBeginTime'", TextView.class);
    target.textServiceEndTime = Utils.findRequiredViewAsType(source, R.id.text_service_end_time, "field 'textServiceEndTime'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.imgTelephone = Utils.findRequiredViewAsType(source, R.id.img_telephone, "field 'imgTelephone'", ImageView.class);
    target.textTelephonePreview = Utils.findRequiredViewAsType(source, R.id.text_telephone_preview, "field 'textTelephonePreview'", TextView.class);
    target.textTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.text_telephone_number, "field 'textTelephoneNumber'", TextView.class);
    // The telephone row is bound as a RelativeLayout; the cast fails if the layout declares
    // another type under this id.
    view = Utils.findRequiredView(source, R.id.rl_telephone, "field 'rlTelephone' and method 'onClick'");
    target.rlTelephone = Utils.castView(view, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
    view2131755426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgOnlineReserve = Utils.findRequiredViewAsType(source, R.id.img_online_reserve, "field 'imgOnlineReserve'", ImageView.class);
    target.textOnlineReserve = Utils.findRequiredViewAsType(source, R.id.text_online_reserve, "field 'textOnlineReserve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_online_reserve, "field 'rlOnlineReserve' and method 'onClick'");
    target.rlOnlineReserve = Utils.castView(view, R.id.rl_online_reserve, "field 'rlOnlineReserve'", RelativeLayout.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAtOnce = Utils.findRequiredViewAsType(source, R.id.text_at_once, "field 'textAtOnce'", TextView.class);
    // The order button row is the last clickable view; its stored reference is the fifth field
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.rl_at_once, "field 'rlAtOnce' and method 'onClick'");
    target.rlAtOnce = Utils.castView(view, R.id.rl_at_once, "field 'rlAtOnce'", RelativeLayout.class);
    view2131755423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Callers must not use the target's bound fields after this runs, because every field set in the
   * constructor is reset to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard stops a second call from dereferencing the listener fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the activity's references to the view tree, so the views can be
    // freed with the window.
    target.textBack = null;
    target.titleTitle = null;
    target.textDetails = null;
    target.llRoot = null;
    target.textServiceBagName = null;
    target.textOrderPerson = null;
    target.textRegistPhone = null;
    target.ibNext = null;
    target.textCreateTime = null;
    target.textPayTime = null;
    target.textServiceBeginTime = null;
    target.textServiceEndTime = null;
    target.textAccount = null;
    target.imgTelephone = null;
    target.textTelephonePreview = null;
    target.textTelephoneNumber = null;
    target.rlTelephone = null;
    target.imgOnlineReserve = null;
    target.textOnlineReserve = null;
    target.rlOnlineReserve = null;
    target.textAtOnce = null;
    target.rlAtOnce = null;
    target.llBottom = null;

    // Listeners are removed through the stored references rather than through the target fields,
    // because those fields were nulled just above.
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755426.setOnClickListener(null);
    view2131755426 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755423.setOnClickListener(null);
    view2131755423 = null;

    // Cleared last, because the checks and field resets above still need the target.
    this.target = null;
  }
}
