// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.fragment.publicShopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.LinearListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a custom LinearListView, two clickable text views and a RelativeLayout; both clicks land
 * in the fragment's onClick(View), which must branch on the view.
 */
public class PublicShopping2Fragment_ViewBinding implements Unbinder {
  private PublicShopping2Fragment target;

  /**
   * These fields hold the two clickable views so unbind can remove their listeners; the list view
   * and the layout get no listener and need no field.
   */
  private View view2131296723;

  private View view2131297279;

  @UiThread
  public PublicShopping2Fragment_ViewBinding(final PublicShopping2Fragment target, View source) {
    this.target = target;

    View view;
    // LinearListView is the app's own view class, so this type check ties the layout to it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
    // findRequiredView followed by castView lets the same View object become both the field and
    // the listener's owner.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_skip, "field 'textSkip' and method 'onClick'");
    target.textSkip = Utils.castView(view, R.id.text_skip, "field 'textSkip'", TextView.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddDisdoule = Utils.findRequiredViewAsType(source, R.id.rl_add_disdoule, "field 'rlAddDisdoule'", RelativeLayout.class);
  }

  /**
   * Nulls the four fragment fields, then detaches both listeners; target is cleared first so a
   * second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublicShopping2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.textNext = null;
    target.textSkip = null;
    target.rlAddDisdoule = null;

    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
