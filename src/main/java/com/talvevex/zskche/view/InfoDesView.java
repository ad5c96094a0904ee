/*
 * A horizontal label and value row. A gray 14sp label on the left comes from the leftText
 * attribute, and a dark 14sp value on the right is filled in by setInfoDesText.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class InfoDesView extends LinearLayout {
    private final TextView mDesText;

    public InfoDesView(Context context) {
        this(context, null);
    }

    public InfoDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoDesView);
        title.setText(a.getString(R.styleable.InfoDesView_leftText));
        a.recycle();
        title.setTextColor(0xFF999999);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(title);
        mDesText = new TextView(context);
        mDesText.setTextColor(getResources().getColor(R.color.text_333));
        mDesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDesText.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the value take all the space left after the label. END
        // gravity pushes its text against the end edge, so labels of different lengths still line
        // the values up on the same side.
        addView(mDesText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setInfoDesText(String text) {
        mDesText.setText(text);
    }
}
