// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds editPwd on OverRegisterActivity and sends clicks on ib_back and btn_over to the same
 * target.onClick(View), which has to tell them apart by id.
 */
public class OverRegisterActivity_ViewBinding implements Unbinder {
  private OverRegisterActivity target;

  private View view2131296551;

  private View view2131296877;

  @UiThread
  public OverRegisterActivity_ViewBinding(OverRegisterActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverRegisterActivity_ViewBinding(final OverRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if edit_pwd is missing or is not an EditText.
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // Each click view is kept in its own field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view2131296551 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main loop runs
    // again, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_over, "method 'onClick'");
    view2131296877 = view;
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
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    OverRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
