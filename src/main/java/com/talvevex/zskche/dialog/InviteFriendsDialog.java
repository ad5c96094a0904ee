/*
 * Displays an invitation code image generated from the invite link passed to the constructor, with
 * buttons to save it to the gallery or close. onCreate calls init, which renders the image into
 * the bitmap field. The save handler later reads that same bitmap, so the image is built once per
 * creation of the dialog.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class InviteFriendsDialog extends Dialog {

    private Context context;
    private String Url;
    /**
     * Shared between init, which fills it, and the save handler, which writes it out; it is null
     * until onCreate has run.
     */
    Bitmap bitmap;


    public InviteFriendsDialog(Context context, String InviteUrl) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.Url = InviteUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    //初始化 view
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_friends, null);
        setContentView(view);
        ImageView Imgcode = (ImageView) view.findViewById(R.id.img_code);
        ImageView ImgCancle=(ImageView)view.findViewById(R.id.img_cancle);
        TextView textSave=(TextView)view.findViewById(R.id.text_save_pic);
         // The lib_zxing CodeUtils helper encodes Url into a 500 by 500 pixel image, with the
         // share logo decoded from resources passed as its logo argument.
         bitmap = CodeUtils.createImage(Url, 500, 500, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_logo));
        Imgcode.setImageBitmap(bitmap);
        ImgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The success toast follows the save call directly, and the dialog closes after
                // both.
                ImageFactory.saveImageToGallery(context,bitmap);
                ToastUtils.showString(context,"保存图片成功");
                dismiss();

            }
        });
        Window dialogWindow = getWindow();
        setCancelable(true);        //是否可用返回键取消
        // The back key closes the dialog; taps outside it do not.
        setCanceledOnTouchOutside(false);     //点击空白处是否可取消
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 1.0);  //  设置dialog宽为屏幕宽度
        dialogWindow.setAttributes(lp);
    }

}
