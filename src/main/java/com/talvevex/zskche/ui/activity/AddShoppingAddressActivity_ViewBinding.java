// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddShoppingAddressActivity's form: the receiver, phone and other-information inputs, the
 * area field, a switch and two layouts.
 */
public class AddShoppingAddressActivity_ViewBinding implements Unbinder {
  private AddShoppingAddressActivity target;

  /**
   * Only the area field gets a click listener, so it is the single view unbind must detach.
   */
  private View view2131296461;

  @UiThread
  public AddShoppingAddressActivity_ViewBinding(AddShoppingAddressActivity target) {
    // Looks views up from the window's decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShoppingAddressActivity_ViewBinding(final AddShoppingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.editReceiver = Utils.findRequiredViewAsType(source, R.id.edit_receiver, "field 'editReceiver'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'onClick'");
    target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no arguments, so the clicked view is not passed; this
        // handler serves only the area field.
        target.onClick();
      }
    });
    target.editOtherInforms = Utils.findRequiredViewAsType(source, R.id.edit_other_informs, "field 'editOtherInforms'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // switchMsg must be an android.widget.Switch in the layout, or the typed lookup throws.
    target.switchMsg = Utils.findRequiredViewAsType(source, R.id.switch_msg, "field 'switchMsg'", Switch.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShoppingAddressActivity target = this.target;
    // A second unbind throws, because target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.editReceiver = null;
    target.editPhone = null;
    target.editArea = null;
    target.editOtherInforms = null;
    target.llRoot = null;
    target.switchMsg = null;
    target.llAddress = null;

    // The listener is removed through the kept view, since editArea on the target has already been
    // nulled.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
