/*
 * Connects a row view to the 25 view fields of HotagencyAdapter.ViewHolder, and later disconnects
 * it. The constructor looks up each id inside the row, checks that view's class against the field
 * and stores it on the holder. unbind nulls those same fields and forgets the holder. Each binding
 * allows exactly one unbind after construction.
 */
package com.talvevex.zskche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

/**
 * Works for ViewHolder and its subclasses alike, because only ViewHolder's own fields are
 * assigned.
 */
public class HotagencyAdapter$ViewHolder_ViewBinding<T extends HotagencyAdapter.ViewHolder> implements Unbinder {
    /**
     * Kept until unbind runs; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Runs on the main thread. Each id is required: a missing view, or one of the wrong class,
     * makes the lookup throw, and the quoted text names the field in that error.
     */
    @UiThread
    public HotagencyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Searches only inside source. The row needs none of the task-title or goods-area ids that
        // the Hotagency2Adapter holder also binds.
        target.tvZsTitle = Utils.findRequiredViewAsType(source, R.id.tv_zs_title, "field 'tvZsTitle'", TextView.class);
        target.imggoodsImg = Utils.findRequiredViewAsType(source, R.id.imggoods_img, "field 'imggoodsImg'", ImageView.class);
        target.tvgoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvgoods_title, "field 'tvgoodsTitle'", TextView.class);
        target.tvreadnum = Utils.findRequiredViewAsType(source, R.id.tvreadnum, "field 'tvreadnum'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvbuynum = Utils.findRequiredViewAsType(source, R.id.tvbuynum, "field 'tvbuynum'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvleavemessagenum = Utils.findRequiredViewAsType(source, R.id.tvleavemessagenum, "field 'tvleavemessagenum'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // A plain View field needs no type check, so the untyped lookup is used for v1 and v2.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.tvnumtype1 = Utils.findRequiredViewAsType(source, R.id.tvnumtype1, "field 'tvnumtype1'", TextView.class);
        target.tvnumtype2 = Utils.findRequiredViewAsType(source, R.id.tvnumtype2, "field 'tvnumtype2'", TextView.class);
        target.tvnumtype3 = Utils.findRequiredViewAsType(source, R.id.tvnumtype3, "field 'tvnumtype3'", TextView.class);
        target.tvnumtype4 = Utils.findRequiredViewAsType(source, R.id.tvnumtype4, "field 'tvnumtype4'", TextView.class);
        target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
        target.tvnum1 = Utils.findRequiredViewAsType(source, R.id.tvnum1, "field 'tvnum1'", TextView.class);
        target.tvnum2 = Utils.findRequiredViewAsType(source, R.id.tvnum2, "field 'tvnum2'", TextView.class);
        target.tvnum3 = Utils.findRequiredViewAsType(source, R.id.tvnum3, "field 'tvnum3'", TextView.class);
        target.tvnum4 = Utils.findRequiredViewAsType(source, R.id.tvnum4, "field 'tvnum4'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_Price, "field 'rlPrice'", RelativeLayout.class);
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.cpstype = Utils.findRequiredViewAsType(source, R.id.cpstype, "field 'cpstype'", TextView.class);
        target.cpssymbol = Utils.findRequiredViewAsType(source, R.id.cpssymbol, "field 'cpssymbol'", TextView.class);
        target.cps = Utils.findRequiredViewAsType(source, R.id.cps, "field 'cps'", TextView.class);
        target.btnPartake = Utils.findRequiredViewAsType(source, R.id.btn_partake, "field 'btnPartake'", Button.class);
    }

    /**
     * An override of unbind in a subclass must call this one as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the holder's hold on the row's views once the row is no longer
        // used.
        target.tvZsTitle = null;
        target.imggoodsImg = null;
        target.tvgoodsTitle = null;
        target.tvreadnum = null;
        target.tv1 = null;
        target.tvbuynum = null;
        target.tv2 = null;
        target.tvleavemessagenum = null;
        target.tv3 = null;
        target.v1 = null;
        target.tvnumtype1 = null;
        target.tvnumtype2 = null;
        target.tvnumtype3 = null;
        target.tvnumtype4 = null;
        target.imgo = null;
        target.tvnum1 = null;
        target.tvnum2 = null;
        target.tvnum3 = null;
        target.tvnum4 = null;
        target.rlPrice = null;
        target.v2 = null;
        target.cpstype = null;
        target.cpssymbol = null;
        target.cps = null;
        target.btnPartake = null;

        // Done after the fields so that any later unbind hits the guard above.
        this.target = null;
    }
}
