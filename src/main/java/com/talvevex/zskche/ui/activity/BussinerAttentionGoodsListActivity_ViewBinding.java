// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies three views of the attention goods list screen into the activity's fields, and unbind
 * clears them again. The activity can use those fields only between the constructor and unbind.
 */
public class BussinerAttentionGoodsListActivity_ViewBinding implements Unbinder {
  private BussinerAttentionGoodsListActivity target;

  @UiThread
  public BussinerAttentionGoodsListActivity_ViewBinding(BussinerAttentionGoodsListActivity target) {
    // Lookups start from the window's decor view, so the activity must have set its layout first.
    // Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinerAttentionGoodsListActivity_ViewBinding(BussinerAttentionGoodsListActivity target,
      View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerAttentionGoodsListActivity target = this.target;
    // Because this.target is nulled just after, a second unbind fails here. Reading it into a
    // local first lets the three fields below still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.llRoot = null;
    target.headColumnView = null;
  }
}
