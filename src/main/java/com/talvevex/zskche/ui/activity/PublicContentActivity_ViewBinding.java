/*
 * Binds views from a source layout into the fields of a PublicContentActivity and routes their
 * events to the activity's methods. The constructor looks up each view, assigns the required
 * fields, and attaches debounced click listeners and a text watcher. unbind reverses every step
 * and clears the target. The target's fields are only valid between construction and the single
 * allowed unbind call.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class PublicContentActivity_ViewBinding<T extends PublicContentActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The raw views are kept so unbind can detach the listeners that the constructor attached to
   * them.
   */
  private View releaseView;

  private View deleteImageView;

  private View imageAddView;

  private View taskContentView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only detaches the same
   * object that was added.
   */
  private TextWatcher taskContentTextWatcher;

  private View leftButtonView;

  @UiThread
  public PublicContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if the layout lacks the id, and the quoted description names the
    // field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'release' and method 'release'");
    target.release = Utils.castView(view, R.id.rightButton, "field 'release'", Button.class);
    releaseView = view;
    // The debouncing listener collapses rapid repeat taps into one call of release().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.desc_num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage' and method 'deleteImg'");
    target.deleteImage = Utils.castView(view, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    deleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imageAdd' and method 'imageAdd'");
    target.imageAdd = Utils.castView(view, R.id.img_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_task_content, "field 'taskContent' and method 'taskDesc'");
    target.taskContent = Utils.castView(view, R.id.edit_task_content, "field 'taskContent'", EditText.class);
    taskContentView = view;
    // Only afterTextChanged forwards, handing the target the whole current Editable after each
    // edit.
    taskContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.taskDesc(p0);
      }
    };
    ((TextView) view).addTextChangedListener(taskContentTextWatcher);
    // The left button gets only a click handler and no field on the target.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'back'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.release = null;
    target.num = null;
    target.deleteImage = null;
    target.imageAdd = null;
    target.taskContent = null;

    // Each listener is cleared before its view reference is dropped, so the views no longer hold
    // callbacks into the activity.
    releaseView.setOnClickListener(null);
    releaseView = null;
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    ((TextView) taskContentView).removeTextChangedListener(taskContentTextWatcher);
    taskContentTextWatcher = null;
    taskContentView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;

    this.target = null;
  }
}
