/*
 * Displays a member's service name, activation time and price from an EmemberInfoBean.DataBean and
 * lets the user open the service agreement or the benefits page. Both links close the dialog and
 * start WebActivity with "title" and "strUrl" extras, taking the URL from the bean. The delete
 * button only closes it. The bean is kept for the dialog's lifetime because the click handlers
 * read it after onCreate.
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.EmemberInfoBean;
import com.talvevex.zskche.ui.activity.WebActivity;

public class MyMemberInfoDialog extends Dialog {
    private Context context;
    @BindView(R.id.text_service_hint)
    TextView textServiceHint;
    @BindView(R.id.text_service_name)
    TextView textServiceName;
    @BindView(R.id.text_service_name_hint)
    TextView textServiceNameHint;
    @BindView(R.id.text_service_time)
    TextView textServiceTime;
    @BindView(R.id.text_service_price)
    TextView textServicePrice;
    @BindView(R.id.ib_delete)
    ImageButton ibDelete;
    @BindView(R.id.text_service_agreement)
    TextView textServiceAgreement;
    private EmemberInfoBean.DataBean dataBean;
    /**
     * dataBean must be non-null, since onCreate dereferences it as soon as the dialog is first
     * shown.
     */
    public MyMemberInfoDialog(Context context, EmemberInfoBean.DataBean dataBean) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_member_info, null);
        setContentView(view);
        // Binding must follow setContentView, since MyMemberInfoDialog_ViewBinding looks the views
        // up in the window's content.
        ButterKnife.bind(this);
        textServiceName.setText(dataBean.getService_name());
        textServiceTime.setText(dataBean.getActivation_time());
        // String concatenation appends the yuan unit, so an expense of 99 shows as "99元".
        textServicePrice.setText(dataBean.getExpense() + "元");
        textServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the constructor's context starts
                // WebActivity with the agreement URL from the bean.
                dismiss();
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("title", "招商快车E会员服务协议")
                        .putExtra("strUrl", dataBean.getService_protocol()));
            }
        });
        textServiceNameHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the agreement link, but the page opened is the benefits URL
                // from getInterests.
                dismiss();
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("title", "E会员权益")
                        .putExtra("strUrl", dataBean.getInterests()));
            }
        });
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // Outside taps do not close the dialog; the back key and the delete button do.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Window width equals the display width in pixels.
        lp.width = d.widthPixels * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }
}
