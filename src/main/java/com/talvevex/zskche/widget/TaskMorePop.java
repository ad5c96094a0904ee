/*
 * A focusable drop-down menu of three text buttons that closes on any click or outside touch and
 * reports the chosen button to one callback. The constructor wires each button by its array
 * position, and setCollctionState and hintBtn use the same positions, so position 1 is always the
 * collection button.
 */
package com.talvevex.zskche.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class TaskMorePop extends PopupWindow {
    private final TextView[] mButtons;
    private ComplainsCallback complainsCallback;

    public TaskMorePop(Activity context) {
        super();
        View menuView = context.getLayoutInflater().inflate(R.layout.pop_task_more, null);
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is needed so that outside touches and the back key can dismiss the
        // popup on older platforms.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        mButtons = new TextView[]{(TextView) menuView.findViewById(R.id.text_complains),
                (TextView) menuView.findViewById(R.id.text_collection),
                (TextView) menuView.findViewById(R.id.text_leave_message)};
        setCollctionState(false, R.mipmap.icon_task_collection_start);
        for (int i = 0; i < mButtons.length; i++) {
            // A copy of the loop index, so each listener keeps its own button position.
            final int which = i;
            mButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed before the null check, so it closes even when no
                    // callback is set and the click is then dropped.
                    dismiss();
                    if (complainsCallback == null) {
                        return;
                    }
                    if (which == 0) {
                        complainsCallback.Complains();
                    } else if (which == 1) {
                        complainsCallback.Collection();
                    } else {
                        complainsCallback.LeaveMessage();
                    }
                }
            });
        }
    }

    public void setCollctionState(boolean collected, int iconRes) {
        mButtons[1].setText(collected ? "已收藏" : "收藏");
        mButtons[1].setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void hintBtn(int index) {
        // index must be 0 to 2, or the array access throws; a hidden button keeps its listener.
        mButtons[index].setVisibility(View.GONE);
    }

    public void setCompCallBack(ComplainsCallback callback) {
        complainsCallback = callback;
    }

    public interface ComplainsCallback {
        void Complains();

        void Collection();

        void LeaveMessage();
    }
}
