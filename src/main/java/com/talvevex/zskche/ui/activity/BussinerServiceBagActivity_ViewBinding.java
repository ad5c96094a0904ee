// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.ListViewForScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the service bag screen: protocol row, purchase button, service texts, two lists inside a
 * scroll view, and a share image. Four views get click listeners. Three of them go to the
 * activity's onClick with the tapped view, and the share image calls a separate no-argument share
 * method.
 */
public class BussinerServiceBagActivity_ViewBinding implements Unbinder {
  private BussinerServiceBagActivity target;

  /**
   * These fields keep the four clickable views so unbind can still reach and detach their
   * listeners after the activity's fields are nulled.
   */
  private View view2131296608;

  private View view2131296636;

  private View view2131296620;

  private View view2131296638;

  @UiThread
  public BussinerServiceBagActivity_ViewBinding(BussinerServiceBagActivity target) {
    // The decor view search works only after the activity has called setContentView with the
    // layout that holds these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinerServiceBagActivity_ViewBinding(final BussinerServiceBagActivity target,
      View source) {
    this.target = target;

    View view;
    // The protocol text is clickable and forwards to onClick. castView throws
    // IllegalStateException if the element under this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_protocol_content, "field 'textProtocolContent' and method 'onClick'");
    target.textProtocolContent = Utils.castView(view, R.id.text_protocol_content, "field 'textProtocolContent'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets only a field here and no listener, so this binding attaches nothing to it.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_at_once, "field 'rlAtOnce' and method 'onClick'");
    target.rlAtOnce = Utils.castView(view, R.id.rl_at_once, "field 'rlAtOnce'", RelativeLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textServiceHint = Utils.findRequiredViewAsType(source, R.id.text_service_hint, "field 'textServiceHint'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'textDetails'", TextView.class);
    target.textAtOnce = Utils.findRequiredViewAsType(source, R.id.text_at_once, "field 'textAtOnce'", TextView.class);
    // Both lists use ListViewForScrollView, so the layout elements under these ids must be that
    // class for the cast to succeed.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.textServiceTime = Utils.findRequiredViewAsType(source, R.id.text_service_time, "field 'textServiceTime'", TextView.class);
    // The time line is bound as an untyped View, so any widget under this id is accepted.
    target.viewServiceTimeLine = Utils.findRequiredView(source, R.id.view_service_time_line, "field 'viewServiceTimeLine'");
    // Unlike the others, this listener calls share() without passing the view. The activity
    // therefore needs a no-argument share method, not a branch in onClick.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'share'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.handselList = Utils.findRequiredViewAsType(source, R.id.handsel_list, "field 'handselList'", ListViewForScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinerServiceBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first turns a second unbind into an IllegalStateException instead of a
    // second pass over released views.
    this.target = null;

    target.textProtocolContent = null;
    target.cbProtocol = null;
    target.llProtocol = null;
    target.rlAtOnce = null;
    target.titleTitle = null;
    target.textBack = null;
    target.textServiceHint = null;
    target.textDetails = null;
    target.textAtOnce = null;
    target.listView = null;
    target.llRoot = null;
    target.textServiceTime = null;
    target.viewServiceTimeLine = null;
    target.share = null;
    target.handselList = null;
    target.scrollView = null;

    // Each listener captured the activity, so clearing all four stops any view that is kept alive
    // from retaining it.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
