// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.TitleBarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HotagencyActivity's title bar, three text filters, refresh view and two back controls to
 * its layout; unbind reverses every binding made here.
 */
public class HotagencyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which also marks the binding as already
   * cleared.
   */
  private HotagencyActivity target;

  /**
   * Keeps this clickable view only so unbind can detach its listener; the four fields after it do
   * the same for the other clickable views.
   */
  private View view2131296511;

  private View view2131296512;

  private View view2131296513;

  private View view2131296416;

  private View view2131296782;

  @UiThread
  public HotagencyActivity_ViewBinding(HotagencyActivity target) {
    // Searches the window's decor view, so it must run after the content view is set; a missing id
    // makes findRequiredView throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotagencyActivity_ViewBinding(final HotagencyActivity target, View source) {
    this.target = target;

    View view;
    target.ttl = Utils.findRequiredViewAsType(source, R.id.ttl, "field 'ttl'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onClick'");
    target.textCity = Utils.castView(view, R.id.text_city, "field 'textCity'", TextView.class);
    view2131296511 = view;
    // DebouncingOnClickListener drops a second click that arrives before its shared enabled flag
    // is re-armed, so a double tap calls onClick once. All five clickable views share the single
    // onClick(View), which must tell them apart by the view passed in.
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
    target.bvHot = Utils.findRequiredViewAsType(source, R.id.bv_hot, "field 'bvHot'", BaseRefreshView.class);
    // title_back and ok_back get no field, only a listener, so the activity holds no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_back, "method 'onClick'");
    view2131296782 = view;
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
    HotagencyActivity target = this.target;
    // A second unbind call stops here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttl = null;
    target.textCity = null;
    target.textChannel = null;
    target.textMultiple = null;
    target.bvHot = null;

    // The listeners capture target, so clearing them removes the views' path back to the activity.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
