/*
 * Colour picker popup with four choices that reports the pick as an index to a
 * BusColorListCallBack: white 0, yellow 1, red 2 and the text_bule item 3. Each tap closes the
 * popup first and then calls back, so the callback runs after dismissal.
 */
package com.talvevex.zskche.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BusSelectorColorPop extends PopupWindow {
    private View conentView;

    public BusSelectorColorPop(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        conentView = inflater.inflate(R.layout.pop_selector_color, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background with outside-touchable lets taps outside close the picker without
        // any colour being reported.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(conentView);
        TextView textWhite = (TextView) conentView.findViewById(R.id.text_white);
        TextView textYellow = (TextView) conentView.findViewById(R.id.text_yellow);
        TextView textRed = (TextView) conentView.findViewById(R.id.text_red);
        TextView textBule = (TextView) conentView.findViewById(R.id.text_bule);
        textWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal runs before the callback, so the popup closes even when no callback is
                // set or the callback throws.
                dismiss();
                if (busColorListCallBack != null) {
                    busColorListCallBack.Color(0);
                }
            }
        });
        textYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (busColorListCallBack != null) {
                    busColorListCallBack.Color(1);
                }
            }
        });
        textRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (busColorListCallBack != null) {
                    busColorListCallBack.Color(2);
                }
            }
        });
        textBule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (busColorListCallBack != null) {
                    busColorListCallBack.Color(3);
                }
            }
        });

    }

    /**
     * Declared after the constructor but read only on click, so setOnBusColorListCallBack can be
     * called any time before a tap; with none set, a pick just closes the popup.
     */
    BusColorListCallBack busColorListCallBack;

    /**
     * The index is the only payload; the mapping from index to colour is fixed by the four
     * listeners above.
     */
    public interface BusColorListCallBack {
        void Color(int color);
    }

    public void setOnBusColorListCallBack(BusColorListCallBack busColorListCallBacks) {
        this.busColorListCallBack = busColorListCallBacks;
    }
}
