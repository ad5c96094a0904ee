// Stand-in for douglasjunior Android Simple Tooltip (not served by the registry): a PopupWindow with an arrow, placed below (BOTTOM) or after (END) the anchor view.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {
    private final Builder b;
    private final PopupWindow popup;
    private final LinearLayout root;
    private final View arrow;
    private final boolean end;

    private SimpleTooltip(final Builder b) {
        this.b = b;
        Context c = b.context;
        // Any gravity other than END or RIGHT, including TOP and START, is laid out as BOTTOM,
        // whereas the library can also place the tooltip above or before the anchor.
        end = b.gravity == Gravity.END || b.gravity == Gravity.RIGHT;
        final int arrowSize = (int) (12 * c.getResources().getDisplayMetrics().density);
        arrow = new View(c) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(b.arrowColor);
                Path p = new Path();
                int w = getWidth(), h = getHeight();
                if (end) {
                    p.moveTo(w, 0);
                    p.lineTo(0, h / 2f);
                    p.lineTo(w, h);
                } else {
                    p.moveTo(0, h);
                    p.lineTo(w / 2f, 0);
                    p.lineTo(w, h);
                }
                p.close();
                canvas.drawPath(p, paint);
            }
        };
        root = new LinearLayout(c);
        root.setOrientation(end ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        root.setGravity(end ? Gravity.CENTER_VERTICAL : Gravity.START);
        if (b.showArrow) root.addView(arrow, new LinearLayout.LayoutParams(arrowSize, arrowSize));
        View content = LayoutInflater.from(c).inflate(b.contentView, root, false);
        root.addView(content);
        popup = new PopupWindow(root, -2, -2, b.focusable);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(b.dismissOnOutsideTouch);
        popup.setTouchInterceptor((v, e) -> {
            if (e.getAction() != MotionEvent.ACTION_OUTSIDE && e.getX() >= 0 && e.getY() >= 0 && e.getX() < v.getWidth() && e.getY() < v.getHeight()) {
                if (b.dismissOnInsideTouch && e.getAction() == MotionEvent.ACTION_UP) dismiss();
                return false;
            }
            return !b.dismissOnOutsideTouch;
        });
    }

    public void show() {
        b.anchorView.post(() -> {
            if (popup.isShowing() || b.anchorView.getWindowToken() == null) return;
            int[] loc = new int[2];
            b.anchorView.getLocationOnScreen(loc);
            int screen = b.anchorView.getResources().getDisplayMetrics().widthPixels;
            int maxW = end ? screen - loc[0] - b.anchorView.getWidth() : screen;
            if (b.maxWidth > 0) maxW = Math.min(maxW, b.maxWidth);
            root.measure(View.MeasureSpec.makeMeasureSpec(maxW, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
            int w = root.getMeasuredWidth(), h = root.getMeasuredHeight(), x, y;
            if (end) {
                x = loc[0] + b.anchorView.getWidth();
                y = loc[1] + (b.anchorView.getHeight() - h) / 2;
            } else {
                x = Math.max(0, Math.min(screen - w, loc[0] + (b.anchorView.getWidth() - w) / 2));
                y = loc[1] + b.anchorView.getHeight();
                ((LinearLayout.LayoutParams) arrow.getLayoutParams()).leftMargin = loc[0] + (b.anchorView.getWidth() - arrow.getLayoutParams().width) / 2 - x;
            }
            popup.setWidth(w);
            popup.showAtLocation(b.anchorView, Gravity.NO_GRAVITY, x, y);
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) root.findViewById(id);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM, contentView, maxWidth, arrowColor = 0xff000000;
        private boolean dismissOnInsideTouch = true, dismissOnOutsideTouch = true, focusable, showArrow = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder contentView(int layoutRes) {
            contentView = layoutRes;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        /**
         * Nothing here checks that an anchor view was set; the library's build throws
         * IllegalArgumentException without one, while this stub fails only later, in show().
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
