/*
 * A Glide transformation that center-crops the source to the requested output size. It then
 * redraws the cropped image with 6dp rounded corners onto an ARGB_8888 bitmap taken from the pool
 * or newly created.
 */
package com.talvevex.zskche.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideCornerTransform extends BitmapTransformation {
    private final float mRadius;

    public GlideCornerTransform(Context context) {
        super(context);
        // The radius is fixed in pixels from the density of the context given at construction, for
        // example 12px at density 2.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader supplies the cropped pixels and drawRoundRect limits them to the rounded
        // shape. The rectangle matches the bitmap exactly, so the CLAMP tiling never shows.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The class name serves as the cache key for every instance.
        return getClass().getName();
    }
}
