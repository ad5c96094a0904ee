/*
 * Reports whether a navigation bar is present and how tall it is, reading the platform's own
 * resources by name.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.content.res.Resources;

public class NavigationBar {
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing resource yields id 0, so the default is no bar.
        boolean has = id > 0 && res.getBoolean(id);
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            String navBarOverride = (String) c.getMethod("get", String.class).invoke(null, "qemu.hw.mainkeys");
            // The property qemu.hw.mainkeys, read through reflection on SystemProperties,
            // overrides the resource: 1 means hardware keys and no bar, 0 forces a bar, and any
            // reflection failure keeps the resource value.
            if ("1".equals(navBarOverride)) has = false;
            else if ("0".equals(navBarOverride)) has = true;
        } catch (Exception ignored) {
        }
        return has;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 when the platform does not define the dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
