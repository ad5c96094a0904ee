/*
 * Attaches the five views of a logistics row to a TrackLogisticsAdapter.ViewHolder and detaches
 * them on unbind. The two line views are stored as plain View, while the dot and the two texts are
 * checked against their expected types. Every id must exist in the row, and unbinding twice throws
 * IllegalStateException.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class TrackLogisticsAdapter$ViewHolder_ViewBinding<T extends TrackLogisticsAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public TrackLogisticsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // No type is requested here because the holder declares this field, like the bottom line, as a
    // plain View.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.textArrivalPricas = Utils.findRequiredViewAsType(source, R.id.text_arrival_pricas, "field 'textArrivalPricas'", TextView.class);
    target.textArrivalTime = Utils.findRequiredViewAsType(source, R.id.text_arrival_time, "field 'textArrivalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTopLine = null;
    target.imgDot = null;
    target.viewBottomLine = null;
    target.textArrivalPricas = null;
    target.textArrivalTime = null;

    this.target = null;
  }
}
