/*
 * Finds the pull-to-refresh grid in the fragment's root view and stores it in pullRefreshGrid,
 * then sets it back to null on unbind; a second unbind throws.
 */
package com.talvevex.zskche.easyshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.talvevex.zskche.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ClassifyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a
        // PullToRefreshGridView.
        target.pullRefreshGrid = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid, "field 'pullRefreshGrid'", PullToRefreshGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pullRefreshGrid = null;

        this.target = null;
    }
}
