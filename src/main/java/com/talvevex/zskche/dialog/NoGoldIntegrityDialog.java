/*
 * Asks the user, in a full-width dialog, whether to go to the integrity gold page. Views are
 * looked up in init, which runs from onCreate. The confirm button starts IntegrityGold1Activity
 * and closes the dialog, while the close icon and the cancel button only close it.
 */
package com.talvevex.zskche.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.IntegrityGold1Activity;

public class NoGoldIntegrityDialog extends Dialog {
    private Context context;
    private ImageView imgDeleter;
    private TextView textCancle;
    private TextView textComfirm;

    /**
     * Uses the DialogTheme style; nothing is inflated until onCreate runs on first show.
     */
    public NoGoldIntegrityDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_gold_integrity, null);
        setContentView(view);
        // The casts rely on the layout giving these ids to an ImageView and TextViews; a different
        // view type fails with ClassCastException.
        imgDeleter = (ImageView) view.findViewById(R.id.img_deleter);
        textCancle = (TextView) view.findViewById(R.id.text_cancle);
        textComfirm = (TextView) view.findViewById(R.id.text_comfirm);
        imgDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgDeleter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before dismiss, using the constructor's context, so that
                // context must be able to launch activities.
                context.startActivity(new Intent(context, IntegrityGold1Activity.class));
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        // The back key cancels the dialog.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Width is the full display width in pixels.
        lp.width = d.widthPixels * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }
}
