// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills the holder's iv field from the item view and clears it again in
 * unbind.
 */
public class ResDetailImgHolder_ViewBinding implements Unbinder {
  private ResDetailImgHolder target;

  @UiThread
  public ResDetailImgHolder_ViewBinding(ResDetailImgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.iv is absent or not an ImageView; the quoted text
    // names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResDetailImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail with the exception above.
    this.target = null;

    target.iv = null;
  }
}
