/*
 * Helpers for app file storage, for saving a bitmap to the gallery with a result toast, and for
 * launching the camera to write a photo into a given file.
 */
package com.talvevex.zskche.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUtils {
    public static final String AUTHORITY = "com.talvevex.zskche.fileprovider";

    public static String getDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is unavailable; mkdirs also creates
        // any missing parent directories.
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void saveBmp2Gallery(Bitmap bitmap, String name, Context context) {
        ToastUtils.showString(context, ImageFactory.saveToGallery(context, bitmap, name) ? "图片已保存到相册" : "图片保存失败");
    }

    public static void startActionCapture(Activity activity, File file, int requestCode) {
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(activity, AUTHORITY, file) : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write the photo to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }
}
