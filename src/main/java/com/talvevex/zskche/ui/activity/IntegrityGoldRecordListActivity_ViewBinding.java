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
 * Binds IntegrityGoldRecordListActivity's refresh list, header and root layout; no view gets a
 * click listener.
 */
public class IntegrityGoldRecordListActivity_ViewBinding implements Unbinder {
  private IntegrityGoldRecordListActivity target;

  @UiThread
  public IntegrityGoldRecordListActivity_ViewBinding(IntegrityGoldRecordListActivity target) {
    // The decor view is the search root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrityGoldRecordListActivity_ViewBinding(IntegrityGoldRecordListActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw IllegalStateException before the later
    // fields are set.
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrityGoldRecordListActivity target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the activity holds.
    target.bsview = null;
    target.headColumnView = null;
    target.llRoot = null;
  }
}
