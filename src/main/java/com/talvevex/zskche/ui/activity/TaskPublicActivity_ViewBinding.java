/*
 * Connects TaskPublicActivity's annotated fields and handlers to views found under a source view,
 * and removes those connections in unbind. The constructor looks up each id, fails if a required
 * view is missing or of the wrong type, and assigns it to the target. The two buttons get click
 * listeners that forward to click and onClick. The two text fields get TextWatchers that forward
 * onTextChanged to projectText and taskText. The views and watchers that carry listeners are kept
 * in fields so unbind can detach exactly those; unbind works once, and a second call throws.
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

public class TaskPublicActivity_ViewBinding<T extends TaskPublicActivity> implements Unbinder {
  protected T target;

  /**
   * These views and watchers are kept only so unbind can remove their listeners.
   */
  private View view2131757047;

  private View view2131757045;

  private View view2131756051;

  private TextWatcher view2131756051TextWatcher;

  private View view2131756057;

  private TextWatcher view2131756057TextWatcher;

  @UiThread
  public TaskPublicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks presence and type in one step; the string names the field in
    // its error message.
    target.projectImgs = Utils.findRequiredViewAsType(source, R.id.add_project_img, "field 'projectImgs'", RecyclerView.class);
    target.taskImgs = Utils.findRequiredViewAsType(source, R.id.add_task_img, "field 'taskImgs'", RecyclerView.class);
    target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
    target.taskNum = Utils.findRequiredViewAsType(source, R.id.task_num, "field 'taskNum'", TextView.class);
    // A view that also gets a listener is fetched once, cast for the field, and then stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", TextView.class);
    view2131757047 = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on a previous one,
    // which keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'click'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
    view2131757045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.message = Utils.findRequiredView(source, R.id.message, "field 'message'");
    target.area = Utils.findRequiredView(source, R.id.area, "field 'area'");
    target.details = Utils.findRequiredView(source, R.id.details, "field 'details'");
    target.schedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'schedule'", RelativeLayout.class);
    target.detailsText = Utils.findRequiredViewAsType(source, R.id.details_text, "field 'detailsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_details, "field 'projectDetails' and method 'projectText'");
    target.projectDetails = Utils.castView(view, R.id.project_details, "field 'projectDetails'", EditText.class);
    view2131756051 = view;
    // Only onTextChanged forwards. castParam checks that the CharSequence is an Editable before
    // handing it to projectText; an EditText's text is one.
    view2131756051TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.projectText(Utils.<Editable>castParam(p0, "onTextChanged", 0, "projectText", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131756051TextWatcher);
    target.detailsMaxNum = Utils.findRequiredViewAsType(source, R.id.details_max_num, "field 'detailsMaxNum'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.addImgTips1 = Utils.findRequiredViewAsType(source, R.id.add_img_tips1, "field 'addImgTips1'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.taskText = Utils.findRequiredViewAsType(source, R.id.task_text, "field 'taskText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_details, "field 'taskDetails' and method 'taskText'");
    target.taskDetails = Utils.castView(view, R.id.task_details, "field 'taskDetails'", EditText.class);
    view2131756057 = view;
    // Uses the same single-callback watcher as for the project text, forwarding to taskText.
    view2131756057TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.taskText(Utils.<Editable>castParam(p0, "onTextChanged", 0, "taskText", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131756057TextWatcher);
    target.taskMaxNum = Utils.findRequiredViewAsType(source, R.id.task_max_num, "field 'taskMaxNum'", TextView.class);
    target.line7 = Utils.findRequiredView(source, R.id.line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.addImgTips = Utils.findRequiredViewAsType(source, R.id.add_img_tips, "field 'addImgTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target first lets the null check detect a repeated unbind.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the bound views.
    target.projectImgs = null;
    target.taskImgs = null;
    target.projectNum = null;
    target.taskNum = null;
    target.rightButton = null;
    target.leftButton = null;
    target.titleText = null;
    target.message = null;
    target.area = null;
    target.details = null;
    target.schedule = null;
    target.detailsText = null;
    target.projectDetails = null;
    target.detailsMaxNum = null;
    target.line = null;
    target.line2 = null;
    target.addImgTips1 = null;
    target.line5 = null;
    target.taskText = null;
    target.taskDetails = null;
    target.taskMaxNum = null;
    target.line7 = null;
    target.line8 = null;
    target.addImgTips = null;

    // Listeners are detached from the stored views first, then the stored references are cleared.
    view2131757047.setOnClickListener(null);
    view2131757047 = null;
    view2131757045.setOnClickListener(null);
    view2131757045 = null;
    ((TextView) view2131756051).removeTextChangedListener(view2131756051TextWatcher);
    view2131756051TextWatcher = null;
    view2131756051 = null;
    ((TextView) view2131756057).removeTextChangedListener(view2131756057TextWatcher);
    view2131756057TextWatcher = null;
    view2131756057 = null;

    // Clearing target marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
