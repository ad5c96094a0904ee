/*
 * Connects a BusTaskDetailActivity to the views of its layout. The constructor looks up each view
 * by id and stores it in the activity's fields, and for the clickable views it installs a listener
 * that forwards the click to the activity's onClick. Each clickable view is also held in a private
 * field, so that unbind can later detach its listener. The constructor must run first, and unbind
 * can run only once, because it clears target at the end and a second call finds it null and
 * throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundAngleImageView;
import com.talvevex.zskche.view.TimerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BusTaskDetailActivity_ViewBinding<T extends BusTaskDetailActivity> implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, which uses its null state to
   * detect a repeated call.
   */
  protected T target;

  /**
   * Each of these private fields keeps one clickable view so unbind can remove its listener; three
   * of them hold views that have no matching activity field.
   */
  private View view2131755515;

  private View view2131755493;

  private View view2131755518;

  private View view2131755354;

  private View view2131755492;

  private View view2131755491;

  private View view2131755502;

  private View view2131755514;

  private View view2131755512;

  private View view2131755221;

  private View view2131755517;

  private View view2131755334;

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id in source throws with the
   * description string in its message, and castView or findRequiredViewAsType also throws if the
   * view is not of the named class.
   */
  @UiThread
  public BusTaskDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a click listener.
    View view;
    target.flHeadOver = Utils.findRequiredViewAsType(source, R.id.fl_head_over, "field 'flHeadOver'", FrameLayout.class);
    target.civTaskIcon = Utils.findRequiredViewAsType(source, R.id.civ_task_icon, "field 'civTaskIcon'", RoundAngleImageView.class);
    target.textTaskName = Utils.findRequiredViewAsType(source, R.id.text_task_name, "field 'textTaskName'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    // Views with a click handler are fetched first as a plain View, so the same reference can be
    // cast into the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.text_firm_name, "field 'textFirmName' and method 'onClick'");
    target.textFirmName = Utils.castView(view, R.id.text_firm_name, "field 'textFirmName'", TextView.class);
    view2131755515 = view;
    // The debouncing listener ignores clicks on any such view until a posted re-enable runs, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, which has to tell the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    // Plain fields get no listener, so no view reference is stored for them.
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", SlidingTabLayout.class);
    target.detailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'detailPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_catchtask, "field 'btnCatchTask' and method 'onClick'");
    target.btnCatchTask = Utils.castView(view, R.id.btn_catchtask, "field 'btnCatchTask'", Button.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPeopleTotal = Utils.findRequiredViewAsType(source, R.id.text_people_total, "field 'textPeopleTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare' and method 'onClick'");
    target.titleShare = Utils.castView(view, R.id.title_share, "field 'titleShare'", ImageButton.class);
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.textPeople = Utils.findRequiredViewAsType(source, R.id.text_people, "field 'textPeople'", TextView.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.textProductType = Utils.findRequiredViewAsType(source, R.id.text_product_type, "field 'textProductType'", TextView.class);
    target.textGrabNums = Utils.findRequiredViewAsType(source, R.id.text_grab_nums, "field 'textGrabNums'", TextView.class);
    target.textAttentionNums = Utils.findRequiredViewAsType(source, R.id.text_attention_nums, "field 'textAttentionNums'", TextView.class);
    target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageButton.class);
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_message_consultation, "field 'textMessageConsultation' and method 'onClick'");
    target.textMessageConsultation = Utils.castView(view, R.id.text_message_consultation, "field 'textMessageConsultation'", TextView.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onClick'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCommission = Utils.findRequiredViewAsType(source, R.id.text_commission, "field 'textCommission'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // textDay must be a TimerTextView; if the layout held a different view type at this id,
    // binding would throw.
    target.textDay = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'textDay'", TimerTextView.class);
    target.textBusTimeHint = Utils.findRequiredViewAsType(source, R.id.text_bus_time_hint, "field 'textBusTimeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_take_phone, "field 'ibTakePhone' and method 'onClick'");
    target.ibTakePhone = Utils.castView(view, R.id.ib_take_phone, "field 'ibTakePhone'", ImageButton.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_details, "field 'rlCompanyDetails' and method 'onClick'");
    target.rlCompanyDetails = Utils.castView(view, R.id.rl_company_details, "field 'rlCompanyDetails'", RelativeLayout.class);
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
    target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
    target.imgXia = Utils.findRequiredViewAsType(source, R.id.img_xia, "field 'imgXia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_xia, "field 'rlXia' and method 'onClick'");
    target.rlXia = Utils.castView(view, R.id.rl_xia, "field 'rlXia'", RelativeLayout.class);
    view2131755512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only carry a listener, so their description names just the method, since
    // no field receives them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_collect, "method 'onClick'");
    view2131755517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set here stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one made after target was cleared, fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to its views, so they can't be used
    // after unbinding.
    target.flHeadOver = null;
    target.civTaskIcon = null;
    target.textTaskName = null;
    target.textMoney = null;
    target.textFirmName = null;
    target.detailTab = null;
    target.detailPager = null;
    target.btnCatchTask = null;
    target.textPeopleTotal = null;
    target.titleShare = null;
    target.imgHead = null;
    target.textPeople = null;
    target.titleTitle = null;
    target.textProductType = null;
    target.textGrabNums = null;
    target.textAttentionNums = null;
    target.textCommissionHint = null;
    target.ivCompanyLogo = null;
    target.textCompanyName = null;
    target.titleMore = null;
    target.textMessageConsultation = null;
    target.textShare = null;
    target.textCommission = null;
    target.convenientBanner = null;
    target.textDay = null;
    target.textBusTimeHint = null;
    target.ibTakePhone = null;
    target.rlCompanyDetails = null;
    target.llBottom = null;
    target.imgVip = null;
    target.textCertificate = null;
    target.textAnxious = null;
    target.imgXia = null;
    target.rlXia = null;

    // Each listener holds target, so leaving them set would keep the activity reachable from its
    // views; each stored view is then cleared as well.
    view2131755515.setOnClickListener(null);
    view2131755515 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755512.setOnClickListener(null);
    view2131755512 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;

    // Nulling target last marks these bindings as cleared for the check at the start of unbind.
    this.target = null;
  }
}
