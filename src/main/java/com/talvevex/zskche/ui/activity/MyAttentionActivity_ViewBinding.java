/*
 * Attaches MyAttentionActivity's three view fields and its back button, and detaches them again.
 * The constructor finds each view by id in the root view and casts it into the activity's field.
 * The title_back view is not stored on the activity; it only gets a debounced listener calling
 * onClick(), and is kept here so unbind() can remove that listener.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.BaseRefreshView;

/**
 * 我的关注
*/
public class MyAttentionActivity_ViewBinding<T extends MyAttentionActivity> implements Unbinder
{
    /**
     * Non-null while bound; unbind() nulls it and uses a null value to reject a second call.
     */
    protected T target;

    /**
     * Kept only so unbind() can detach the back button's listener, since the activity has no field
     * for it.
     */
    private View titleBackView;

    /**
     * Must run on the main thread with a root holding all four ids; a missing view makes the
     * lookup fail and names the field or method in the message.
     */
    @UiThread
    public MyAttentionActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        target.rlMyEmptyContacts = Utils
                .findRequiredViewAsType(source, R.id.rl_my_empty_contacts, "field 'rlMyEmptyContacts'",
                        RelativeLayout.class);
        target.mContentView = Utils
                .findRequiredViewAsType(source, R.id.bsview, "field 'mContentView'",
                        BaseRefreshView.class);
        target.rlEmptyContacts = Utils
                .findRequiredViewAsType(source, R.id.rl_empty_contacts, "field 'rlEmptyContacts'",
                        RelativeLayout.class);
        // Looked up without a cast because only its click is used.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Calls the no-argument onClick, so the handler does not receive the view.
                target.onClick();
            }
        });
    }

    /**
     * Nulls the three fields, detaches the back listener, then drops the target; a second call is
     * rejected.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rlMyEmptyContacts = null;
        target.mContentView = null;
        target.rlEmptyContacts = null;

        // Removing the listener drops the reference from the back view to the activity held
        // through the captured target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;

        this.target = null;
    }
}
