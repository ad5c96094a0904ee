/*
 * Finds each view of one order item row in the given view and stores it in the matching field of a
 * ShopOrderThressAdapter.ViewHolder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once. A successful unbind also clears the stored target, so a
 * second unbind throws. The sixteen fields set here are the same sixteen fields the holder marks
 * with @BindView.
 */
package com.talvevex.zskche.easyshop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.MyElideTextView;

public class ShopOrderThressAdapter$ViewHolder_ViewBinding<T extends ShopOrderThressAdapter.ViewHolder> implements Unbinder {
    /**
     * Keeps the holder until unbind; a null value means the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public ShopOrderThressAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
        target.textListCompanyName = Utils.findRequiredViewAsType(source, R.id.text_list_company_name, "field 'textListCompanyName'", TextView.class);
        target.textCertificate = Utils.findRequiredViewAsType(source, R.id.text_certificate, "field 'textCertificate'", TextView.class);
        target.textAnxious = Utils.findRequiredViewAsType(source, R.id.text_anxious, "field 'textAnxious'", TextView.class);
        target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
        target.textCompanyBounty = Utils.findRequiredViewAsType(source, R.id.text_company_bounty, "field 'textCompanyBounty'", TextView.class);
        target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
        target.classifyshopTextnon = Utils.findRequiredViewAsType(source, R.id.classifyshop_textnon, "field 'classifyshopTextnon'", TextView.class);
        target.textNewPricas = Utils.findRequiredViewAsType(source, R.id.text_new_pricas, "field 'textNewPricas'", TextView.class);
        // Cast to the app's own MyElideTextView, so the layout must declare that class, or a
        // subclass of it, for this id.
        target.textOldPrices = Utils.findRequiredViewAsType(source, R.id.text_old_prices, "field 'textOldPrices'", MyElideTextView.class);
        target.textGoodsNums = Utils.findRequiredViewAsType(source, R.id.text_goods_nums, "field 'textGoodsNums'", TextView.class);
        target.rlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rl_goods_details, "field 'rlGoodsDetails'", RelativeLayout.class);
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.orderItemShopbutton02 = Utils.findRequiredViewAsType(source, R.id.order_item_shopbutton02, "field 'orderItemShopbutton02'", Button.class);
        // Looked up as a TextView, so a Button or any other TextView subclass in the layout meets
        // the cast.
        target.btnPayMoney = Utils.findRequiredViewAsType(source, R.id.btn_pay_money, "field 'btnPayMoney'", TextView.class);
        target.textPackageName = Utils.findRequiredViewAsType(source, R.id.text_package_name, "field 'textPackageName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTaskIcon = null;
        target.textListCompanyName = null;
        target.textCertificate = null;
        target.textAnxious = null;
        target.textSku = null;
        target.textCompanyBounty = null;
        target.llCommission = null;
        target.classifyshopTextnon = null;
        target.textNewPricas = null;
        target.textOldPrices = null;
        target.textGoodsNums = null;
        target.rlGoodsDetails = null;
        target.llButtom = null;
        target.orderItemShopbutton02 = null;
        target.btnPayMoney = null;
        target.textPackageName = null;

        // Dropping the reference makes any later unbind throw at the null check above.
        this.target = null;
    }
}
