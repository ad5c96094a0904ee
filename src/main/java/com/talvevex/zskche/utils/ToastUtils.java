/*
 * Shows toasts through one shared Toast, cancelling the previous one first so quick messages
 * replace each other instead of queueing; the overloads without a Context use
 * BaseApplication.getContext().
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.widget.Toast;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.BaseApplication;

public class ToastUtils {
    private static Toast toast;

    private static void show(Context context, CharSequence text, int duration) {
        if (toast != null) toast.cancel();
        // The application context keeps the static toast from holding on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }

    public static void showString(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showString(String text) {
        showString(BaseApplication.getContext(), text);
    }

    public static void showToast(Context context, String text) {
        // Long duration, unlike the short toasts from showString.
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showNetError(Context context) {
        showString(context, "网络连接失败，请检查网络");
    }

    public static void showNetError() {
        showNetError(BaseApplication.getContext());
    }

    public static void showServiceError(Context context) {
        showString(context, "服务器异常，请稍后再试");
    }

    public static void showNomore(Context context) {
        showString(context, context.getString(R.string.no_more_data));
    }
}
