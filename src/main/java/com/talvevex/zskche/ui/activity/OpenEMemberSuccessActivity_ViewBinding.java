// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds the header, time, confirm text and root layout of OpenEMemberSuccessActivity. A click on
 * the confirm text calls the no-argument onClick.
 */
public class OpenEMemberSuccessActivity_ViewBinding implements Unbinder {
  private OpenEMemberSuccessActivity target;

  private View view2131296876;

  @UiThread
  public OpenEMemberSuccessActivity_ViewBinding(OpenEMemberSuccessActivity target) {
    // The decor view is searched, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenEMemberSuccessActivity_ViewBinding(final OpenEMemberSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // viewHeadBg is bound as a plain View, with no type check.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    // text_confrim is found once, for both the field and the click handler, and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.text_confrim, "field 'textConfrim' and method 'onClick'");
    target.textConfrim = Utils.castView(view, R.id.text_confrim, "field 'textConfrim'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    // Like the others, this lookup throws if ll_root is absent or is not a LinearLayout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw rather than touch nulled fields.
    OpenEMemberSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.textTime = null;
    target.textConfrim = null;
    target.llRoot = null;

    view2131296876.setOnClickListener(null);
    view2131296876 = null;
  }
}
