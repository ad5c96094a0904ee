// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.LoginEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RegisterActivity's twelve view fields from a root view; ib_back, btn_next and
 * text_protocol_content are both stored and wired to target.onClick, while the other nine are only
 * stored.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it once into a local, then clears it
   * before touching the activity's fields.
   */
  private RegisterActivity target;

  /**
   * Holds the ib_back view only for unbind, which detaches its listener; view2131296911 and
   * view2131296608 play the same role for btn_next and text_protocol_content.
   */
  private View view2131296551;

  private View view2131296911;

  private View view2131296608;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Passes the window's decor view as the search root; calling this before setContentView makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // Lookups run in order and throw on the first missing or mistyped view, leaving the fields
    // assigned before it set and the rest untouched.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRegist = Utils.findRequiredViewAsType(source, R.id.title_regist, "field 'titleRegist'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // The four login inputs must be LoginEditText, or a subclass, in the layout; any other class
    // makes the cast check throw IllegalStateException.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LoginEditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", LoginEditText.class);
    target.loginPaw = Utils.findRequiredViewAsType(source, R.id.login_paw, "field 'loginPaw'", LoginEditText.class);
    target.loginPaw2 = Utils.findRequiredViewAsType(source, R.id.login_paw2, "field 'loginPaw2'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Setting a listener also makes this TextView clickable; its taps go to the same onClick as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.text_protocol_content, "field 'textProtocolContent' and method 'onClick'");
    target.textProtocolContent = Utils.castView(view, R.id.text_protocol_content, "field 'textProtocolContent'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editInvitePhone and llInvitePhone are stored without any click handling.
    target.editInvitePhone = Utils.findRequiredViewAsType(source, R.id.edit_invite_phone, "field 'editInvitePhone'", EditText.class);
    target.llInvitePhone = Utils.findRequiredViewAsType(source, R.id.ll_invite_phone, "field 'llInvitePhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws here rather than failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.titleRegist = null;
    target.titleName = null;
    target.ll1 = null;
    target.loginPhone = null;
    target.loginCode = null;
    target.loginPaw = null;
    target.loginPaw2 = null;
    target.btnNext = null;
    target.textProtocolContent = null;
    target.editInvitePhone = null;
    target.llInvitePhone = null;

    // Listeners are removed after the fields are cleared; each stored view is non-null here
    // because the constructor either assigned all three or threw.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
  }
}
