// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.TitleBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the web view, title bar and progress bar from a root view on the activity, and makes the
 * back view call the activity's no-argument onClick; unbind clears both.
 */
public class HomePagerAcitivty_ViewBinding implements Unbinder {
  private HomePagerAcitivty target;

  /**
   * The back view is bound for its click only and gets no field on the activity, so it is kept
   * here to remove its listener in unbind.
   */
  private View view2131296416;

  @UiThread
  public HomePagerAcitivty_ViewBinding(HomePagerAcitivty target) {
    // Uses the window's decor view as the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePagerAcitivty_ViewBinding(final HomePagerAcitivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBarView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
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
    HomePagerAcitivty target = this.target;
    // A second unbind throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titlebar = null;
    target.pb = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
