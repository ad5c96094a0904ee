/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view. The corner
 * radius is 8dp unless a subclass overrides getCornerRadius.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundAngleImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float getCornerRadius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        float r = getCornerRadius();
        mPath.reset();
        mPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        // The clip applies to a saved canvas state that is restored after the image is drawn, so
        // it does not affect later drawing on the same canvas. The path is rebuilt on each draw so
        // size changes take effect.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
