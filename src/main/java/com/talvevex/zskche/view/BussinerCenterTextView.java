/*
 * A text view that draws its text as usual and then strokes a small gray chevron pointing right,
 * set inside the right padding and centered vertically.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BussinerCenterTextView extends AppCompatTextView {
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BussinerCenterTextView(Context context) {
        this(context, null);
    }

    public BussinerCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArrowPaint.setColor(0xFF999999);
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // s is the chevron's half-size, 5dp. At density 2, s = 10, so on a 200px-wide view with
        // 20px right padding the tip sits at x = 170 and both arms start at x = 160, 10px above
        // and below center.
        float s = 5 * getResources().getDisplayMetrics().density;
        float x = getWidth() - getPaddingRight() - s;
        float y = getHeight() / 2f;
        canvas.drawLine(x - s, y - s, x, y, mArrowPaint);
        canvas.drawLine(x, y, x - s, y + s, mArrowPaint);
    }
}
