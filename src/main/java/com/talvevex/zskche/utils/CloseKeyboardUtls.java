/*
 * Hides the on-screen keyboard, taking the window token either from the activity's focused view or
 * from a given edit text.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CloseKeyboardUtls {
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window's token.
        if (view == null) view = activity.getWindow().getDecorView();
        hide(activity, view);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        // Focus is dropped before hiding, so the field no longer holds input focus afterwards.
        editText.clearFocus();
        hide(context, editText);
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
