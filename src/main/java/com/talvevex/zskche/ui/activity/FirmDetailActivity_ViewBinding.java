// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of FirmDetailActivity and sends clicks from five of them (leave message, share,
 * back, attention and setting) to target.onClick; unbind undoes both steps.
 */
public class FirmDetailActivity_ViewBinding implements Unbinder {
  private FirmDetailActivity target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners.
   */
  private View view2131296758;

  private View view2131296760;

  private View view2131296416;

  private View view2131296750;

  private View view2131296753;

  @UiThread
  public FirmDetailActivity_ViewBinding(FirmDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirmDetailActivity_ViewBinding(final FirmDetailActivity target, View source) {
    // Stored so unbind can clear the same object and detect a repeat call.
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is missing or the
    // view has another class.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrases = Utils.findRequiredViewAsType(source, R.id.text_prases, "field 'textPrases'", TextView.class);
    target.textRatio = Utils.findRequiredViewAsType(source, R.id.text_ratio, "field 'textRatio'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // into the field, so the same object also gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_leave_sms, "field 'rlLeaveSms' and method 'onClick'");
    target.rlLeaveSms = Utils.castView(view, R.id.rl_leave_sms, "field 'rlLeaveSms'", RelativeLayout.class);
    view2131296758 = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops further clicks until the
    // current one has been dispatched. They then reach the single onClick, which tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    // The three tab buttons are bound as RadioButton, and their group is bound separately as a
    // RadioGroup.
    target.rgBussinessIntroduction = Utils.findRequiredViewAsType(source, R.id.rg_bussiness_introduction, "field 'rgBussinessIntroduction'", RadioButton.class);
    target.rgAllTask = Utils.findRequiredViewAsType(source, R.id.rg_all_task, "field 'rgAllTask'", RadioButton.class);
    target.rgTaskEvaluation = Utils.findRequiredViewAsType(source, R.id.rg_task_evaluation, "field 'rgTaskEvaluation'", RadioButton.class);
    target.rgBigTools = Utils.findRequiredViewAsType(source, R.id.rg_big_tools, "field 'rgBigTools'", RadioGroup.class);
    target.textLeaveSms = Utils.findRequiredViewAsType(source, R.id.text_leave_sms, "field 'textLeaveSms'", TextView.class);
    // The back button uses the same find, cast and listen steps and is also kept as a field for
    // the activity's own use.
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
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The attention text is clickable and also kept as a field, so it is bound the same way.
    view = Utils.findRequiredView(source, R.id.text_attention, "field 'textAttention' and method 'onClick'");
    target.textAttention = Utils.castView(view, R.id.text_attention, "field 'textAttention'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.textFans = Utils.findRequiredViewAsType(source, R.id.text_fans, "field 'textFans'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The setting button is the last click source. Its cast runs before the listener is set, so a
    // class mismatch throws before any listener is attached.
    view = Utils.findRequiredView(source, R.id.ib_setting, "field 'ibSetting' and method 'onClick'");
    target.ibSetting = Utils.castView(view, R.id.ib_setting, "field 'ibSetting'", ImageButton.class);
    view2131296753 = view;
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
    FirmDetailActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are cleared, later code in the activity sees null instead of views from a
    // destroyed layout.
    target.civIcon = null;
    target.textName = null;
    target.textPrases = null;
    target.textRatio = null;
    target.rlLeaveSms = null;
    target.rlShare = null;
    target.detailPager = null;
    target.rgBussinessIntroduction = null;
    target.rgAllTask = null;
    target.rgTaskEvaluation = null;
    target.rgBigTools = null;
    target.textLeaveSms = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.appbar = null;
    target.textAttention = null;
    target.collapsingToolbar = null;
    target.textFans = null;
    target.llBottom = null;
    target.ibSetting = null;

    // The listeners are removed so the views no longer hold the activity, and then each stored
    // view is dropped.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
