/*
 * Binds the views of a BussinerCenterShopStreetFragment's layout to its fields and wires two taps.
 * The chat list calls onClick() and the leave-message text calls leaveSms(). The constructor fills
 * fourteen fields and keeps the two clicked views. unbind later clears all fields, removes both
 * listeners and drops the target, and may run only once.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerCenterShopStreetFragment_ViewBinding<T extends BussinerCenterShopStreetFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the leave-message view, which has a listener but no field on the target.
   */
  private View view2131755613;

  /**
   * Holds the chat list view so its listener can be removed in unbind.
   */
  private View view2131756604;

  /**
   * Every id must exist in source with the stated type; otherwise the lookup throws, naming the
   * quoted field or method.
   */
  @UiThread
  public BussinerCenterShopStreetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", CircleImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textAttention = Utils.findRequiredViewAsType(source, R.id.text_attention, "field 'textAttention'", TextView.class);
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    target.textFens = Utils.findRequiredViewAsType(source, R.id.text_fens, "field 'textFens'", TextView.class);
    target.rlFens = Utils.findRequiredViewAsType(source, R.id.rl_fens, "field 'rlFens'", RelativeLayout.class);
    target.imgCircleSms1 = Utils.findRequiredViewAsType(source, R.id.img_circle_sms_1, "field 'imgCircleSms1'", CircleImageView.class);
    target.imgRedDotSms1 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_sms_1, "field 'imgRedDotSms1'", ImageView.class);
    target.rlCircleSms1 = Utils.findRequiredViewAsType(source, R.id.rl_circle_sms_1, "field 'rlCircleSms1'", RelativeLayout.class);
    target.imgCircleSms2 = Utils.findRequiredViewAsType(source, R.id.img_circle_sms_2, "field 'imgCircleSms2'", CircleImageView.class);
    target.imgRedDotSms2 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_sms_2, "field 'imgRedDotSms2'", ImageView.class);
    target.rlCircleSms2 = Utils.findRequiredViewAsType(source, R.id.rl_circle_sms_2, "field 'rlCircleSms2'", RelativeLayout.class);
    // The chat list is both a field and a click target, so it is found once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_chat_list, "field 'llChatList' and method 'onClick'");
    target.llChatList = Utils.castView(view, R.id.ll_chat_list, "field 'llChatList'", LinearLayout.class);
    view2131756604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here, so the clicked view is ignored.
        target.onClick();
      }
    });
    // Bound for its click only, so the description names just the method. The view is kept solely
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.text_leave_sms, "method 'leaveSms'");
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveSms();
      }
    });
  }

  /**
   * Throws if the binding is already cleared. Subclasses that override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCompanyLogo = null;
    target.rl1 = null;
    target.textCompanyName = null;
    target.textAttention = null;
    target.rlAttention = null;
    target.textFens = null;
    target.rlFens = null;
    target.imgCircleSms1 = null;
    target.imgRedDotSms1 = null;
    target.rlCircleSms1 = null;
    target.imgCircleSms2 = null;
    target.imgRedDotSms2 = null;
    target.rlCircleSms2 = null;
    target.llChatList = null;

    // Detaching the listeners removes the captured reference to target from views that may outlive
    // this binding.
    view2131756604.setOnClickListener(null);
    view2131756604 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;

    this.target = null;
  }
}
