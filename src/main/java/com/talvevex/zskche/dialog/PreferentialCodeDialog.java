/*
 * Shows a dialog for entering a discount code for one item, identified by two positions, and
 * reports the result through PreferentialCodeCallBack. The dialog has two modes, held in
 * isCancleApplication. In apply mode it sends the trimmed code. In cancel mode, entered by
 * setTextConfimeHint, it sends null to clear the code. showDialog opens the dialog and records the
 * positions that each callback carries, and CleanDialog resets the field and the mode.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvevex.zskche.R;

public class PreferentialCodeDialog extends Dialog {
    private Context context;
    private ImageButton ibDeleter;
    private EditText editCode;
    private TextView textConfime;
    PreferentialCodeCallBack preferentialCodeCallBack;
    /**
     * These are set by showDialog and read only when the confirm button is clicked; if the dialog
     * is opened with plain show(), both keep their last values, 0 at first.
     */
    int dialogCurrentPositon;
    int dialogChildPosition;
    /**
     * When true, the confirm button removes the code; the flag is cleared after one such click or
     * by CleanDialog.
     */
    private boolean isCancleApplication = false;


    public PreferentialCodeDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void showDialog(int currentPositon, int childPosition) {
        // show() runs onCreate on its first call, so the views exist after this line; storing the
        // positions afterwards is fine because they are read only on click.
        show();
        dialogCurrentPositon = currentPositon;
        dialogChildPosition = childPosition;
    }

    public void setTextConfimeHint(String str) {
        // Uses views created in onCreate, so call this only after the dialog has been shown at
        // least once.
        editCode.setText(str);
        isCancleApplication = true;
        textConfime.setText("取消应用");
    }

    public void CleanDialog() {
        textConfime.setText("应用");
        editCode.setText("");
        isCancleApplication = false;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preferential_code, null);
        setContentView(view);
        ibDeleter = (ImageButton) view.findViewById(R.id.ib_delete);
        editCode = (EditText) view.findViewById(R.id.edit_code);
        textConfime = (TextView) view.findViewById(R.id.text_comfirm);
        textConfime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field blocks both modes. The check uses the untrimmed text, so "  AB12
                // " passes and is sent as "AB12", and input of only spaces is sent as an empty
                // string.
                if (!editCode.getText().toString().isEmpty()) {
                    if (null != preferentialCodeCallBack) {
                        if (isCancleApplication) {
                            isCancleApplication = false;
                            // null is the cancel signal; the flag is reset first, so the next
                            // click applies a code again.
                            preferentialCodeCallBack.PreferentialCode(null, dialogCurrentPositon, dialogChildPosition);
                        } else {
                            preferentialCodeCallBack.PreferentialCode(editCode.getText().toString().trim(), dialogCurrentPositon, dialogChildPosition);
                        }
                        // The dialog is dismissed only when a callback is set; without one the
                        // click leaves it open.
                        dismiss();
                    }
                }
            }
        });
        ibDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the delete button sends nothing and keeps the entered text and mode
                // for the next show.
                dismiss();
            }
        });

        //设置点击边距时候的样式>>>>
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels * 1;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }


    public void setPreferentialCodeCallBack(PreferentialCodeCallBack preferentialCodeCallBack) {
        this.preferentialCodeCallBack = preferentialCodeCallBack;
    }

    public interface PreferentialCodeCallBack {
        void PreferentialCode(String Code, int currentPosition, int childPosition);

    }
}
