/*
 * Finds each of the dialog's six text views by id in the source view and writes them into the
 * target's fields. unbind nulls them again. findRequiredViewAsType throws when an id is absent or
 * the view has another type, so the layout must contain all six views with these ids.
 */
package com.talvevex.zskche.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class BussinerCardBottomDialog_ViewBinding<T extends BussinerCardBottomDialog> implements Unbinder {
  protected T target;

  @UiThread
  public BussinerCardBottomDialog_ViewBinding(T target, View source) {
    // The target is held until unbind, which uses this reference to reach the fields it clears.
    this.target = target;

    target.textSavePic = Utils.findRequiredViewAsType(source, R.id.text_save_pic, "field 'textSavePic'", TextView.class);
    target.textShareFriends = Utils.findRequiredViewAsType(source, R.id.text_share_friends, "field 'textShareFriends'", TextView.class);
    target.textChangeSlogan = Utils.findRequiredViewAsType(source, R.id.text_change_slogan, "field 'textChangeSlogan'", TextView.class);
    target.textAlbum = Utils.findRequiredViewAsType(source, R.id.text_album, "field 'textAlbum'", TextView.class);
    target.textTakePhoto = Utils.findRequiredViewAsType(source, R.id.text_take_photo, "field 'textTakePhoto'", TextView.class);
    target.textCancle = Utils.findRequiredViewAsType(source, R.id.text_cancle, "field 'textCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the end of the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textSavePic = null;
    target.textShareFriends = null;
    target.textChangeSlogan = null;
    target.textAlbum = null;
    target.textTakePhoto = null;
    target.textCancle = null;

    // Nulling the reference last makes a repeated unbind throw at the check above instead of
    // silently doing nothing.
    this.target = null;
  }
}
