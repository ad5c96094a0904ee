/*
 * Wires the views of a PublicActivity layout to that activity's fields and callbacks, and undoes
 * the wiring on unbind. The constructor looks up each view by id in the source view and assigns it
 * to a field on the target. Some of these views also get a debounced click listener, and others
 * get a TextWatcher that passes afterTextChanged to a target method. Each view that gets a
 * listener is also kept in a private field here, along with its watcher, so unbind can detach
 * those exact listeners later. unbind may be called only once after construction: it clears the
 * target's fields, detaches every listener and drops the target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PublicActivity_ViewBinding<T extends PublicActivity> implements Unbinder {
  /**
   * The activity that receives the views and callbacks. It becomes null after unbind, which is how
   * a second unbind is detected.
   */
  protected T target;

  /**
   * Views that carry a listener are kept here with their TextWatchers. removeTextChangedListener
   * needs the same watcher instance that was added, so unbind uses these fields.
   */
  private View categoeryView;
  private TextWatcher taskDescWatcher;
  private View taskDescView;
  private View deleteImageView;
  private View buttonView;
  private View imageAddView;
  private View startTimeView;
  private View endTimeView;
  private View buttonNumView;
  private TextWatcher buttonNumWatcher;
  private View sumView;
  private TextWatcher sumWatcher;
  private View oneMonkeyView;
  private TextWatcher oneMonkeyWatcher;
  private View oneNumberView;
  private TextWatcher oneNumberWatcher;
  private View leftButtonView;
  private View rightButtonView;

  @UiThread
  public PublicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener. Each new lookup overwrites it only after the
    // matching private field has taken its value.
    View view;
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'editTitle'", EditText.class);
    target.descNum = Utils.findRequiredViewAsType(source, R.id.desc_num, "field 'descNum'", TextView.class);
    // The belongWork view serves both as the categoery field and as the click target for
    // selectCategoery.
    view = Utils.findRequiredView(source, R.id.belongWork, "field 'categoery' and method 'selectCategoery'");
    target.categoery = Utils.castView(view, R.id.belongWork, "field 'categoery'", TextView.class);
    categoeryView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls selectCategoery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCategoery();
      }
    });
    view = Utils.findRequiredView(source, R.id.editDesc, "field 'task_decs' and method 'descEditText'");
    target.task_decs = Utils.castView(view, R.id.editDesc, "field 'task_decs'", EditText.class);
    taskDescView = view;
    // Only afterTextChanged passes the text on; the other two callbacks are empty, so descEditText
    // receives the whole Editable after each edit.
    taskDescWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.descEditText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(taskDescWatcher);
    view = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage' and method 'deleteImage'");
    target.deleteImage = Utils.castView(view, R.id.delete_image, "field 'deleteImage'", ImageView.class);
    deleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
    // The buttonService field is a RelativeLayout bound without a listener. The click handler
    // named buttonService is attached below to R.id.button instead.
    target.buttonService = Utils.findRequiredViewAsType(source, R.id.button_service, "field 'buttonService'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'buttioText' and method 'buttonService'");
    target.buttioText = Utils.castView(view, R.id.button, "field 'buttioText'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonService();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imageAdd' and method 'addImage'");
    target.imageAdd = Utils.castView(view, R.id.img_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_start_time, "field 'startTime' and method 'startTime'");
    target.startTime = Utils.castView(view, R.id.select_start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_Time, "field 'endTime' and method 'endTime'");
    target.endTime = Utils.castView(view, R.id.end_Time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.linkMan = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'linkMan'", EditText.class);
    // The id, field and method all share the name button_num. The watcher passes the edited text
    // to button_num(Editable).
    view = Utils.findRequiredView(source, R.id.button_num, "field 'button_num' and method 'button_num'");
    target.button_num = Utils.castView(view, R.id.button_num, "field 'button_num'", EditText.class);
    buttonNumView = view;
    buttonNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.button_num(p0);
      }
    };
    ((TextView) view).addTextChangedListener(buttonNumWatcher);
    target.task_num = Utils.findRequiredViewAsType(source, R.id.task_sum, "field 'task_num'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    // transmit_monkey is bound to R.id.sum_monkey and sumMonkey to R.id.task_monkey, so the names
    // and ids are crossed. Follow the ids when changing the layout.
    target.transmit_monkey = Utils.findRequiredViewAsType(source, R.id.sum_monkey, "field 'transmit_monkey'", TextView.class);
    target.sumMonkey = Utils.findRequiredViewAsType(source, R.id.task_monkey, "field 'sumMonkey'", RelativeLayout.class);
    // Edits to the sum field (goto_sum) go to setTransmit, while edits to everyShareReward
    // (one_mokey) go to setTransmit_monkey below.
    view = Utils.findRequiredView(source, R.id.goto_sum, "field 'sum' and method 'setTransmit'");
    target.sum = Utils.castView(view, R.id.goto_sum, "field 'sum'", EditText.class);
    sumView = view;
    sumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.setTransmit(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sumWatcher);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.one_mokey, "field 'everyShareReward' and method 'setTransmit_monkey'");
    target.everyShareReward = Utils.castView(view, R.id.one_mokey, "field 'everyShareReward'", EditText.class);
    oneMonkeyView = view;
    oneMonkeyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.setTransmit_monkey(p0);
      }
    };
    ((TextView) view).addTextChangedListener(oneMonkeyWatcher);
    target.button_sum = Utils.findRequiredViewAsType(source, R.id.button_sum, "field 'button_sum'", TextView.class);
    // Edits to one_number go to button_monkey, not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.one_number, "field 'one_number' and method 'button_monkey'");
    target.one_number = Utils.castView(view, R.id.one_number, "field 'one_number'", EditText.class);
    oneNumberView = view;
    oneNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.button_monkey(p0);
      }
    };
    ((TextView) view).addTextChangedListener(oneNumberWatcher);
    // The left and right buttons have no field on the target; only their end and next handlers are
    // bound. They are therefore kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'end'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'next'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here. Without this check it would reach
    // the listener views below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears only the target fields the constructor set; the left and right buttons never had one.
    target.editTitle = null;
    target.descNum = null;
    target.categoery = null;
    target.task_decs = null;
    target.deleteImage = null;
    target.buttonService = null;
    target.buttioText = null;
    target.imageAdd = null;
    target.startTime = null;
    target.endTime = null;
    target.linkMan = null;
    target.button_num = null;
    target.task_num = null;
    target.contactPhone = null;
    target.transmit_monkey = null;
    target.sumMonkey = null;
    target.sum = null;
    target.content = null;
    target.everyShareReward = null;
    target.button_sum = null;
    target.one_number = null;

    // Listeners are removed through the views saved in this class, because the target's fields
    // were cleared just above.
    categoeryView.setOnClickListener(null);
    categoeryView = null;
    ((TextView) taskDescView).removeTextChangedListener(taskDescWatcher);
    // The watcher is dropped only after it has been removed, since removal needs that same
    // instance.
    taskDescWatcher = null;
    taskDescView = null;
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    ((TextView) buttonNumView).removeTextChangedListener(buttonNumWatcher);
    buttonNumWatcher = null;
    buttonNumView = null;
    ((TextView) sumView).removeTextChangedListener(sumWatcher);
    sumWatcher = null;
    sumView = null;
    ((TextView) oneMonkeyView).removeTextChangedListener(oneMonkeyWatcher);
    oneMonkeyWatcher = null;
    oneMonkeyView = null;
    ((TextView) oneNumberView).removeTextChangedListener(oneNumberWatcher);
    oneNumberWatcher = null;
    oneNumberView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    // Cleared last, because this is the marker the null check at the start of unbind reads.
    this.target = null;
  }
}
