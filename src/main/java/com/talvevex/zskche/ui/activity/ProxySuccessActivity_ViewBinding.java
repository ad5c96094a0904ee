// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.TitleBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven view fields of a ProxySuccessActivity and routes clicks on two views to
 * target.onClick. unbind clears both and may run only once.
 */
public class ProxySuccessActivity_ViewBinding implements Unbinder {
  private ProxySuccessActivity target;

  /**
   * view2131296887 keeps btnFx and view2131296416 keeps the title_back view, so unbind can remove
   * their listeners.
   */
  private View view2131296887;

  private View view2131296416;

  @UiThread
  public ProxySuccessActivity_ViewBinding(ProxySuccessActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxySuccessActivity_ViewBinding(final ProxySuccessActivity target, View source) {
    this.target = target;

    View view;
    // ttl must be the project's TitleBarView in the layout, or the cast throws at bind time.
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TitleBarView.class);
    target.tvShuzi = Utils.findRequiredViewAsType(source, R.id.tv_shuzi, "field 'tvShuzi'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_congratulations, "field 'tvCongratulations'", TextView.class);
    target.imgTupian = Utils.findRequiredViewAsType(source, R.id.img_tupian, "field 'imgTupian'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fx, "field 'btnFx' and method 'onClick'");
    target.btnFx = Utils.castView(view, R.id.btn_fx, "field 'btnFx'", Button.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll and ll2 must both be LinearLayouts; v1 and v2 below are accepted as any View type.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    // title_back is bound for its click only. No activity field receives it, and the description
    // names just the method. Its clicks reach the same onClick as btnFx, which must distinguish
    // them by the view passed in.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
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
    ProxySuccessActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttl = null;
    target.tvShuzi = null;
    target.tvYh = null;
    target.tvCongratulations = null;
    target.imgTupian = null;
    target.tvText = null;
    target.btnFx = null;
    target.ll = null;
    target.ll2 = null;
    target.v1 = null;
    target.v2 = null;

    // Both listeners captured target, so removing them cuts the views' reference to the activity.
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
