/*
 * Base for full-width dialogs. A subclass passes a layout and two cancel flags to the constructor
 * and implements init. onCreate inflates the layout, hands the view to init, applies the flags and
 * sets the window width to the screen width in pixels. dismissOn lets init turn any view in the
 * layout into a close button.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvevex.zskche.R;

public abstract class WideDialog extends Dialog {
    protected Context context;
    private final int layout;
    private final boolean cancelable, cancelOutside;

    public WideDialog(Context context, int layout, boolean cancelable, boolean cancelOutside) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.layout = layout;
        this.cancelable = cancelable;
        this.cancelOutside = cancelOutside;
    }

    /**
     * Called from onCreate right after setContentView, so subclasses can find their views here and
     * apply any state stored before creation.
     */
    protected abstract void init(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(layout, null);
        setContentView(view);
        init(view);
        Window dialogWindow = getWindow();
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOutside);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
    }

    protected void dismissOn(View view, int id) {
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
