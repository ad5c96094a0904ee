/*
 * Shows a full-width confirmation dialog with a title, a message and two action buttons, reporting
 * taps through a two-method callback. Views are looked up in onCreate, which runs when the dialog
 * is first shown or created, so the text setters need the dialog to exist first. The left and
 * right buttons call Left or Right and then dismiss, but only when a callback is set. Without a
 * callback those taps do nothing, while the cancel text always dismisses.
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
 * Describe:加入购物车提示框
 */
public class ShoppingCarDialog extends Dialog {
    private TextView textCancle,textControlCar,textGrable,textTitleHint,textContext;
    private Context context;
    ShoppingCarCallBack shoppingCarCallBack;
    public ShoppingCarDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_shopping_car, null);
        this.setContentView(view);

        textCancle = (TextView) findViewById(R.id.text_cancle);
        textControlCar = (TextView) findViewById(R.id.text_control_car);
        textGrable = (TextView) findViewById(R.id.text_grable);
        textTitleHint = (TextView) findViewById(R.id.text_title_hint);
        textContext = (TextView) findViewById(R.id.text_context);
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        textControlCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
         // Dismiss sits inside the null check, so with no callback registered this tap leaves the
         // dialog open.
         if(shoppingCarCallBack!=null){
             shoppingCarCallBack.Left();
             dismiss();
         }
            }
        });
        textGrable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shoppingCarCallBack!=null){
                    shoppingCarCallBack.Right();
                    dismiss();
                }
            }
        });
        Window dialogWindow = this.getWindow();
        this.setCancelable( true );
                // The back key still closes the dialog, but taps outside it do not.
                this.setCanceledOnTouchOutside( false );
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources( ).getDisplayMetrics( ); // 获取屏幕宽、高
        // Width equals the screen width in pixels, e.g. 1080 on a 1080-pixel-wide display; the
        // factor 1.0 leaves the value unchanged.
        lp.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(lp);

    }

    /**
     * textTitleHint is null until onCreate runs, so this and the following setters must be called
     * after show() or create().
     */
    public void setTitleHint(String titleHint){
        textTitleHint.setText(titleHint);
    }
    public void setHintContext(String context){
        textContext.setText(context);
    }
    public void setRightBtnHint(String hint){
        textGrable.setText(hint);
    }

    public void setLeftBtnHint(String hint){
        textControlCar.setText(hint);
    }
    public void setShoppingCarCallBack(ShoppingCarCallBack callBack){
        shoppingCarCallBack = callBack;
    }
    public interface ShoppingCarCallBack{
        void Left();
        void Right();
    }
}
