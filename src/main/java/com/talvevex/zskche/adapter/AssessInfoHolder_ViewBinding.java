// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Generated Butter Knife binding that fills and later clears the view fields of an
 * AssessInfoHolder.
 */
public class AssessInfoHolder_ViewBinding implements Unbinder {
  private AssessInfoHolder target;

  @UiThread
  public AssessInfoHolder_ViewBinding(AssessInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // so a layout change fails here at once.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textAssessInfo = Utils.findRequiredViewAsType(source, R.id.text_assess_info, "field 'textAssessInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessInfoHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.civIcon = null;
    target.textName = null;
    target.imgVip = null;
    target.textScore = null;
    target.textTime = null;
    target.textAssessInfo = null;
  }
}
