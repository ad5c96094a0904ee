/*
 * A title and two buttons in a full-width dialog. Left and right each call their own callback
 * method and then dismiss. The title comes from the constructor and is applied when init runs in
 * onCreate. The three setters skip their view while it is still null. For example, setTextTitle
 * called before creation does nothing, and the constructor title is shown instead. The back key
 * may close the dialog, but outside touches may not.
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
 * 常用弹窗
 */

public class CommonlyUsedDialog extends Dialog {

    private TextView textRight, textLeft, textTitle;
    private Context context;
    private String strTitle;
    /**
     * Public, so it can be assigned directly or through setCommonlyUsedInterFace. Each button
     * checks it before calling.
     */
    public CommonlyUsedInterFace commonlyUsedInterFace;

    public CommonlyUsedDialog(Context context, String strTitle) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.strTitle = strTitle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and window settings are created here. Until then the three text fields stay null
        // and the setters are no-ops.
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commonly_used, null);
        setContentView(view);
        textLeft = (TextView) view.findViewById(R.id.text_left);
        textRight = (TextView) view.findViewById(R.id.text_right);
        textTitle = (TextView) view.findViewById(R.id.text_titile);
        // Applies the constructor title. This runs after any setTextTitle calls made before
        // creation, which were skipped.
        textTitle.setText(strTitle);

        /**
         * 左侧点击
         */
        textLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonlyUsedInterFace != null) {
                    // The left button reports through its own method, so the receiver can tell the
                    // two buttons apart without an argument.
                    commonlyUsedInterFace.CommonlyUsedLeftBottom();
                }
                dismiss();
            }
        });

        /**
         * 右侧点击
         */
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonlyUsedInterFace != null) {
                    // The right button calls the second method and then dismisses, just like the
                    // left button.
                    commonlyUsedInterFace.CommonlyUsedRightBottom();
                }
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        setCancelable(true);
        // Outside taps are ignored. setCancelable(true) above still lets the back key close the
        // dialog.
        setCanceledOnTouchOutside(false);// 点击窗口外不关闭
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The width is the full screen width in pixels. For example, 1080 * 1.0 gives 1080.
        lp.width = (int) (d.widthPixels * 1.0); // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 传递过来右侧参数
     *
     * @param str
     */
    public void setTextRight(String str) {
        // The null check makes a call before onCreate a silent no-op instead of an exception. The
        // text is then lost, because it is not stored.
        if (textRight != null) {
            textRight.setText(str);
        }
    }

    /**
     * 传递过来左侧参数
     *
     * @param str
     */
    public void setTextLeft(String str) {
        if (textLeft != null) {
            textLeft.setText(str);
        }
    }

    /**
     * 传递回来标题
     *
     * @param str
     */
    public void setTextTitle(String str) {
        // Only affects a created dialog. Before creation the title from the constructor wins.
        if (textTitle != null) {
            textTitle.setText(str);
        }
    }


    public void setCommonlyUsedInterFace(CommonlyUsedInterFace commonlyUsedInterFace) {
        // Replaces any earlier callback. Passing null leaves both buttons closing the dialog only.
        this.commonlyUsedInterFace = commonlyUsedInterFace;
    }

    public interface CommonlyUsedInterFace {
        /**
         * Called for the left button. CommonlyUsedRightBottom is called for the right.
         */
        void CommonlyUsedLeftBottom();

        void CommonlyUsedRightBottom();
    }
}
