/*
 * Connects MainActivity's layout to its fields and click handler, and later disconnects them. The
 * constructor looks up each view by id in the given root view, casts it to the field's type and
 * stores it on the activity. Six of those views (the four bottom tabs, the ad close image and the
 * ad area) also get a debounced click listener that forwards to the activity's onClick(View). The
 * six clickable views are also kept in this object so that unbind() can detach their listeners
 * after it has nulled the activity's fields. unbind() may run once per binding; the stored target
 * doubles as the "still bound" flag.
 */
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvevex.zskche.R;
import com.talvevex.zskche.view.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets a subclass of MainActivity reuse this binding, since every assignment
 * goes through T's inherited fields.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder
{
    /**
     * Non-null from construction until unbind(); unbind() checks it to reject a second call.
     */
    protected T target;

    /**
     * Like the other five View fields below, this holds a clickable view only so unbind() can
     * remove its listener without reading the activity's fields, which unbind() has already
     * cleared by then.
     */
    private View rlHomeView;

    private View rlTaskCarView;

    private View rlFindView;

    private View rlMeView;

    private View imgDeleterAdView;

    private View rlAdView;

    /**
     * Must run on the main thread with a root that contains every id used below; a missing id or a
     * view of the wrong class makes the lookup fail, and the quoted description names the field in
     * that error.
     */
    @UiThread
    public MainActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        // Reused for each clickable view: it is looked up once and then serves both the typed
        // field and the listener.
        View view;
        target.mainPager = Utils
                .findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'",
                        NoScrollViewPager.class);
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'",
                ImageView.class);
        target.textHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'textHome'",
                TextView.class);
        // A clickable view is fetched untyped first and cast afterwards because the raw View is
        // also stored locally and given a listener.
        view = Utils
                .findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
        target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
        rlHomeView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on a tab reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All six clickable views send their clicks to the same onClick(View), so the
                // activity must tell them apart by the view's id.
                target.onClick(p0);
            }
        });
        target.imgTaskCar = Utils
                .findRequiredViewAsType(source, R.id.img_task_car, "field 'imgTaskCar'",
                        ImageView.class);
        target.textTaskCar = Utils
                .findRequiredViewAsType(source, R.id.text_task_car, "field 'textTaskCar'",
                        TextView.class);
        view = Utils
                .findRequiredView(source, R.id.rl_task_car, "field 'rlTaskCar' and method 'onClick'");
        target.rlTaskCar = Utils.castView(view, R.id.rl_task_car, "field 'rlTaskCar'",
                RelativeLayout.class);
        rlTaskCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.imgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'imgFind'",
                ImageView.class);
        target.textFind = Utils.findRequiredViewAsType(source, R.id.text_find, "field 'textFind'",
                TextView.class);
        view = Utils
                .findRequiredView(source, R.id.rl_find, "field 'rlFind' and method 'onClick'");
        target.rlFind = Utils.castView(view, R.id.rl_find, "field 'rlFind'", RelativeLayout.class);
        rlFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.imgMe = Utils.findRequiredViewAsType(source, R.id.img_me, "field 'imgMe'",
                ImageView.class);
        target.textMe = Utils.findRequiredViewAsType(source, R.id.text_me, "field 'textMe'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onClick'");
        target.rlMe = Utils.castView(view, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
        rlMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The bottom frame, main layout and red-dot image are bound as fields only and get no
        // click handling here.
        target.flBottom = Utils
                .findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'",
                        FrameLayout.class);
        target.llMain = Utils
                .findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.imgRedDotSms1 = Utils
                .findRequiredViewAsType(source, R.id.img_sms_dot_sms, "field 'imgRedDotSms1'",
                        ImageView.class);
        // The ad close image and the ad area below both send clicks to onClick, so closing and
        // opening the ad share one handler.
        view = Utils.findRequiredView(source, R.id.img_deleter_ad,
                "field 'imgDeleterAd' and method 'onClick'");
        target.imgDeleterAd = Utils.castView(view, R.id.img_deleter_ad, "field 'imgDeleterAd'",
                ImageView.class);
        imgDeleterAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ad, "field 'rlAd' and method 'onClick'");
        target.rlAd = Utils.castView(view, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
        rlAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The ad logo is bound as a CircleImageView and has no listener, so tapping it reaches
        // onClick only through the surrounding ad area, if at all.
        target.imgAdLogo = Utils
                .findRequiredViewAsType(source, R.id.img_ad_logo, "field 'imgAdLogo'",
                        CircleImageView.class);
    }

    /**
     * Clears the activity's view fields first, then detaches and drops the six listeners, then
     * drops the target.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second unbind() fails here instead of dereferencing views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling every field lets the views be garbage collected while the activity object is
        // still referenced.
        target.mainPager = null;
        target.imgHome = null;
        target.textHome = null;
        target.rlHome = null;
        target.imgTaskCar = null;
        target.textTaskCar = null;
        target.rlTaskCar = null;
        target.imgFind = null;
        target.textFind = null;
        target.rlFind = null;
        target.imgMe = null;
        target.textMe = null;
        target.rlMe = null;
        target.flBottom = null;
        target.llMain = null;
        target.imgRedDotSms1 = null;
        target.imgDeleterAd = null;
        target.rlAd = null;
        target.imgAdLogo = null;

        // Setting the listener to null breaks the view-to-activity link that each listener's
        // captured target creates.
        rlHomeView.setOnClickListener(null);
        rlHomeView = null;
        rlTaskCarView.setOnClickListener(null);
        rlTaskCarView = null;
        rlFindView.setOnClickListener(null);
        rlFindView = null;
        rlMeView.setOnClickListener(null);
        rlMeView = null;
        imgDeleterAdView.setOnClickListener(null);
        imgDeleterAdView = null;
        rlAdView.setOnClickListener(null);
        rlAdView = null;

        // Marks this binding as cleared for the check at the top of this method.
        this.target = null;
    }
}
