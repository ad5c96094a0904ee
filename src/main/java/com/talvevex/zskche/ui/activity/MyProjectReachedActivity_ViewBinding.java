// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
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
 * Binds MyProjectReachedActivity's header, filter texts, more-panel and BaseRefreshView to its
 * fields. Five of those views are also clickable, and each forwards the tapped view to
 * target.onClick.
 */
public class MyProjectReachedActivity_ViewBinding implements Unbinder {
  private MyProjectReachedActivity target;

  private View view2131296551;

  private View view2131296564;

  private View view2131296511;

  private View view2131296512;

  private View view2131296513;

  @UiThread
  public MyProjectReachedActivity_ViewBinding(MyProjectReachedActivity target) {
    // Lookups start from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectReachedActivity_ViewBinding(final MyProjectReachedActivity target, View source) {
    this.target = target;

    View view;
    // Found once with a combined description, then cast; that description appears in the exception
    // if the view is missing or has the wrong class.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textTitle and llMore are bound as fields only and get no click handling here.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_message, "field 'ibMessage' and method 'onClick'");
    target.ibMessage = Utils.castView(view, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // text_city, text_channel and text_multiple each get their own listener but share
    // target.onClick, which must branch on the view it receives.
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
    // The field is named baseView although the view's id is bsview.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'baseView'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectReachedActivity target = this.target;
    // unbind throws if called a second time, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are cleared so the activity no longer holds the views.
    target.ibBack = null;
    target.textTitle = null;
    target.ibMessage = null;
    target.llMore = null;
    target.textCity = null;
    target.textChannel = null;
    target.textMultiple = null;
    target.baseView = null;

    // Each stored view has its listener removed before the field is cleared, so no view keeps
    // target reachable.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
