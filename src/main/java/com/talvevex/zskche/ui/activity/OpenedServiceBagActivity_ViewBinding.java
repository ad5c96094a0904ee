/*
 * Connects an OpenedServiceBagActivity's view fields to views in a given layout and sends clicks
 * on three of them to the activity's single onClick method. The constructor finds each view by id,
 * casts it and assigns it to the target field. For the back, confirm and mobile views it also
 * keeps the view and attaches a debounced listener. unbind must follow the constructor, and only
 * once: it nulls every field, detaches the three listeners and clears target.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class OpenedServiceBagActivity_ViewBinding<T extends OpenedServiceBagActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131755403;

  private View view2131755223;

  private View view2131755804;

  @UiThread
  public OpenedServiceBagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    view2131755403 = view;
    // Stops a rapid second tap from reaching target.onClick before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'textDetails'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
    target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
    view2131755223 = view;
    // Confirm and mobile use the same onClick, so the activity must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textMaxTitle = Utils.findRequiredViewAsType(source, R.id.text_max_title, "field 'textMaxTitle'", TextView.class);
    target.textSmallTitle = Utils.findRequiredViewAsType(source, R.id.text_small_title, "field 'textSmallTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_mobile, "field 'textMobile' and method 'onClick'");
    target.textMobile = Utils.castView(view, R.id.text_mobile, "field 'textMobile'", TextView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textBack = null;
    target.titleTitle = null;
    target.textDetails = null;
    target.llRoot = null;
    target.textComfirm = null;
    target.textMaxTitle = null;
    target.textSmallTitle = null;
    target.textMobile = null;

    // Removing the listeners releases their captured reference to the target.
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;

    this.target = null;
  }
}
