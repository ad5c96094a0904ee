/*
 * Connects AfterSaleListDetailsActivity to its layout. The constructor looks up each bound view
 * under source by id, checks its type and assigns it to the matching field. Six of those views get
 * a listener that forwards clicks to target.onClick, and they are also kept in this object's own
 * fields. unbind needs those fields to detach the listeners after it has cleared the activity's
 * fields. unbind nulls every bound field, removes the listeners and clears target, so a second
 * call throws.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.MyElideTextView;

/**
 * T is bounded by the activity class so the constructor can assign its view fields and call its
 * onClick directly.
 */
public class AfterSaleListDetailsActivity_ViewBinding<T extends AfterSaleListDetailsActivity> implements Unbinder {
    /**
     * Activity being bound; set in the constructor and nulled by unbind, where null means the
     * bindings are gone.
     */
    protected T target;

    /**
     * These six fields hold the views that received click listeners. Each is read once more in
     * unbind and then set to null.
     */
    private View view2131755287;
    private View view2131755307;
    private View view2131755310;
    private View view2131755311;
    private View view2131755312;
    private View view2131755313;

    /**
     * Runs on the UI thread; source is the view tree searched for every id, and target is the
     * activity whose fields are filled.
     */
    @UiThread
    public AfterSaleListDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view so the same object can be cast into the field, stored for
        // unbind and given a listener.
        View view;
        // findRequiredViewAsType throws when the id is not found under source or the view has the
        // wrong class; the quoted text names the field in that error.
        target.headColumnView = Utils.findRequiredViewAsType(source, R.id.headColumnView, "field 'headColumnView'", HeadColumnView.class);
        target.textTransactionStatus = Utils.findRequiredViewAsType(source, R.id.text_transaction_status, "field 'textTransactionStatus'", TextView.class);
        target.textTransactionStatusHint = Utils.findRequiredViewAsType(source, R.id.text_transaction_status_hint, "field 'textTransactionStatusHint'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.textConsignee = Utils.findRequiredViewAsType(source, R.id.text_consignee, "field 'textConsignee'", TextView.class);
        target.textConsigneePhone = Utils.findRequiredViewAsType(source, R.id.text_consignee_phone, "field 'textConsigneePhone'", TextView.class);
        target.textConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.text_consignee_address, "field 'textConsigneeAddress'", TextView.class);
        target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.text_goods_title, "field 'textGoodsTitle'", TextView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
        target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
        target.textSpecification = Utils.findRequiredViewAsType(source, R.id.text_specification, "field 'textSpecification'", TextView.class);
        target.textNewPricas = Utils.findRequiredViewAsType(source, R.id.text_new_pricas, "field 'textNewPricas'", TextView.class);
        target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
        target.textBuyNums = Utils.findRequiredViewAsType(source, R.id.text_buy_nums, "field 'textBuyNums'", TextView.class);
        target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
        // Clickable views are found and cast in two steps so the raw View stays available. The
        // message names both the field and onClick, since both depend on this view.
        view = Utils.findRequiredView(source, R.id.rl_goods_details, "field 'rlGoodsDetails' and method 'onClick'");
        target.rlGoodsDetails = Utils.castView(view, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
        view2131755287 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a rapid double tap forwards one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so the activity can choose its action from the
                // view id.
                target.onClick(p0);
            }
        });
        // Views without a click handler are assigned directly with findRequiredViewAsType.
        target.textGoodsNums = Utils.findRequiredViewAsType(source, R.id.text_goods_nums, "field 'textGoodsNums'", TextView.class);
        target.textTotalPrices = Utils.findRequiredViewAsType(source, R.id.text_total_prices, "field 'textTotalPrices'", TextView.class);
        target.textOrderCode = Utils.findRequiredViewAsType(source, R.id.text_order_code, "field 'textOrderCode'", TextView.class);
        target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
        target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
        target.textPayTime = Utils.findRequiredViewAsType(source, R.id.text_pay_time, "field 'textPayTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
        target.textSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.text_send_goods_time, "field 'textSendGoodsTime'", TextView.class);
        target.llSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_send_goods_time, "field 'llSendGoodsTime'", LinearLayout.class);
        target.textTransactionRecord = Utils.findRequiredViewAsType(source, R.id.text_transaction_record, "field 'textTransactionRecord'", TextView.class);
        target.llTransactionRecord = Utils.findRequiredViewAsType(source, R.id.ll_transaction_record, "field 'llTransactionRecord'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
        view2131755307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_connection_customer_service, "field 'textConnectionCustomerService' and method 'onClick'");
        target.textConnectionCustomerService = Utils.castView(view, R.id.text_connection_customer_service, "field 'textConnectionCustomerService'", TextView.class);
        view2131755310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The wait-refunds and apply-refunds views both forward to onClick, which opens the refund
        // screen with different Type values.
        view = Utils.findRequiredView(source, R.id.text_wait_refunds, "field 'textWaitRefunds' and method 'onClick'");
        target.textWaitRefunds = Utils.castView(view, R.id.text_wait_refunds, "field 'textWaitRefunds'", TextView.class);
        view2131755311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_refunds_success, "field 'textRefundsSuccess' and method 'onClick'");
        target.textRefundsSuccess = Utils.castView(view, R.id.text_refunds_success, "field 'textRefundsSuccess'", TextView.class);
        view2131755312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_apply_refunds, "field 'textApplyRefunds' and method 'onClick'");
        target.textApplyRefunds = Utils.castView(view, R.id.text_apply_refunds, "field 'textApplyRefunds'", TextView.class);
        view2131755313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last three fields are bound after the clickable views; if several ids are missing,
        // the first one looked up is the one reported.
        target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.textRefundsMenoys = Utils.findRequiredViewAsType(source, R.id.text_refunds_menoys, "field 'textRefundsMenoys'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set is cleared, so the activity no longer holds these views
        // after unbind.
        target.headColumnView = null;
        target.textTransactionStatus = null;
        target.textTransactionStatusHint = null;
        target.imgLogo = null;
        target.textConsignee = null;
        target.textConsigneePhone = null;
        target.textConsigneeAddress = null;
        target.textGoodsTitle = null;
        target.imgGoods = null;
        target.textGoodsName = null;
        target.textSku = null;
        target.textSpecification = null;
        target.textNewPricas = null;
        target.textOldPrices = null;
        target.textBuyNums = null;
        target.rlNormal = null;
        target.rlGoodsDetails = null;
        target.textGoodsNums = null;
        target.textTotalPrices = null;
        target.textOrderCode = null;
        target.textCreateTime = null;
        target.llCreateTime = null;
        target.textPayTime = null;
        target.llPayTime = null;
        target.textSendGoodsTime = null;
        target.llSendGoodsTime = null;
        target.textTransactionRecord = null;
        target.llTransactionRecord = null;
        target.btnCopy = null;
        target.textConnectionCustomerService = null;
        target.textWaitRefunds = null;
        target.textRefundsSuccess = null;
        target.textApplyRefunds = null;
        target.llOrderStatus = null;
        target.llRoot = null;
        target.textRefundsMenoys = null;

        // Each listener is removed before its field is cleared, because the stored View is the
        // only handle to it here. Dropping the listener also releases its reference to target.
        view2131755287.setOnClickListener(null);
        view2131755287 = null;
        view2131755307.setOnClickListener(null);
        view2131755307 = null;
        view2131755310.setOnClickListener(null);
        view2131755310 = null;
        view2131755311.setOnClickListener(null);
        view2131755311 = null;
        view2131755312.setOnClickListener(null);
        view2131755312 = null;
        view2131755313.setOnClickListener(null);
        view2131755313 = null;

        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}
