// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BasePullupView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchBusTaskAct's pullupView, titleEdit and textEmpty, and routes clicks on title_back
 * and title_search to target.onClick; those two views stay out of the activity's fields.
 */
public class SearchBusTaskAct_ViewBinding implements Unbinder {
  private SearchBusTaskAct target;

  /**
   * view2131296416 holds title_back and view2131296610 holds title_search, solely so unbind can
   * remove their listeners.
   */
  private View view2131296416;

  private View view2131296610;

  @UiThread
  public SearchBusTaskAct_ViewBinding(SearchBusTaskAct target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBusTaskAct_ViewBinding(final SearchBusTaskAct target, View source) {
    this.target = target;

    View view;
    // pullupView is typed as the app's BasePullupView; the lookup throws if the layout uses any
    // other class there.
    target.pullupView = Utils.findRequiredViewAsType(source, R.id.pullup_view, "field 'pullupView'", BasePullupView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
    view2131296610 = view;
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
    SearchBusTaskAct target = this.target;
    // Throws on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullupView = null;
    target.titleEdit = null;
    target.textEmpty = null;

    // After unbind both views keep no listener, so later taps do nothing through this binding.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
