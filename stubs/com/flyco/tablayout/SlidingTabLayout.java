// Stand-in for Flyco's SlidingTabLayout (not served by the registry): a scrollable strip of the pager's titles with a sliding indicator and a badge per tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = 0xFF333333, UNSELECTED = 0xFF999999;
    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager pager;
    private int current;
    private float offset;

    private final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            current = position;
            offset = positionOffset;
            View tab = tabs.getChildAt(position);
            if (tab != null) {
                scrollTo(tabs.getLeft() + tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Layout attributes are not read, unlike the library, which styles tabs and the indicator from
     * its tl_ attributes. Here the colors, 14sp text, 20dp tab padding and 2dp indicator are
     * fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setColor(SELECTED);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        pager = vp;
        vp.removeOnPageChangeListener(listener);
        vp.addOnPageChangeListener(listener);
        tabs.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        int padding = (int) (20 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.addView(title);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            lp.topMargin = (int) (6 * density);
            tab.addView(msg, lp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        current = vp.getCurrentItem();
        offset = 0;
        select(current);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).setTextColor(i == position ? SELECTED : UNSELECTED);
        }
        invalidate();
    }

    public MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) tabs.getChildAt(position)).getChildAt(1);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        float left = tabs.getLeft() + tab.getLeft(), right = tabs.getLeft() + tab.getRight();
        View next = tabs.getChildAt(current + 1);
        if (offset > 0 && next != null) {
            left += offset * (tabs.getLeft() + next.getLeft() - left);
            right += offset * (tabs.getLeft() + next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - 2 * density, right, getHeight(), paint);
    }
}
