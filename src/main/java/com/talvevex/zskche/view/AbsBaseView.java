/*
 * A FrameLayout that shows one of four states: a spinner while loading, an error panel with a
 * retry button, an empty panel, or the subclass's content. Subclasses supply the content through
 * createSuccessView, which is called lazily the first time the state becomes success. Every state
 * change goes through setmCurrentStatus, which stores the value and reruns updateView to toggle
 * visibility.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public abstract class AbsBaseView extends FrameLayout {

    /**
     * Each state carries an int, and the view stores and compares these ints rather than the enum
     * itself.
     */
    public enum ResultStatus {
        loading(1), error(2), empty(3), success(4);

        private final int value;

        ResultStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Starts as loading, so a new view shows the spinner.
     */
    private int mCurrentStatus = ResultStatus.loading.getValue();
    private final View mLoadingView;
    private final LinearLayout mErrorView, mEmptyView;
    private final ImageView mEmptyImg;
    private final TextView mEmptyDes;
    private final Button mEmptyBtn, mRetryBtn;
    /**
     * Null until success is first shown; once created it stays added and is only hidden.
     */
    private View mSuccessView;
    private OnClickListener mRetryListener;

    public AbsBaseView(Context context) {
        this(context, null);
    }

    public AbsBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mErrorView = column(context);
        TextView errorText = new TextView(context);
        errorText.setText("加载失败，请检查网络");
        errorText.setTextColor(0xFF666666);
        mErrorView.addView(errorText);
        mRetryBtn = new Button(context);
        mRetryBtn.setText("重新加载");
        mRetryBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry switches to loading first, so the spinner is up while the caller's
                // listener starts a reload.
                setmCurrentStatus(ResultStatus.loading.getValue());
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
        mErrorView.addView(mRetryBtn);
        mEmptyView = column(context);
        mEmptyImg = new ImageView(context);
        mEmptyView.addView(mEmptyImg);
        mEmptyDes = new TextView(context);
        mEmptyDes.setText("暂无数据");
        mEmptyDes.setTextColor(0xFF666666);
        mEmptyDes.setGravity(Gravity.CENTER);
        mEmptyView.addView(mEmptyDes);
        mEmptyBtn = new Button(context);
        mEmptyBtn.setVisibility(GONE);
        mEmptyView.addView(mEmptyBtn);
        // Runs while the state is loading, so createSuccessView is not called during construction.
        updateView();
    }

    private LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels.
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(p, p, p, p);
        // Each panel fills the frame so its content centres on the whole view.
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public abstract View createSuccessView();

    public void showByData(List<?> data) {
        // Null data means error, an empty list means empty, and anything else means success.
        setmCurrentStatus(data == null ? ResultStatus.error.getValue()
                : data.isEmpty() ? ResultStatus.empty.getValue() : ResultStatus.success.getValue());
    }

    /**
     * Any int is accepted; one that matches no state hides every panel and the success view.
     */
    public void setmCurrentStatus(int status) {
        mCurrentStatus = status;
        updateView();
    }

    public void showSuccessView() {
        setmCurrentStatus(ResultStatus.success.getValue());
    }

    public boolean isSuccessfulShow() {
        return mCurrentStatus == ResultStatus.success.getValue();
    }

    private void updateView() {
        if (mCurrentStatus == ResultStatus.success.getValue() && mSuccessView == null) {
            // Added after the panels, so it draws above them, though only one is visible at a
            // time.
            mSuccessView = createSuccessView();
            addView(mSuccessView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mLoadingView.setVisibility(mCurrentStatus == ResultStatus.loading.getValue() ? VISIBLE : GONE);
        mErrorView.setVisibility(mCurrentStatus == ResultStatus.error.getValue() ? VISIBLE : GONE);
        mEmptyView.setVisibility(mCurrentStatus == ResultStatus.empty.getValue() ? VISIBLE : GONE);
        if (mSuccessView != null) {
            mSuccessView.setVisibility(isSuccessfulShow() ? VISIBLE : GONE);
        }
    }

    public void setEmptyImg(Drawable drawable) {
        mEmptyImg.setImageDrawable(drawable);
    }

    public void setEmptyDes(String des) {
        mEmptyDes.setText(des);
    }

    /**
     * The empty button stays hidden until a label and listener are set here.
     */
    public void setEmptyBtnOnclick(OnClickListener listener, String text) {
        mEmptyBtn.setText(text);
        mEmptyBtn.setOnClickListener(listener);
        mEmptyBtn.setVisibility(VISIBLE);
    }

    public void setErrorRetryClickLisntern(OnClickListener listener) {
        // Runs only after the retry button has already switched the view back to loading.
        mRetryListener = listener;
    }
}
