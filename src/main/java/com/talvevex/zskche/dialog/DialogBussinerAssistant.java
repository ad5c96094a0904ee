/*
 * Bottom sheet offering take photo, album, default logo and cancel. Each of the first three calls
 * its matching callback method and dismisses. Cancel only dismisses. The views are looked up in
 * init, which runs from onCreate. So showDefault and hideDefault need the dialog to have been
 * created; before that DefaultLogo is null. Whether the default-logo row starts visible depends on
 * the layout.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvevex.zskche.R;

/**
 * 选择相册 拍照 默认
 */
public class DialogBussinerAssistant extends Dialog {

    /**
     * All four are assigned in init. textPhone is the take-photo button, not a phone field.
     */
    private TextView textPhone, textAlmb, textCancle, DefaultLogo;
    private Context context;

    /**
     * Null until setDialogBussinerAssistantCallBack is called. Each action button checks it first.
     */
    DialogBussinerAssistantCallBack dialogBussinerAssistantCallBack;

    public DialogBussinerAssistant(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_business_assistant, null);
        setContentView(view);
        // The view with id text_take_phone is stored in textPhone, and its tap triggers TakePhoto.
        textPhone = (TextView) view.findViewById(R.id.text_take_phone);
        textAlmb = (TextView) view.findViewById(R.id.text_album);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        DefaultLogo = (TextView) view.findViewById(R.id.text_default_logo);


        textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBussinerAssistantCallBack != null) {
                    // TakePhoto is reported before dismiss, so the receiver acts while the sheet
                    // is still closing.
                    dialogBussinerAssistantCallBack.TakePhoto();
                }
                dismiss();
            }
        });

        textAlmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBussinerAssistantCallBack != null) {
                    // The album button reports through the Amlb method.
                    dialogBussinerAssistantCallBack.Amlb();
                }
                dismiss();
            }
        });

        DefaultLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBussinerAssistantCallBack != null) {
                    // The default-logo button reports through DefloatLogo. The row can be hidden
                    // with hideDefault.
                    dialogBussinerAssistantCallBack.DefloatLogo();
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

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogstyle);

        // Zero decor padding with MATCH_PARENT width lets the sheet fill the screen width at the
        // bottom. The height wraps the visible rows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 公司logo
     */
    public void showDefault() {
        // Needs onCreate to have run, since DefaultLogo is assigned only in init.
        DefaultLogo.setVisibility(View.VISIBLE);
    }

    public void hideDefault() {
        // GONE removes the row from the layout, so the wrap-content sheet becomes shorter rather
        // than leaving a gap.
        DefaultLogo.setVisibility(View.GONE);
    }

    public void setDialogBussinerAssistantCallBack(DialogBussinerAssistantCallBack dialogBussinerAssistantCallBack) {
        // Replaces any earlier callback. With null, the action buttons only dismiss.
        this.dialogBussinerAssistantCallBack = dialogBussinerAssistantCallBack;
    }

    public interface DialogBussinerAssistantCallBack {
        /**
         * Called by the album button. TakePhoto and DefloatLogo are called by the other two action
         * buttons.
         */
        void Amlb();

        void TakePhoto();

        /**
         * 默认logo
         */
        void DefloatLogo();

    }
}
