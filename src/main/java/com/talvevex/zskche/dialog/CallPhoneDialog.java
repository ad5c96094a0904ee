/*
 * Shows a full-width phone dialog that displays the number passed to the constructor. The call
 * button passes the number currently shown to the callback. Leave-message only notifies the
 * callback. Both then dismiss, and the close button dismisses without reporting. The views are
 * found in init, which runs from onCreate. The setters change texts and visibility on those views,
 * so they must be called after the dialog has been created, or the fields are still null.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvevex.zskche.R;

/**
 * 打电话界面弹窗
 */
public class CallPhoneDialog extends Dialog {


    /**
     * Assigned in init. Null until onCreate has run.
     */
    TextView textPhone, textLeaveSms, textHint, textPhoneHint, textPhoneHint2;
    private Context context;
    private String strPhone;
    TakePhoneCallBack takePhoneCallBack;

    public CallPhoneDialog(Context context, String strPhone) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // Used only once, as the initial text of textPhone in init. Later changes go through
        // setPhone.
        this.strPhone = strPhone;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view lookup and window setup happen in init, so the views are ready only after
        // creation.
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bus_take_phone, null);
        setContentView(view);
        ImageButton ibBack = (ImageButton) view.findViewById(R.id.ib_canle);
        textPhone = (TextView) view.findViewById(R.id.text_phone);
        textLeaveSms = (TextView) view.findViewById(R.id.text_leave_sms);
        TextView textCall = (TextView) view.findViewById(R.id.text_call);
        textHint = (TextView) view.findViewById(R.id.text_hint);
        textPhoneHint = (TextView) view.findViewById(R.id.text_phone_hint);
        textPhoneHint2 = (TextView) view.findViewById(R.id.text_phone_hint2);
        textPhone.setText(strPhone);


        textLeaveSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takePhoneCallBack != null) {
                    takePhoneCallBack.LeaveSms();
                }
                dismiss();
            }
        });

        textCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takePhoneCallBack != null) {
                    // Reads the text view at click time, so a number set by setPhone after
                    // construction is the one reported, not strPhone.
                    takePhoneCallBack.Call(textPhone.getText().toString());
                }
                dismiss();
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        // The back key may cancel, but taps outside the window do not close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);// 点击窗口外不关闭
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The width equals the screen width in pixels. For example, 720 * 1.0 gives 720, a
        // full-width dialog.
        lp.width = (int) (d.widthPixels * 1.0); // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 修改电话
     *
     * @param phone
     */
    public void setPhone(String phone) {
        // Changes only the displayed text. strPhone keeps its constructor value, but the call
        // button reads the text view.
        textPhone.setText(phone);
    }

    /**
     * 修改电话提示
     *
     * @param phone
     */
    public void setPhoneHint(String phone) {
        textPhoneHint.setText(phone);
        // Both hint views become visible, but only textPhoneHint gets the new text. textPhoneHint2
        // keeps its layout text.
        textPhoneHint2.setVisibility(View.VISIBLE);
        textPhoneHint.setVisibility(View.VISIBLE);
    }

    public void setLeaveSmsText(String text) {
        // Relabels the leave-message button. Its tap still calls LeaveSms.
        textLeaveSms.setText(text);
    }

    public void settextHint(String hint) {
        textHint.setText(hint);
    }

    /**
     * 打电话对话框回调
     *
     * @param takePhoneCallBack
     */
    public void setOnTakePhoneCallBack(TakePhoneCallBack takePhoneCallBack) {
        // Replaces any previous callback. With null, both buttons just dismiss.
        this.takePhoneCallBack = takePhoneCallBack;
    }

    public interface TakePhoneCallBack {
        void LeaveSms();

        /**
         * Receives the number shown at tap time, as read from textPhone.
         */
        void Call(String phone);
    }
}
