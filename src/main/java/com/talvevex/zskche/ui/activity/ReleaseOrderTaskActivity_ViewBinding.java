/*
 * Binds a ReleaseOrderTaskActivity's views and listeners. The constructor looks up each required
 * view under source by id, casts it to its field's type and stores it on the target. Clickable
 * views get debouncing listeners that all call target.click. Three edit fields get TextWatchers
 * whose onTextChanged forwards the text to contentChange, editName or phone. Every view that
 * carries a listener is also held privately so unbind can detach that listener, and a second
 * unbind throws because target is then null.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class ReleaseOrderTaskActivity_ViewBinding<T extends ReleaseOrderTaskActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null doubles as the "already
   * unbound" marker checked there.
   */
  protected T target;

  /**
   * Each private View field keeps the view whose listener was attached, so unbind can detach it
   * without looking the view up again.
   */
  private View view2131755927;

  private View view2131755871;

  private View view2131755872;

  private View view2131755937;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added.
   */
  private TextWatcher view2131755930TextWatcher;

  private View view2131755930;

  private TextWatcher view2131755907TextWatcher;

  private View view2131755907;

  private TextWatcher view2131755909TextWatcher;

  private View view2131755909;

  private View view2131757045;

  private View view2131757047;

  @UiThread
  public ReleaseOrderTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message thrown when the id is absent or the
    // view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'title'", TextView.class);
    target.adv = Utils.findRequiredViewAsType(source, R.id.adv_image, "field 'adv'", RecyclerView.class);
    View view;
    // One lookup serves both the field cast and the listener, so the field and the click source
    // are the same view.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'categoery' and method 'click'");
    target.categoery = Utils.castView(view, R.id.right_icon, "field 'categoery'", TextView.class);
    view2131755927 = view;
    // Debouncing drops a click that arrives before the previous click has been handled, so a
    // double tap yields one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler; the activity must tell them apart by the
        // view passed in.
        target.click(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imageView' and method 'click'");
    target.imageView = Utils.castView(view, R.id.img_add, "field 'imageView'", ImageView.class);
    view2131755871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage' and method 'click'");
    target.deleteImage = Utils.castView(view, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    view2131755872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'click'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", TextView.class);
    view2131755937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", EditText.class);
    // Looked up as a plain View first because the same reference is later cast to TextView to
    // attach and remove the watcher.
    view = Utils.findRequiredView(source, R.id.edit_task_content, "field 'editTaskContent' and method 'contentChange'");
    target.editTaskContent = Utils.castView(view, R.id.edit_task_content, "field 'editTaskContent'", EditText.class);
    view2131755930 = view;
    view2131755930TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every edit, before afterTextChanged. castParam turns the CharSequence into an
        // Editable and throws, naming contentChange, if it is not one.
        target.contentChange((Editable) Utils.castParam(p0, "onTextChanged", 0, "contentChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755930TextWatcher);
    view = Utils.findRequiredView(source, R.id.contact_name, "field 'contactName' and method 'editName'");
    target.contactName = Utils.castView(view, R.id.contact_name, "field 'contactName'", EditText.class);
    view2131755907 = view;
    view2131755907TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Same forwarding as for the content field, but to editName; the before/after callbacks
        // stay empty.
        target.editName((Editable) Utils.castParam(p0, "onTextChanged", 0, "editName", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755907TextWatcher);
    view = Utils.findRequiredView(source, R.id.contact_phone, "field 'contactPhone' and method 'phone'");
    target.contactPhone = Utils.castView(view, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    view2131755909 = view;
    view2131755909TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards each change of the phone field to phone, so the activity sees the text on every
        // keystroke.
        target.phone((Editable) Utils.castParam(p0, "onTextChanged", 0, "phone", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755909TextWatcher);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // leftButton and rightButton have no activity field, so the private field here is the only
    // reference kept for later detaching.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'click'");
    view2131757045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'click'");
    view2131757047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; without it, the lines below would throw a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.title = null;
    target.adv = null;
    target.categoery = null;
    target.num = null;
    target.imageView = null;
    target.deleteImage = null;
    target.selectTime = null;
    target.taskTitle = null;
    target.editTaskContent = null;
    target.contactName = null;
    target.contactPhone = null;
    target.content = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131755927.setOnClickListener(null);
    view2131755927 = null;
    view2131755871.setOnClickListener(null);
    view2131755871 = null;
    view2131755872.setOnClickListener(null);
    view2131755872 = null;
    view2131755937.setOnClickListener(null);
    view2131755937 = null;
    ((TextView) view2131755930).removeTextChangedListener(view2131755930TextWatcher);
    view2131755930TextWatcher = null;
    view2131755930 = null;
    ((TextView) view2131755907).removeTextChangedListener(view2131755907TextWatcher);
    view2131755907TextWatcher = null;
    view2131755907 = null;
    ((TextView) view2131755909).removeTextChangedListener(view2131755909TextWatcher);
    view2131755909TextWatcher = null;
    view2131755909 = null;
    view2131757045.setOnClickListener(null);
    view2131757045 = null;
    view2131757047.setOnClickListener(null);
    view2131757047 = null;

    // Done last, so a failure above leaves target set; once it is null, any later unbind throws.
    this.target = null;
  }
}
