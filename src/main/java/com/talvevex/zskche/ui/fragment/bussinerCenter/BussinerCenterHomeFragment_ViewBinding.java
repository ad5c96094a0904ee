/*
 * Connects the views of a BussinerCenterHomeFragment's layout to its fields and sends their taps
 * to its onClick(View). The constructor looks up each required view in the given source view and
 * stores it on the target. For thirteen of those views it also keeps the view in a private field
 * and attaches a debouncing click listener. unbind reverses this: it clears every target field,
 * detaches each stored listener and drops the target. It may run only once per binding.
 */
package com.talvevex.zskche.ui.fragment.bussinerCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerCenterHomeFragment_ViewBinding<T extends BussinerCenterHomeFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private view field keeps one view that received a click listener, so unbind can remove
   * that listener later. Views bound only as fields need no such slot.
   */
  private View view2131755403;

  private View view2131756584;

  private View view2131756587;

  private View view2131756590;

  private View view2131756591;

  private View view2131756592;

  private View view2131756593;

  private View view2131756594;

  private View view2131756595;

  private View view2131756597;

  private View view2131756599;

  private View view2131756598;

  private View view2131756583;

  /**
   * Must run on the main thread. findRequiredView throws an IllegalStateException naming the
   * quoted field or method when an id is absent from source. castView and findRequiredViewAsType
   * throw when the view is not of the requested class. The layout must therefore contain every id
   * here, each with a matching type.
   */
  @UiThread
  public BussinerCenterHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, then kept and given a listener. The local view variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    view2131755403 = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped view to the same onClick. The fragment must tell
        // the buttons apart itself, for example by the view's id.
        target.onClick(p0);
      }
    });
    // A field-only view is looked up and typed in one step. This class keeps no reference to it,
    // since there is no listener to remove.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textBeHandled = Utils.findRequiredViewAsType(source, R.id.text_be_handled, "field 'textBeHandled'", TextView.class);
    target.textBeHandledMessageCounts = Utils.findRequiredViewAsType(source, R.id.text_be_handled_message_counts, "field 'textBeHandledMessageCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_be_handled, "field 'rlBeHandled' and method 'onClick'");
    target.rlBeHandled = Utils.castView(view, R.id.rl_be_handled, "field 'rlBeHandled'", RelativeLayout.class);
    view2131756584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textWaitReply = Utils.findRequiredViewAsType(source, R.id.text_wait_reply, "field 'textWaitReply'", TextView.class);
    target.textWaitReplyMessageCounts = Utils.findRequiredViewAsType(source, R.id.text_wait_reply_message_counts, "field 'textWaitReplyMessageCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wait_reply, "field 'rlWaitReply' and method 'onClick'");
    target.rlWaitReply = Utils.castView(view, R.id.rl_wait_reply, "field 'rlWaitReply'", RelativeLayout.class);
    view2131756587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_task_manage, "field 'textTaskManage' and method 'onClick'");
    target.textTaskManage = Utils.castView(view, R.id.text_task_manage, "field 'textTaskManage'", TextView.class);
    view2131756590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_order_manage, "field 'textOrderManage' and method 'onClick'");
    target.textOrderManage = Utils.castView(view, R.id.text_order_manage, "field 'textOrderManage'", TextView.class);
    view2131756591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_date_examine, "field 'textDateExamine' and method 'onClick'");
    target.textDateExamine = Utils.castView(view, R.id.text_date_examine, "field 'textDateExamine'", TextView.class);
    view2131756592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ad_date_examine, "field 'textAdDateExamine' and method 'onClick'");
    target.textAdDateExamine = Utils.castView(view, R.id.text_ad_date_examine, "field 'textAdDateExamine'", TextView.class);
    view2131756593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shop_order, "field 'textShopOrder' and method 'onClick'");
    target.textShopOrder = Utils.castView(view, R.id.text_shop_order, "field 'textShopOrder'", TextView.class);
    view2131756594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shop_manage, "field 'textShopManage' and method 'onClick'");
    target.textShopManage = Utils.castView(view, R.id.text_shop_manage, "field 'textShopManage'", TextView.class);
    view2131756595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another field-only view sits between the click targets. The order of lookups does not
    // matter, because each uses its own id.
    target.textAlreadyRes = Utils.findRequiredViewAsType(source, R.id.text_already_res, "field 'textAlreadyRes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_bussiner_card, "field 'textBussinerCard' and method 'onClick'");
    target.textBussinerCard = Utils.castView(view, R.id.text_bussiner_card, "field 'textBussinerCard'", TextView.class);
    view2131756597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image views follow the same pattern, with ImageView as the cast type.
    view = Utils.findRequiredView(source, R.id.img_bottom_ad, "field 'imgBottomAd' and method 'onClick'");
    target.imgBottomAd = Utils.castView(view, R.id.img_bottom_ad, "field 'imgBottomAd'", ImageView.class);
    view2131756599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_bussiness_service_bag, "field 'textBussinessServiceBag' and method 'onClick'");
    target.textBussinessServiceBag = Utils.castView(view, R.id.text_bussiness_service_bag, "field 'textBussinessServiceBag'", TextView.class);
    view2131756598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_bg, "field 'imgHeadBg' and method 'onClick'");
    target.imgHeadBg = Utils.castView(view, R.id.img_head_bg, "field 'imgHeadBg'", ImageView.class);
    view2131756583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means an overriding subclass must call this method. A second call throws, because
   * target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the fragment from holding views of a layout that is being
    // discarded.
    target.textBack = null;
    target.civIcon = null;
    target.textCompanyName = null;
    target.textBeHandled = null;
    target.textBeHandledMessageCounts = null;
    target.rlBeHandled = null;
    target.textWaitReply = null;
    target.textWaitReplyMessageCounts = null;
    target.rlWaitReply = null;
    target.textTaskManage = null;
    target.textOrderManage = null;
    target.textDateExamine = null;
    target.textAdDateExamine = null;
    target.textShopOrder = null;
    target.textShopManage = null;
    target.textAlreadyRes = null;
    target.textBussinerCard = null;
    target.imgBottomAd = null;
    target.textBussinessServiceBag = null;
    target.imgHeadBg = null;

    // Each anonymous listener captures target. Without this step, a view that outlived the binding
    // would keep the fragment reachable and could still call onClick.
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131756584.setOnClickListener(null);
    view2131756584 = null;
    view2131756587.setOnClickListener(null);
    view2131756587 = null;
    view2131756590.setOnClickListener(null);
    view2131756590 = null;
    view2131756591.setOnClickListener(null);
    view2131756591 = null;
    view2131756592.setOnClickListener(null);
    view2131756592 = null;
    view2131756593.setOnClickListener(null);
    view2131756593 = null;
    view2131756594.setOnClickListener(null);
    view2131756594 = null;
    view2131756595.setOnClickListener(null);
    view2131756595 = null;
    view2131756597.setOnClickListener(null);
    view2131756597 = null;
    view2131756599.setOnClickListener(null);
    view2131756599 = null;
    view2131756598.setOnClickListener(null);
    view2131756598 = null;
    view2131756583.setOnClickListener(null);
    view2131756583 = null;

    // Cleared last, so the null check above only trips after a complete unbind.
    this.target = null;
  }
}
