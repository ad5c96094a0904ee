/*
 * Connects NonactivatedEMemberActivity's layout views to its fields and sends clicks on the two ad
 * images and the open-member bar to its onClick, then undoes all of that in unbind. The
 * constructor must run after the layout exists, because every lookup is required and fails on a
 * missing id. unbind may run only once.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class NonactivatedEMemberActivity_ViewBinding<T extends NonactivatedEMemberActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept apart from the target's fields so that unbind can still detach
   * their listeners after it has cleared those fields.
   */
  private View imgAdInviteFriendsView;

  private View imgAdOpenMemberView;

  private View rlOpenMemberView;

  @UiThread
  public NonactivatedEMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is not found in
    // source.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.recviewPrivilege = Utils.findRequiredViewAsType(source, R.id.recview_privilege, "field 'recviewPrivilege'", RecyclerView.class);
    target.recviewFavorable = Utils.findRequiredViewAsType(source, R.id.recview_favorable, "field 'recviewFavorable'", RecyclerView.class);
    // This one view fills a field and also takes a click handler, so it is found once and then
    // cast, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.img_ad_invite_friends, "field 'imgAdInviteFriends' and method 'onClick'");
    target.imgAdInviteFriends = Utils.castView(view, R.id.img_ad_invite_friends, "field 'imgAdInviteFriends'", ImageView.class);
    imgAdInviteFriendsView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ad_open_member, "field 'imgAdOpenMember' and method 'onClick'");
    target.imgAdOpenMember = Utils.castView(view, R.id.img_ad_open_member, "field 'imgAdOpenMember'", ImageView.class);
    imgAdOpenMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_member, "field 'rlOpenMember' and method 'onClick'");
    target.rlOpenMember = Utils.castView(view, R.id.rl_open_member, "field 'rlOpenMember'", RelativeLayout.class);
    rlOpenMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.recviewPrivilege = null;
    target.recviewFavorable = null;
    target.imgAdInviteFriends = null;
    target.imgAdOpenMember = null;
    target.rlOpenMember = null;
    target.llRoot = null;

    // Removing the listeners stops a stray click from reaching the activity after it is unbound.
    imgAdInviteFriendsView.setOnClickListener(null);
    imgAdInviteFriendsView = null;
    imgAdOpenMemberView.setOnClickListener(null);
    imgAdOpenMemberView = null;
    rlOpenMemberView.setOnClickListener(null);
    rlOpenMemberView = null;

    this.target = null;
  }
}
