// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment.emember;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only the list view; with no click handlers there are no stored views, and unbind just
 * clears the one field.
 */
public class ToDayTaskMemberFragment_ViewBinding implements Unbinder {
  private ToDayTaskMemberFragment target;

  @UiThread
  public ToDayTaskMemberFragment_ViewBinding(ToDayTaskMemberFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ListView.
    target.listAd = Utils.findRequiredViewAsType(source, R.id.list_ad, "field 'listAd'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDayTaskMemberFragment target = this.target;
    // The guard makes a second unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAd = null;
  }
}
