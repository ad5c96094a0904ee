// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.InfoDesView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the small-task order screen: submit button, logo, title, money and description views, five
 * info rows for contact and task details, and an error layout. Four views, the submit button,
 * title back, the title row and the retry button, all dispatch to the single onClick(View), so the
 * activity distinguishes them by the view passed in.
 */
public class SmallTaskOrderActivity_ViewBinding implements Unbinder {
  private SmallTaskOrderActivity target;

  /**
   * The four stored views below are read only in unbind, where each click listener is detached.
   */
  private View view2131756286;

  private View view2131756158;

  private View view2131756859;

  private View view2131756090;

  @UiThread
  public SmallTaskOrderActivity_ViewBinding(SmallTaskOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallTaskOrderActivity_ViewBinding(final SmallTaskOrderActivity target, View source) {
    this.target = target;

    View view;
    // The submit button is both a field and a click source, so it is found once and the same view
    // is cast to Button and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131756286 = view;
    // Each listener is a debouncing wrapper, so a second tap arriving before the first has been
    // handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textDes = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'textDes'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", InfoDesView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", InfoDesView.class);
    target.taskNum = Utils.findRequiredViewAsType(source, R.id.task_num, "field 'taskNum'", InfoDesView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", InfoDesView.class);
    target.taskStatus = Utils.findRequiredViewAsType(source, R.id.task_status, "field 'taskStatus'", InfoDesView.class);
    // errorView is only bound here; when it is shown or hidden is up to the activity.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    // title_back, rl_title and btn_retry are bound for clicks only, so their descriptions name
    // just the method and the activity gets no fields for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131756158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup is still required: a layout missing rl_title makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onClick'");
    view2131756859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onClick'");
    view2131756090 = view;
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
    // The target is cleared first, so a second call throws instead of nulling fields twice.
    SmallTaskOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.imgLogo = null;
    target.textTitle = null;
    target.textMoney = null;
    target.textDes = null;
    target.contactName = null;
    target.contactPhone = null;
    target.taskNum = null;
    target.taskTime = null;
    target.taskStatus = null;
    target.errorView = null;

    // Listeners are removed in the order they were set, and each stored view is then dropped.
    view2131756286.setOnClickListener(null);
    view2131756286 = null;
    view2131756158.setOnClickListener(null);
    view2131756158 = null;
    view2131756859.setOnClickListener(null);
    view2131756859 = null;
    view2131756090.setOnClickListener(null);
    view2131756090 = null;
  }
}
