// Stand-in for handmark pull-to-refresh's PullToRefreshBase (not served by the registry): a vertical layout around the refreshable view that turns pulls at its ends into refresh calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * This enum lacks the library's MANUAL_REFRESH_ONLY mode.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    /**
     * This enum is empty here, while the library offers rotating and flipping styles.
     */
    public enum AnimationStyle {
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final LoadingLayout header, footer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop, threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;
    private boolean refreshing, dragging, fromStart;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release point is a fixed 64 dp of pull, and pulled halves the finger travel, so at
        // density 2 that is 128 px pulled, or 256 px of finger movement. The library instead
        // releases once the pull passes the loading row's own size.
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setVisibility(VISIBLE);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
        listener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        listener2 = listener;
        this.listener = null;
    }

    public final void setRefreshing() {
        begin(mode != Mode.PULL_FROM_END);
    }

    /**
     * Both rows are hidden at once here, where the library scrolls them back with an animation.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        if (!dragging) {
            header.show(LoadingLayout.RESET, 0);
            footer.show(LoadingLayout.RESET, 0);
        }
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) header.setLastUpdatedLabel(label);
                if (includeEnd) footer.setLastUpdatedLabel(label);
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                if (includeStart) header.setLoadingDrawable(drawable);
                if (includeEnd) footer.setLoadingDrawable(drawable);
            }

            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) header.setPullLabel(label);
                if (includeEnd) footer.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) header.setRefreshingLabel(label);
                if (includeEnd) footer.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) header.setReleaseLabel(label);
                if (includeEnd) footer.setReleaseLabel(label);
            }
        };
    }

    final void pullUpAtEnd() {
        if (mode == Mode.PULL_FROM_END || mode == Mode.BOTH) begin(false);
    }

    private void begin(final boolean start) {
        if (refreshing) return;
        refreshing = true;
        (start ? header : footer).show(LoadingLayout.REFRESHING, LayoutParams.WRAP_CONTENT);
        // The listener runs on the next main-loop turn, while the library calls it when its scroll
        // to the refreshing row has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRefresh(PullToRefreshBase.this);
                else if (listener2 != null && start) listener2.onPullDownToRefresh(PullToRefreshBase.this);
                else if (listener2 != null) listener2.onPullUpToRefresh(PullToRefreshBase.this);
            }
        });
    }

    private boolean startDrag(float dy) {
        if (refreshing || Math.abs(dy) < touchSlop) return false;
        if (dy > 0 && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) && !mRefreshableView.canScrollVertically(-1)) {
            fromStart = true;
        } else if (dy < 0 && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH) && !mRefreshableView.canScrollVertically(1)) {
            fromStart = false;
        } else {
            return false;
        }
        return dragging = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return mode != Mode.DISABLED && !refreshing;
            case MotionEvent.ACTION_MOVE:
                // The pulled row grows in height here, instead of the library's scrolling of the
                // whole layout.
                if ((dragging || startDrag(dy)) && !refreshing) {
                    int pulled = pulled(dy);
                    (fromStart ? header : footer).show(pulled >= threshold ? LoadingLayout.RELEASE : LoadingLayout.PULL, pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !refreshing) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled(dy) >= threshold) begin(fromStart);
                    else (fromStart ? header : footer).show(LoadingLayout.RESET, 0);
                }
                dragging = false;
                return true;
        }
        return false;
    }

    private int pulled(float dy) {
        return (int) Math.max(0, (fromStart ? dy : -dy) / 2);
    }
}
