/*
 * A TextSwitcher whose two children come from its own factory as single-line, end-ellipsized 14sp
 * TextViews. After next(), the following setText slides the old line up and out while the new line
 * enters from below.
 */
package com.talvevex.zskche.easyshop.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before any setText, because TextSwitcher has no children until the factory has
        // built them.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    /**
     * Only installs the animations; the caller's next setText performs the switch. Fresh animation
     * objects are built on each call.
     */
    public void next() {
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * fromY and toY are fractions of the view's own height: 1 is one height below, 0 is in place
     * and -1 is one height above. Each slide lasts 300 ms.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
