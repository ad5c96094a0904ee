/*
 * Shows a bottom sheet with two rows that choose between two visibility options for an item,
 * highlighting the chosen row's icon and reporting the choice through a callback. The views and
 * click handlers are wired in the constructor, so ShowDialog can be called right after
 * construction. ShowDialog sets the initial highlight and stores the item position. A tap on
 * either row redraws both icons, passes 1 or 2 with that position to the callback if one is
 * registered, then dismisses. The close button only dismisses.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.ImageFactory;

/**
 * Describe: 设置商家发布商品的权限
 */

public class ShoppingAuthoritySettingDialog extends Dialog {
    private ImageButton ibDeleter;
    private RelativeLayout rlShow,rlHide;
    private ImageView imgSelect,imgHide;
    ShoppingAuthoritySettingCallBack shoppingAuthoritySettingCallBack;
    /**
     * Position given to the last ShowDialog call and echoed back to the callback; it stays 0 until
     * ShowDialog runs.
     */
    int itemPosition = 0;
    private Context context;
    public ShoppingAuthoritySettingDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
        // Runs in the constructor rather than onCreate, so every view field is set before any
        // setter or ShowDialog call.
        init();
    }
    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_authority_setting, null);
        this.setContentView(view);
        ibDeleter = (ImageButton) view.findViewById(R.id.ib_delete);
        rlShow = (RelativeLayout) view.findViewById(R.id.rl_show);
        rlHide = (RelativeLayout) view.findViewById(R.id.rl_hide);
        imgSelect = (ImageView) view.findViewById(R.id.img_select);
        imgHide = (ImageView) view.findViewById(R.id.img_hide_select);
        ibDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgHide.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
                if(shoppingAuthoritySettingCallBack!=null){
                    // Reports 1 with the stored position; e.g. after ShowDialog(2, 3), tapping
                    // this row calls Allvisible(1, 3) and then closes the sheet.
                    shoppingAuthoritySettingCallBack.Allvisible(1,itemPosition);
                }
                dismiss();
            }
        });
        rlHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgHide.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
                imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                if(shoppingAuthoritySettingCallBack!=null){
                    // Always reports 2 here, whereas ShowDialog treats every type other than 1 as
                    // selecting this row.
                    shoppingAuthoritySettingCallBack.Allvisible(2,itemPosition);
                }
                dismiss();
            }
        });
        Window window = this.getWindow( ); //得到对话框
        window.setGravity( Gravity.BOTTOM ); //设置对话框位置
        window.setWindowAnimations( R.style.dialogstyle ); //设置窗口弹出动画
        // Clearing the decor view padding lets the full-width layout reach both screen edges
        // instead of being inset.
        window.getDecorView( ).setPadding( 0 , 0 , 0 , 0 );
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes( );
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes( lp );
    }
    public void setShoppingAuthoritySettingCallBack(ShoppingAuthoritySettingCallBack shoppingAuthoritySettingCallBacks){
        shoppingAuthoritySettingCallBack = shoppingAuthoritySettingCallBacks;
    }

    /**
     * 展示
     * @param type
     * @param position
     */
    public void ShowDialog(int type,int position){
        if(imgSelect!=null){
            // Only 1 highlights the show row; any other value, such as 0 or 2, highlights the hide
            // row.
            if(type ==1){
                imgHide.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
                imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
            }else{
                imgHide.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_press));
                imgSelect.setImageDrawable(ImageFactory.IntToDrawble(context, R.mipmap.icon_public_shopping_post_normal));
            }
            itemPosition = position;
            // The position is stored before show() so that a later row tap reports it to the
            // callback.
            this.show();
        }
    }
    /**
     * Receives 1 for the show row or 2 for the hide row, plus the stored position, just before the
     * dialog dismisses.
     */
    public interface ShoppingAuthoritySettingCallBack{
        void Allvisible(int type,int itemPosition);
    }



}
