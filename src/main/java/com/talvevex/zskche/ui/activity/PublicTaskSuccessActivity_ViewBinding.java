/*
 * ButterKnife click binding for PublicTaskSuccessActivity. The constructor finds the required
 * manageTask view and routes its clicks through a debouncing listener to target.magage(). unbind
 * removes the listener and clears both references. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;

public class PublicTaskSuccessActivity_ViewBinding<T extends PublicTaskSuccessActivity> implements Unbinder {
    protected T target;

    private View manageTaskView;

    @UiThread
    public PublicTaskSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no manageTask view; the string names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.manageTask, "method 'magage'");
        manageTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.magage();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The listener is removed before the reference is dropped, so no later click can reach a
        // target that has been unbound.
        manageTaskView.setOnClickListener(null);
        manageTaskView = null;

        this.target = null;
    }
}
