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
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShoppingCollectionActivity_ViewBinding implements Unbinder {
  private ShoppingCollectionActivity target;

  @UiThread
  public ShoppingCollectionActivity_ViewBinding(ShoppingCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCollectionActivity_ViewBinding(ShoppingCollectionActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.textDeleter = Utils.findRequiredViewAsType(source, R.id.text_deleter, "field 'textDeleter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.headColumnView = null;
    target.mContentView = null;
    target.llBottom = null;
    target.textDeleter = null;
  }
}
