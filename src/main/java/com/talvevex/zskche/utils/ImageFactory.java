/*
 * Bitmap helpers: loading a drawable, inserting a bitmap into the media gallery, and shrinking an
 * image file to a size limit.
 */
package com.talvevex.zskche.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {
    /**
     * The longest side allowed after subsampling, in pixels.
     */
    private static final int MAX_SIDE = 1920;

    public static Drawable IntToDrawble(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        saveToGallery(context, bitmap, String.valueOf(System.currentTimeMillis()));
    }

    static boolean saveToGallery(Context context, Bitmap bitmap, String name) {
        // A null bitmap returns false without touching the gallery; insertImage returns null on
        // failure, which also gives false.
        return bitmap != null && MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
    }

    public void compressAndGenImage(String imgPath, File outFile, int maxSizeKb, boolean needsDelete) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        // Power-of-two sample from a bounds-only decode: a 4000x3000 image goes 1, then 2 (2000 is
        // still over 1920), then 4 (1000), so the sample is 4. An unreadable file leaves the
        // bounds negative, keeps the sample at 1, and the full decode then returns null.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap == null) throw new IOException("cannot decode " + imgPath);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Quality steps down by 10 to a floor of 10, so the result can still exceed maxSizeKb; the
        // size is counted in whole KB by integer division.
        while (os.size() / 1024 > maxSizeKb && quality > 10) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        bitmap.recycle();
        FileOutputStream fos = new FileOutputStream(outFile);
        try {
            os.writeTo(fos);
        } finally {
            fos.close();
        }
        // The source is deleted only after the write succeeds, since any exception above skips
        // this line.
        if (needsDelete) new File(imgPath).delete();
    }
}
