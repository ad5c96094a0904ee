/*
 * Two-action popup offering edit and delete for an item: a tap on either text forwards to the
 * BlankMoreCallBack set through setBlankMoreCallBack and then closes it, while the view_bg
 * backdrop only closes it. The constructor inflates the layout and wires every listener, so the
 * callback can be attached any time before a tap.
 */
package com.talvevex.zskche.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class BlankEditPop extends PopupWindow {
    private TextView textEdit, textDelete;
    private Activity Currentactivity;
    private View mMenuView;
    /**
     * Package-private and null until set; both action listeners check it at click time.
     */
    BlankMoreCallBack blankMoreCallBack;

    public BlankEditPop(Activity context) {
        super();
        this.Currentactivity = context;
        LayoutInflater inflater = context
                .getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.pop_blank_more, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background plus outside-touchable makes outside taps dismiss the window,
        // including on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(mMenuView);
        initData();

    }

    private void initData() {
        textDelete = (TextView) mMenuView.findViewById(R.id.text_deleter);
        textEdit = (TextView) mMenuView.findViewById(R.id.text_edit);

        View viewBg = mMenuView.findViewById(R.id.view_bg);
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap is ignored and the popup stays open; the edit item
                // below behaves the same way.
                if (blankMoreCallBack != null) {
                    blankMoreCallBack.DeleteBlank();
                    dismiss();
                }
            }
        });
        textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blankMoreCallBack != null) {
                    blankMoreCallBack.EditBlank();
                    dismiss();
                }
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

    public void setBlankMoreCallBack(BlankMoreCallBack blankMoreCallBack) {
        this.blankMoreCallBack = blankMoreCallBack;
    }

    public interface BlankMoreCallBack {
        void DeleteBlank();
        void EditBlank();
    }
}
