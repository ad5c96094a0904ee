/*
 * Binds the icon and check-mark views of a settled-default grid cell to its holder by resource id.
 * unbind nulls both fields and forgets the holder.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerSettledDefaultAdapter$ViewHolder_ViewBinding<T extends BussinerSettledDefaultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BussinerSettledDefaultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the field name in the
    // message.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.imgCheck = null;

    this.target = null;
  }
}
