/*
 * Clips the image with a radius of half the shorter side, giving a circle on a square view and a
 * pill shape otherwise.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends RoundAngleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getCornerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
