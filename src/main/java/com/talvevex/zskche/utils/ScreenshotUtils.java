/*
 * Renders views into ARGB_8888 bitmaps: a WebView through its captured Picture, a ScrollView at
 * the full height of its children, and any view at its current size, the last two over a filled
 * background.
 */
package com.talvevex.zskche.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

public class ScreenshotUtils {
    public static Bitmap captureWebView(WebView webView) {
        Picture picture = webView.capturePicture();
        // An empty or not yet laid out page reports no size, so null is returned instead of an
        // invalid bitmap.
        if (picture == null || picture.getWidth() <= 0 || picture.getHeight() <= 0) return null;
        try {
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            picture.draw(new Canvas(bitmap));
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap shotScrollView(ScrollView scrollView, String bgColor) {
        int height = 0;
        // Summing child heights covers content scrolled out of view, which the ScrollView's own
        // height would cut off.
        for (int i = 0; i < scrollView.getChildCount(); i++) height += scrollView.getChildAt(i).getHeight();
        return draw(scrollView, scrollView.getWidth(), height, Color.parseColor(bgColor));
    }

    public static Bitmap getViewBp(View view, int colorRes) {
        return draw(view, view.getWidth(), view.getHeight(), ContextCompat.getColor(view.getContext(), colorRes));
    }

    private static Bitmap draw(View view, int width, int height, int background) {
        // createBitmap rejects zero sizes, so a view not yet laid out still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling first gives transparent parts of the view the chosen color instead of leaving
        // them transparent.
        canvas.drawColor(background);
        view.draw(canvas);
        return bitmap;
    }
}
