/*
 * Connects a BusHelpBussinessTaskAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each view by its resource id inside the given source view and stores it in
 * the matching holder field. unbind later drops those references again. The two calls pair up:
 * construction fills every field, and unbind may run once afterward, after which the binding holds
 * no target. Field names and view types here must match both the holder's declarations and the row
 * layout, or binding fails.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.GridViewAdapterSro;
import com.talvevex.zskche.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets the same binding fill any ViewHolder subtype, since only fields declared on
 * ViewHolder are touched.
 */
public class BusHelpBussinessTaskAdapter$ViewHolder_ViewBinding<T extends BusHelpBussinessTaskAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and null once unbind has run; unbind uses that null to detect a second
   * call.
   */
  protected T target;

  /**
   * Marked for the UI thread because every lookup below walks the row's view hierarchy.
   */
  @UiThread
  public BusHelpBussinessTaskAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's class. A missing view, or a
    // view of another class, raises an exception whose message names the field given in the third
    // argument. So a layout change that drops or retypes one of these ids fails here, when the row
    // is first bound, rather than later in getView.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.textTaskHint = Utils.findRequiredViewAsType(source, R.id.text_task_hint, "field 'textTaskHint'", TextView.class);
    target.textReviewState = Utils.findRequiredViewAsType(source, R.id.text_review_state, "field 'textReviewState'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
    target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
    target.llRes = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llRes'", LinearLayout.class);
    target.textAddRes = Utils.findRequiredViewAsType(source, R.id.text_add_res, "field 'textAddRes'", TextView.class);
    target.textProducedOrder = Utils.findRequiredViewAsType(source, R.id.text_produced_order, "field 'textProducedOrder'", TextView.class);
    target.rlResBtn = Utils.findRequiredViewAsType(source, R.id.rl_res_btn, "field 'rlResBtn'", RelativeLayout.class);
    target.rlGoDetails = Utils.findRequiredViewAsType(source, R.id.rl_go_details, "field 'rlGoDetails'", RelativeLayout.class);
    target.textAddFile = Utils.findRequiredViewAsType(source, R.id.text_add_file, "field 'textAddFile'", TextView.class);
    target.textGrabName = Utils.findRequiredViewAsType(source, R.id.text_grab_name, "field 'textGrabName'", TextView.class);
    target.textGrabTime = Utils.findRequiredViewAsType(source, R.id.text_grab_time, "field 'textGrabTime'", TextView.class);
    target.textIndustry = Utils.findRequiredViewAsType(source, R.id.text_industry, "field 'textIndustry'", TextView.class);
    target.textArea = Utils.findRequiredViewAsType(source, R.id.text_area, "field 'textArea'", TextView.class);
    target.ibMessage = Utils.findRequiredViewAsType(source, R.id.ib_message, "field 'ibMessage'", ImageButton.class);
    target.ibPhone = Utils.findRequiredViewAsType(source, R.id.ib_phone, "field 'ibPhone'", ImageButton.class);
    target.textResContents = Utils.findRequiredViewAsType(source, R.id.text_res_contents, "field 'textResContents'", TextView.class);
    // The three grids must be declared in the layout as the custom GridViewAdapterSro class, not a
    // plain grid, or the type check fails.
    target.gridImg = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'gridImg'", GridViewAdapterSro.class);
    target.gridBussiner = Utils.findRequiredViewAsType(source, R.id.grid_bussiner, "field 'gridBussiner'", GridViewAdapterSro.class);
    target.gridCreater = Utils.findRequiredViewAsType(source, R.id.grid_creater, "field 'gridCreater'", GridViewAdapterSro.class);
    target.imgGoPicture = Utils.findRequiredViewAsType(source, R.id.img_go_picture, "field 'imgGoPicture'", ImageView.class);
    target.imgCreateGo = Utils.findRequiredViewAsType(source, R.id.img_create_go, "field 'imgCreateGo'", ImageView.class);
    target.llPayCounts = Utils.findRequiredViewAsType(source, R.id.ll_pay_counts, "field 'llPayCounts'", LinearLayout.class);
    target.llIncomeCounts = Utils.findRequiredViewAsType(source, R.id.ll_income_counts, "field 'llIncomeCounts'", LinearLayout.class);
    target.llAllRes = Utils.findRequiredViewAsType(source, R.id.ll_all_res, "field 'llAllRes'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.llBussinessPicture = Utils.findRequiredViewAsType(source, R.id.ll_bussiness_picture, "field 'llBussinessPicture'", LinearLayout.class);
    target.llCreatePicture = Utils.findRequiredViewAsType(source, R.id.ll_create_picture, "field 'llCreatePicture'", LinearLayout.class);
    target.textIncomeCounts = Utils.findRequiredViewAsType(source, R.id.text_income_counts, "field 'textIncomeCounts'", TextView.class);
    target.textPayCounts = Utils.findRequiredViewAsType(source, R.id.text_pay_counts, "field 'textPayCounts'", TextView.class);
    target.textResNumsHint = Utils.findRequiredViewAsType(source, R.id.text_res_nums_hint, "field 'textResNumsHint'", TextView.class);
    target.imgXiaArrow = Utils.findRequiredViewAsType(source, R.id.img_xia_arrow, "field 'imgXiaArrow'", ImageView.class);
    target.llXiaArrow = Utils.findRequiredViewAsType(source, R.id.ll_xia_arrow, "field 'llXiaArrow'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, since only it clears the fields
   * declared on ViewHolder.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the row's views from the holder; the holder must not be used to
    // reach views after this.
    target.civIcon = null;
    target.textTaskHint = null;
    target.textReviewState = null;
    target.ll1 = null;
    target.ivTaskIcon = null;
    target.textListCompanyName = null;
    target.llRes = null;
    target.textAddRes = null;
    target.textProducedOrder = null;
    target.rlResBtn = null;
    target.rlGoDetails = null;
    target.textAddFile = null;
    target.textGrabName = null;
    target.textGrabTime = null;
    target.textIndustry = null;
    target.textArea = null;
    target.ibMessage = null;
    target.ibPhone = null;
    target.textResContents = null;
    target.gridImg = null;
    target.gridBussiner = null;
    target.gridCreater = null;
    target.imgGoPicture = null;
    target.imgCreateGo = null;
    target.llPayCounts = null;
    target.llIncomeCounts = null;
    target.llAllRes = null;
    target.llRemark = null;
    target.textRemark = null;
    target.llBussinessPicture = null;
    target.llCreatePicture = null;
    target.textIncomeCounts = null;
    target.textPayCounts = null;
    target.textResNumsHint = null;
    target.imgXiaArrow = null;
    target.llXiaArrow = null;

    // Clearing the reference is what makes a repeated unbind fail fast instead of writing into a
    // released holder.
    this.target = null;
  }
}
