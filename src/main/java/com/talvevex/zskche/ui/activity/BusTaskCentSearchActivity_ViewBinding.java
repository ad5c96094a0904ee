// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up BusTaskCentSearchActivity's views under a root view, stores them in the activity's
 * fields and sends clicks on the back button and the cancel text to target.onClick; unbind undoes
 * both.
 */
public class BusTaskCentSearchActivity_ViewBinding implements Unbinder {
  private BusTaskCentSearchActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the next field holds the cancel
   * text's view for the same reason.
   */
  private View view2131296551;

  private View view2131296552;

  @UiThread
  public BusTaskCentSearchActivity_ViewBinding(BusTaskCentSearchActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusTaskCentSearchActivity_ViewBinding(final BusTaskCentSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent from the layout or holds a
    // view of another type.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    // Both listeners pass on the clicked view, so target.onClick must tell the back button and the
    // cancel text apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_cancle, "field 'textCancle' and method 'onClick'");
    target.textCancle = Utils.castView(view, R.id.text_cancle, "field 'textCancle'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptyDate = Utils.findRequiredViewAsType(source, R.id.ll_empty_date, "field 'llEmptyDate'", LinearLayout.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.list_date, "field 'listDate'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusTaskCentSearchActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.ibBack = null;
    target.rlSearch = null;
    target.textCancle = null;
    target.llEmptyDate = null;
    target.listDate = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
