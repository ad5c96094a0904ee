// Stand-in for bigkoo pickerview (not served by the registry): year..second wheels (as typed) kept within the range; returnData() reports the date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] F = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar cur = Calendar.getInstance();
    private final Calendar start, end;

    private TimePickerView(Builder b) {
        super(b.context, b.decorView, b.background, b.layoutRes, b.customListener);
        listener = b.listener;
        start = b.start;
        end = b.end;
        if (b.date != null) cur.setTimeInMillis(b.date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            final int c = i;
            final String label = b.labels[i] == null ? "" : b.labels[i];
            pickers[i] = addWheel(b.textSize);
            pickers[i].setFormatter(v -> (c == 1 ? v + 1 : v) + label);
            pickers[i].setOnValueChangedListener((p, o, n) -> set(c, n));
        }
        refresh();
    }

    private void set(int c, int v) {
        int day = c == 2 ? v : cur.get(Calendar.DAY_OF_MONTH);
        cur.set(Calendar.DAY_OF_MONTH, 1);
        cur.set(F[c], v);
        cur.set(Calendar.DAY_OF_MONTH, Math.min(day, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    private void refresh() {
        if (start != null && cur.before(start)) cur.setTimeInMillis(start.getTimeInMillis());
        if (end != null && cur.after(end)) cur.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int f = F[i], v = cur.get(f);
            int min = atStart ? start.get(f) : i == 0 ? 1900 : cur.getActualMinimum(f);
            int max = atEnd ? end.get(f) : i == 0 ? 2100 : cur.getActualMaximum(f);
            atStart &= v == min;
            atEnd &= v == max;
            NumberPicker p = pickers[i];
            if (p == null) continue;
            p.setMinValue(0);
            p.setMaxValue(max);
            p.setMinValue(min);
            p.setValue(v);
            p.setWrapSelectorWheel(false);
        }
    }

    public void returnData() {
        for (int i = 0; i < 6; i++) if (pickers[i] != null && pickers[i].getValue() != cur.get(F[i])) set(i, pickers[i].getValue());
        if (listener != null) listener.onTimeSelect(cur.getTime(), clickView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private int textSize, layoutRes;
        private int background = 0x60000000;
        private Calendar date, start, end;
        private CustomListener customListener;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * This setting is ignored here: the formatter appends the label to every row of a wheel.
         * In the library, true draws the label once beside the center row.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * The color is ignored in this stub, unlike the library, which paints the wheel divider
         * lines with it.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * This stub draws no submit or cancel buttons, so this color is ignored, unlike the
         * library, which colors its submit button with it.
         */
        public Builder setSubmitColor(int submitColor) {
            return this;
        }

        /**
         * The color is ignored here, unlike the library, which colors its cancel button with it.
         */
        public Builder setCancelColor(int cancelColor) {
            return this;
        }

        public Builder setContentSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            background = backgroundId;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
