/*
 * Connects a TaskCenterFragment to its layout. The constructor finds the login button, the
 * empty-state layout and the refresh view in the given root view, stores each on the target, and
 * sends clicks on the button to target.onClick(). unbind() undoes all of this.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class TaskCenterFragment_ViewBinding<T extends TaskCenterFragment> implements Unbinder {
  protected T target;

  private View btnTologinView;

  @UiThread
  public TaskCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tologin, "field 'btnTologin' and method 'onClick'");
    target.btnTologin = Utils.castView(view, R.id.btn_tologin, "field 'btnTologin'", Button.class);
    btnTologinView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step below nulls target, so a second unbind() throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTologin = null;
    target.emptyView = null;
    target.bsview = null;

    // The button outlives this object, so its listener is removed to stop the listener from
    // keeping the fragment reachable.
    btnTologinView.setOnClickListener(null);
    btnTologinView = null;

    this.target = null;
  }
}
