// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for TaskShareHolder: the constructor assigns the holder's icon, name and
 * reward views, found in source by id.
 */
public class TaskShareHolder_ViewBinding implements Unbinder {
  private TaskShareHolder target;

  @UiThread
  public TaskShareHolder_ViewBinding(TaskShareHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type; the quoted field name
    // appears in that error.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textReward = Utils.findRequiredViewAsType(source, R.id.text_reward, "field 'textReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskShareHolder target = this.target;
    // A second unbind throws; the target link is dropped before its view fields are nulled, so the
    // binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civIcon = null;
    target.textName = null;
    target.textReward = null;
  }
}
