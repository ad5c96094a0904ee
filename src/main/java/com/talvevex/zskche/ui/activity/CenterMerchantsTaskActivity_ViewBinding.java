/*
 * Connects the activity's annotated fields to views found by id in a source view, and routes
 * clicks on five of them to the activity's onClick. Each clickable view is also kept in its own
 * field so unbind can detach its listener. Unbind then clears every field and the target, and a
 * second unbind throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NoScrollViewPager;

public class CenterMerchantsTaskActivity_ViewBinding<T extends CenterMerchantsTaskActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a repeat call.
   */
  protected T target;

  /**
   * Holds the search button for unbind; the next four fields do the same for the login button,
   * go-grab text, all-orders text and back button, in the order they are assigned below.
   */
  private View view2131755365;

  private View view2131755533;

  private View view2131756549;

  private View view2131755537;

  private View view2131755221;

  @UiThread
  public CenterMerchantsTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given type; the
    // quoted text names the field in that error. text_ad_task gets no listener here, as the
    // activity sets its own.
    target.textAdTask = Utils.findRequiredViewAsType(source, R.id.text_ad_task, "field 'textAdTask'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Looked up untyped first because the same view both fills the field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onClick'");
    target.ibSearch = Utils.castView(view, R.id.ib_search, "field 'ibSearch'", ImageButton.class);
    view2131755365 = view;
    // The debouncing listener drops a click that follows another too quickly, then passes the view
    // to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tologin, "field 'btnTologin' and method 'onClick'");
    target.btnTologin = Utils.castView(view, R.id.btn_tologin, "field 'btnTologin'", Button.class);
    view2131755533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.imgEmpyt = Utils.findRequiredViewAsType(source, R.id.img_empyt, "field 'imgEmpyt'", ImageView.class);
    target.textEmptyHint1 = Utils.findRequiredViewAsType(source, R.id.text_empty_hint_1, "field 'textEmptyHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_go_grab, "field 'textGoGrab' and method 'onClick'");
    target.textGoGrab = Utils.castView(view, R.id.text_go_grab, "field 'textGoGrab'", TextView.class);
    view2131756549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listRecommend = Utils.findRequiredViewAsType(source, R.id.list_recommend, "field 'listRecommend'", ListView.class);
    target.llTaskEmpty = Utils.findRequiredViewAsType(source, R.id.ll_task_empty, "field 'llTaskEmpty'", LinearLayout.class);
    target.gridHeadList = Utils.findRequiredViewAsType(source, R.id.grid_head_list, "field 'gridHeadList'", GridView.class);
    view = Utils.findRequiredView(source, R.id.text_all_order, "field 'textAllOrder' and method 'onClick'");
    target.textAllOrder = Utils.castView(view, R.id.text_all_order, "field 'textAllOrder'", TextView.class);
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectPager = Utils.findRequiredViewAsType(source, R.id.project_pager, "field 'projectPager'", NoScrollViewPager.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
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
    // Rejects a second call, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views.
    target.textAdTask = null;
    target.textTitle = null;
    target.ibSearch = null;
    target.btnTologin = null;
    target.emptyView = null;
    target.imgEmpyt = null;
    target.textEmptyHint1 = null;
    target.textGoGrab = null;
    target.listRecommend = null;
    target.llTaskEmpty = null;
    target.gridHeadList = null;
    target.textAllOrder = null;
    target.projectPager = null;
    target.llTask = null;
    target.titleBack = null;

    // Removing each listener stops the views from holding listeners that reference target.
    view2131755365.setOnClickListener(null);
    view2131755365 = null;
    view2131755533.setOnClickListener(null);
    view2131755533 = null;
    view2131756549.setOnClickListener(null);
    view2131756549 = null;
    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
