/*
 * Wires a ReportNewResActivty instance to its layout. The constructor looks up each required view
 * in the source hierarchy and casts it into the matching target field. For six clickable views it
 * also attaches a debouncing listener that forwards the click to target.onClick, and keeps those
 * views in this object so that unbind can later detach the listeners. unbind nulls every bound
 * target field, removes the listeners and then drops the target. Construct on the UI thread after
 * the layout is inflated, and call unbind at most once.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ReportNewResActivty_ViewBinding<T extends ReportNewResActivty> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the five fields below serve the
   * same purpose for the other clickable views.
   */
  private View ibCancleView;

  private View textComfirmView;

  private View textResHintView;

  private View imgAddContactsView;

  private View textAddressView;

  private View ibAddImgView;

  @UiThread
  public ReportNewResActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For views that also get a listener, the view is fetched once as a plain View, cast into the
    // field, and reused for setOnClickListener, so the field and the listener refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.ib_cancle, "field 'ibCancle' and method 'onClick'");
    target.ibCancle = Utils.castView(view, R.id.ib_cancle, "field 'ibCancle'", ImageButton.class);
    ibCancleView = view;
    // Taps arriving within the debounce window are dropped, and the tapped view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
    target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    textComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_res_hint, "field 'textResHint' and method 'onClick'");
    target.textResHint = Utils.castView(view, R.id.text_res_hint, "field 'textResHint'", TextView.class);
    textResHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'editContactName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_contacts, "field 'imgAddContacts' and method 'onClick'");
    target.imgAddContacts = Utils.castView(view, R.id.img_add_contacts, "field 'imgAddContacts'", ImageView.class);
    imgAddContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_address, "field 'textAddress' and method 'onClick'");
    target.textAddress = Utils.castView(view, R.id.text_address, "field 'textAddress'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    target.editDoorName = Utils.findRequiredViewAsType(source, R.id.edit_door_name, "field 'editDoorName'", EditText.class);
    target.textRemarkCounts = Utils.findRequiredViewAsType(source, R.id.text_remark_counts, "field 'textRemarkCounts'", TextView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_add_img, "field 'ibAddImg' and method 'onClick'");
    target.ibAddImg = Utils.castView(view, R.id.ib_add_img, "field 'ibAddImg'", ImageView.class);
    ibAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.llResLibrary = Utils.findRequiredViewAsType(source, R.id.ll_res_library, "field 'llResLibrary'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches here with target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once cleared, the target must not use these fields again; they stay null until a new binding
    // is made.
    target.ibCancle = null;
    target.title = null;
    target.textComfirm = null;
    target.textResHint = null;
    target.editContactName = null;
    target.imgAddContacts = null;
    target.editContactPhone = null;
    target.textAddress = null;
    target.flAddress = null;
    target.editDoorName = null;
    target.textRemarkCounts = null;
    target.editDes = null;
    target.ibAddImg = null;
    target.recview = null;
    target.llResLibrary = null;

    // Removing each listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    ibCancleView.setOnClickListener(null);
    ibCancleView = null;
    textComfirmView.setOnClickListener(null);
    textComfirmView = null;
    textResHintView.setOnClickListener(null);
    textResHintView = null;
    imgAddContactsView.setOnClickListener(null);
    imgAddContactsView = null;
    textAddressView.setOnClickListener(null);
    textAddressView = null;
    ibAddImgView.setOnClickListener(null);
    ibAddImgView = null;

    // Cleared last, after the fields and listeners, so the null check above passes only until all
    // cleanup has run once.
    this.target = null;
  }
}
