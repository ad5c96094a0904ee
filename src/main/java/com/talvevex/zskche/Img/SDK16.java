/*
 * Runs the given runnable on the view's next animation frame, needing API 16.
 */
package com.talvevex.zskche.Img;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {


    public static void postOnAnimation(View v, Runnable r)
    {
        v.postOnAnimation(r);
    }

}
