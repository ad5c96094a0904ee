/*
 * Connects the views of a BussinerServiceBagfunctionActivity to its fields and click handler
 * through ButterKnife, then releases them again. The constructor looks up each view by id under
 * the given source view and stores it in the matching target field. For eight views it also keeps
 * a private reference and attaches a debouncing click listener that forwards every click to the
 * same target.onClick. unbind must run at most once: it nulls every target field, detaches the
 * eight listeners through the private references, and then clears target so a second call fails.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.SpringProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerServiceBagfunctionActivity_ViewBinding<T extends BussinerServiceBagfunctionActivity> implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until unbind, and unbind uses
     * null here to detect that the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of the eight private view fields holds one clickable view so unbind can remove its
     * listener. This works even if the activity's own field was reassigned or already nulled.
     */
    private View view2131755403;

    private View view2131755404;

    private View view2131755443;

    private View view2131755332;

    private View view2131755444;

    private View view2131755442;

    private View view2131755426;

    private View view2131755430;

    /**
     * Must run on the main thread because it touches views. target is final because each anonymous
     * listener captures this constructor parameter rather than the target field.
     */
    @UiThread
    public BussinerServiceBagfunctionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw View is needed both to cast into the target
        // field and to attach the listener.
        View view;
        // The description string appears in ButterKnife's error if no view with this id exists
        // under source. Binding then fails and no later views are bound.
        view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onClick'");
        // castView checks that the found view really is a TextView. It reports a mismatch with the
        // given description instead of failing later with a ClassCastException.
        target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
        view2131755403 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
        // All eight listeners call one onClick, so that method must tell the views apart from the
        // View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that need no listener are found and type-checked in a single call, and no private
        // reference is kept for them.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_details, "field 'textDetails' and method 'onClick'");
        target.textDetails = Utils.castView(view, R.id.text_details, "field 'textDetails'", TextView.class);
        view2131755404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
        target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
        target.textNumberGrade = Utils.findRequiredViewAsType(source, R.id.text_number_grade, "field 'textNumberGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_weizhan, "field 'textWeizhan' and method 'onClick'");
        target.textWeizhan = Utils.castView(view, R.id.text_weizhan, "field 'textWeizhan'", TextView.class);
        view2131755443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_card, "field 'textCard' and method 'onClick'");
        target.textCard = Utils.castView(view, R.id.text_card, "field 'textCard'", TextView.class);
        view2131755332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_brand, "field 'textBrand' and method 'onClick'");
        target.textBrand = Utils.castView(view, R.id.text_brand, "field 'textBrand'", TextView.class);
        view2131755444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ad, merchants and shopping blocks each bind the same kind of views: title or place,
        // status, put counts, a progress view, totals, already-put and lave counts. Adding a view
        // to one block means adding a matching line in unbind.
        target.textAdPlace = Utils.findRequiredViewAsType(source, R.id.text_ad_place, "field 'textAdPlace'", TextView.class);
        target.textAdStatus = Utils.findRequiredViewAsType(source, R.id.text_ad_status, "field 'textAdStatus'", TextView.class);
        target.textAdPutCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_put_counts, "field 'textAdPutCounts'", TextView.class);
        // SpringProgressView is an app view class. The layout element for this id must be that
        // class or a subclass, or the type check fails.
        target.progressAd = Utils.findRequiredViewAsType(source, R.id.progress_ad, "field 'progressAd'", SpringProgressView.class);
        target.textAdTotalNums = Utils.findRequiredViewAsType(source, R.id.text_ad_total_nums, "field 'textAdTotalNums'", TextView.class);
        target.textAdAlreadPutCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_alread_put_counts, "field 'textAdAlreadPutCounts'", TextView.class);
        target.textAdLavePutCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_lave_put_counts, "field 'textAdLavePutCounts'", TextView.class);
        target.textMerchantsTitle = Utils.findRequiredViewAsType(source, R.id.text_merchants_title, "field 'textMerchantsTitle'", TextView.class);
        target.textMerchantsStatus = Utils.findRequiredViewAsType(source, R.id.text_merchants_status, "field 'textMerchantsStatus'", TextView.class);
        target.textMerchantsPutCounts = Utils.findRequiredViewAsType(source, R.id.text_merchants_put_counts, "field 'textMerchantsPutCounts'", TextView.class);
        target.progressMerchants = Utils.findRequiredViewAsType(source, R.id.progress_merchants, "field 'progressMerchants'", SpringProgressView.class);
        target.textMerchantsTotalNums = Utils.findRequiredViewAsType(source, R.id.text_merchants_total_nums, "field 'textMerchantsTotalNums'", TextView.class);
        target.textMerchantsAlreadPutCounts = Utils.findRequiredViewAsType(source, R.id.text_merchants_alread_put_counts, "field 'textMerchantsAlreadPutCounts'", TextView.class);
        target.textMerchantsLavePutCounts = Utils.findRequiredViewAsType(source, R.id.text_merchants_lave_put_counts, "field 'textMerchantsLavePutCounts'", TextView.class);
        target.textShoppingTitle = Utils.findRequiredViewAsType(source, R.id.text_shopping_title, "field 'textShoppingTitle'", TextView.class);
        target.textShoppingStatus = Utils.findRequiredViewAsType(source, R.id.text_shopping_status, "field 'textShoppingStatus'", TextView.class);
        target.textShoppingPutCounts = Utils.findRequiredViewAsType(source, R.id.text_shopping_put_counts, "field 'textShoppingPutCounts'", TextView.class);
        target.progressShopping = Utils.findRequiredViewAsType(source, R.id.progress_shopping, "field 'progressShopping'", SpringProgressView.class);
        target.textShoppingTotalNums = Utils.findRequiredViewAsType(source, R.id.text_shopping_total_nums, "field 'textShoppingTotalNums'", TextView.class);
        target.textShoppingAlreadPutCounts = Utils.findRequiredViewAsType(source, R.id.text_shopping_alread_put_counts, "field 'textShoppingAlreadPutCounts'", TextView.class);
        target.textShoppingLavePutCounts = Utils.findRequiredViewAsType(source, R.id.text_shopping_lave_put_counts, "field 'textShoppingLavePutCounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_order_details, "field 'textOrderDetails' and method 'onClick'");
        target.textOrderDetails = Utils.castView(view, R.id.text_order_details, "field 'textOrderDetails'", TextView.class);
        view2131755442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three unused-count views are bound apart from their blocks above, but unbind still
        // clears them along with the rest.
        target.textAdUnuserdCounts = Utils.findRequiredViewAsType(source, R.id.text_ad_unuserd_counts, "field 'textAdUnuserdCounts'", TextView.class);
        target.textMerchantsUnuserdNums = Utils.findRequiredViewAsType(source, R.id.text_merchants_unuserd_nums, "field 'textMerchantsUnuserdNums'", TextView.class);
        target.textShoppingUnuserdNums = Utils.findRequiredViewAsType(source, R.id.text_shopping_unuserd_nums, "field 'textShoppingUnuserdNums'", TextView.class);
        // The field name Myrecview does not follow the id recview. Renaming either the layout id
        // or the activity field requires changing this line.
        target.Myrecview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'Myrecview'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.textRemoveIntent = Utils.findRequiredViewAsType(source, R.id.text_remove_intent, "field 'textRemoveIntent'", TextView.class);
        target.imgTelephone = Utils.findRequiredViewAsType(source, R.id.img_telephone, "field 'imgTelephone'", ImageView.class);
        target.textTelephonePreview = Utils.findRequiredViewAsType(source, R.id.text_telephone_preview, "field 'textTelephonePreview'", TextView.class);
        target.textTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.text_telephone_number, "field 'textTelephoneNumber'", TextView.class);
        // Here the click target is a whole RelativeLayout row, not a TextView. The layout must
        // declare rl_telephone as a RelativeLayout or a subclass.
        view = Utils.findRequiredView(source, R.id.rl_telephone, "field 'rlTelephone' and method 'onClick'");
        target.rlTelephone = Utils.castView(view, R.id.rl_telephone, "field 'rlTelephone'", RelativeLayout.class);
        view2131755426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgOnlineReserve = Utils.findRequiredViewAsType(source, R.id.img_online_reserve, "field 'imgOnlineReserve'", ImageView.class);
        target.textOnlineReserve = Utils.findRequiredViewAsType(source, R.id.text_online_reserve, "field 'textOnlineReserve'", TextView.class);
        target.textRemoveIntentStutas = Utils.findRequiredViewAsType(source, R.id.text_remove_intent_stutas, "field 'textRemoveIntentStutas'", TextView.class);
        // Last clickable view. Its listener, like the other seven, forwards to target.onClick, so
        // a new clickable view needs both a field here and a detach step in unbind.
        view = Utils.findRequiredView(source, R.id.rl_online_reserve, "field 'rlOnlineReserve' and method 'onClick'");
        target.rlOnlineReserve = Utils.castView(view, R.id.rl_online_reserve, "field 'rlOnlineReserve'", RelativeLayout.class);
        view2131755430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, because clearing the fields and listeners
     * happens only here.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the activity's references to the views. After unbind, any
        // activity code that reads these fields sees null.
        target.textBack = null;
        target.titleTitle = null;
        target.textDetails = null;
        target.llRoot = null;
        target.civIcon = null;
        target.textCompanyName = null;
        target.textVip = null;
        target.textNumberGrade = null;
        target.textWeizhan = null;
        target.textCard = null;
        target.textBrand = null;
        target.textAdPlace = null;
        target.textAdStatus = null;
        target.textAdPutCounts = null;
        target.progressAd = null;
        target.textAdTotalNums = null;
        target.textAdAlreadPutCounts = null;
        target.textAdLavePutCounts = null;
        target.textMerchantsTitle = null;
        target.textMerchantsStatus = null;
        target.textMerchantsPutCounts = null;
        target.progressMerchants = null;
        target.textMerchantsTotalNums = null;
        target.textMerchantsAlreadPutCounts = null;
        target.textMerchantsLavePutCounts = null;
        target.textShoppingTitle = null;
        target.textShoppingStatus = null;
        target.textShoppingPutCounts = null;
        target.progressShopping = null;
        target.textShoppingTotalNums = null;
        target.textShoppingAlreadPutCounts = null;
        target.textShoppingLavePutCounts = null;
        target.textOrderDetails = null;
        target.textAdUnuserdCounts = null;
        target.textMerchantsUnuserdNums = null;
        target.textShoppingUnuserdNums = null;
        target.Myrecview = null;
        target.scrollView = null;
        target.textRemoveIntent = null;
        target.imgTelephone = null;
        target.textTelephonePreview = null;
        target.textTelephoneNumber = null;
        target.rlTelephone = null;
        target.imgOnlineReserve = null;
        target.textOnlineReserve = null;
        target.textRemoveIntentStutas = null;
        target.rlOnlineReserve = null;

        // Listeners are removed through the private references, because the target fields were set
        // to null just above. Each private reference is cleared after its listener is removed.
        view2131755403.setOnClickListener(null);
        view2131755403 = null;
        view2131755404.setOnClickListener(null);
        view2131755404 = null;
        view2131755443.setOnClickListener(null);
        view2131755443 = null;
        view2131755332.setOnClickListener(null);
        view2131755332 = null;
        view2131755444.setOnClickListener(null);
        view2131755444 = null;
        view2131755442.setOnClickListener(null);
        view2131755442 = null;
        view2131755426.setOnClickListener(null);
        view2131755426 = null;
        view2131755430.setOnClickListener(null);
        view2131755430 = null;

        // Done last, so a failure partway through leaves target set and a retry does not hit the
        // already-cleared check.
        this.target = null;
    }
}
