/*
 * Answers two connectivity questions from the active network's NetworkInfo; both return false when
 * there is no connectivity service or no active network.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtls {
    private static NetworkInfo info(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isAvailable(Context context) {
        NetworkInfo info = info(context);
        // Available only says connectivity is possible; isConnceted is the check for a network
        // that can carry data now.
        return info != null && info.isAvailable();
    }

    public static boolean isConnceted(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected();
    }
}
