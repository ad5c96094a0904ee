/*
 * Adds nothing to TradeNewPopup; it only passes the activity to its constructor.
 */
package com.talvevex.zskche.widget;

import android.app.Activity;

import com.talvevex.zskche.popupwindow.TradeNewPopup;

public class TradePopup extends TradeNewPopup {

    public TradePopup(Activity activity) {
        super(activity);
    }
}
