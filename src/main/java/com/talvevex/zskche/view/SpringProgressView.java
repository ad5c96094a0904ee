/*
 * A progress bar drawn as a gray rounded track with an app-colour fill. The fill grows with an
 * overshoot animation each time setCurrentLevel is called. Progress is mCurrentLevel out of
 * mLevels. The animation runs for mAnimMaxTime milliseconds from that call, and onDraw requests
 * another frame until it finishes.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.talvevex.zskche.R;

public class SpringProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final OvershootInterpolator mInterpolator = new OvershootInterpolator();
    private int mLevels, mCurrentLevel, mAnimMaxTime = 1000;
    private long mStartTime;

    public SpringProgressView(Context context) {
        this(context, null);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevels(int levels) {
        mLevels = levels;
        invalidate();
    }

    public void setCurrentLevel(int currentLevel) {
        mCurrentLevel = currentLevel;
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void setAnimMaxTime(int animMaxTime) {
        mAnimMaxTime = animMaxTime;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 8dp, resolved against the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (8 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        // Progress is clamped to 0..1 and is 0 when there are no levels. With 5 levels at level 3,
        // the fill ends at 60% of the width, for example 120px of 200px.
        float target = mLevels <= 0 ? 0 : Math.min(1f, Math.max(0, mCurrentLevel) / (float) mLevels);
        // mStartTime is 0 until setCurrentLevel runs, so t is already 1 and the bar shows its
        // final width at once. A non-positive duration does the same.
        float t = mAnimMaxTime <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - mStartTime) / (float) mAnimMaxTime);
        // The overshoot curve rises above 1 partway through the animation, so the width is capped
        // at the view's width.
        float width = Math.min(getWidth(), getWidth() * target * mInterpolator.getInterpolation(t));
        if (width > 0) {
            // A fill narrower than 2r is widened to 2r so both rounded ends stay full semicircles.
            mRect.set(0, 0, Math.max(width, 2 * r), getHeight());
            mPaint.setColor(getResources().getColor(R.color.app_color));
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
        if (t < 1f) {
            postInvalidateOnAnimation();
        }
    }
}
