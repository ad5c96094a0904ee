/*
 * Binds the eight views of a hot featured row held by HotFeaturedAdapter.ViewHolder. The
 * constructor runs from ButterKnife.bind in the holder's constructor and writes each view found in
 * item_hot_selected into the matching field. unbind nulls those fields and releases the holder.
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

public class HotFeaturedAdapter$ViewHolder_ViewBinding<T extends HotFeaturedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotFeaturedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row or
    // belongs to a view of another type.
    target.imgchoiceTag = Utils.findRequiredViewAsType(source, R.id.imgchoice_tag, "field 'imgchoiceTag'", ImageView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.imgChoice = Utils.findRequiredViewAsType(source, R.id.img_choice, "field 'imgChoice'", ImageView.class);
    target.tvChoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_choice_content, "field 'tvChoiceContent'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvFllowNum = Utils.findRequiredViewAsType(source, R.id.tv_fllow_num, "field 'tvFllowNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgchoiceTag = null;
    target.tvChoice = null;
    target.tvAuthorTime = null;
    target.imgChoice = null;
    target.tvChoiceContent = null;
    target.tvReadNum = null;
    target.tvFllowNum = null;
    target.tvShareNum = null;

    // Releasing the holder means this binding no longer keeps the row views reachable.
    this.target = null;
  }
}
