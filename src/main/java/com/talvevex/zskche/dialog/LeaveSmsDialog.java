/*
 * Collects a name, phone number and message in a full-width dialog and passes them to an
 * OnLeaveSmsCallBack on submit. Views are looked up in init, which runs from onCreate, so the
 * EditText fields exist only after the dialog is first shown. Submitting checks the fields in
 * order and shows the first problem as a toast while keeping the dialog open. A valid form calls
 * the callback, if one is set, and then dismisses.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.RegularUtils;
import com.talvevex.zskche.utils.ToastUtils;

public class LeaveSmsDialog extends Dialog {
    private Context context;
    EditText editName;
    EditText editPhone;
    EditText editContent;
    OnLeaveSmsCallBack onLeaveSmsCallBack;

    public LeaveSmsDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_leave_sms, null);
        setContentView(view);
        ImageButton ibBack = (ImageButton) view.findViewById(R.id.ib_canle);
        editName = (EditText) view.findViewById(R.id.edit_name);
        editPhone = (EditText) view.findViewById(R.id.edit_phone);
        editContent = (EditText) view.findViewById(R.id.edit_content);
        TextView textSubmit = (TextView) view.findViewById(R.id.text_submit);
        textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint = "";
                // Checks stop at the first empty field, so with a name "A" and an empty phone only
                // the phone prompt appears, even if the message is also empty.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    hint = "请输入您的名字";
                } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    hint = "请输入您的手机号码";
                } else if (TextUtils.isEmpty(editContent.getText().toString())) {
                    hint = "请输入留言的内容";
                }
                if(!hint.isEmpty()) {
                    ToastUtils.showString(hint);
                    return;
                } else if (!RegularUtils.isMobileExact(editPhone.getText().toString())) {
                    ToastUtils.showString("请输入正确的手机号码");
                    return;
                }
                if (onLeaveSmsCallBack != null) {
                    onLeaveSmsCallBack.submitFillContext(editName.getText().toString(), editPhone.getText().toString(), editContent.getText().toString());
                }
                // A valid submit dismisses the dialog even when no callback is registered.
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
        // The back key still cancels, while taps outside the dialog do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Uses the full screen width in pixels, for example 1080 on a display 1080 pixels wide.
        lp.width = d.widthPixels * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * editPhone is assigned in init, so this must be called after onCreate has run, typically
     * after show(); before that it throws NullPointerException.
     */
    public void setUserPhone(String phone) {
        editPhone.setText(phone);
    }

    public interface OnLeaveSmsCallBack {
        void submitFillContext(String name, String phone, String content);
    }

    public void setOnLeaveSmsCallBack(OnLeaveSmsCallBack onLeaveSmsCallBack) {
        this.onLeaveSmsCallBack = onLeaveSmsCallBack;
    }

}
