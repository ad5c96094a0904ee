/*
 * Connects ReportResActivty's layout to its fields and click handler. The constructor looks up
 * each required view by id, assigns it to the activity and, for clickable views, sets a debounced
 * listener that forwards to target.onClick. Those clickable views are also kept here so unbind can
 * later detach their listeners and clear every reference, after which the binding cannot be used
 * again.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ReportResActivty_ViewBinding<T extends ReportResActivty> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * These five View fields hold the clickable views (trade, address, add contact, back, next) only
   * so unbind can remove their listeners.
   */
  private View view2131755941;

  private View view2131755240;

  private View view2131755238;

  private View view2131755221;

  private View view2131755345;

  @UiThread
  public ReportResActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is absent
    // from source.
    target.editResname = Utils.findRequiredViewAsType(source, R.id.edit_resname, "field 'editResname'", EditText.class);
    target.textTrade = Utils.findRequiredViewAsType(source, R.id.text_trade, "field 'textTrade'", TextView.class);
    // Each clickable view is found once, cast for the activity's field, and stored here before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.fl_trade, "field 'flTrade' and method 'onClick'");
    target.flTrade = Utils.castView(view, R.id.fl_trade, "field 'flTrade'", FrameLayout.class);
    view2131755941 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onClick'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    view2131755240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_contacts, "field 'imgAddContacts' and method 'onClick'");
    target.imgAddContacts = Utils.castView(view, R.id.img_add_contacts, "field 'imgAddContacts'", ImageView.class);
    view2131755238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and next are bound only for their click method; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_next, "method 'onClick'");
    view2131755345 = view;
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
    // Calling unbind a second time fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editResname = null;
    target.textTrade = null;
    target.flTrade = null;
    target.textAddress = null;
    target.flAddress = null;
    target.editContactName = null;
    target.editContactPhone = null;
    target.imgAddContacts = null;

    // Listeners are detached so the views no longer reach the activity through the forwarding
    // listeners.
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
    view2131755240.setOnClickListener(null);
    view2131755240 = null;
    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;

    this.target = null;
  }
}
