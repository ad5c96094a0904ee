/*
 * Connects a share row holder to its inflated layout: the constructor resolves the round cover
 * image and six text views by id and assigns them to the holder's fields, and unbind sets them
 * back to null and drops the holder. A second unbind throws because the holder reference is
 * already cleared.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

public class ShareRelayHolder_ViewBinding<T extends ShareRelayHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareRelayHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or has another view type, so
    // construction either completes with every field set or fails at the first bad id.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", RoundImageView.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", TextView.class);
    target.shareDes = Utils.findRequiredViewAsType(source, R.id.share_des, "field 'shareDes'", TextView.class);
    target.textSeeCounts = Utils.findRequiredViewAsType(source, R.id.text_see_counts, "field 'textSeeCounts'", TextView.class);
    target.textZanCounts = Utils.findRequiredViewAsType(source, R.id.text_zan_counts, "field 'textZanCounts'", TextView.class);
    target.textShareCounts = Utils.findRequiredViewAsType(source, R.id.text_share_counts, "field 'textShareCounts'", TextView.class);
    target.textHit = Utils.findRequiredViewAsType(source, R.id.text_hit, "field 'textHit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.shareTitle = null;
    target.shareDes = null;
    target.textSeeCounts = null;
    target.textZanCounts = null;
    target.textShareCounts = null;
    target.textHit = null;

    this.target = null;
  }
}
