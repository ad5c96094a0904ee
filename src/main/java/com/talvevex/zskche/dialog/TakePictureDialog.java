/*
 * Presents camera, album and cancel choices in a bottom-docked, full-width sheet and forwards the
 * first two through a callback. Views and listeners are created in onCreate, and each listener
 * reads the callback field when tapped. Each of the three options dismisses the dialog whether or
 * not a callback is registered, so a tap with no callback just closes the sheet.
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
 * Describe: 拍照、相册、取消
 */

public class TakePictureDialog extends Dialog {
    private TextView textTakePicture,textAlumb,textCancle;
    private Context context;
    TakePictureCallBack takePictureCallBack;
    public TakePictureDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_picture, null);
        this.setContentView(view);
        textTakePicture = (TextView) view.findViewById(R.id.text_take_picture);
        textAlumb = (TextView) view.findViewById(R.id.text_album);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        textTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(takePictureCallBack!=null){
                    takePictureCallBack.TakePicture();
                }
                // Dismiss runs outside the null check, so the sheet closes even when no callback
                // is set.
                dismiss();
            }
        });
        textAlumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(takePictureCallBack!=null){
                    takePictureCallBack.Alumb();
                }
                dismiss();
            }
        });
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window window = this.getWindow( ); //得到对话框
        window.setGravity( Gravity.BOTTOM ); //设置对话框位置
        window.setWindowAnimations( R.style.dialogstyle ); //设置窗口弹出动画
        // Zero decor padding lets the full-width layout span from edge to edge.
        window.getDecorView( ).setPadding( 0 , 0 , 0 , 0 );
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes( );
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes( lp );

    }
    /**
     * The listeners read this field when tapped, so it can be set before or after the dialog is
     * shown.
     */
    public void setTakePictureCallBack(TakePictureCallBack takePictureCallBack){
        this.takePictureCallBack = takePictureCallBack;
    }
    /**
     * TakePicture and Alumb are each called once per matching tap, just before the dialog
     * dismisses.
     */
    public interface TakePictureCallBack{
        void TakePicture();
        void Alumb();
    }
}
