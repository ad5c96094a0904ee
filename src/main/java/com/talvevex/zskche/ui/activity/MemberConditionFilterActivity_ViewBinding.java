/*
 * Attaches MemberConditionFilterActivity's eight view fields and its two buttons, and detaches
 * them again. The constructor finds each view by id in the root view, casts it and stores it on
 * the activity. The reset and confirm views also get a debounced listener that calls the
 * activity's onClick(View). Those two views are also kept here so unbind() can remove their
 * listeners after it has nulled the activity's fields.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class MemberConditionFilterActivity_ViewBinding<T extends MemberConditionFilterActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value means the bindings are already
     * cleared.
     */
    protected T target;

    /**
     * Both button views are held here only so unbind() can remove their listeners.
     */
    private View textResetView;

    private View textComfirmView;

    /**
     * Must be called on the main thread with a root that holds every id below; a missing view
     * makes the lookup fail with the quoted field name in the message.
     */
    @UiThread
    public MemberConditionFilterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The header background is taken as a plain View, so no cast is needed.
        target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
        target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.recviewFinance = Utils.findRequiredViewAsType(source, R.id.recview_finance, "field 'recviewFinance'", RecyclerView.class);
        target.recviewType = Utils.findRequiredViewAsType(source, R.id.recview_type, "field 'recviewType'", RecyclerView.class);
        target.recviewTime = Utils.findRequiredViewAsType(source, R.id.recview_time, "field 'recviewTime'", RecyclerView.class);
        // Fetched untyped first because the same view is both cast into the field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.text_reset, "field 'textReset' and method 'onClick'");
        target.textReset = Utils.castView(view, R.id.text_reset, "field 'textReset'", TextView.class);
        textResetView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap on confirm
        // cannot trigger a second finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reset and confirm both call the same onClick, which branches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_comfirm, "field 'textComfirm' and method 'onClick'");
        target.textComfirm = Utils.castView(view, R.id.text_comfirm, "field 'textComfirm'", TextView.class);
        textComfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the activity's fields, then detaches both listeners, then drops the target; it may be
     * called once.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.viewHeadBg = null;
        target.headColumnView = null;
        target.llRoot = null;
        target.recviewFinance = null;
        target.recviewType = null;
        target.recviewTime = null;
        target.textReset = null;
        target.textComfirm = null;

        // The saved views are used because the activity's textReset and textComfirm were already
        // nulled above.
        textResetView.setOnClickListener(null);
        textResetView = null;
        textComfirmView.setOnClickListener(null);
        textComfirmView = null;

        this.target = null;
    }
}
