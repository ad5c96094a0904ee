/*
 * Wires a NoviceTaskActivity's views into its fields and sends clicks on seven of them to its
 * onClick(View). The constructor looks up each view by resource id inside the given source view
 * and casts it to the declared widget type. For each clickable view it also keeps the View in a
 * private field so that unbind can later detach its listener. Every listener forwards the clicked
 * view to the same target.onClick, so the activity has to tell the seven sources apart by view id.
 * unbind reverses the constructor and may run only once; a second call throws
 * IllegalStateException.
 */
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

public class NoviceTaskActivity_ViewBinding<T extends NoviceTaskActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view, kept only so unbind can remove its
   * listener; each matches one setOnClickListener call in the constructor and one in unbind.
   */
  private View view2131755221;

  private View view2131755781;

  private View view2131755784;

  private View view2131755787;

  private View view2131755790;

  private View view2131755793;

  private View view2131755796;

  @UiThread
  public NoviceTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a clickable view, lookup and cast are separate steps so that the same View object can be
    // stored both in the target field and in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler needs only one combined lookup-and-cast call, and no extra
    // reference is kept for it.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleCollect = Utils.findRequiredViewAsType(source, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    target.titleShare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleShare'", ImageButton.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.textRegisterInteragl = Utils.findRequiredViewAsType(source, R.id.text_register_interagl, "field 'textRegisterInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_register, "field 'rbRegister' and method 'onClick'");
    target.rbRegister = Utils.castView(view, R.id.rb_register, "field 'rbRegister'", ImageView.class);
    view2131755781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPresonalInteragl = Utils.findRequiredViewAsType(source, R.id.text_presonal_interagl, "field 'textPresonalInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_personal, "field 'imgPersonal' and method 'onClick'");
    target.imgPersonal = Utils.castView(view, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
    view2131755784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPayPasswordInteragl = Utils.findRequiredViewAsType(source, R.id.text_pay_password_interagl, "field 'textPayPasswordInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_set_pay_password, "field 'imgSetPayPassword' and method 'onClick'");
    target.imgSetPayPassword = Utils.castView(view, R.id.img_set_pay_password, "field 'imgSetPayPassword'", ImageView.class);
    view2131755787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBindWeixinInteragl = Utils.findRequiredViewAsType(source, R.id.text_bind_weixin_interagl, "field 'textBindWeixinInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bind_weixin, "field 'imgBindWeixin' and method 'onClick'");
    target.imgBindWeixin = Utils.castView(view, R.id.img_bind_weixin, "field 'imgBindWeixin'", ImageView.class);
    view2131755790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBindBankInteragl = Utils.findRequiredViewAsType(source, R.id.text_bind_bank_interagl, "field 'textBindBankInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bind_bank, "field 'imgBindBank' and method 'onClick'");
    target.imgBindBank = Utils.castView(view, R.id.img_bind_bank, "field 'imgBindBank'", ImageView.class);
    view2131755793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAuthenticationInteragl = Utils.findRequiredViewAsType(source, R.id.text_authentication_interagl, "field 'textAuthenticationInteragl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_authentication, "field 'imgAuthentication' and method 'onClick'");
    target.imgAuthentication = Utils.castView(view, R.id.img_authentication, "field 'imgAuthentication'", ImageView.class);
    view2131755796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six completion labels get no listener, so unbind clears them only through the target
    // fields.
    target.textRegisterComplite = Utils.findRequiredViewAsType(source, R.id.text_register_complite, "field 'textRegisterComplite'", TextView.class);
    target.textPersonalComplite = Utils.findRequiredViewAsType(source, R.id.text_personal_complite, "field 'textPersonalComplite'", TextView.class);
    target.textSetPayPasswordComplite = Utils.findRequiredViewAsType(source, R.id.text_set_pay_password_complite, "field 'textSetPayPasswordComplite'", TextView.class);
    target.textBindWeixinComplite = Utils.findRequiredViewAsType(source, R.id.text_bind_weixin_complite, "field 'textBindWeixinComplite'", TextView.class);
    target.textBindBankComplite = Utils.findRequiredViewAsType(source, R.id.text_bind_bank_complite, "field 'textBindBankComplite'", TextView.class);
    target.textAuthenticationComplite = Utils.findRequiredViewAsType(source, R.id.text_authentication_complite, "field 'textAuthenticationComplite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and all the clearing below act on the same
    // reference.
    T target = this.target;
    // Once target is null, the held views below are already null too, so a second pass would fail
    // on setOnClickListener; this check stops it first with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the activity drop its view references once its view hierarchy is
    // gone. The list must match the constructor's 23 assignments one for one.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleCollect = null;
    target.titleShare = null;
    target.titlebar = null;
    target.textRegisterInteragl = null;
    target.rbRegister = null;
    target.textPresonalInteragl = null;
    target.imgPersonal = null;
    target.textPayPasswordInteragl = null;
    target.imgSetPayPassword = null;
    target.textBindWeixinInteragl = null;
    target.imgBindWeixin = null;
    target.textBindBankInteragl = null;
    target.imgBindBank = null;
    target.textAuthenticationInteragl = null;
    target.imgAuthentication = null;
    target.textRegisterComplite = null;
    target.textPersonalComplite = null;
    target.textSetPayPasswordComplite = null;
    target.textBindWeixinComplite = null;
    target.textBindBankComplite = null;
    target.textAuthenticationComplite = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity does not keep it reachable; the held field is then nulled as well.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755781.setOnClickListener(null);
    view2131755781 = null;
    view2131755784.setOnClickListener(null);
    view2131755784 = null;
    view2131755787.setOnClickListener(null);
    view2131755787 = null;
    view2131755790.setOnClickListener(null);
    view2131755790 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;

    // Cleared last, after everything that needs it; this is the state that the guard above checks
    // on any later call.
    this.target = null;
  }
}
