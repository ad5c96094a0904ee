/*
 * Binds KeyboardActivity's view fields to the views in its layout. The constructor looks up each
 * id in source and assigns the result to the matching field on target. It throws if an id is
 * missing or a view has the wrong type. unbind clears those fields and then the target reference.
 * No click listeners are wired, because the activity declares no click-bound methods.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.MyKeyBoardView;

public class KeyboardActivity_ViewBinding<T extends KeyboardActivity> implements Unbinder {
    /**
     * Held until unbind. Setting it to null afterwards is what makes a second unbind call fail.
     */
    protected T target;

    @UiThread
    public KeyboardActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not in source. The quoted description names the
        // field in that error message.
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.editWaitPayMenoy = Utils.findRequiredViewAsType(source, R.id.edit_wait_pay_menoy, "field 'editWaitPayMenoy'", EditText.class);
        target.editOriginalMenoy = Utils.findRequiredViewAsType(source, R.id.edit_original_menoy, "field 'editOriginalMenoy'", EditText.class);
        target.checkboxPost = Utils.findRequiredViewAsType(source, R.id.checkbox_post, "field 'checkboxPost'", CheckBox.class);
        target.textTrafficHint = Utils.findRequiredViewAsType(source, R.id.text_traffic_hint, "field 'textTrafficHint'", TextView.class);
        target.llSalasePricas = Utils.findRequiredViewAsType(source, R.id.ll_salase_pricas, "field 'llSalasePricas'", LinearLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", MyKeyBoardView.class);
        target.editTrafficPrices = Utils.findRequiredViewAsType(source, R.id.edit_traffic_prices, "field 'editTrafficPrices'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Each field is set to null so the activity stops holding its views once unbinding is
        // done.
        target.viewBg = null;
        target.editWaitPayMenoy = null;
        target.editOriginalMenoy = null;
        target.checkboxPost = null;
        target.textTrafficHint = null;
        target.llSalasePricas = null;
        target.keyboardView = null;
        target.editTrafficPrices = null;

        this.target = null;
    }
}
