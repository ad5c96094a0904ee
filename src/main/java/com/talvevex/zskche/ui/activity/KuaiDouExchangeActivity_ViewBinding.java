/*
 * Binds KuaiDouExchangeActivity's view fields and its next-button click. The constructor finds
 * each required view by id and assigns it to target, throwing if an id is missing or a view has
 * the wrong type. For text_next it also installs a debouncing listener that calls
 * target.onClick(), and keeps the view so the listener can be removed later. unbind nulls every
 * field, detaches that listener and clears target. A second unbind call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;

public class KuaiDouExchangeActivity_ViewBinding<T extends KuaiDouExchangeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.textNext before it detaches the listener from
     * this view.
     */
    private View textNextView;

    @UiThread
    public KuaiDouExchangeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.textKuaidouCounts = Utils.findRequiredViewAsType(source, R.id.text_kuaidou_counts, "field 'textKuaidouCounts'", TextView.class);
        target.textExchangeCounts = Utils.findRequiredViewAsType(source, R.id.text_exchange_counts, "field 'textExchangeCounts'", TextView.class);
        target.textMoneyCounts = Utils.findRequiredViewAsType(source, R.id.text_money_counts, "field 'textMoneyCounts'", TextView.class);
        target.textKuaidouCountsHint = Utils.findRequiredViewAsType(source, R.id.text_kuaidou_counts_hint, "field 'textKuaidouCountsHint'", TextView.class);
        target.textLeaveKuaidou = Utils.findRequiredViewAsType(source, R.id.text_leave_kuaidou, "field 'textLeaveKuaidou'", TextView.class);
        // The description names both the field and the click method, so a missing id reports
        // everything that depends on this view.
        View view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
        target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
        textNextView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a quick double tap does not send two exchange requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
        target.editPrices = Utils.findRequiredViewAsType(source, R.id.edit_prices, "field 'editPrices'", EditText.class);
        target.viewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'viewHeadBg'");
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.textKuaidouCounts = null;
        target.textExchangeCounts = null;
        target.textMoneyCounts = null;
        target.textKuaidouCountsHint = null;
        target.textLeaveKuaidou = null;
        target.textNext = null;
        target.llRoot = null;
        target.headColumnView = null;
        target.editPrices = null;
        target.viewHeadBg = null;
        target.llBg = null;

        // Removes the listener so the view no longer holds a reference to the activity through the
        // callback.
        textNextView.setOnClickListener(null);
        textNextView = null;

        this.target = null;
    }
}
