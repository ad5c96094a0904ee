/*
 * A six-digit code pad made of a row of six boxes, a link text that calls the callback's
 * ForgetPassword, and a keypad of four rows with three keys each. Key taps build the code in
 * mCode: each digit fills the next box, the multi-character key deletes the last digit, and the
 * empty key does nothing. When the sixth digit arrives, onResult receives the full code. clearNum
 * empties the code for another attempt.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberCodeView extends LinearLayout {
    private static final int LENGTH = 6;
    private final TextView[] mCells = new TextView[LENGTH];
    private final StringBuilder mCode = new StringBuilder();
    private OnInputNumberCodeCallback mCallback;

    public NumberCodeView(Context context) {
        this(context, null);
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        int p = (int) (12 * d);
        LinearLayout cells = new LinearLayout(context);
        cells.setPadding(p, p, p, 0);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(0xFFFFFFFF);
            // Each box gets its own GradientDrawable, a white fill with a gray border of (int)
            // density pixels, so 1px at density 1.5.
            box.setStroke((int) d, 0xFFCCCCCC);
            mCells[i] = text(context, "", 20);
            mCells[i].setBackground(box);
            cells.addView(mCells[i], new LayoutParams(0, (int) (44 * d), 1));
        }
        addView(cells);
        TextView forget = text(context, "忘记密码?", 14);
        forget.setTextColor(0xFF40B7F7);
        forget.setGravity(Gravity.END);
        forget.setPadding(p, p, p, p);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.ForgetPassword();
                }
            }
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Every third key starts a new row. The gray row background shows through the 1dp top
            // and right margins as grid lines, and the last key in each row gets no right margin.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setBackgroundColor(0xFFDDDDDD);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (52 * d)));
            }
            final String key = keys[i];
            TextView keyView = text(context, key, 20);
            // Single-character keys, the digits, are white. The delete key and the empty key have
            // other lengths and are light gray.
            keyView.setBackgroundColor(key.length() == 1 ? 0xFFFFFFFF : 0xFFEEEEEE);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(0, (int) d, i % 3 == 2 ? 0 : (int) d, 0);
            row.addView(keyView, params);
        }
    }

    private TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Only a single-character key counts as a digit, and digits are ignored once six are entered,
     * so onResult fires once per completed code until a digit is deleted or the code is cleared.
     * Example: after "12345", tapping "6" appends it, shows six dots and calls onResult("123456").
     */
    private void onKey(String key) {
        if (key.length() == 1) {
            if (mCode.length() < LENGTH) {
                mCode.append(key);
                showCode();
                if (mCode.length() == LENGTH && mCallback != null) {
                    mCallback.onResult(mCode.toString());
                }
            }
        } else if (key.length() > 1 && mCode.length() > 0) {
            mCode.deleteCharAt(mCode.length() - 1);
            showCode();
        }
    }

    private void showCode() {
        for (int i = 0; i < LENGTH; i++) {
            // Boxes show a dot for each entered position and never the digit itself.
            mCells[i].setText(i < mCode.length() ? "●" : "");
        }
    }

    public void clearNum() {
        mCode.setLength(0);
        showCode();
    }

    public void setNumberCodeCallback(OnInputNumberCodeCallback callback) {
        mCallback = callback;
    }

    public interface OnInputNumberCodeCallback {
        void onResult(String code);

        void ForgetPassword();
    }
}
