/*
 * Binds MeFragment's layout views to the fragment's fields and routes their taps to the fragment's
 * single onClick method, then undoes both on unbind. The constructor looks up each view by id
 * inside the given root view and casts it to the type the fragment's field expects. For clickable
 * views it also keeps the view in a private field of this binding and attaches a debouncing
 * listener that forwards to target.onClick. unbind uses those kept views to detach the listeners,
 * nulls every view field the constructor set on the target, and clears its own target reference so
 * a second call fails.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound on T lets the constructor write MeFragment's view fields and call its onClick
 * directly, without casts.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Set in the constructor and held until unbind; it is null afterwards, and unbind checks this to
   * reject a repeat call.
   */
  protected T target;

  /**
   * Each of these private View fields keeps one clickable view found in the constructor. unbind
   * can still reach the view through it to remove the listener after the target's own fields have
   * been nulled. They stay non-null from construction until unbind.
   */
  private View view2131755355;

  private View view2131755202;

  private View view2131755618;

  private View view2131756629;

  private View view2131756642;

  private View view2131756652;

  private View view2131756628;

  private View view2131756401;

  private View view2131756404;

  private View view2131756632;

  private View view2131756654;

  private View view2131756648;

  private View view2131756635;

  private View view2131756640;

  private View view2131756653;

  private View view2131755630;

  private View view2131756645;

  private View view2131756646;

  private View view2131756647;

  private View view2131756651;

  private View view2131756181;

  private View view2131756655;

  private View view2131756636;

  private View view2131756637;

  private View view2131756627;

  /**
   * Holds the text_small_task view, which gets a click listener but has no matching field on the
   * target, so this is the only reference through which unbind can detach it.
   */
  private View view2131756630;

  /**
   * source is the root of the inflated layout, and every id is searched under it. A missing id or
   * a view of the wrong class makes Butterknife's Utils throw IllegalStateException with the
   * quoted description in its message. The constructor then stops partway, leaving the earlier
   * target fields already assigned.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each lookup whose view needs both a typed target field and a listener.
    View view;
    // findRequiredView returns an untyped View, so the same reference can be cast for the field
    // and also kept for unbinding. The description names both the field and the method so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.civ_icon, "field 'civIcon' and method 'onClick'");
    target.civIcon = Utils.castView(view, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    view2131755355 = view;
    // DebouncingOnClickListener calls doClick for a click that is not a rapid repeat. The clicked
    // view is passed on unchanged, so MeFragment.onClick must tell sources apart by the view: a
    // tap on the avatar arrives with p0.getId() equal to R.id.civ_icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_nickname, "field 'textNickname' and method 'onClick'");
    target.textNickname = Utils.castView(view, R.id.text_nickname, "field 'textNickname'", TextView.class);
    view2131755202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // call. The binding does not keep these views, because unbind only has to null the target
    // field.
    target.textWallet = Utils.findRequiredViewAsType(source, R.id.text_wallet, "field 'textWallet'", TextView.class);
    target.textCredit = Utils.findRequiredViewAsType(source, R.id.text_credit, "field 'textCredit'", TextView.class);
    target.textRes = Utils.findRequiredViewAsType(source, R.id.text_res, "field 'textRes'", TextView.class);
    target.tvIsRefresh = Utils.findRequiredViewAsType(source, R.id.tv_is_refresh, "field 'tvIsRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_setting, "field 'ibSetting' and method 'onClick'");
    target.ibSetting = Utils.castView(view, R.id.ib_setting, "field 'ibSetting'", ImageButton.class);
    view2131755618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_messge, "field 'ibMessge' and method 'onClick'");
    target.ibMessge = Utils.castView(view, R.id.ib_messge, "field 'ibMessge'", ImageButton.class);
    view2131756629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Contacts, "field 'rlContacts' and method 'onClick'");
    // The cast expects a FrameLayout. If the element at rl_Contacts in the layout were another
    // class, castView would throw with the message "field 'rlContacts'".
    target.rlContacts = Utils.castView(view, R.id.rl_Contacts, "field 'rlContacts'", FrameLayout.class);
    view2131756642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textIntegral is display only; taps in that area are handled through rl_integral, bound next.
    target.textIntegral = Utils.findRequiredViewAsType(source, R.id.text_integral, "field 'textIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onClick'");
    target.rlIntegral = Utils.castView(view, R.id.rl_integral, "field 'rlIntegral'", FrameLayout.class);
    view2131756652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh scroll view's class comes from an external library, and the layout
    // element must be that class or the lookup fails.
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_perfect, "field 'textPerfect' and method 'onClick'");
    target.textPerfect = Utils.castView(view, R.id.text_perfect, "field 'textPerfect'", TextView.class);
    view2131756628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_friends, "field 'textInviteFriends' and method 'onClick'");
    target.textInviteFriends = Utils.castView(view, R.id.text_invite_friends, "field 'textInviteFriends'", TextView.class);
    view2131756401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_activation_member, "field 'textActivationMember' and method 'onClick'");
    target.textActivationMember = Utils.castView(view, R.id.text_activation_member, "field 'textActivationMember'", TextView.class);
    view2131756404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSingle = Utils.findRequiredViewAsType(source, R.id.text_single, "field 'textSingle'", TextView.class);
    // rl_single and rl_more are cast to RelativeLayout while the other rl_ containers here are
    // FrameLayout. Each cast must follow the layout, not the id's prefix.
    view = Utils.findRequiredView(source, R.id.rl_single, "field 'rlSingle' and method 'onClick'");
    target.rlSingle = Utils.castView(view, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    view2131756632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSingle = Utils.findRequiredViewAsType(source, R.id.img_single, "field 'imgSingle'", ImageView.class);
    target.imgAddIntegrel = Utils.findRequiredViewAsType(source, R.id.img_add_integrel, "field 'imgAddIntegrel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_shipping_address, "field 'textShippingAddress' and method 'onClick'");
    target.textShippingAddress = Utils.castView(view, R.id.text_shipping_address, "field 'textShippingAddress'", TextView.class);
    view2131756654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_assistant, "field 'rlBusinessAssistant' and method 'onClick'");
    target.rlBusinessAssistant = Utils.castView(view, R.id.rl_business_assistant, "field 'rlBusinessAssistant'", FrameLayout.class);
    view2131756648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBusinessAssistantState = Utils.findRequiredViewAsType(source, R.id.text_business_assistant_state, "field 'textBusinessAssistantState'", TextView.class);
    // Bound as a plain View with no cast, so any view class at that id is accepted.
    target.viewMemberLine = Utils.findRequiredView(source, R.id.view_member_line, "field 'viewMemberLine'");
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onClick'");
    target.rlWallet = Utils.castView(view, R.id.rl_wallet, "field 'rlWallet'", FrameLayout.class);
    view2131756635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textCash, textKuaidou and textTotalWealth get no listener here; clicks are registered on
    // ll_cash and ll_kuaidou further down.
    target.textCash = Utils.findRequiredViewAsType(source, R.id.text_cash, "field 'textCash'", TextView.class);
    target.textKuaidou = Utils.findRequiredViewAsType(source, R.id.text_kuaidou, "field 'textKuaidou'", TextView.class);
    target.textTotalWealth = Utils.findRequiredViewAsType(source, R.id.text_total_wealth, "field 'textTotalWealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_credit, "field 'rlCredit' and method 'onClick'");
    target.rlCredit = Utils.castView(view, R.id.rl_credit, "field 'rlCredit'", FrameLayout.class);
    view2131756640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_order, "field 'rlShopOrder' and method 'onClick'");
    target.rlShopOrder = Utils.castView(view, R.id.rl_shop_order, "field 'rlShopOrder'", FrameLayout.class);
    view2131756653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textContacts = Utils.findRequiredViewAsType(source, R.id.text_Contacts, "field 'textContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_res, "field 'rlRes' and method 'onClick'");
    target.rlRes = Utils.castView(view, R.id.rl_res, "field 'rlRes'", FrameLayout.class);
    view2131755630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The care, collect, identify, safe and invite text views are themselves clickable. Like every
    // other listener here, theirs call the same onClick, so a clickable view added to this list is
    // told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.text_care, "field 'textCare' and method 'onClick'");
    target.textCare = Utils.castView(view, R.id.text_care, "field 'textCare'", TextView.class);
    view2131756645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_collect, "field 'textCollect' and method 'onClick'");
    target.textCollect = Utils.castView(view, R.id.text_collect, "field 'textCollect'", TextView.class);
    view2131756646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_identify, "field 'textIdentify' and method 'onClick'");
    target.textIdentify = Utils.castView(view, R.id.text_identify, "field 'textIdentify'", TextView.class);
    view2131756647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_safe, "field 'textSafe' and method 'onClick'");
    target.textSafe = Utils.castView(view, R.id.text_safe, "field 'textSafe'", TextView.class);
    view2131756651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite, "field 'textInvite' and method 'onClick'");
    target.textInvite = Utils.castView(view, R.id.text_invite, "field 'textInvite'", TextView.class);
    view2131756181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131756655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinearLayouts ll_cash and ll_kuaidou carry listeners and are also stored on the target
    // as llCash and llKuaidou.
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash' and method 'onClick'");
    target.llCash = Utils.castView(view, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    view2131756636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kuaidou, "field 'llKuaidou' and method 'onClick'");
    target.llKuaidou = Utils.castView(view, R.id.ll_kuaidou, "field 'llKuaidou'", LinearLayout.class);
    view2131756637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like civ_icon, img_member_logo is both a target field and clickable. unbind therefore nulls
    // imgMemberLogo and also detaches the listener through view2131756627.
    view = Utils.findRequiredView(source, R.id.img_member_logo, "field 'imgMemberLogo' and method 'onClick'");
    target.imgMemberLogo = Utils.castView(view, R.id.img_member_logo, "field 'imgMemberLogo'", ImageView.class);
    view2131756627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // business_assistant is a TextView separate from rlBusinessAssistant and
    // textBusinessAssistantState, and it gets no listener.
    target.business_assistant = Utils.findRequiredViewAsType(source, R.id.business_assistant, "field 'business_assistant'", TextView.class);
    // The description names only the method because no target field receives this view. The lookup
    // is still required, so a layout without text_small_task makes the constructor throw here,
    // after all the bindings above it are done.
    view = Utils.findRequiredView(source, R.id.text_small_task, "method 'onClick'");
    view2131756630 = view;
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
    // Copying into a local lets the method check once and clear the fields while this.target is
    // still set, clearing this.target only at the end.
    T target = this.target;
    // A second unbind throws instead of succeeding silently, since this.target is null from the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields drops the fragment's references into the view tree so it
    // does not keep those views alive after unbinding. Code in MeFragment that uses these fields
    // after unbind will get a NullPointerException.
    target.civIcon = null;
    target.textNickname = null;
    target.textWallet = null;
    target.textCredit = null;
    target.textRes = null;
    target.tvIsRefresh = null;
    target.ibSetting = null;
    target.ibMessge = null;
    target.rlContacts = null;
    target.textIntegral = null;
    target.rlIntegral = null;
    target.mPullRefreshScrollView = null;
    target.textVip = null;
    target.textPerfect = null;
    target.textInviteFriends = null;
    target.textActivationMember = null;
    target.textSingle = null;
    target.rlSingle = null;
    target.imgSingle = null;
    target.imgAddIntegrel = null;
    target.textShippingAddress = null;
    target.rlBusinessAssistant = null;
    target.textBusinessAssistantState = null;
    target.viewMemberLine = null;
    target.rlWallet = null;
    target.textCash = null;
    target.textKuaidou = null;
    target.textTotalWealth = null;
    target.rlCredit = null;
    target.rlShopOrder = null;
    target.textContacts = null;
    target.rlRes = null;
    target.textCare = null;
    target.textCollect = null;
    target.textIdentify = null;
    target.textSafe = null;
    target.textInvite = null;
    target.textMore = null;
    target.rlMore = null;
    target.llCash = null;
    target.llKuaidou = null;
    target.imgMemberLogo = null;
    target.business_assistant = null;

    // Listeners are removed through the binding's kept views, because the target fields were
    // nulled just above; text_small_task's view is reachable only this way. Removing a listener
    // drops that anonymous listener's reference to the target, and nulling the field then drops
    // the binding's reference to the view.
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131756629.setOnClickListener(null);
    view2131756629 = null;
    view2131756642.setOnClickListener(null);
    view2131756642 = null;
    view2131756652.setOnClickListener(null);
    view2131756652 = null;
    view2131756628.setOnClickListener(null);
    view2131756628 = null;
    view2131756401.setOnClickListener(null);
    view2131756401 = null;
    view2131756404.setOnClickListener(null);
    view2131756404 = null;
    view2131756632.setOnClickListener(null);
    view2131756632 = null;
    view2131756654.setOnClickListener(null);
    view2131756654 = null;
    view2131756648.setOnClickListener(null);
    view2131756648 = null;
    view2131756635.setOnClickListener(null);
    view2131756635 = null;
    view2131756640.setOnClickListener(null);
    view2131756640 = null;
    view2131756653.setOnClickListener(null);
    view2131756653 = null;
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131756645.setOnClickListener(null);
    view2131756645 = null;
    view2131756646.setOnClickListener(null);
    view2131756646 = null;
    view2131756647.setOnClickListener(null);
    view2131756647 = null;
    view2131756651.setOnClickListener(null);
    view2131756651 = null;
    view2131756181.setOnClickListener(null);
    view2131756181 = null;
    view2131756655.setOnClickListener(null);
    view2131756655 = null;
    view2131756636.setOnClickListener(null);
    view2131756636 = null;
    view2131756637.setOnClickListener(null);
    view2131756637 = null;
    view2131756627.setOnClickListener(null);
    view2131756627 = null;
    view2131756630.setOnClickListener(null);
    view2131756630 = null;

    // Cleared last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
