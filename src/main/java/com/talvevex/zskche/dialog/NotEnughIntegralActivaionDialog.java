/*
 * Shows a confirmation dialog that asks whether to spend a given number of points to activate
 * membership, with a cancel button and an activate button. The constructor stores the point
 * amount. onCreate, which runs on the first show, inflates the layout, writes the amount into the
 * message and wires both buttons. Activation is reported through the one callback set by
 * setAdequateIntegralActivaionCallBack. The two text setters only work once the views exist, that
 * is, after show.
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
import android.widget.TextView;

import com.talvevex.zskche.R;

/**
 * @describe :    积分兑换
 */
public class NotEnughIntegralActivaionDialog extends Dialog {
    private Context context;
    private TextView textIntegral;
    private TextView textCancle;
    private TextView textActivation;
    /**
     * The callback is read at click time, so it may be set before or after show; while it is null
     * the activate button does nothing.
     */
    AdequateIntegralActivaionCallBack adequateIntegralActivaionCallBack;
    private TextView textHint;
    private String Integral;

    public NotEnughIntegralActivaionDialog(Context context,String Integral) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.Integral = Integral;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_activation, null);
        setContentView(view);
        textIntegral = (TextView) view.findViewById(R.id.text_integral);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        textHint = (TextView) view.findViewById(R.id.text_hint);
        textActivation = (TextView) view.findViewById(R.id.text_activation);
        // The amount is inserted exactly as given, so a value of "200" puts 200 into the message
        // and a null amount shows the word null.
        textIntegral.setText("激活会员需要消耗"+Integral+"积分");
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only after the callback has run; with no callback set, the
                // click is ignored and the dialog stays open.
                if (null != adequateIntegralActivaionCallBack) {
                    adequateIntegralActivaionCallBack.Comfirm();
                    dismiss();
                }
            }
        });


        //设置点击边距时候的样式>>>>
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // The back key still cancels the dialog, but a tap outside it does not.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen.
        lp.width = d.widthPixels * 1;
        dialogWindow.setAttributes(lp);
    }

    public void setAdequateIntegralActivaionCallBack(AdequateIntegralActivaionCallBack adequateIntegralActivaionCallBack) {
        this.adequateIntegralActivaionCallBack = adequateIntegralActivaionCallBack;
    }

    public interface AdequateIntegralActivaionCallBack {
        void Comfirm();
    }

    /**
     * @describe :    底部取消提示
     */
    public void setBottomLeftHint(String lefthint) {
        // textCancle is assigned in init, so calling this before the first show throws a
        // NullPointerException.
        textCancle.setText(lefthint);
    }

    /**
     * @describe :    激活会员
     */
    public void ActivationMemberHint(String hint, boolean isHideIntegral, String activationName) {
        textHint.setText(hint);
        // Passing false leaves the amount line as it is; nothing here makes a hidden line visible
        // again.
        if (isHideIntegral) {
            textIntegral.setVisibility(View.GONE);
        }
        textActivation.setText(activationName);
    }
}
