/*
 * Formats epoch milliseconds with the given pattern in the default locale; a null millis throws on
 * unboxing.
 */
package com.talvevex.zskche.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getCurrentTime(Long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
