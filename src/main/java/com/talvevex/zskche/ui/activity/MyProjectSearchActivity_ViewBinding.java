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
 * Binds MyProjectSearchActivity's back button, search field, cancel text, search bar, result list
 * and empty-result layout. The back and cancel views route their clicks to target.onClick.
 */
public class MyProjectSearchActivity_ViewBinding implements Unbinder {
  private MyProjectSearchActivity target;

  private View view2131296551;

  private View view2131296552;

  @UiThread
  public MyProjectSearchActivity_ViewBinding(MyProjectSearchActivity target) {
    // Searches the whole window from its decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectSearchActivity_ViewBinding(final MyProjectSearchActivity target, View source) {
    this.target = target;

    View view;
    // Found once, cast to ImageButton, then given a listener; a missing view or wrong class throws
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    // The cancel text shares target.onClick with the back button, so onClick must tell them apart
    // by view.
    view = Utils.findRequiredView(source, R.id.text_cancle, "field 'textCancle' and method 'onClick'");
    target.textCancle = Utils.castView(view, R.id.text_cancle, "field 'textCancle'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSearch, listDate and llEmptyDate are bound without listeners; any behaviour for them lives
    // in the activity.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.listDate = Utils.findRequiredViewAsType(source, R.id.list_date, "field 'listDate'", ListView.class);
    target.llEmptyDate = Utils.findRequiredViewAsType(source, R.id.ll_empty_date, "field 'llEmptyDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectSearchActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the six fields releases the activity's hold on its views.
    target.ibBack = null;
    target.editTitle = null;
    target.textCancle = null;
    target.rlSearch = null;
    target.listDate = null;
    target.llEmptyDate = null;

    // Listeners are removed so the views drop their references to target.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
