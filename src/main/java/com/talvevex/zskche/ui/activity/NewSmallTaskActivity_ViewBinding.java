/*
 * Connects NewSmallTaskActivity's annotated fields and its click and back handlers to the views of
 * its layout. The constructor looks up each view by id and stores it in the activity's fields. If
 * an id is missing or has the wrong type, it fails with an exception naming the field or method.
 * It also attaches listeners that forward taps. References to each clickable view are kept here so
 * unbind can detach the listeners and clear every field. The constructor needs an already inflated
 * layout, and unbind may run only once.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talvevex.zskche.R;

public class NewSmallTaskActivity_ViewBinding<T extends NewSmallTaskActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it; the same holds for each other View
   * field below.
   */
  private View signView;

  private View registerView;

  private View taskButton1View;

  private View taskButton2View;

  private View taskButton3View;

  private View taskButton4View;

  private View taskButton5View;

  private View taskButton6View;

  private View taskButton7View;

  private View taskButton10View;

  private View taskButton11View;

  private View backView;

  @UiThread
  public NewSmallTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    View view;
    // task_service_button8 serves both the sign field and click, so it is looked up once, then
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.task_service_button8, "field 'sign' and method 'click'");
    // castView fails if the view is not a TextView, with a message naming the sign field.
    target.sign = Utils.castView(view, R.id.task_service_button8, "field 'sign'", TextView.class);
    signView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to click, which
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // task_service_button9 also appears later as the first element of serviceButton2, so register
    // and that element are the same view.
    view = Utils.findRequiredView(source, R.id.task_service_button9, "field 'register' and method 'click'");
    target.register = Utils.castView(view, R.id.task_service_button9, "field 'register'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Buttons 1 to 7 get listeners only here; their field references come from the serviceButton1
    // list built further down.
    view = Utils.findRequiredView(source, R.id.task_service_button1, "method 'click'");
    taskButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button2, "method 'click'");
    taskButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button3, "method 'click'");
    taskButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button4, "method 'click'");
    taskButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button5, "method 'click'");
    taskButton5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button6, "method 'click'");
    taskButton6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button7, "method 'click'");
    taskButton7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Buttons 10 and 11 likewise; button 9 already has its listener through registerView.
    view = Utils.findRequiredView(source, R.id.task_service_button10, "method 'click'");
    taskButton10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_service_button11, "method 'click'");
    taskButton11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back view forwards to back rather than click.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each list keeps the order of its ids, which is the index initView(taskData) uses to pair a
    // task with its row.
    target.textView1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text5, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text6, "field 'textView1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text7, "field 'textView1'", TextView.class));
    target.textView01 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text01, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text02, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text03, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text04, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text05, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text06, "field 'textView01'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text07, "field 'textView01'", TextView.class));
    // Cast as TextView while the beginner list below uses Button; initView only calls TextView and
    // View methods on these.
    target.serviceButton1 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.task_service_button1, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button2, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button3, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button4, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button5, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button6, "field 'serviceButton1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button7, "field 'serviceButton1'", TextView.class));
    target.textView2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text9, "field 'textView2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text10, "field 'textView2'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text11, "field 'textView2'", TextView.class));
    target.textView02 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text09, "field 'textView02'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text010, "field 'textView02'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text011, "field 'textView02'", TextView.class));
    // These Button-typed lookups fail if any of the three ids is not a Button in the layout.
    target.serviceButton2 = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.task_service_button9, "field 'serviceButton2'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button10, "field 'serviceButton2'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.task_service_button11, "field 'serviceButton2'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first, so the activity holds no views after unbinding.
    target.banner = null;
    target.sign = null;
    target.register = null;
    target.textView1 = null;
    target.textView01 = null;
    target.serviceButton1 = null;
    target.textView2 = null;
    target.textView02 = null;
    target.serviceButton2 = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through the forwarding listeners.
    signView.setOnClickListener(null);
    signView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    taskButton1View.setOnClickListener(null);
    taskButton1View = null;
    taskButton2View.setOnClickListener(null);
    taskButton2View = null;
    taskButton3View.setOnClickListener(null);
    taskButton3View = null;
    taskButton4View.setOnClickListener(null);
    taskButton4View = null;
    taskButton5View.setOnClickListener(null);
    taskButton5View = null;
    taskButton6View.setOnClickListener(null);
    taskButton6View = null;
    taskButton7View.setOnClickListener(null);
    taskButton7View = null;
    taskButton10View.setOnClickListener(null);
    taskButton10View = null;
    taskButton11View.setOnClickListener(null);
    taskButton11View = null;
    backView.setOnClickListener(null);
    backView = null;

    // Set last; it is the marker the check at the top reads.
    this.target = null;
  }
}
