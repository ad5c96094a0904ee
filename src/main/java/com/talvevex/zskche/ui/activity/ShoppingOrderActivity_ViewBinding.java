// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
    this.target = target;

    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textAllOrder = Utils.findRequiredViewAsType(source, R.id.text_all_order, "field 'textAllOrder'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.textAllOrder = null;
    target.llRoot = null;
    target.ibDelete = null;
  }
}
