/*
 * Binds LeaveMsReplyActivity's nine annotated view fields to views found in the given source view
 * and routes clicks on text_send and title_back to the activity's onClick. Both listeners are
 * DebouncingOnClickListener instances, which drop repeated clicks in quick succession. The two
 * clicked views are kept in fields so unbind can remove their listeners; unbind also nulls every
 * bound field and throws if called a second time.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveMsReplyActivity_ViewBinding<T extends LeaveMsReplyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the text_send view so unbind can detach its click listener.
   */
  private View view2131755278;

  /**
   * Holds the title_back view for the same reason; title_back has no field in the activity and is
   * looked up only for its click.
   */
  private View view2131755221;

  @UiThread
  public LeaveMsReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCompanyRes = Utils.findRequiredViewAsType(source, R.id.text_company_res, "field 'textCompanyRes'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textAllReply = Utils.findRequiredViewAsType(source, R.id.text_all_reply, "field 'textAllReply'", TextView.class);
    target.ptrRefreshview = Utils.findRequiredViewAsType(source, R.id.ptr_refreshview, "field 'ptrRefreshview'", PullToRefreshListView.class);
    target.editSendContext = Utils.findRequiredViewAsType(source, R.id.edit_send_context, "field 'editSendContext'", EditText.class);
    // text_send is both a field and a click source, so it is looked up once as a View, cast for
    // the field, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.text_send, "field 'textSend' and method 'onClick'");
    target.textSend = Utils.castView(view, R.id.text_send, "field 'textSend'", TextView.class);
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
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
    // target also serves as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCompanyLogo = null;
    target.textName = null;
    target.textCompanyRes = null;
    target.textTime = null;
    target.textAllReply = null;
    target.ptrRefreshview = null;
    target.editSendContext = null;
    target.textSend = null;
    target.titleBarView = null;

    // Listeners are removed through the stored views, since title_back cannot be reached through
    // any activity field.
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;

    this.target = null;
  }
}
