/*
 * Connects BussinerCard2Fragment's annotated fields to views in its layout by ID, and fails with
 * an exception naming the field if a view is absent or of the wrong type. The company cover and
 * the introduction area receive debounced listeners that forward clicks to the fragment's onClick;
 * ll1 is only looked up. unbind may be called once, and then clears every field and both
 * listeners.
 */
package com.talvevex.zskche.ui.fragment.BussinerCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerCard2Fragment_ViewBinding<T extends BussinerCard2Fragment> implements Unbinder {
    /**
     * A non-null value means the bindings are live; unbind sets it to null.
     */
    protected T target;

    /**
     * Held so that unbind can remove the click listeners it set on these views.
     */
    private View imgCompanyCoverView;
    private View llIntroductionView;

    @UiThread
    public BussinerCard2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fetched as a View before the cast, because the listener is attached to the same object.
        view = Utils.findRequiredView(source, R.id.img_company_cover, "field 'imgCompanyCover' and method 'onClick'");
        target.imgCompanyCover = Utils.castView(view, R.id.img_company_cover, "field 'imgCompanyCover'", ImageView.class);
        imgCompanyCoverView = view;
        // Debouncing lets through only one click until the current one has been handled, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
        target.textCompanyPhone = Utils.findRequiredViewAsType(source, R.id.text_company_phone, "field 'textCompanyPhone'", TextView.class);
        target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", CircleImageView.class);
        target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
        target.textIntroductionHint = Utils.findRequiredViewAsType(source, R.id.text_introduction_hint, "field 'textIntroductionHint'", TextView.class);
        target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.textIntroductionHint1 = Utils.findRequiredViewAsType(source, R.id.text_introduction_hint_1, "field 'textIntroductionHint1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_introduction, "field 'llIntroduction' and method 'onClick'");
        target.llIntroduction = Utils.castView(view, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
        llIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Bound like the other fields but given no listener, so unbind only has to clear the
        // field.
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the views held by the fragment.
        target.imgCompanyCover = null;
        target.textCompanyName = null;
        target.textCompanyPhone = null;
        target.imgCompanyLogo = null;
        target.textIntroduction = null;
        target.textIntroductionHint = null;
        target.imgCode = null;
        target.scrollView = null;
        target.textIntroductionHint1 = null;
        target.llIntroduction = null;
        target.ll1 = null;

        // Detaching the listeners removes their references to the target.
        imgCompanyCoverView.setOnClickListener(null);
        imgCompanyCoverView = null;
        llIntroductionView.setOnClickListener(null);
        llIntroductionView = null;

        this.target = null;
    }
}
