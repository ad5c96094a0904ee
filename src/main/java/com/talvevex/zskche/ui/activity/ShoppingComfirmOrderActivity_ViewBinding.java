// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.LinearListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShoppingComfirmOrderActivity_ViewBinding implements Unbinder {
  private ShoppingComfirmOrderActivity target;

  @UiThread
  public ShoppingComfirmOrderActivity_ViewBinding(ShoppingComfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingComfirmOrderActivity_ViewBinding(ShoppingComfirmOrderActivity target,
      View source) {
    this.target = target;

    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    target.textPricas = Utils.findRequiredViewAsType(source, R.id.text_pricas, "field 'textPricas'", TextView.class);
    target.textComfirm = Utils.findRequiredViewAsType(source, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingComfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headColumnView = null;
    target.textPhone = null;
    target.listView = null;
    target.textPricas = null;
    target.textComfirm = null;
    target.textAddress = null;
    target.ll1 = null;
    target.llRoot = null;
  }
}
