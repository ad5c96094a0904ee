// Stand-in part of handmark pull-to-refresh (not served by the registry): the header/footer row that shows the pull, release and refreshing labels.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The row is built in code, and the icon passed to setLoadingDrawable stays still here, whereas
 * the library's rotating and flipping loading layouts animate that icon while pulling and
 * refreshing.
 */
class LoadingLayout extends LinearLayout implements ILoadingLayout {
    static final int RESET = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;
    private final TextView label, sub;
    private final ImageView icon;
    private final ProgressBar progress;
    private CharSequence pullLabel = "Pull to refresh…", releaseLabel = "Release to refresh…", refreshingLabel = "Loading…";
    private int state;

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        icon = new ImageView(context);
        icon.setVisibility(GONE);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(p, 0, 0, 0);
        label = new TextView(context);
        sub = new TextView(context);
        sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        sub.setVisibility(GONE);
        texts.addView(label);
        texts.addView(sub);
        addView(icon);
        addView(progress);
        addView(texts);
        show(RESET, 0);
    }

    void show(int state, int height) {
        this.state = state;
        setVisibility(state == RESET ? GONE : VISIBLE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            setLayoutParams(lp);
        }
        update();
    }

    private void update() {
        progress.setVisibility(state == REFRESHING && icon.getDrawable() == null ? VISIBLE : GONE);
        label.setText(state == REFRESHING ? refreshingLabel : state == RELEASE ? releaseLabel : pullLabel);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        sub.setText(label);
        sub.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
        update();
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
        update();
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
        update();
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
        update();
    }
}
