/*
 * Gathers a reason for declining, either one of three preset radio choices or free text, and
 * reports it to an OnNoInterestCallBack. The radio listener sets type to 1, 2 or 3 for the presets
 * and to 4 for any other choice, and shows the text field only for 4. Confirm checks type and the
 * text, passes type and the trimmed text to the callback, then dismisses. The two cancel buttons
 * only dismiss.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.ToastUtils;

public class NoInterestDialog extends Dialog {
    private Context context;
    private RadioGroup radioGroup;
    private EditText sendContext;
    private TextView textCancle;
    private TextView textCancle2;
    private TextView textConfrim;
    /**
     * Starts at 4, so until a preset is picked, confirming requires text in the field.
     */
    private int type = 4;
    public NoInterestDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_interest, null);
        setContentView(view);
        sendContext = (EditText) view.findViewById(R.id.edit_context);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        textCancle2 = (TextView) view.findViewById(R.id.text_cancle2);
        textConfrim = (TextView) view.findViewById(R.id.text_confrim);
        radioGroup = (RadioGroup) view.findViewById(R.id.rg_reason);
        textCancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type == -1) {
                    ToastUtils.showString("请选择一个拒绝的理由");
                } else if(type == 4 && sendContext.getText().toString().isEmpty()) {
                    ToastUtils.showString("至少输入一个字符");
                }else {
                    if (onNoInterestCallBack != null) {
                        // Text is sent for every type, not only 4, so a preset choice may carry
                        // whatever was typed before switching.
                        onNoInterestCallBack.CancleReason(type,sendContext.getText().toString().trim());
                    }
                    dismiss();
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The field is hidden first and shown again only in the final branch, so it is
                // visible for type 4 alone; any checked id other than the three presets counts as
                // 4.
                sendContext.setVisibility(View.GONE);
                if (checkedId == R.id.btn_cancle_reson_1) {
                    type = 1;
                } else if (checkedId == R.id.btn_cancle_reson_2) {
                    type = 2;
                } else if (checkedId == R.id.btn_cancle_reson_3) {
                    type = 3;
                } else {
                    type = 4;
                    sendContext.setVisibility(View.VISIBLE);
                }
            }
        });
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Full display width in pixels, for example 1080 on a screen 1080 pixels wide.
        lp.width = d.widthPixels * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
    }

    OnNoInterestCallBack onNoInterestCallBack;

    public interface OnNoInterestCallBack {
        void CancleReason(int reason, String context);
    }

    /**
     * Can be set before or after show, since confirm reads the field at click time.
     */
    public void setOnNoInterestCallBack(OnNoInterestCallBack callBack) {
        this.onNoInterestCallBack = callBack;
    }
}
