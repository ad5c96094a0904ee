/*
 * A text view that draws its text struck through, by adding the strike-through and anti-alias
 * flags to its paint at construction.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyElideTextView extends AppCompatTextView {

    public MyElideTextView(Context context) {
        this(context, null);
    }

    public MyElideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
