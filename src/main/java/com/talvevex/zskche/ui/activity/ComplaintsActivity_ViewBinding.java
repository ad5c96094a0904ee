/*
 * Binds ComplaintsActivity's view fields and click handlers to a layout and releases them again,
 * following ButterKnife's ViewBinding pattern, which ButterKnife.bind(this) in the activity relies
 * on. The constructor looks up each view by id and stores it in the matching activity field. It
 * routes clicks on the submit and back views to the activity's single onClick method. unbind
 * reverses all of this and may run only once.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.RoundImageView;

/**
 * The type parameter lets the same binding serve ComplaintsActivity or any subclass of it.
 */
public class ComplaintsActivity_ViewBinding<T extends ComplaintsActivity> implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Keeps the submit view so unbind can detach its listener after the field has been cleared.
     */
    private View view2131755343;
    /**
     * Keeps the back view, which has no field in the activity, so that unbind can still detach its
     * listener.
     */
    private View view2131755221;

    @UiThread
    public ComplaintsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", RoundImageView.class);
        target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
        target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
        target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
        target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
        target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
        target.textCommissionHint = Utils.findRequiredViewAsType(source, R.id.text_commission_hint, "field 'textCommissionHint'", TextView.class);
        target.textRecommendCounts = Utils.findRequiredViewAsType(source, R.id.text_recommend_counts, "field 'textRecommendCounts'", TextView.class);
        target.textCompanySchedule = Utils.findRequiredViewAsType(source, R.id.text_company_schedule, "field 'textCompanySchedule'", TextView.class);
        target.textCompanyLocation = Utils.findRequiredViewAsType(source, R.id.text_company_location, "field 'textCompanyLocation'", TextView.class);
        target.llBus = Utils.findRequiredViewAsType(source, R.id.ll_bus, "field 'llBus'", LinearLayout.class);
        target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", RoundImageView.class);
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", TextView.class);
        target.shareDes = Utils.findRequiredViewAsType(source, R.id.share_des, "field 'shareDes'", TextView.class);
        target.textSeeCounts = Utils.findRequiredViewAsType(source, R.id.text_see_counts, "field 'textSeeCounts'", TextView.class);
        target.textZanCounts = Utils.findRequiredViewAsType(source, R.id.text_zan_counts, "field 'textZanCounts'", TextView.class);
        target.textShareCounts = Utils.findRequiredViewAsType(source, R.id.text_share_counts, "field 'textShareCounts'", TextView.class);
        target.textHit = Utils.findRequiredViewAsType(source, R.id.text_hit, "field 'textHit'", TextView.class);
        target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
        target.editScheduleContexts = Utils.findRequiredViewAsType(source, R.id.edit_schedule_contexts, "field 'editScheduleContexts'", EditText.class);
        target.textContextCounts = Utils.findRequiredViewAsType(source, R.id.text_context_counts, "field 'textContextCounts'", TextView.class);
        // A single lookup serves both the btnSubmit field and the click wiring, so the field and
        // the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131755343 = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks. It forwards to
        // onClick, which tells submit from back by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the method is bound here, because ComplaintsActivity declares no field for
        // title_back.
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
        // A second call throws instead of silently doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to the layout's views.
        target.ivTaskIcon = null;
        target.textListCompanyName = null;
        target.textCertificate = null;
        target.textAnxious = null;
        target.textCompanyBounty = null;
        target.llCommission = null;
        target.textCommissionHint = null;
        target.textRecommendCounts = null;
        target.textCompanySchedule = null;
        target.textCompanyLocation = null;
        target.llBus = null;
        target.civIcon = null;
        target.shareTitle = null;
        target.shareDes = null;
        target.textSeeCounts = null;
        target.textZanCounts = null;
        target.textShareCounts = null;
        target.textHit = null;
        target.llAd = null;
        target.editScheduleContexts = null;
        target.textContextCounts = null;
        target.btnSubmit = null;

        // Removing the listeners drops the anonymous classes that still point at target.
        view2131755343.setOnClickListener(null);
        view2131755343 = null;
        view2131755221.setOnClickListener(null);
        view2131755221 = null;

        // Cleared last, so that every step above can still read target.
        this.target = null;
    }
}
