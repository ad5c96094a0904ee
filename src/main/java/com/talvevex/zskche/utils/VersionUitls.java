/*
 * Looks up the version name, opens a download URL in an external app, and checks for a MIUI system
 * property.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class VersionUitls {
    public static String getVersionName(Context context) {
        return UiUtils.getVersion(context);
    }

    public static void downApkFromH5(Activity activity, String url) {
        // ACTION_VIEW hands the URL to whatever app handles it; if none does, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean isMIUI() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            // Reads ro.miui.ui.version.name through reflection; any non-empty value means MIUI,
            // and any failure means not.
            return !TextUtils.isEmpty((String) c.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }
}
