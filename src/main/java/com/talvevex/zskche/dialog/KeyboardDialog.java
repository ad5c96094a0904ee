/*
 * Shows a price-entry dialog pinned to the bottom of the screen at full width, where a custom
 * keyboard from KeyboardUtil types into one of two amount fields. Touching either field moves the
 * keyboard to that field. The keyboard's OK key passes both amounts and the shipping checkbox flag
 * to the registered KeyboardDialogCallBack, and its cancel key closes the dialog. ButterKnife
 * binds the views in onCreate, so every bound field stays null until the dialog is first shown.
 */
package com.talvevex.zskche.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.KeyboardUtil;
import com.talvevex.zskche.utils.MyKeyBoardView;
import com.talvevex.zskche.utils.ToastUtils;

public class KeyboardDialog extends Dialog {
    private Context context;
    private Activity  activity;
    @BindView(R.id.edit_wait_pay_menoy)
    EditText editWaitPayMenoy;
    @BindView(R.id.edit_original_menoy)
    EditText editOriginalMenoy;
    @BindView(R.id.checkbox_post)
    CheckBox checkboxPost;
    @BindView(R.id.text_traffic_hint)
    TextView textTrafficHint;
    @BindView(R.id.ll_salase_pricas)
    LinearLayout llSalasePricas;
    @BindView(R.id.keyboard_view)
    MyKeyBoardView keyboardView;
    /**
     * Holds true until the checkbox first changes, then mirrors its checked state; it is the third
     * value passed to getPrices.
     */
    private boolean isFree = true;

    public KeyboardDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // The cast makes an Activity context a precondition; any other Context fails here with
        // ClassCastException.
        this.activity = (Activity) context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_keyboard, null);
        setContentView(view);
        // Fills the @BindView fields through KeyboardDialog_ViewBinding; it must run after
        // setContentView so the views exist, and before any listener below touches them.
        ButterKnife.bind(this);
        // One keyboard helper serves both fields, so attachTo only changes which EditText receives
        // key input.
        KeyboardUtil keyboardUtil = new KeyboardUtil(activity);
        editWaitPayMenoy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(editWaitPayMenoy);
                // Returning false lets the EditText still handle the touch itself, so it gains
                // focus and places the cursor after the keyboard is moved to it.
                return false;
            }
        });
        editOriginalMenoy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(editOriginalMenoy);
                return false;
            }
        });
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                // Only the payable amount is required; the original amount may be passed on as an
                // empty string, and the dialog stays open either way.
                if(editWaitPayMenoy.getText().toString().isEmpty()) {
                    ToastUtils.showString("请输入价格");
                } else if(keyboardDialogCallBack != null) {
                    keyboardDialogCallBack.getPrices(editWaitPayMenoy.getText().toString(),editOriginalMenoy.getText().toString(),isFree);
                }
            }
        });
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                dismiss();
            }
        });

        checkboxPost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFree =  isChecked;
            }
        });
        textTrafficHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The callback is read at click time, so setKeyboardDialogCallBack works whether it
               // is called before or after show().
               if(keyboardDialogCallBack != null) {
                   keyboardDialogCallBack.trafficHint();
               }
            }
        });
        // editText获取焦点
        keyboardUtil.attachTo(editWaitPayMenoy);
        // Attaching the keyboard and requesting focus here makes the first field the input target
        // as soon as the dialog opens, before any touch.
        editWaitPayMenoy.setFocusable(true);
        editWaitPayMenoy.setFocusableInTouchMode(true);
        editWaitPayMenoy.requestFocus();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        // Zeroing the decor view padding lets the MATCH_PARENT width below reach both screen edges
        // instead of being inset by the theme background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度填充
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);     //将属性设置给窗体
    }
    private KeyboardDialogCallBack keyboardDialogCallBack;
    /**
     * Receives the dialog's results: getPrices gets the payable amount text, the original amount
     * text and the free-shipping flag, and trafficHint fires when the hint text is tapped.
     */
    public interface KeyboardDialogCallBack {
        void getPrices(String prices,String originPrice,boolean isFree);
        void trafficHint();
    }
    public void setKeyboardDialogCallBack(KeyboardDialogCallBack keyboardDialogCallBack) {
        this.keyboardDialogCallBack = keyboardDialogCallBack;
    }

}
