// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.LinearListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShoppingComfirmOrderActivity's receiver, phone, address, item list and price views, and
 * routes taps on the confirm text, the address text and the address row to one onClick(View) that
 * receives the tapped view.
 */
public class ShoppingComfirmOrderActivity_ViewBinding implements Unbinder {
  private ShoppingComfirmOrderActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's matching fields are nulled.
   */
  private View view2131296434;

  private View view2131296454;

  private View view2131297115;

  /**
   * Passes the window's decor view as source, so it must run after the activity's layout is set.
   */
  @UiThread
  public ShoppingComfirmOrderActivity_ViewBinding(ShoppingComfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or mistyped id throws IllegalStateException naming the field and stops binding,
   * leaving later fields null.
   */
  @UiThread
  public ShoppingComfirmOrderActivity_ViewBinding(final ShoppingComfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textReceiver = Utils.findRequiredViewAsType(source, R.id.text_receiver, "field 'textReceiver'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textReceiptAddress = Utils.findRequiredViewAsType(source, R.id.text_receipt_address, "field 'textReceiptAddress'", TextView.class);
    // listView is bound as the project's LinearListView; a layout placing another view type at
    // this id fails the type check here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    target.textPricas = Utils.findRequiredViewAsType(source, R.id.text_pricas, "field 'textPricas'", TextView.class);
    // The description names both the field and the click method, since this one view feeds both
    // bindings.
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
    target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textAddress and rlAddress each get their own listener, and both end in onClick with the
    // tapped view as p0.
    view = Utils.findRequiredView(source, R.id.text_address, "field 'textAddress' and method 'onClick'");
    target.textAddress = Utils.castView(view, R.id.text_address, "field 'textAddress'", TextView.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297115 = view;
    // Each listener is a separate debouncing instance whose doClick passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll1 and llRoot get no listeners, so unbind only nulls them.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingComfirmOrderActivity target = this.target;
    // The check turns a second unbind into an exception, as target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.textReceiver = null;
    target.textPhone = null;
    target.textReceiptAddress = null;
    target.listView = null;
    target.textPricas = null;
    target.textComfirm = null;
    target.textAddress = null;
    target.rlAddress = null;
    target.ll1 = null;
    target.llRoot = null;

    // Clearing the listeners drops the references to the activity captured by the anonymous
    // classes.
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
  }
}
