// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MyIdentifyAcitivty's eight view fields and six clickable views, then undoes all of it
 * in unbind. The numbered fields hold the clickable views only so that unbind can remove their
 * listeners later.
 */
public class MyIdentifyAcitivty_ViewBinding implements Unbinder {
  private MyIdentifyAcitivty target;

  private View view2131296416;

  private View view2131296855;

  private View view2131296858;

  private View view2131296861;

  private View view2131296863;

  private View view2131296864;

  @UiThread
  public MyIdentifyAcitivty_ViewBinding(MyIdentifyAcitivty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIdentifyAcitivty_ViewBinding(final MyIdentifyAcitivty target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view has a
    // different class; the quoted text names the field in that error.
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.textWechat = Utils.findRequiredViewAsType(source, R.id.text_wechat, "field 'textWechat'", TextView.class);
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.textIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'textIdcard'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank, "field 'textBank'", TextView.class);
    target.textTrade = Utils.findRequiredViewAsType(source, R.id.text_trade, "field 'textTrade'", TextView.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    // title_back is only made clickable, with no field stored on target.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131296416 = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, then calls
    // doClick; all six views forward to the same target.onClick, which gets the tapped view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for rl_wechat, rl_idcard, rl_bank, ll_city and ll_trade, each kept
    // in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard, "method 'onClick'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClick'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade, "method 'onClick'");
    view2131296864 = view;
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
    MyIdentifyAcitivty target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.ivWechat = null;
    target.textWechat = null;
    target.ivIdcard = null;
    target.textIdcard = null;
    target.ivBank = null;
    target.textBank = null;
    target.textTrade = null;
    target.textCity = null;

    // Each listener is removed before its field is cleared, because those anonymous listeners
    // capture target and would otherwise keep it reachable from the views.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
