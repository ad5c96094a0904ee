/*
 * A view group that places its visible children left to right and wraps to a new row when the next
 * child would pass the content width. Children and rows are separated by a 10dp gap. onMeasure and
 * onLayout run the same wrapping walk, so the measured height matches where children are actually
 * placed. Changing the wrap rule in only one of them would clip or misplace children. Gone
 * children take no space.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private final int mSpace;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = (int) (10 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, so every child stays on a single row.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test gives a child wider than the row a row of its own instead of wrapping
            // before it. Example at density 1 with a width of 300: widths 100, 120 and 90 place
            // the first two at x = 0 and x = 110. Then 240 + 90 > 300, so the third wraps to a new
            // row.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            maxWidth = Math.max(maxWidth, x + w);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
        // The widest row and the total row height, plus padding, form the wanted size, which
        // resolveSize then fits to the parent's spec.
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
