/*
 * Confirmation popup for deleting an item: it inflates the delete layout, and a confirm tap
 * forwards to the registered BlankDeleteCallBacks and closes the window. The caller builds it with
 * an Activity, sets the callback through setBlankDeleteCallBack, then shows it; the backdrop and
 * the cancel button only dismiss.
 */
package com.talvevex.zskche.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.talvevex.zskche.R;

public class BlankDeletePop extends PopupWindow {
    private Button btnDelete;
    private Button btnNoDelete;
    private Activity Currentactivity;
    private View mMenuView;
    public BlankDeleteCallBacks blankDeleteCallBack;
    public BlankDeletePop(Activity context) {
        super();
        this.Currentactivity = context;
        LayoutInflater inflater = context
                .getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.pop_blank_delete, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable is what makes touches outside
        // the window dismiss it on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mMenuView);
        initData();

    }
    private void initData() {
        btnDelete= (Button) mMenuView.findViewById(R.id.btn_comfrim_delete);
        btnNoDelete= (Button) mMenuView.findViewById(R.id.btn_no_delete);

        // Tapping the layout's view_bg view closes the popup without calling back.
        View viewBg=mMenuView.findViewById(R.id.view_bg);
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only acts when a callback is set: with none, the tap neither deletes nor
                // dismisses.
                if (blankDeleteCallBack != null) {
                    blankDeleteCallBack.DeleteBlank();
                    dismiss();
                }
            }
        });
        btnNoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    public void showAsDropDown(View view) {
        super.showAsDropDown(view);

    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * May be called any time after construction, because the listener reads the field at click
     * time.
     */
    public void setBlankDeleteCallBack(BlankDeleteCallBacks blankDeleteCallBack) {
        this.blankDeleteCallBack = blankDeleteCallBack;
    }
    public interface BlankDeleteCallBacks {
        void DeleteBlank();
    }
}
