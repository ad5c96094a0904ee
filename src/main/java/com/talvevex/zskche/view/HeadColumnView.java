/*
 * A title bar inflated from a layout holding a back button, a title and an optional right-hand
 * text. XML attributes give the initial title and right text. The background sets the colour
 * scheme: a plain white colour switches to a black arrow and dark text, and a missing background
 * falls back to the app colour with a white arrow. By default the back button finishes the hosting
 * activity. The setters can replace that handler and change the title and right-hand content at
 * runtime.
 */
package com.talvevex.zskche.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class HeadColumnView extends RelativeLayout {
    private final ImageButton mLeftBtn;
    private final TextView mTitle, mRightText;

    public HeadColumnView(Context context) {
        this(context, null);
    }

    public HeadColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_head_column, this, true);
        mLeftBtn = (ImageButton) findViewById(R.id.hcv_back);
        mTitle = (TextView) findViewById(R.id.hcv_title);
        mRightText = (TextView) findViewById(R.id.hcv_right);
        // The TypedArray is recycled as soon as both strings are read. The right text is applied
        // only when its attribute is present, because setting it also makes that view visible.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadColumnView);
        mTitle.setText(a.getString(R.styleable.HeadColumnView_titleText));
        String right = a.getString(R.styleable.HeadColumnView_rightDes);
        a.recycle();
        if (right != null) {
            setRightTextContext(right);
        }
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        Drawable bg = getBackground();
        // white is decided from the XML background before the fallback colour is applied. Only a
        // ColorDrawable equal to R.color.white picks the dark scheme; images, gradients and the
        // app-colour fallback keep the white arrow.
        boolean white = bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() == getResources().getColor(R.color.white);
        if (bg == null) {
            setBackgroundColor(getResources().getColor(R.color.app_color));
        }
        mLeftBtn.setImageResource(white ? R.mipmap.back_arrow_black : R.mipmap.back_arrow_white);
        if (white) {
            mTitle.setTextColor(getResources().getColor(R.color.text_333));
            mRightText.setTextColor(getResources().getColor(R.color.text_333));
        }
        mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                // The view's context may wrap the activity, so the chain of base contexts is
                // walked until an Activity turns up. If none is found, the click does nothing.
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftBtnClick(OnClickListener listener) {
        mLeftBtn.setOnClickListener(listener);
    }

    public void setRightTextClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    public void setRightTextContext(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightTextImg(int resId, boolean showText) {
        mRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        if (!showText) {
            // With showText false, the text is cleared so only the drawable shows. Otherwise any
            // existing text stays beside the drawable.
            mRightText.setText("");
        }
        mRightText.setVisibility(VISIBLE);
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void OragerBackground() {
        setBackgroundColor(getResources().getColor(R.color.text_ff9b30));
    }
}
