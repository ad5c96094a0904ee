/*
 * Plays a 100 ms half-turn rotation on an arrow image about its centre, with the direction chosen
 * by whether its section is expanded.
 */
package com.talvevex.zskche.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationsUtil {

    private AnimationsUtil() {}

    public static void rotateArrow(ImageView arrow, boolean isExpanded) {
        //根据arrow旋转方向 重新设置锚点为圆心
        float pivotX = arrow.getWidth() / 2f;
        float pivotY = arrow.getHeight() / 2f;
        float fromDegrees;
        float toDegrees;
        // Expanded turns 180 to 360 degrees and collapsed turns 0 to 180, so alternating calls
        // keep the arrow turning the same way.
        if (isExpanded) {
            fromDegrees = 180f;
            toDegrees = 360f;

        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation =
                new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);//旋转动画
        animation.setDuration(100);
        // Holds the final angle once the animation ends instead of snapping back.
        animation.setFillAfter(true);
        arrow.startAnimation(animation);

    }

}
