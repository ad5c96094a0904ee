/*
 * Builds a shared title bar from the titlebar layout. The constructor reads the title, right-hand
 * text and search attributes, and this view's own background color, before inflating and applying
 * them. The right text button is hidden when no text is given, and the search button shows only
 * when the search attribute is present. The more button shows only after setRightIbShow. An
 * exactly white background switches the back arrow and both texts to black.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

/**
 * 统一标题栏
 */
public class TitleBarView extends RelativeLayout {

    /**
     * inflate with attachToRoot true returns the root, so this is the title bar itself.
     */
    View view;
    private ImageButton titleBack;//左面按钮
    private TextView titleTitle;//标题
    private Button titleNext;//右侧文字
    private ImageButton titleMore;//右侧按钮
    private ImageButton titleSearch;//搜索框按钮
    private String mTitle;//标题
    private String mDes;//右边文字
    private String Search;//搜索框
    private int backgroundColor;//背景颜色

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        mTitle = typedArray.getString(R.styleable.TitleBarView_titleText);
        mDes = typedArray.getString(R.styleable.TitleBarView_rightDes);
        Search = typedArray.getString(R.styleable.TitleBarView_search);
        // Only a ColorDrawable background yields a color; otherwise backgroundColor stays 0 and
        // the white-background styling below is not applied.
        Drawable drawable = getBackground();
        if (drawable instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) drawable).getColor();
        }
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.titlebar, this, true);
        titleBack = (ImageButton) view.findViewById(R.id.title_back);
        titleTitle = (TextView) view.findViewById(R.id.title_title);
        titleNext = (Button) view.findViewById(R.id.title_next);
        titleMore = (ImageButton) view.findViewById(R.id.title_more);
        titleSearch = (ImageButton) view.findViewById(R.id.title_search);
        if (mTitle != null) {
            titleTitle.setText(mTitle);
        }
        if (mDes == null) {
            titleNext.setVisibility(GONE);
        } else {
            titleNext.setText(mDes);
        }
        if (Search == null) {
            titleSearch.setVisibility(GONE);
        } else {
            titleSearch.setVisibility(VISIBLE);
        }
        // Compares exact ARGB values, so a white with any transparency does not match.
        if (backgroundColor == getResources().getColor(R.color.white)) {
            titleBack.setImageDrawable(getResources().getDrawable(R.mipmap.back_arrow_black));
            titleNext.setTextColor(getResources().getColor(R.color.black));
            titleTitle.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 设置右边更多显示
     */
    public void setRightIbShow() {
        titleMore.setVisibility(VISIBLE);
    }

    public void setTitleTitle(String title) {
        titleTitle.setText(title);
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a resource id (for example
     * R.color.white), not an ARGB color value.
     */
    public void setBroadColor(int color) {
        view.setBackgroundResource(color);
    }

}
