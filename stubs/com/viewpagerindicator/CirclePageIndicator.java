// Stand-in for ViewPagerIndicator's CirclePageIndicator (not served by the registry): draws one dot per page and follows the pager.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG), fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int current, scrollState;
    private float offset;

    private final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            current = position;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                current = position;
                offset = 0;
                invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    };

    /**
     * Colours, radius and stroke width are fixed here, and the XML attributes are only passed to
     * View; the library also reads these from attributes and offers setters for them.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(density);
        stroke.setColor(0xFFDDDDDD);
        fill.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        if (view.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        if (pager != null) pager.removeOnPageChangeListener(listener);
        pager = view;
        pager.addOnPageChangeListener(listener);
        current = pager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    private int count() {
        return pager == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        float step = 3 * radius, cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * step) / 2f;
        for (int i = 0; i < count; i++) canvas.drawCircle(start + i * step, cy, radius, stroke);
        canvas.drawCircle(start + (current + offset) * step, cy, radius, fill);
    }
}
