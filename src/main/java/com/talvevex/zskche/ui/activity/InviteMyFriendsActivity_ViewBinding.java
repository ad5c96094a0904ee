// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds InviteMyFriendsActivity's title bar widgets, invite text and code image, and wires
 * title_back, title_share and text_invite_contasts to onClick(View).
 */
public class InviteMyFriendsActivity_ViewBinding implements Unbinder {
  private InviteMyFriendsActivity target;

  /**
   * Holds title_back's view for unbind; the next two fields hold title_share and
   * text_invite_contasts for the same reason.
   */
  private View view2131296416;

  private View view2131296516;

  private View view2131296801;

  @UiThread
  public InviteMyFriendsActivity_ViewBinding(InviteMyFriendsActivity target) {
    // Looks views up from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMyFriendsActivity_ViewBinding(final InviteMyFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once with findRequiredView, then castView checks its type for
    // the field. A mismatch throws IllegalStateException before the listener is set.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // DebouncingOnClickListener ignores a click that arrives before its shared enabled flag is
    // restored, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare' and method 'onClick'");
    target.titleShare = Utils.castView(view, R.id.title_share, "field 'titleShare'", ImageButton.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_more, title_collect and title_help are bound as ImageButtons but get no listener here,
    // so taps on them do not reach onClick through this class.
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titleHelp = Utils.findRequiredViewAsType(source, R.id.title_help, "field 'titleHelp'", ImageButton.class);
    target.titleRule = Utils.findRequiredViewAsType(source, R.id.title_rule, "field 'titleRule'", TextView.class);
    target.titleDec = Utils.findRequiredViewAsType(source, R.id.title_dec, "field 'titleDec'", TextView.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    // This is the third click source. Like the other two it passes the tapped view, which is the
    // activity's only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.text_invite_contasts, "field 'textInviteContasts' and method 'onClick'");
    target.textInviteContasts = Utils.castView(view, R.id.text_invite_contasts, "field 'textInviteContasts'", TextView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMyFriendsActivity target = this.target;
    // Throws on a repeated unbind, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the activity no longer holds the views.
    target.titleBack = null;
    target.titleShare = null;
    target.titleMore = null;
    target.titleCollect = null;
    target.titleHelp = null;
    target.titleRule = null;
    target.titleDec = null;
    target.titleTitle = null;
    target.titlebar = null;
    target.textInviteContasts = null;
    target.imgCode = null;

    // Removing the listeners frees each view from its captured reference to the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
