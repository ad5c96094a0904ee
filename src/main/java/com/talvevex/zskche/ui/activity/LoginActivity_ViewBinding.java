// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Binds LoginActivity's title, phone, code and password inputs, the login button and the
 * third-party auth texts. Clicks from nine views are routed to the single onClick(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these nine fields holds one clickable view only so unbind can clear its listener. In
   * declaration order they are ib_back, title_regist, img_code, text_register, text_forget,
   * btn_login, img_weixin_auth, img_sina_auth and img_qq_auth.
   */
  private View view2131296551;

  private View view2131296807;

  private View view2131296800;

  private View view2131296814;

  private View view2131297570;

  private View view2131296813;

  private View view2131296815;

  private View view2131296817;

  private View view2131296816;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable view is looked up once and cast for its field by castView, which throws on a
    // type mismatch. It is then given a debouncing listener that passes the tapped view to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    // DebouncingOnClickListener shares one enabled flag across instances, so a tap on any of these
    // views blocks another until the flag is re-armed. This keeps a double tap on btn_login from
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_regist, "field 'titleRegist' and method 'onClick'");
    target.titleRegist = Utils.castView(view, R.id.title_regist, "field 'titleRegist'", TextView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // img_code is bound as an ImageView yet takes clicks through the same onClick as the text and
    // button views.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onClick'");
    target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget, "field 'textForget' and method 'onClick'");
    target.textForget = Utils.castView(view, R.id.text_forget, "field 'textForget'", TextView.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener from this class; llLoginCode is cast to LinearLayout.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // btn_login is a Button field. Like the others its clicks land in onClick(View), so login
    // handling there is keyed on this view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_weixin_auth, img_sina_auth and img_qq_auth are cast to TextView, so the layout views
    // behind these ids must be TextViews or subclasses.
    view = Utils.findRequiredView(source, R.id.img_weixin_auth, "field 'ImgWeiXinAuth' and method 'onClick'");
    target.ImgWeiXinAuth = Utils.castView(view, R.id.img_weixin_auth, "field 'ImgWeiXinAuth'", TextView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sina_auth, "field 'btnSinaAuth' and method 'onClick'");
    target.btnSinaAuth = Utils.castView(view, R.id.img_sina_auth, "field 'btnSinaAuth'", TextView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq_auth, "field 'ImgQQAuth' and method 'onClick'");
    target.ImgQQAuth = Utils.castView(view, R.id.img_qq_auth, "field 'ImgQQAuth'", TextView.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginPhone and loginPwd are LoginEditText views found last; if one is missing, binding
    // aborts after all the listeners above are already attached.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LoginEditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", LoginEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled so the activity stops referencing its views.
    target.ibBack = null;
    target.titleRegist = null;
    target.titleName = null;
    target.imgCode = null;
    target.textRegister = null;
    target.textForget = null;
    target.editPhone = null;
    target.editCode = null;
    target.llLoginCode = null;
    target.editPwd = null;
    target.btnLogin = null;
    target.ImgWeiXinAuth = null;
    target.btnSinaAuth = null;
    target.ImgQQAuth = null;
    target.loginPhone = null;
    target.loginPwd = null;

    // Each listener captures the activity, so it is removed before its view field is nulled, which
    // breaks the path from the views back to the activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
