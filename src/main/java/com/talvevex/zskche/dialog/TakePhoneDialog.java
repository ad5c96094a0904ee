/*
 * Shows a bottom sheet offering camera capture, album selection or cancel, and forwards the choice
 * through a callback. Layout and listeners are set up in onCreate, and the window is docked to the
 * bottom at full width with its height fitted to the content. A camera or album tap calls
 * TakePhone or Album and then dismisses, but only when a callback has been registered. Cancel
 * always dismisses.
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
 * Describe:拍照
 */
public class TakePhoneDialog extends Dialog {
    private Context context;
    private TakePhoneCallBack takePhoneCallBack;
    public TakePhoneDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_phone, null);
        this.setContentView(view);
        TextView textTakePhone = (TextView) view.findViewById(R.id.text_take_phone);
        TextView textAlbum = (TextView) view.findViewById(R.id.text_album);
        TextView textCancle = (TextView) view.findViewById(R.id.cancle);
        textAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss is inside the null check, so with no callback set neither this tap nor
                // the camera tap closes the dialog.
                if(takePhoneCallBack!=null){
                    takePhoneCallBack.Album();
                    dismiss();
                }
            }
        });
        textTakePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
          if(takePhoneCallBack!=null){
              takePhoneCallBack.TakePhone();
              dismiss();
          }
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
        // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView( ).setPadding( 0 , 0 , 0 , 0 );
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes( );
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes( lp );

    }
    public interface TakePhoneCallBack{
        void TakePhone();
        void Album();
    }
    /**
     * May be called before or after show(), since each listener reads the field at tap time.
     */
    public void setTakePhoneCallBack(TakePhoneCallBack takePhoneCallBacks){
        takePhoneCallBack = takePhoneCallBacks;
    }
}
