// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShoppingOrderActivity's header, hint and root views and routes taps on the wait-skip,
 * after-sale and all-order texts and the delete button to one onClick(View), which is handed the
 * tapped view.
 */
public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  /**
   * Four stored views, one per listener, so unbind can detach each listener after the target's
   * fields are nulled.
   */
  private View view2131297130;

  private View view2131297131;

  private View view2131296771;

  private View view2131297129;

  /**
   * Searches the decor view, so call it only once the activity has set its content.
   */
  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderActivity_ViewBinding(final ShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    // Throws IllegalStateException, quoting the description, when text_wait_skip is absent;
    // castView then rejects a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_wait_skip, "field 'textWaitSkip' and method 'onClick'");
    target.textWaitSkip = Utils.castView(view, R.id.text_wait_skip, "field 'textWaitSkip'", TextView.class);
    view2131297130 = view;
    // Debounced: a tap arriving before an earlier one has been released on the main thread is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_after_sale, "field 'textAfterSale' and method 'onClick'");
    target.textAfterSale = Utils.castView(view, R.id.text_after_sale, "field 'textAfterSale'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all_order, "field 'textAllOrder' and method 'onClick'");
    target.textAllOrder = Utils.castView(view, R.id.text_all_order, "field 'textAllOrder'", TextView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRoot and llHint are plain lookups without listeners.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // ibDelete is cast to ImageButton; a layout with another type at ib_delete fails here rather
    // than at first use.
    view = Utils.findRequiredView(source, R.id.ib_delete, "field 'ibDelete' and method 'onClick'");
    target.ibDelete = Utils.castView(view, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    view2131297129 = view;
    // The listener captures target, so the activity stays reachable from this view until unbind.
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
    ShoppingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind throws at the line above.
    this.target = null;

    target.headColumnView = null;
    target.textWaitSkip = null;
    target.textAfterSale = null;
    target.textAllOrder = null;
    target.llRoot = null;
    target.llHint = null;
    target.ibDelete = null;

    // Each of the four listeners is removed so no view keeps the activity reachable through its
    // anonymous class.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
  }
}
