/*
 * Binds views from the fragment's inflated layout into fields of a FindFragment and routes clicks
 * on four rows to its onClick. The constructor looks up each required view by id, checks its type
 * and assigns it to the target. The four clickable rows are also kept in private fields, so unbind
 * can detach their listeners after the target's fields are cleared. Construct the binding once per
 * view, then call unbind once; a second call throws.
 */
package com.talvevex.zskche.ui.fragment;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, which unbind checks first.
   */
  protected T target;

  /**
   * Kept so unbind can remove this row's click listener after the target's field has been set to
   * null.
   */
  private View llProjectView;

  private View llChatListView;

  private View llGameView;

  private View llGoShoppingView;

  /**
   * source is the root of the inflated layout. A missing id or a wrong view type makes the
   * Butterknife Utils calls throw, and the quoted description names the field in the error.
   */
  @UiThread
  public FindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate calls here because the same view also gets a listener,
    // so the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onClick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectView = view;
    // The debouncing listener drops repeat clicks until its reset runs, so a quick double tap
    // calls onClick once. All four rows call the same target.onClick, which has to tell them apart
    // by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_list, "field 'llChatList' and method 'onClick'");
    target.llChatList = Utils.castView(view, R.id.ll_chat_list, "field 'llChatList'", LinearLayout.class);
    llChatListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game, "field 'llGame' and method 'onClick'");
    target.llGame = Utils.castView(view, R.id.ll_game, "field 'llGame'", LinearLayout.class);
    llGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_shopping, "field 'llGoShopping' and method 'onClick'");
    target.llGoShopping = Utils.castView(view, R.id.ll_go_shopping, "field 'llGoShopping'", LinearLayout.class);
    llGoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType looks up and casts each one in a
    // single call.
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_circle_1, "field 'imgCircle1'", CircleImageView.class);
    target.imgCircle2 = Utils.findRequiredViewAsType(source, R.id.img_circle_2, "field 'imgCircle2'", CircleImageView.class);
    target.imgCircleSmS1 = Utils.findRequiredViewAsType(source, R.id.img_circle_sms_1, "field 'imgCircleSmS1'", CircleImageView.class);
    target.imgCircleSmS2 = Utils.findRequiredViewAsType(source, R.id.img_circle_sms_2, "field 'imgCircleSmS2'", CircleImageView.class);
    target.imgRedDot1 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_1, "field 'imgRedDot1'", ImageView.class);
    target.rlCircle1 = Utils.findRequiredViewAsType(source, R.id.rl_circle_1, "field 'rlCircle1'", RelativeLayout.class);
    target.imgRedDot2 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_2, "field 'imgRedDot2'", ImageView.class);
    target.rlCircle2 = Utils.findRequiredViewAsType(source, R.id.rl_circle_2, "field 'rlCircle2'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.ibSearch = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    target.imgRedDotSms1 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_sms_1, "field 'imgRedDotSms1'", ImageView.class);
    target.rlCircleSms1 = Utils.findRequiredViewAsType(source, R.id.rl_circle_sms_1, "field 'rlCircleSms1'", RelativeLayout.class);
    target.imgRedDotSms2 = Utils.findRequiredViewAsType(source, R.id.img_red_dot_sms_2, "field 'imgRedDotSms2'", ImageView.class);
    target.rlCircleSms2 = Utils.findRequiredViewAsType(source, R.id.rl_circle_sms_2, "field 'rlCircleSms2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the null row fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views that belong to a destroyed layout.
    target.llProject = null;
    target.llChatList = null;
    target.llGame = null;
    target.llGoShopping = null;
    target.imgCircle1 = null;
    target.imgCircle2 = null;
    target.imgCircleSmS1 = null;
    target.imgCircleSmS2 = null;
    target.imgRedDot1 = null;
    target.rlCircle1 = null;
    target.imgRedDot2 = null;
    target.rlCircle2 = null;
    target.textTitle = null;
    target.ibSearch = null;
    target.imgRedDotSms1 = null;
    target.rlCircleSms1 = null;
    target.imgRedDotSms2 = null;
    target.rlCircleSms2 = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from the view tree.
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llChatListView.setOnClickListener(null);
    llChatListView = null;
    llGameView.setOnClickListener(null);
    llGameView = null;
    llGoShoppingView.setOnClickListener(null);
    llGoShoppingView = null;

    // Cleared last, so any later unbind call fails the guard above.
    this.target = null;
  }
}
