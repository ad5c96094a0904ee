/*
 * Loads a relative image path, prefixed with the fixed server base, into an ImageView with
 * Picasso, scaled by fit() and centerCrop.
 */
package com.talvevex.zskche.netutils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoUtils {
    private PicassoUtils() {

    }

    public static void load(Context context, String imageUrl, ImageView imageView) {
        Picasso.with(context).load("https://api.company.example/" + imageUrl).fit().centerCrop().into(imageView);
    }
}
