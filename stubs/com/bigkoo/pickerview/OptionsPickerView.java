// Stand-in for bigkoo pickerview (not served by the registry): up to three option wheels (linked or not); returnData() reports the chosen indices.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final int[] first;
    private List[] data = new List[3];
    private boolean linked;

    private OptionsPickerView(Builder b) {
        super(b.context, null, b.background, b.layoutRes, b.customListener);
        listener = b.listener;
        first = new int[]{b.option1, b.option2, 0};
        for (int i = 0; i < 3; i++) {
            final int c = i;
            pickers[i] = addWheel(b.textSize);
            pickers[i].setOnValueChangedListener((p, o, n) -> {
                for (int k = c + 1; k < 3; k++) fill(k, selected(k));
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        set(true, options1Items, options2Items, options3Items);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        set(false, options1Items, options2Items, options3Items);
    }

    private void set(boolean linked, List options1Items, List options2Items, List options3Items) {
        this.linked = linked;
        data = new List[]{options1Items, options2Items, options3Items};
        for (int k = 0; k < 3; k++) fill(k, first[k]);
    }

    private int selected(int c) {
        return pickers[c].getVisibility() == View.VISIBLE ? pickers[c].getValue() : 0;
    }

    private List column(int c) {
        List l = data[c];
        for (int k = 0; linked && k < c && l != null; k++) l = selected(k) < l.size() ? (List) l.get(selected(k)) : null;
        return l;
    }

    private void fill(int c, int want) {
        List l = column(c);
        NumberPicker p = pickers[c];
        int n = l == null ? 0 : l.size();
        p.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        if (n == 0) return;
        String[] s = new String[n];
        for (int i = 0; i < n; i++) {
            Object o = l.get(i);
            s[i] = o instanceof IPickerViewData ? String.valueOf(((IPickerViewData) o).getPickerViewText()) : String.valueOf(o);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(n - 1);
        p.setDisplayedValues(s);
        p.setValue(Math.max(0, Math.min(want, n - 1)));
        p.setWrapSelectorWheel(false);
    }

    public void returnData() {
        if (listener != null) listener.onOptionsSelect(selected(0), selected(1), selected(2), clickView);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int option1, option2, textSize, layoutRes;
        private int background = 0x60000000;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * The color is ignored in this stub, unlike the library, which paints the wheel divider
         * lines with it.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            background = backgroundId;
            return this;
        }

        /**
         * This setting is ignored here and the wheels show plain item text. In the library, true
         * draws a label once beside the center item.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
