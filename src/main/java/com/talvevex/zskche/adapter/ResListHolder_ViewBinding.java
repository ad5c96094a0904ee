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
 * Butter Knife binding that fills the holder's icon, name, trade and city views from the item view
 * and releases them in unbind.
 */
public class ResListHolder_ViewBinding implements Unbinder {
  private ResListHolder target;

  @UiThread
  public ResListHolder_ViewBinding(ResListHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTrade = Utils.findRequiredViewAsType(source, R.id.text_trade, "field 'textTrade'", TextView.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields means any later unbind call hits the exception
    // above.
    this.target = null;

    // Nulls every bound view so the holder keeps no references into the item view.
    target.civIcon = null;
    target.textName = null;
    target.textTrade = null;
    target.textCity = null;
  }
}
