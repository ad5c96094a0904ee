// Stand-in for Umeng push's PushAgent (not served by the registry): with no push service, registration fails (the device token stays empty) and app starts are not reported.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", "push service not available");
            }
        });
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
