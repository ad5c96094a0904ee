// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills seven view fields of an AuthenticationActivity and routes clicks on the back button and
 * the bind button to its onClick. It keeps both clicked views in its own fields so unbind can
 * detach their listeners.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View view2131296416;

  private View view2131296537;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Lookups start from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so one lookup can both fill the field and get a
    // listener. The message names the field and the method for the exception thrown when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap reaches onClick once. The view passed on lets onClick tell the two buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textHeadHint = Utils.findRequiredViewAsType(source, R.id.text_head_hint, "field 'textHeadHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flBindWeixin = Utils.findRequiredViewAsType(source, R.id.fl_bind_weixin, "field 'flBindWeixin'", FrameLayout.class);
    target.flAuthentication = Utils.findRequiredViewAsType(source, R.id.fl_authentication, "field 'flAuthentication'", FrameLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.textCard = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'textCard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Any access to them after unbind
    // sees null.
    target.titleBack = null;
    target.textHeadHint = null;
    target.btnBind = null;
    target.flBindWeixin = null;
    target.flAuthentication = null;
    target.editName = null;
    target.textCard = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reach the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
