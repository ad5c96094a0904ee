// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds all 27 view fields of ShareDetailActivity from a root view; nine of them, title_back,
 * title_collect, title_share, title_more, text_message_consultation, ib_call_phone, floating_btn,
 * btn_share and text_like, also get a debouncing listener that forwards to target.onClick.
 */
public class ShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ShareDetailActivity target;

  /**
   * Holds title_back for listener removal in unbind; the eight fields below are its counterparts,
   * in declaration order, for title_collect, title_share, title_more, text_message_consultation,
   * ib_call_phone, floating_btn, btn_share and text_like.
   */
  private View view2131296416;

  private View view2131296517;

  private View view2131296516;

  private View view2131296515;

  private View view2131296718;

  private View view2131296942;

  private View view2131296937;

  private View view2131296943;

  private View view2131296939;

  @UiThread
  public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
    // Binding to the decor view needs setContentView done first; otherwise img_head, the first
    // lookup, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
    this.target = target;

    View view;
    // imgHead is only stored; it gets no click handling here.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    // Each clickable field uses lookup then cast: findRequiredView reports a missing id and
    // castView a wrong class, both as IllegalStateException.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    // Every listener in this constructor forwards to the same onClick, so that method alone
    // decides what each of the nine views does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // titleCollect and titleShare must both be ImageButtons; a plain ImageView in the layout fails
    // the cast.
    view = Utils.findRequiredView(source, R.id.title_collect, "field 'titleCollect' and method 'onClick'");
    target.titleCollect = Utils.castView(view, R.id.title_collect, "field 'titleCollect'", ImageButton.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare' and method 'onClick'");
    target.titleShare = Utils.castView(view, R.id.title_share, "field 'titleShare'", ImageButton.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlebar is cast to RelativeLayout; any other class at R.id.titlebar makes the binding
    // throw.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    // The id is webview but the field is webView; the description string names the field, so error
    // messages use the field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageButton.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The display-only fields from here to textTimeBegin are typed lookups without listeners;
    // civIcon accepts any ImageView subclass.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", ImageView.class);
    target.textSeeCounts = Utils.findRequiredViewAsType(source, R.id.text_see_counts, "field 'textSeeCounts'", TextView.class);
    target.textZanCounts = Utils.findRequiredViewAsType(source, R.id.text_zan_counts, "field 'textZanCounts'", TextView.class);
    target.textShareCounts = Utils.findRequiredViewAsType(source, R.id.text_share_counts, "field 'textShareCounts'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textTimeOver = Utils.findRequiredViewAsType(source, R.id.text_time_over, "field 'textTimeOver'", TextView.class);
    target.textTimeBegin = Utils.findRequiredViewAsType(source, R.id.text_time_begin, "field 'textTimeBegin'", TextView.class);
    // textMessageConsultation is a TextView that becomes clickable through the listener below.
    view = Utils.findRequiredView(source, R.id.text_message_consultation, "field 'textMessageConsultation' and method 'onClick'");
    target.textMessageConsultation = Utils.castView(view, R.id.text_message_consultation, "field 'textMessageConsultation'", TextView.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_call_phone, "field 'ibCallPhone' and method 'onClick'");
    target.ibCallPhone = Utils.castView(view, R.id.ib_call_phone, "field 'ibCallPhone'", ImageButton.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view02 and view01 stay untyped Views, so no cast check applies to them.
    target.view02 = Utils.findRequiredView(source, R.id.view_02, "field 'view02'");
    // flShare is cast to LinearLayout whatever its name suggests; the layout view must be a
    // LinearLayout or subclass.
    target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", LinearLayout.class);
    // floatingBtn requires the design library's FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.floating_btn, "field 'floatingBtn' and method 'onClick'");
    target.floatingBtn = Utils.castView(view, R.id.floating_btn, "field 'floatingBtn'", FloatingActionButton.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // collapsingToolbar, from the same library, is stored without a listener.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textLike is the last clickable view; after it only view01 and textPhoneNums are bound.
    view = Utils.findRequiredView(source, R.id.text_like, "field 'textLike' and method 'onClick'");
    target.textLike = Utils.castView(view, R.id.text_like, "field 'textLike'", TextView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view01'");
    // textPhoneNums is the final lookup; if it is missing, every earlier field and listener has
    // already been set when the exception is thrown.
    target.textPhoneNums = Utils.findRequiredViewAsType(source, R.id.text_phone_nums, "field 'textPhoneNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailActivity target = this.target;
    // A second unbind throws before anything is cleared, so the fields are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fields are nulled, so activity code running after unbind must expect null views.
    target.imgHead = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.titleCollect = null;
    target.titleShare = null;
    target.titlebar = null;
    target.webView = null;
    target.titleMore = null;
    target.civIcon = null;
    target.textSeeCounts = null;
    target.textZanCounts = null;
    target.textShareCounts = null;
    target.textName = null;
    target.textMoney = null;
    target.textNum = null;
    target.textTimeOver = null;
    target.textTimeBegin = null;
    target.textMessageConsultation = null;
    target.ibCallPhone = null;
    target.view02 = null;
    target.flShare = null;
    target.floatingBtn = null;
    target.collapsingToolbar = null;
    target.btnShare = null;
    target.textLike = null;
    target.view01 = null;
    target.textPhoneNums = null;

    // Each of the nine views loses its listener, which drops the listener's captured reference to
    // the activity.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
  }
}
