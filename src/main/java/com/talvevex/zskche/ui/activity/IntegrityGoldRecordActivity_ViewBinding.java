// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the ten views IntegrityGoldRecordActivity shows for one record: header, account, category,
 * state, effective date, begin time, pay way, payer, order number and root layout. None of them
 * takes clicks.
 */
public class IntegrityGoldRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private IntegrityGoldRecordActivity target;

  @UiThread
  public IntegrityGoldRecordActivity_ViewBinding(IntegrityGoldRecordActivity target) {
    // Uses the decor view as the lookup root, so setContentView must come before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrityGoldRecordActivity_ViewBinding(IntegrityGoldRecordActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not of the named class, throws
    // IllegalStateException. Any fields bound before that point stay set.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.textEffectiveDate = Utils.findRequiredViewAsType(source, R.id.text_effective_date, "field 'textEffectiveDate'", TextView.class);
    target.textTimeBegin = Utils.findRequiredViewAsType(source, R.id.text_time_begin, "field 'textTimeBegin'", TextView.class);
    target.textPayWay = Utils.findRequiredViewAsType(source, R.id.text_pay_way, "field 'textPayWay'", TextView.class);
    target.textPayUser = Utils.findRequiredViewAsType(source, R.id.text_pay_user, "field 'textPayUser'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrityGoldRecordActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, unbinding only nulls these ten fields.
    target.headColumnView = null;
    target.textAccount = null;
    target.textCategory = null;
    target.textState = null;
    target.textEffectiveDate = null;
    target.textTimeBegin = null;
    target.textPayWay = null;
    target.textPayUser = null;
    target.textOrderNumber = null;
    target.llRoot = null;
  }
}
