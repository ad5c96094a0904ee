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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six display views of IntegrityGoldPastActivity: header, amount, start and end time, state
 * and root. None is clickable, so no listener is set or removed.
 */
public class IntegrityGoldPastActivity_ViewBinding implements Unbinder {
  private IntegrityGoldPastActivity target;

  @UiThread
  public IntegrityGoldPastActivity_ViewBinding(IntegrityGoldPastActivity target) {
    // Resolves ids against the window's decor view, so it can only run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrityGoldPastActivity_ViewBinding(IntegrityGoldPastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException on a missing id or a view of the
    // wrong class, and names the field in its message.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textMoneyCounts = Utils.findRequiredViewAsType(source, R.id.text_money_counts, "field 'textMoneyCounts'", TextView.class);
    target.textIntegrityStartTime = Utils.findRequiredViewAsType(source, R.id.text_integrity_start_time, "field 'textIntegrityStartTime'", TextView.class);
    target.textIntegrityEndTime = Utils.findRequiredViewAsType(source, R.id.text_integrity_end_time, "field 'textIntegrityEndTime'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrityGoldPastActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping its views alive after unbinding.
    target.headColumnView = null;
    target.textMoneyCounts = null;
    target.textIntegrityStartTime = null;
    target.textIntegrityEndTime = null;
    target.textState = null;
    target.llRoot = null;
  }
}
