// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the reply screen: header background, company logo and texts, reply counts, a
 * pull-to-refresh list, an input box and two click targets. The two click targets, send and
 * letter, both go to the activity's onClick with the tapped view.
 */
public class BussinessLeavesReplyActivity_ViewBinding implements Unbinder {
  private BussinessLeavesReplyActivity target;

  /**
   * These two fields keep the send and letter views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296472;

  private View view2131296688;

  @UiThread
  public BussinessLeavesReplyActivity_ViewBinding(BussinessLeavesReplyActivity target) {
    // Searching from the decor view requires the activity's layout to be set before binding, or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessLeavesReplyActivity_ViewBinding(final BussinessLeavesReplyActivity target,
      View source) {
    this.target = target;

    View view;
    // The header background is bound as an untyped View, so any widget under that id is accepted.
    target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textLeaveSmsCounts = Utils.findRequiredViewAsType(source, R.id.text_leave_sms_counts, "field 'textLeaveSmsCounts'", TextView.class);
    // The logo is a CircleImageView from the circleimageview library, so the cast fails if the
    // layout uses another widget class.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textCompanyRes = Utils.findRequiredViewAsType(source, R.id.text_company_res, "field 'textCompanyRes'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textReplyCounts = Utils.findRequiredViewAsType(source, R.id.text_reply_counts, "field 'textReplyCounts'", TextView.class);
    // The list field is the pull-to-refresh library's PullToRefreshListView, and the element under
    // this id must be that exact type.
    target.ptrRefreshview = Utils.findRequiredViewAsType(source, R.id.ptr_refreshview, "field 'ptrRefreshview'", PullToRefreshListView.class);
    target.editSendContext = Utils.findRequiredViewAsType(source, R.id.edit_send_context, "field 'editSendContext'", EditText.class);
    // One lookup serves both the TextView field and the debounced listener. The listener drops a
    // repeat click arriving before the main loop runs again.
    view = Utils.findRequiredView(source, R.id.text_send, "field 'textSend' and method 'onClick'");
    target.textSend = Utils.castView(view, R.id.text_send, "field 'textSend'", TextView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The letter text is bound after llRoot but follows the same pattern as send, forwarding its
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.text_letter, "field 'textLetter' and method 'onClick'");
    target.textLetter = Utils.castView(view, R.id.text_letter, "field 'textLetter'", TextView.class);
    view2131296688 = view;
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
    BussinessLeavesReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind fails at the check above instead of clearing already released
    // views.
    this.target = null;

    target.viewHeadBg = null;
    target.headColumnView = null;
    target.textLeaveSmsCounts = null;
    target.ivCompanyLogo = null;
    target.textCompanyName = null;
    target.textCompanyRes = null;
    target.textName = null;
    target.textTime = null;
    target.textReplyCounts = null;
    target.ptrRefreshview = null;
    target.editSendContext = null;
    target.textSend = null;
    target.llRoot = null;
    target.textLetter = null;

    // Removing both listeners drops their captured reference to the activity, so kept views cannot
    // hold it alive.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
