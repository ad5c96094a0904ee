/*
 * Binds the views of a ControlTaskActivity screen into the activity's fields, routes their clicks
 * to its onClick, and undoes both on unbind. The constructor looks up each ID in source, casts the
 * view to the field's type and stores it on target. For the thirteen clickable views it also keeps
 * a private reference and attaches a debouncing listener. The layout has two parallel groups,
 * Bussiness and AdBussiness, each with a clickable header text and five clickable rows (nocontact,
 * contactining, pause, over, giveup), and each row is paired with a count TextView. unbind may run
 * only once after construction: it clears the target's fields, detaches every listener and drops
 * target.
 */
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.R;

/**
 * Generic over T, so the binding accepts ControlTaskActivity or a subclass of it. The activity
 * fields it writes must not be private, because they are assigned directly from this class.
 */
public class ControlTaskActivity_ViewBinding<T extends ControlTaskActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it has already run.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view found in the constructor. It is kept only
   * so unbind can remove that view's click listener after the target's own field has been nulled.
   */
  private View view2131755221;

  private View view2131756676;

  private View view2131756677;

  private View view2131756679;

  private View view2131756681;

  private View view2131756683;

  private View view2131756685;

  private View view2131756688;

  private View view2131756689;

  private View view2131756691;

  private View view2131756693;

  private View view2131756695;

  private View view2131756697;

  /**
   * Must run on the UI thread, and source must be the inflated root that contains every ID below.
   * Every lookup is required: a missing ID, or a view of another type, makes binding fail with an
   * exception built from the description string. Renaming or removing a view in the layout
   * therefore needs a matching change here.
   */
  @UiThread
  public ControlTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every clickable lookup. It is cast into the target's field and
    // also copied to the private field before the listener is attached, so both references point
    // at the same instance.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131755221 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, then calls doClick. Every listener in this constructor forwards to the single
    // target.onClick, so the activity has to tell the sources apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound without listeners, so titleMore gets no click handling from this
    // binding even though it is an ImageButton.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.textJumpOver = Utils.findRequiredViewAsType(source, R.id.text_jump_over, "field 'textJumpOver'", TextView.class);
    // Header of the first group; like title_back, it is both stored on the target and made
    // clickable.
    view = Utils.findRequiredView(source, R.id.text_bussiness_bustask, "field 'textBussinessBustask' and method 'onClick'");
    target.textBussinessBustask = Utils.castView(view, R.id.text_bussiness_bustask, "field 'textBussinessBustask'", TextView.class);
    view2131756676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Count TextViews are plain lookups with no listener. The LinearLayout row bound right after
    // each one is the click target, and the count/row pairs follow the same order in both groups.
    target.tvBussinessNocontactNum = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_nocontact_num, "field 'tvBussinessNocontactNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bussiness_nocontact, "field 'llBussinessNocontact' and method 'onClick'");
    target.llBussinessNocontact = Utils.castView(view, R.id.ll_bussiness_nocontact, "field 'llBussinessNocontact'", LinearLayout.class);
    view2131756677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBussinessContactintNum = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_contactint_num, "field 'tvBussinessContactintNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bussiness_contactining, "field 'llBussinessContactining' and method 'onClick'");
    target.llBussinessContactining = Utils.castView(view, R.id.ll_bussiness_contactining, "field 'llBussinessContactining'", LinearLayout.class);
    view2131756679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBussinessPauseNum = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_pause_num, "field 'tvBussinessPauseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bussiness_pause, "field 'llBussinessPause' and method 'onClick'");
    target.llBussinessPause = Utils.castView(view, R.id.ll_bussiness_pause, "field 'llBussinessPause'", LinearLayout.class);
    view2131756681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBussinessOverNum = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_over_num, "field 'tvBussinessOverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bussiness_over, "field 'llBussinessOver' and method 'onClick'");
    target.llBussinessOver = Utils.castView(view, R.id.ll_bussiness_over, "field 'llBussinessOver'", LinearLayout.class);
    view2131756683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBussinessGiveupNum = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_giveup_num, "field 'tvBussinessGiveupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bussiness_giveup, "field 'llBussinessGiveup' and method 'onClick'");
    target.llBussinessGiveup = Utils.castView(view, R.id.ll_bussiness_giveup, "field 'llBussinessGiveup'", LinearLayout.class);
    view2131756685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second group starts here and mirrors the first group's header and five count/row pairs
    // one for one, using ad-prefixed IDs.
    view = Utils.findRequiredView(source, R.id.text_ad_bussiness_bustask, "field 'textAdBussinessBustask' and method 'onClick'");
    target.textAdBussinessBustask = Utils.castView(view, R.id.text_ad_bussiness_bustask, "field 'textAdBussinessBustask'", TextView.class);
    view2131756688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdBussinessNocontactNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_bussiness_nocontact_num, "field 'tvAdBussinessNocontactNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ad_bussiness_nocontact, "field 'llAdBussinessNocontact' and method 'onClick'");
    target.llAdBussinessNocontact = Utils.castView(view, R.id.ll_ad_bussiness_nocontact, "field 'llAdBussinessNocontact'", LinearLayout.class);
    view2131756689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdBussinessContactintNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_bussiness_contactint_num, "field 'tvAdBussinessContactintNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ad_bussiness_contactining, "field 'llAdBussinessContactining' and method 'onClick'");
    target.llAdBussinessContactining = Utils.castView(view, R.id.ll_ad_bussiness_contactining, "field 'llAdBussinessContactining'", LinearLayout.class);
    view2131756691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdBussinessPauseNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_bussiness_pause_num, "field 'tvAdBussinessPauseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ad_bussiness_pause, "field 'llAdBussinessPause' and method 'onClick'");
    target.llAdBussinessPause = Utils.castView(view, R.id.ll_ad_bussiness_pause, "field 'llAdBussinessPause'", LinearLayout.class);
    view2131756693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdBussinessOverNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_bussiness_over_num, "field 'tvAdBussinessOverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ad_bussiness_over, "field 'llAdBussinessOver' and method 'onClick'");
    target.llAdBussinessOver = Utils.castView(view, R.id.ll_ad_bussiness_over, "field 'llAdBussinessOver'", LinearLayout.class);
    view2131756695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdBussinessGiveupNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_bussiness_giveup_num, "field 'tvAdBussinessGiveupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ad_bussiness_giveup, "field 'llAdBussinessGiveup' and method 'onClick'");
    target.llAdBussinessGiveup = Utils.castView(view, R.id.ll_ad_bussiness_giveup, "field 'llAdBussinessGiveup'", LinearLayout.class);
    view2131756697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBussiness and the pull-to-refresh scroll view are bound last, and neither gets a listener.
    target.llBussiness = Utils.findRequiredViewAsType(source, R.id.ll_bussiness, "field 'llBussiness'", LinearLayout.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind has to call this version, or the fields
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulls all 28 view fields on the activity so it no longer holds the views; any field added to
    // the constructor needs a matching line here.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleMore = null;
    target.textJumpOver = null;
    target.textBussinessBustask = null;
    target.tvBussinessNocontactNum = null;
    target.llBussinessNocontact = null;
    target.tvBussinessContactintNum = null;
    target.llBussinessContactining = null;
    target.tvBussinessPauseNum = null;
    target.llBussinessPause = null;
    target.tvBussinessOverNum = null;
    target.llBussinessOver = null;
    target.tvBussinessGiveupNum = null;
    target.llBussinessGiveup = null;
    target.textAdBussinessBustask = null;
    target.tvAdBussinessNocontactNum = null;
    target.llAdBussinessNocontact = null;
    target.tvAdBussinessContactintNum = null;
    target.llAdBussinessContactining = null;
    target.tvAdBussinessPauseNum = null;
    target.llAdBussinessPause = null;
    target.tvAdBussinessOverNum = null;
    target.llAdBussinessOver = null;
    target.tvAdBussinessGiveupNum = null;
    target.llAdBussinessGiveup = null;
    target.llBussiness = null;
    target.mPullRefreshScrollView = null;

    // Listeners are removed through the private references because the target's fields were just
    // cleared. Each removal also releases the anonymous listener, which captured target.
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131756676.setOnClickListener(null);
    view2131756676 = null;
    view2131756677.setOnClickListener(null);
    view2131756677 = null;
    view2131756679.setOnClickListener(null);
    view2131756679 = null;
    view2131756681.setOnClickListener(null);
    view2131756681 = null;
    view2131756683.setOnClickListener(null);
    view2131756683 = null;
    view2131756685.setOnClickListener(null);
    view2131756685 = null;
    view2131756688.setOnClickListener(null);
    view2131756688 = null;
    view2131756689.setOnClickListener(null);
    view2131756689 = null;
    view2131756691.setOnClickListener(null);
    view2131756691 = null;
    view2131756693.setOnClickListener(null);
    view2131756693 = null;
    view2131756695.setOnClickListener(null);
    view2131756695 = null;
    view2131756697.setOnClickListener(null);
    view2131756697 = null;

    // Cleared last, which marks the binding as used for the check at the top.
    this.target = null;
  }
}
