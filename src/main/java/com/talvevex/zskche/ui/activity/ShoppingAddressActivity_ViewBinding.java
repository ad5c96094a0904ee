// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the view fields of a ShoppingAddressActivity and sends taps on the add-address button to
 * its no-argument onClick; unbind undoes both.
 */
public class ShoppingAddressActivity_ViewBinding implements Unbinder {
  private ShoppingAddressActivity target;

  private View view2131297164;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run or the
   * required lookups throw.
   */
  @UiThread
  public ShoppingAddressActivity_ViewBinding(ShoppingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingAddressActivity_ViewBinding(final ShoppingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    // Throws IllegalStateException quoting the description string if no view has this id; castView
    // then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
    // Kept so unbind can remove the listener after target.btnAddAddress has been nulled.
    view2131297164 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been released
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.headColumnView = null;
    target.llRoot = null;
    target.bsview = null;
    target.btnAddAddress = null;

    view2131297164.setOnClickListener(null);
    view2131297164 = null;
  }
}
