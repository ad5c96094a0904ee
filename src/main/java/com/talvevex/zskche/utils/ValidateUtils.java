/*
 * Checks a mobile number loosely and turns a file or content Uri into a file-system path.
 */
package com.talvevex.zskche.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.regex.Pattern;

public class ValidateUtils {
    /**
     * Requires only a leading 1, a second digit from 3 to 9 and nine more digits.
     */
    private static final Pattern TELEPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isTelephone(String phone) {
        return phone != null && TELEPHONE.matcher(phone).matches();
    }

    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        // Asks for the media DATA column, which holds a file path for media store rows.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor == null) return null;
        try {
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // Null when the cursor has no row or no DATA column.
            return cursor.moveToFirst() && index > -1 ? cursor.getString(index) : null;
        } finally {
            // Closed in finally so the cursor is released on every return path.
            cursor.close();
        }
    }
}
