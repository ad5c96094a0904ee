// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the img_kown image on NewGuidePageActivity, both as a field and as the trigger for its
 * onClick.
 */
public class NewGuidePageActivity_ViewBinding implements Unbinder {
  private NewGuidePageActivity target;

  private View view2131297288;

  @UiThread
  public NewGuidePageActivity_ViewBinding(NewGuidePageActivity target) {
    // Uses the window decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGuidePageActivity_ViewBinding(final NewGuidePageActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast to ImageView. Either step throws IllegalStateException
    // if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.img_kown, "field 'imgKown' and method 'onClick'");
    target.imgKown = Utils.castView(view, R.id.img_kown, "field 'imgKown'", ImageView.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, and calling it again throws.
    NewGuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKown = null;

    view2131297288.setOnClickListener(null);
    view2131297288 = null;
  }
}
