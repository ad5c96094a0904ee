// Generated code from Butter Knife. Do not modify!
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
import com.talvevex.zskche.view.BaseRefreshView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BusinessTaskActivity's refresh list, three filter texts and the list container, and sends
 * clicks from the filter texts and from the title bar's back and search controls to
 * target.onClick.
 */
public class BusinessTaskActivity_ViewBinding implements Unbinder {
  private BusinessTaskActivity target;

  private View view2131296511;

  private View view2131296512;

  private View view2131296513;

  /**
   * Held only for unbind: the back and search controls get listeners but no activity field, so
   * these two fields are the only references kept to them.
   */
  private View view2131296416;

  private View view2131296610;

  @UiThread
  public BusinessTaskActivity_ViewBinding(BusinessTaskActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTaskActivity_ViewBinding(final BusinessTaskActivity target, View source) {
    this.target = target;

    View view;
    // mContentView receives the view with id bsview, typed as BaseRefreshView.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'", BaseRefreshView.class);
    // The city, channel and multiple texts share the one onClick, which must branch on the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onClick'");
    target.textCity = Utils.castView(view, R.id.text_city, "field 'textCity'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_channel, "field 'textChannel' and method 'onClick'");
    target.textChannel = Utils.castView(view, R.id.text_channel, "field 'textChannel'", TextView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_multiple, "field 'textMultiple' and method 'onClick'");
    target.textMultiple = Utils.castView(view, R.id.text_multiple, "field 'textMultiple'", TextView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBusList = Utils.findRequiredViewAsType(source, R.id.ll_bus_list, "field 'llBusList'", LinearLayout.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
    view2131296610 = view;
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
    BusinessTaskActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.textCity = null;
    target.textChannel = null;
    target.textMultiple = null;
    target.llBusList = null;

    // Listeners on all five clickable views are cleared, including the two that have no activity
    // field.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
