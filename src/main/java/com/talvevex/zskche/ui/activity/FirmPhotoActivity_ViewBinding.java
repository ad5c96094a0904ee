// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the grid and progress views under a root view and stores them on the activity, then
 * makes a click on the back view call the activity's no-argument onClick. unbind later clears
 * those fields and the listener.
 */
public class FirmPhotoActivity_ViewBinding implements Unbinder {
  private FirmPhotoActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener; the listener captures target, so
   * without this the view would keep pointing at the activity.
   */
  private View view2131296416;

  @UiThread
  public FirmPhotoActivity_ViewBinding(FirmPhotoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmPhotoActivity_ViewBinding(final FirmPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ptrGridview = Utils.findRequiredViewAsType(source, R.id.ptr_gridview, "field 'ptrGridview'", PullToRefreshGridView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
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
    FirmPhotoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrGridview = null;
    target.pbLoading = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
