// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyInfoSelectActivity's back button, title text, next button and list view, and sends
 * clicks on back and next to target.onClick; unbind reverses both.
 */
public class MyInfoSelectActivity_ViewBinding implements Unbinder {
  private MyInfoSelectActivity target;

  private View view2131296416;

  private View view2131296547;

  @UiThread
  public MyInfoSelectActivity_ViewBinding(MyInfoSelectActivity target) {
    // The lookup starts from the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoSelectActivity_ViewBinding(final MyInfoSelectActivity target, View source) {
    this.target = target;

    View view;
    // The view is both stored in a field and given a listener, so it is found once and then cast;
    // castView throws if it is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_next, "field 'titleNext' and method 'onClick'");
    // Here title_next must be a Button, and its click goes to the same onClick as the back button.
    target.titleNext = Utils.castView(view, R.id.title_next, "field 'titleNext'", Button.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound without any listener.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoSelectActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleNext = null;
    target.list = null;

    // Removing the listeners breaks the link from the views back to target through the captured
    // references.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
