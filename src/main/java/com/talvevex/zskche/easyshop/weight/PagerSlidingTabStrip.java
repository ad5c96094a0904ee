/*
 * A horizontally scrolling row of equal-width text tabs tied to a ViewPager, with a 2dp underline
 * under the current page. setViewPager builds one tab per adapter page and attaches a listener to
 * the pager. While the pager scrolls, the listener stores the page and fraction in mPosition and
 * mOffset, recenters the strip and redraws it; when a page is selected, it recolors the titles.
 * onDraw reads the same two fields to slide the underline from one tab toward the next. Tabs are
 * rebuilt only by a setViewPager call.
 */
package com.talvevex.zskche.easyshop.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The only child of the scroll view; child i is the tab for page i.
     */
    private final LinearLayout mTabs;
    /**
     * Paints the underline in the same color used for the selected title.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    /**
     * Index of the pager's left-most visible page, used by onDraw to find the tab to underline.
     */
    private int mPosition;
    /**
     * How far, from 0 to 1, the pager has moved from mPosition toward the next page.
     */
    private float mOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport lets the weighted tabs stretch to the full width when they fit.
        // setWillNotDraw(false) makes onDraw run, because a ViewGroup skips it by default.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPaint.setColor(getResources().getColor(R.color.text_ff9b30));
    }

    public void setViewPager(ViewPager pager) {
        // The pager should already have its adapter, since the tabs are built from it at the end
        // of this method. With no adapter, no tabs are built and nothing is underlined.
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                mOffset = positionOffset;
                View tab = mTabs.getChildAt(position);
                if (tab != null) {
                    // Centers the point the swipe has reached. With tab left 200, width 100,
                    // offset 0.5 and strip width 400, the target is 200 + 50 - 150 = 100.
                    // smoothScrollTo keeps the result within the scrollable range.
                    smoothScrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - (getWidth() - tab.getWidth()) / 2, 0);
                }
                // Redraws the underline at the new offset even when the strip itself does not
                // scroll.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // 12dp of side padding, converted to pixels.
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // A final copy of the index for the click listener, which switches the pager to this
            // tab's page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(p, 0, p, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row's width equally among all tabs.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Sets the starting underline and colors from the pager's current page, because
        // onPageScrolled does not fire until the pager moves.
        mPosition = mPager.getCurrentItem();
        updateTabColors(mPosition);
    }

    private void updateTabColors(int selected) {
        // The cast holds because notifyDataSetChanged adds only TextViews to mTabs.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(getResources().getColor(i == selected ? R.color.text_ff9b30 : R.color.text_333));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mPosition);
        // No tab exists at mPosition when the adapter is empty, so nothing is drawn.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft(), right = tab.getRight();
        View next = mTabs.getChildAt(mPosition + 1);
        // Both edges move toward the next tab by the offset. With left 0, next left 100 and offset
        // 0.25, the left edge is drawn at 25.
        if (next != null && mOffset > 0) {
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        // A 2dp bar drawn along the bottom edge of the strip.
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - h, right, getHeight(), mPaint);
    }
}
