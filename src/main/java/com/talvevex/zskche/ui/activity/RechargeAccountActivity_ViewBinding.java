// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RechargeAccountActivity_ViewBinding implements Unbinder {
  private RechargeAccountActivity target;

  @UiThread
  public RechargeAccountActivity_ViewBinding(RechargeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeAccountActivity_ViewBinding(RechargeAccountActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", EditText.class);
    target.textPay = Utils.findRequiredViewAsType(source, R.id.text_pay, "field 'textPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.viewHeadBg = null;
    target.llRoot = null;
    target.textMoney = null;
    target.textPay = null;
  }
}
