/*
 * Connects MyShoppingActivity's annotated fields and click handler to the views of an inflated
 * layout, and later breaks those links. The constructor looks up each id in source, casts the view
 * to the field's type and stores it on target. Ten of the views also get a listener that forwards
 * to target.onClick, and those ten are kept in private fields so unbind can clear their listeners.
 * unbind works once, after the constructor, and nulls every reference the constructor set.
 */
package com.talvevex.zskche.easyshop.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.weight.RoundedCornerImageView;
import com.talvevex.zskche.view.HeadColumnView;

/**
 * The bound type parameter lets a subclass of MyShoppingActivity reuse this binding for the fields
 * it inherits.
 */
public class MyShoppingActivity_ViewBinding<T extends MyShoppingActivity> implements Unbinder {
  /**
   * Kept so unbind can null the fields. It is set to null there, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * This field and the nine like it below each keep one clickable view from the constructor, only
   * so unbind can remove its listener.
   */
  private View view2131756408;

  private View view2131756409;

  private View view2131756411;

  private View view2131756413;

  private View view2131756353;

  private View view2131756416;

  private View view2131756400;

  private View view2131756403;

  private View view2131756405;

  private View view2131756418;

  @UiThread
  public MyShoppingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: each one is looked up once, cast into its field, saved for
    // unbind and given a listener.
    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.mainTabSettingInformationHead = Utils.findRequiredViewAsType(source, R.id.main_tab_setting_information_head, "field 'mainTabSettingInformationHead'", RoundedCornerImageView.class);
    target.textInviteFriends = Utils.findRequiredViewAsType(source, R.id.text_invite_friends, "field 'textInviteFriends'", TextView.class);
    // Kept as a plain View, so only the presence of the id is checked, not its type.
    target.viewMemberLine = Utils.findRequiredView(source, R.id.view_member_line, "field 'viewMemberLine'");
    target.textActivationMember = Utils.findRequiredViewAsType(source, R.id.text_activation_member, "field 'textActivationMember'", TextView.class);
    target.textSingle = Utils.findRequiredViewAsType(source, R.id.text_single, "field 'textSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myshopping_allorder, "field 'myshoppingAllorder' and method 'onClick'");
    target.myshoppingAllorder = Utils.castView(view, R.id.myshopping_allorder, "field 'myshoppingAllorder'", TextView.class);
    view2131756408 = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // processed, then calls doClick. Every doClick here forwards the view to target.onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout is bound to its field but gets no listener, so it is not released in unbind's
    // listener section.
    target.personnalMyOrderListRelavive = Utils.findRequiredViewAsType(source, R.id.personnal_my_order_list_relavive, "field 'personnalMyOrderListRelavive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_wait_pay, "field 'textWaitPay' and method 'onClick'");
    target.textWaitPay = Utils.castView(view, R.id.text_wait_pay, "field 'textWaitPay'", TextView.class);
    view2131756409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wait_send, "field 'textWaitSend' and method 'onClick'");
    target.textWaitSend = Utils.castView(view, R.id.text_wait_send, "field 'textWaitSend'", TextView.class);
    view2131756411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wait_ship, "field 'textWaitShip' and method 'onClick'");
    target.textWaitShip = Utils.castView(view, R.id.text_wait_ship, "field 'textWaitShip'", TextView.class);
    view2131756413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_appraise, "field 'textAppraise' and method 'onClick'");
    target.textAppraise = Utils.castView(view, R.id.text_appraise, "field 'textAppraise'", TextView.class);
    view2131756353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_refunds, "field 'textRefunds' and method 'onClick'");
    target.textRefunds = Utils.castView(view, R.id.text_refunds, "field 'textRefunds'", TextView.class);
    view2131756416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invite_friends, "field 'llInviteFriends' and method 'onClick'");
    target.llInviteFriends = Utils.castView(view, R.id.ll_invite_friends, "field 'llInviteFriends'", LinearLayout.class);
    view2131756400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activation_member, "field 'llActivationMember' and method 'onClick'");
    target.llActivationMember = Utils.castView(view, R.id.ll_activation_member, "field 'llActivationMember'", LinearLayout.class);
    view2131756403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_single, "field 'llSingle' and method 'onClick'");
    target.llSingle = Utils.castView(view, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    view2131756405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopping, "field 'btnShopping' and method 'onClick'");
    target.btnShopping = Utils.castView(view, R.id.btn_shopping, "field 'btnShopping'", Button.class);
    view2131756418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge views are looked up last. The order of lookups is free, since each one reads
    // source independently.
    target.textWaitPayUnreadCounts = Utils.findRequiredViewAsType(source, R.id.text_wait_pay_unread_counts, "field 'textWaitPayUnreadCounts'", TextView.class);
    target.textWaitSendUnreadCounts = Utils.findRequiredViewAsType(source, R.id.text_wait_send_unread_counts, "field 'textWaitSendUnreadCounts'", TextView.class);
    target.textWaitShipUnreadCounts = Utils.findRequiredViewAsType(source, R.id.text_wait_ship_unread_counts, "field 'textWaitShipUnreadCounts'", TextView.class);
    target.textAppraiseUnreadCounts = Utils.findRequiredViewAsType(source, R.id.text_appraise_unread_counts, "field 'textAppraiseUnreadCounts'", TextView.class);
    target.textRefundsUnreadCounts = Utils.findRequiredViewAsType(source, R.id.text_refunds_unread_counts, "field 'textRefundsUnreadCounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the views, so the activity no longer
    // keeps the view tree alive through them.
    target.headColumnView = null;
    target.mainTabSettingInformationHead = null;
    target.textInviteFriends = null;
    target.viewMemberLine = null;
    target.textActivationMember = null;
    target.textSingle = null;
    target.myshoppingAllorder = null;
    target.personnalMyOrderListRelavive = null;
    target.textWaitPay = null;
    target.textWaitSend = null;
    target.textWaitShip = null;
    target.textAppraise = null;
    target.textRefunds = null;
    target.textName = null;
    target.llRoot = null;
    target.llInviteFriends = null;
    target.llActivationMember = null;
    target.llSingle = null;
    target.btnShopping = null;
    target.textWaitPayUnreadCounts = null;
    target.textWaitSendUnreadCounts = null;
    target.textWaitShipUnreadCounts = null;
    target.textAppraiseUnreadCounts = null;
    target.textRefundsUnreadCounts = null;

    // Listeners are cleared before the saved views are released. Each listener holds target, so
    // leaving them in place would keep the activity reachable from the views.
    view2131756408.setOnClickListener(null);
    view2131756408 = null;
    view2131756409.setOnClickListener(null);
    view2131756409 = null;
    view2131756411.setOnClickListener(null);
    view2131756411 = null;
    view2131756413.setOnClickListener(null);
    view2131756413 = null;
    view2131756353.setOnClickListener(null);
    view2131756353 = null;
    view2131756416.setOnClickListener(null);
    view2131756416 = null;
    view2131756400.setOnClickListener(null);
    view2131756400 = null;
    view2131756403.setOnClickListener(null);
    view2131756403 = null;
    view2131756405.setOnClickListener(null);
    view2131756405 = null;
    view2131756418.setOnClickListener(null);
    view2131756418 = null;

    // Cleared last; this is also the value checked at the top of this method.
    this.target = null;
  }
}
