/*
 * Binds the seven views of an ad row held by HomeReCommendTaskAdapter.AdViewHolder. The
 * constructor looks each view up by id in the inflated row and writes it into the holder's fields
 * when the holder calls ButterKnife.bind. unbind later nulls those fields and releases the holder.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeReCommendTaskAdapter$AdViewHolder_ViewBinding<T extends HomeReCommendTaskAdapter.AdViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeReCommendTaskAdapter$AdViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view has
    // another type, so the layout and the holder fields must stay in step.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textAdTitle = Utils.findRequiredViewAsType(source, R.id.text_ad_title, "field 'textAdTitle'", TextView.class);
    target.textAdAddress = Utils.findRequiredViewAsType(source, R.id.text_ad_address, "field 'textAdAddress'", TextView.class);
    target.imgAdLogo = Utils.findRequiredViewAsType(source, R.id.img_ad_logo, "field 'imgAdLogo'", RoundImageView.class);
    target.textAdDepict = Utils.findRequiredViewAsType(source, R.id.text_ad_depict, "field 'textAdDepict'", TextView.class);
    target.textAdWatchCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_watch_counts, "field 'textAdWatchCounts'", TextView.class);
    target.textAdLikeCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_like_counts, "field 'textAdLikeCounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.textAdTitle = null;
    target.textAdAddress = null;
    target.imgAdLogo = null;
    target.textAdDepict = null;
    target.textAdWatchCounts = null;
    target.textAdLikeCounts = null;

    // Dropping the holder reference lets it be collected even while this binding object is still
    // referenced.
    this.target = null;
  }
}
