/*
 * Collects free text in a full-width dialog and hands it to a registered callback. onCreate looks
 * up the views. The send button passes the EditText content to SendSigned, if a callback is set,
 * and then dismisses. The cancel button only dismisses. CleanRemand empties the text field, and it
 * needs onCreate to have run first.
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
import android.widget.TextView;

import com.talvevex.zskche.R;

public class SendSignedDialog extends Dialog {
    private Context context;

    private TextView sendSign;
    private TextView textCancle;
    private EditText sendContext;
    /**
     * Null until setsetOnSendSignedCallBack is called. While it is null, the send button just
     * dismisses.
     */
    setOnSendSignedCallBack setOnSendSignedCallBack;

    public SendSignedDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_send_signed, null);
        setContentView(view);

        // Looked up in the freshly inflated view, so these stay null until onCreate runs on the
        // first show.
        sendSign = (TextView) view.findViewById(R.id.text_send_signed);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        sendContext = (EditText) view.findViewById(R.id.edit_context);
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sendSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnSendSignedCallBack != null) {
                    // An empty field is still sent, as "", because nothing checks the length.
                    setOnSendSignedCallBack.SendSigned(sendContext.getText().toString());
                }
                // Runs after the callback, and it runs whether or not a callback was set.
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();

        this.setCancelable(true);
        // The back key cancels; a touch outside the window does not.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // A factor of 1.00f makes the window as wide as the screen in pixels.
        lp.width = (int) (d.widthPixels * 1.00f);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dialog.onCreate runs only once, so typed text survives dismiss and show unless this is
     * called. Calling it before the first show throws, since sendContext is still null.
     */
    public void CleanRemand() {
        sendContext.setText("");
    }

    public void show() {
        super.show();
    }

    /**
     * The single method receives the raw EditText text at the moment send is tapped.
     */
    public interface setOnSendSignedCallBack {
        public void SendSigned(String content);
    }

    public void setsetOnSendSignedCallBack(SendSignedDialog.setOnSendSignedCallBack setOnSendSignedCallBack) {
        this.setOnSendSignedCallBack = setOnSendSignedCallBack;
    }

}
