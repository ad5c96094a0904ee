// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a MyaccountActivity to the views under a root view. The constructor fills seven of the
 * activity's fields with required views and gives eight more views a click listener, each of which
 * forwards to the activity's single onClick(View). The binder keeps those eight clicked views in
 * its own fields so that unbind can later detach their listeners. Create it only after the
 * activity's layout is in place, and call unbind at most once: unbind clears the activity's fields
 * and the binder's own references.
 */
public class MyaccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind reads a null here as proof that the
   * bindings were already cleared.
   */
  private MyaccountActivity target;

  /**
   * Each of these eight fields holds one clicked view only so that unbind can reach it and remove
   * its listener.
   */
  private View view2131296416;

  private View view2131296547;

  private View view2131755729;

  private View view2131755730;

  private View view2131755731;

  private View view2131755733;

  private View view2131756090;

  private View view2131755732;

  @UiThread
  public MyaccountActivity_ViewBinding(MyaccountActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyaccountActivity_ViewBinding(final MyaccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view has another class. A layout that drops or retypes one of
    // these views therefore fails here, at bind time.
    target.textWalletExtra = Utils.findRequiredViewAsType(source, R.id.text_wallet_extra, "field 'textWalletExtra'", TextView.class);
    target.earnintMonth = Utils.findRequiredViewAsType(source, R.id.earnint_month, "field 'earnintMonth'", TextView.class);
    target.earnintTotal = Utils.findRequiredViewAsType(source, R.id.earnint_total, "field 'earnintTotal'", TextView.class);
    target.textCardNum = Utils.findRequiredViewAsType(source, R.id.text_card_num, "field 'textCardNum'", TextView.class);
    target.flMyCard = Utils.findRequiredViewAsType(source, R.id.fl_myCard, "field 'flMyCard'", FrameLayout.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    // The shared local is copied into its field before the listener is attached, so unbind can
    // later find this exact view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across every instance and
    // turns it back on with a post to the view. A second tap on any of these views before that
    // post runs is dropped and never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, so the activity must tell the views
        // apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_next, "method 'onClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups take bare integer ids as given, so each id must exist under source, or the
    // constructor throws.
    view = Utils.findRequiredView(source, 2131755729, "method 'onClick'");
    view2131755729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755730, "method 'onClick'");
    view2131755730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755731, "method 'onClick'");
    view2131755731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755733, "method 'onClick'");
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131756090, "method 'onClick'");
    view2131756090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755732, "method 'onClick'");
    view2131755732 = view;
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
    // Reading and checking the target before clearing anything makes a second unbind throw at
    // once, without touching any field.
    MyaccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still reads these fields sees null.
    target.textWalletExtra = null;
    target.earnintMonth = null;
    target.earnintTotal = null;
    target.textCardNum = null;
    target.flMyCard = null;
    target.mPullRefreshScrollView = null;
    target.errorView = null;

    // Each listener is removed before its reference is dropped. These fields are never null here,
    // because the constructor either sets all eight or throws.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131755729.setOnClickListener(null);
    view2131755729 = null;
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
    view2131755731.setOnClickListener(null);
    view2131755731 = null;
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131756090.setOnClickListener(null);
    view2131756090 = null;
    view2131755732.setOnClickListener(null);
    view2131755732 = null;
  }
}
