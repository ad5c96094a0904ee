/*
 * Shows a full-width guide overlay whose layout is chosen by a numeric type, and closes it when
 * the img_kown image in that layout is tapped. The constructor inflates the layout, sets up the
 * window and wires the close button. Every layout it can pick must therefore contain a view with
 * id img_kown, because the click listener is attached without a null check. Callers then display
 * it with showAsDropDown or the inherited show methods.
 */
package com.talvevex.zskche.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talvevex.zskche.R;

public class GuideHomePop extends PopupWindow {
    /**
     * The inflated guide layout, which also serves as the popup's content view and is where the
     * close button is looked up.
     */
    private View mMenuView;

    private ImageView imgKown;
    private Activity activity;
    /**
     * guideType picks the layout: 1 to 6 map to fixed guides, and any other value falls back to the same
     * layout as 6.
     */
    public GuideHomePop(Activity context,int guideType) {
        super();
        activity = context;
        if (guideType == 1) {
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_home, null);
        }else if (guideType == 2){
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_ad_share, null);
        }else if (guideType==3){
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_bus, null);
        }else if (guideType == 4) {
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_bus_list, null);
        }else if (guideType == 5) {
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_invate_friends, null);
        }else if (guideType == 6) {
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_contasts, null);
        }else {
            mMenuView = context.getLayoutInflater().inflate(R.layout.guide_contasts, null);
        }

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable, lets taps outside the popup and
        // the back key dismiss it on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mMenuView);

        imgKown = (ImageView)mMenuView.findViewById(R.id.img_kown);
        imgKown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
       }

    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
