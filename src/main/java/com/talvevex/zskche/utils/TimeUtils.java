/*
 * Formats the current time and splits a span of seconds into days, hours, minutes and seconds.
 */
package com.talvevex.zskche.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getCurTimeString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static long[] getTimeArray(Long startSeconds, Long endSeconds) {
        long s = Math.max(0, endSeconds - startSeconds);
        // Example: 90061 s gives {1, 1, 1, 1}; a negative span becomes all zeros, and null
        // arguments throw on unboxing.
        return new long[]{s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60};
    }
}
