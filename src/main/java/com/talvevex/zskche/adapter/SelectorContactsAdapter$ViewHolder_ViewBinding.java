/*
 * Connects a SelectorContactsAdapter.ViewHolder to its row view. The constructor looks up six
 * views by id and stores them in the holder. unbind sets each of those fields, and the kept
 * target, back to null.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectorContactsAdapter$ViewHolder_ViewBinding<T extends SelectorContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectorContactsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type fails at construction, with
    // the quoted field name in the message.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    target.imgIntimacy = Utils.findRequiredViewAsType(source, R.id.img_intimacy, "field 'imgIntimacy'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textInitmacy = Utils.findRequiredViewAsType(source, R.id.text_initmacy, "field 'textInitmacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.selectAll = null;
    target.imgInvite = null;
    target.imgIntimacy = null;
    target.textName = null;
    target.textInitmacy = null;

    this.target = null;
  }
}
