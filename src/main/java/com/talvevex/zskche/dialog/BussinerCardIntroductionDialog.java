/*
 * Collects three lines of introduction text in a full-width dialog. On confirm, it passes the
 * trimmed text of the three fields, in that order, to the registered callback and then dismisses.
 * Cancel and the back key close it without reporting anything. Touching outside the window does
 * not close it. Views are bound in onCreate, so the fields exist only after the dialog has been
 * created.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;

/**
 * 名片简介填写
 */
public class BussinerCardIntroductionDialog extends Dialog {

    @BindView(R.id.edit_introduction_1)
    EditText editIntroduction1;
    @BindView(R.id.edit_introduction_2)
    EditText editIntroduction2;
    @BindView(R.id.edit_introduction_3)
    EditText editIntroduction3;
    @BindView(R.id.text_cancle)
    TextView textCancle;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;


    /**
     * Null until addBussinerCardIntroductionCallBack is called. Confirm checks it before
     * reporting.
     */
    BussinerCardIntroductionCallBack bussinerCardIntroductionCallBack;

    private Context context;

    public BussinerCardIntroductionDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bussiner_card_introduction, null);
        setContentView(view);
        // Placed after setContentView so the annotated ids can be found in the dialog's content.
        ButterKnife.bind(this);


        textComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardIntroductionCallBack != null) {
                    // The text is read at click time and only trimmed. Nothing checks it further,
                    // so blank input is passed along just like filled input.
                    bussinerCardIntroductionCallBack.Introduction(editIntroduction1.getText().toString().trim(),
                            editIntroduction2.getText().toString().trim(),
                            editIntroduction3.getText().toString().trim());
                }
                dismiss();
            }
        });

        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        // Keeps the back key able to cancel while outside touches are blocked.
        setCancelable(true);
        setCanceledOnTouchOutside(false);// 点击窗口外不关闭
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The width is the screen width in pixels. For example, on a 1080-pixel-wide display 1080
        // * 1.0 gives 1080, a full-width dialog.
        lp.width = (int) (d.widthPixels * 1.0); // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Stores a single callback and replaces any earlier one.
     */
    public void addBussinerCardIntroductionCallBack(BussinerCardIntroductionCallBack bussinerCardIntroductionCallBack) {
        this.bussinerCardIntroductionCallBack = bussinerCardIntroductionCallBack;
    }

    public interface BussinerCardIntroductionCallBack {
        /**
         * The arguments arrive in field order: first, second, then third introduction box.
         */
        void Introduction(String introduction1, String introduction2, String introduction3);
    }
}
