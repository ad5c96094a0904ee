/*
 * Shows a full-width sheet anchored to the bottom of the screen with card actions. Each of the
 * five action buttons reports a fixed number to the one registered callback and then dismisses the
 * sheet. Cancel only dismisses. The six views are bound in onCreate. Because of that, takePhot and
 * Cleanhide must run after the dialog has been created, or the fields are still null. The callback
 * can be set at any time before a tap; if none is set, a tap only closes the sheet.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;

/**
 * 名片底栏更多操作（保存图片...）
 */
public class BussinerCardBottomDialog extends Dialog {

    @BindView(R.id.text_save_pic)
    TextView textSavePic;
    @BindView(R.id.text_share_friends)
    TextView textShareFriends;
    @BindView(R.id.text_change_slogan)
    TextView textChangeSlogan;
    @BindView(R.id.text_album)
    TextView textAlbum;
    @BindView(R.id.text_take_photo)
    TextView textTakePhoto;
    @BindView(R.id.text_cancle)
    TextView textCancle;

    /**
     * Kept only to inflate the layout in onCreate, since the views are built there rather than in
     * the constructor.
     */
    private Context context;

    /**
     * Stays null until setBussinerCardBottomCallBack is called, so every listener checks it before
     * calling.
     */
    BussinerCardBottomCallBack bussinerCardBottomCallBack;

    public BussinerCardBottomDialog(Context context) {
        // The ShareDialog style is applied here, before the content view exists, so it governs the
        // window that onCreate later adjusts.
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bussiner_card_bottom, null);
        setContentView(view);
        // Must follow setContentView, because binding looks up the annotated ids in the dialog's
        // content and would find none before it is set.
        ButterKnife.bind(this);

        /**
         *保存图片
         */
        textSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardBottomCallBack != null) {
                    // The codes follow the button order: 1 save picture, 2 share with friends, 3
                    // change slogan, 4 album, 5 take photo. Receivers switch on these numbers, so
                    // reordering them changes behaviour.
                    bussinerCardBottomCallBack.MoreOperations(1);
                }
                dismiss();
            }
        });

        /**
         * 分享好友
         */
        textShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardBottomCallBack != null) {
                    bussinerCardBottomCallBack.MoreOperations(2);
                }
                dismiss();
            }
        });


        /**
         * 更换标语
         */
        textChangeSlogan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardBottomCallBack != null) {
                    bussinerCardBottomCallBack.MoreOperations(3);
                }
                dismiss();
            }
        });


        /**
         * 选择相册
         */
        textAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardBottomCallBack != null) {
                    bussinerCardBottomCallBack.MoreOperations(4);
                }
                dismiss();
            }
        });


        /**
         * 拍照
         */
        textTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bussinerCardBottomCallBack != null) {
                    bussinerCardBottomCallBack.MoreOperations(5);
                }
                dismiss();
            }
        });


        /**
         * 取消
         */
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sends no code, so the callback never sees a value for it.
                dismiss();
            }
        });


        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the sheet span
        // the screen edge to edge. The height wraps the visible rows.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogstyle);

        // Clears the decor view's default inset, otherwise MATCH_PARENT would still leave a margin
        // at each side.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 截图隐藏按钮
     */
    public void takePhot() {
        // Leaves only album, take photo and cancel visible. Cleanhide undoes exactly these three
        // changes.
        textSavePic.setVisibility(View.GONE);
        textShareFriends.setVisibility(View.GONE);
        textChangeSlogan.setVisibility(View.GONE);
    }

    /**
     * 截图完毕显示按钮
     */
    public void Cleanhide() {
        // Restores the three rows hidden by takePhot. It does not touch the album, take photo or
        // cancel rows.
        textSavePic.setVisibility(View.VISIBLE);
        textShareFriends.setVisibility(View.VISIBLE);
        textChangeSlogan.setVisibility(View.VISIBLE);

    }

    public void setBussinerCardBottomCallBack(BussinerCardBottomCallBack bussinerCardBottomCallBack) {
        // Replaces any earlier callback. Passing null makes the buttons dismiss without reporting.
        this.bussinerCardBottomCallBack = bussinerCardBottomCallBack;
    }

    public interface BussinerCardBottomCallBack {
        /**
         * number is one of 1 to 5, as assigned in the button listeners.
         */
        void MoreOperations(int number);
    }
}
