/*
 * Binds and clears the fragment's bsview field: the constructor looks up R.id.bsview in the given
 * root view and assigns it, throwing if the view is missing or of another type, and unbind nulls
 * both the field and the target.
 */
package com.talvevex.zskche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

public class BusHelpBussinessTaskFragment_ViewBinding<T extends BusHelpBussinessTaskFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BusHelpBussinessTaskFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.bsview = Utils.findRequiredViewAsType(source, R.id.bsview, "field 'bsview'", BaseRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bsview = null;

        this.target = null;
    }
}
