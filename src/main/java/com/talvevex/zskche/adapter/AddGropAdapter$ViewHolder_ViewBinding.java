/*
 * Wires and releases the views of one AddGropAdapter row holder. The constructor looks up each
 * required child of the row view by id and stores it in the holder's fields, and unbind later
 * nulls those fields and forgets the holder, so each binding can be unbound once.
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

public class AddGropAdapter$ViewHolder_ViewBinding<T extends AddGropAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddGropAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing from the layout
    // or its view is not of the given class.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgIntimacy = Utils.findRequiredViewAsType(source, R.id.img_intimacy, "field 'imgIntimacy'", ImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.img_invite, "field 'imgInvite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civIcon = null;
    target.textName = null;
    target.imgIntimacy = null;
    target.selectAll = null;
    target.imgInvite = null;

    this.target = null;
  }
}
