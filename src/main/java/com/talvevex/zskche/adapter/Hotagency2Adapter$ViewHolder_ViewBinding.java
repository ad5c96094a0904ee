/*
 * Connects one hot-agency list row to the view fields of Hotagency2Adapter.ViewHolder, and later
 * disconnects it. The constructor finds each id inside the given row view, checks that view
 * against the field's declared type and stores it on the holder. unbind sets every one of those
 * fields back to null and then drops the holder. The two methods are paired: each constructor call
 * allows exactly one unbind, and a repeated unbind fails.
 */
package com.talvevex.zskche.adapter;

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

/**
 * The type parameter lets this binding serve ViewHolder or any subclass, since it only touches
 * fields that ViewHolder declares.
 */
public class Hotagency2Adapter$ViewHolder_ViewBinding<T extends Hotagency2Adapter.ViewHolder> implements Unbinder {
    /**
     * Refers to the holder until unbind, and is null afterwards; that null is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * Must run on the main thread because it reads the view tree. Every lookup is required: if an
     * id is absent from source, or its view has another class, the lookup throws, and the quoted
     * field description names the failing field in the error.
     */
    @UiThread
    public Hotagency2Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups search only within source, so source must be the inflated row whose layout holds
        // all 27 ids bound below.
        target.tvZsTitle = Utils.findRequiredViewAsType(source, R.id.tv_zs_title, "field 'tvZsTitle'", TextView.class);
        target.llTaskTitle = Utils.findRequiredViewAsType(source, R.id.ll_task_title, "field 'llTaskTitle'", LinearLayout.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.imggoodsImg = Utils.findRequiredViewAsType(source, R.id.imggoods_img, "field 'imggoodsImg'", ImageView.class);
        target.tvgoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvgoods_title, "field 'tvgoodsTitle'", TextView.class);
        target.tvreadnum = Utils.findRequiredViewAsType(source, R.id.tvreadnum, "field 'tvreadnum'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvbuynum = Utils.findRequiredViewAsType(source, R.id.tvbuynum, "field 'tvbuynum'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvleavemessagenum = Utils.findRequiredViewAsType(source, R.id.tvleavemessagenum, "field 'tvleavemessagenum'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // v1 is declared as a plain View, so the untyped lookup is enough and no class check is
        // made.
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
        // Like v1, v2 needs no cast because its field type is View.
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.cpstype = Utils.findRequiredViewAsType(source, R.id.cpstype, "field 'cpstype'", TextView.class);
        target.cpssymbol = Utils.findRequiredViewAsType(source, R.id.cpssymbol, "field 'cpssymbol'", TextView.class);
        target.cps = Utils.findRequiredViewAsType(source, R.id.cps, "field 'cps'", TextView.class);
        target.btnPartake = Utils.findRequiredViewAsType(source, R.id.btn_partake, "field 'btnPartake'", Button.class);
    }

    /**
     * The annotation requires any subclass that overrides unbind to call this version too.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or a call after the bindings were cleared, fails here at once instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field releases the holder's references to the row's views, so a holder
        // that outlives its row does not keep that view tree alive.
        target.tvZsTitle = null;
        target.llTaskTitle = null;
        target.llGoods = null;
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

        // Cleared last, after the fields, so the guard above rejects any later call.
        this.target = null;
    }
}
