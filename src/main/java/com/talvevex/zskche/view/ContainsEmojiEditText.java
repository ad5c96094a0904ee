/*
 * An edit text that rejects typed or pasted input containing emoji-like characters and shows a
 * short toast instead of inserting that input.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Toast;

public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new filter goes after the existing filters instead of replacing them, so filters
        // such as a maximum length set in XML keep working.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A single surrogate half, which marks a character outside the Basic Multilingual
                // Plane, or a single OTHER_SYMBOL character rejects the whole inserted chunk by
                // returning an empty string. Returning null accepts the source unchanged. A
                // deletion passes an empty range, so the loop never runs for it.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        Toast.makeText(getContext(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                        return "";
                    }
                }
                return null;
            }
        };
        setFilters(filters);
    }
}
