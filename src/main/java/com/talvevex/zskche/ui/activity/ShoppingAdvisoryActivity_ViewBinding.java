// Generated code from Butter Knife. Do not modify!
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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ShoppingAdvisoryActivity's list, input, text and logo views to its fields and sends taps
 * on the send text and the back title to one onClick(View), which is handed the tapped view so the
 * two can be told apart.
 */
public class ShoppingAdvisoryActivity_ViewBinding implements Unbinder {
  private ShoppingAdvisoryActivity target;

  /**
   * Holds the send view so its listener can still be detached in unbind, after target.textSend is
   * cleared.
   */
  private View view2131296472;

  /**
   * Holds the back-title view, the only reference to it kept here, since the activity gets no
   * field for it.
   */
  private View view2131296416;

  @UiThread
  public ShoppingAdvisoryActivity_ViewBinding(ShoppingAdvisoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException when its id is missing from source, so a
   * layout lacking any of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public ShoppingAdvisoryActivity_ViewBinding(final ShoppingAdvisoryActivity target, View source) {
    this.target = target;

    View view;
    target.ptrRefreshview = Utils.findRequiredViewAsType(source, R.id.ptr_refreshview, "field 'ptrRefreshview'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.text_send, "field 'textSend' and method 'onClick'");
    target.textSend = Utils.castView(view, R.id.text_send, "field 'textSend'", TextView.class);
    view2131296472 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSendContext = Utils.findRequiredViewAsType(source, R.id.edit_send_context, "field 'editSendContext'", EditText.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textAllReply = Utils.findRequiredViewAsType(source, R.id.text_all_reply, "field 'textAllReply'", TextView.class);
    target.textHideRecord = Utils.findRequiredViewAsType(source, R.id.text_hide_record, "field 'textHideRecord'", TextView.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCompanyRes = Utils.findRequiredViewAsType(source, R.id.text_company_res, "field 'textCompanyRes'", TextView.class);
    // Found only by id with no cast, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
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
    ShoppingAdvisoryActivity target = this.target;
    // Guards against a second unbind; target is nulled before any field, so a repeat call stops at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrRefreshview = null;
    target.textSend = null;
    target.editSendContext = null;
    target.textTime = null;
    target.textAllReply = null;
    target.textHideRecord = null;
    target.ivCompanyLogo = null;
    target.textName = null;
    target.textCompanyRes = null;

    // Detaching both listeners releases the activity captured by the anonymous classes.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
