/*
 * Uses reflection on three named fields to clear InputMethodManager's private references to views
 * whose context is the given one.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class FixUtil {
    public static void fixInputMethodManagerLeak(Context destContext) {
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                // Any error, such as NoSuchFieldException when a name is not declared, is
                // swallowed and the next name is tried.
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views from this exact context are cleared, so views belonging to other
                // contexts stay referenced.
                if (value instanceof View && ((View) value).getContext() == destContext) field.set(imm, null);
            } catch (Throwable ignored) {
            }
        }
    }
}
