/*
 * A RoundAngleImageView under another name; both constructors pass straight to the parent and
 * nothing is added.
 */
package com.talvevex.zskche.easyshop.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.talvevex.zskche.view.RoundAngleImageView;

public class RoundedCornerImageView extends RoundAngleImageView {

    public RoundedCornerImageView(Context context) {
        super(context);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
