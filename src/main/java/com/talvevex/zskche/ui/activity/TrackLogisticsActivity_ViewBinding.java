/*
 * ButterKnife view binding for TrackLogisticsActivity. The constructor looks up each @BindView
 * field's id under the source view and assigns the view, cast to the field's type, straight into
 * the activity's package-private fields. unbind sets every one of those fields back to null. The
 * ids and field names here have to match the activity's annotations and layout.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.ListViewForScrollView;

/**
 * Generic over T, so any subclass of the activity is bound through the same constructor and
 * fields.
 */
public class TrackLogisticsActivity_ViewBinding<T extends TrackLogisticsActivity> implements Unbinder {
  /**
   * Held so unbind knows which instance to clear; it is null after unbind.
   */
  protected T target;

  @UiThread
  public TrackLogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error quoting the "field '…'" text when the id is
    // missing from the layout or the view has another type. A layout mismatch therefore shows up
    // at bind time rather than as a later null field.
    target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
    target.textLogisticsStatusHint = Utils.findRequiredViewAsType(source, R.id.text_logistics_status_hint, "field 'textLogisticsStatusHint'", TextView.class);
    target.textLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.text_logistics_status, "field 'textLogisticsStatus'", TextView.class);
    target.textLogisticsSouceHint = Utils.findRequiredViewAsType(source, R.id.text_logistics_souce_hint, "field 'textLogisticsSouceHint'", TextView.class);
    target.textLogisticsSouce = Utils.findRequiredViewAsType(source, R.id.text_logistics_souce, "field 'textLogisticsSouce'", TextView.class);
    target.textLogisticsCodeHint = Utils.findRequiredViewAsType(source, R.id.text_logistics_code_hint, "field 'textLogisticsCodeHint'", TextView.class);
    target.textLogisticsCode = Utils.findRequiredViewAsType(source, R.id.text_logistics_code, "field 'textLogisticsCode'", TextView.class);
    target.textOfficialPhoneHint = Utils.findRequiredViewAsType(source, R.id.text_official_phone_hint, "field 'textOfficialPhoneHint'", TextView.class);
    target.textOfficialPhone = Utils.findRequiredViewAsType(source, R.id.text_official_phone, "field 'textOfficialPhone'", TextView.class);
    target.ibPhone = Utils.findRequiredViewAsType(source, R.id.ib_phone, "field 'ibPhone'", ImageButton.class);
    target.rlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", ListViewForScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // viewTop is declared as a plain View, so no cast is needed and findRequiredView is used
    // instead.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headColumnView = null;
    target.ivTaskIcon = null;
    target.textLogisticsStatusHint = null;
    target.textLogisticsStatus = null;
    target.textLogisticsSouceHint = null;
    target.textLogisticsSouce = null;
    target.textLogisticsCodeHint = null;
    target.textLogisticsCode = null;
    target.textOfficialPhoneHint = null;
    target.textOfficialPhone = null;
    target.ibPhone = null;
    target.rlGoodsDetails = null;
    target.lvLogistics = null;
    target.llRoot = null;
    target.scrollView = null;
    target.viewTop = null;
    target.textTag = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
