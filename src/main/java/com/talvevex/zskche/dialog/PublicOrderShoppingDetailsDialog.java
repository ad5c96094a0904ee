/*
 * Displays, in a full-width dialog, the details of one goods entry from the first order in a
 * ShoppingOrderWaitShipBean. onCreate inflates the layout, binds the views with ButterKnife and
 * sizes the window. showItem then reads data[0], takes goods_groups[position] and its
 * goods_list[clidPostion], and writes order, payment, invoice, status and shipping text into the
 * bound TextViews. The close button dismisses the dialog, and the back key still cancels it, but a
 * touch outside does not.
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;

/**
 * Shows one goods line from the first order in the bean. The TextViews are bound in onCreate, so
 * showItem only works after the dialog has been shown.
 */
public class PublicOrderShoppingDetailsDialog extends Dialog {

    /**
     * Kept for inflating the layout and reading display metrics in init.
     */
    private Context context;

    ShoppingOrderWaitShipBean shoppingOrderWaitShipBean;

    /**
     * The only bound view that gets a listener; its click dismisses the dialog.
     */
    @BindView(R.id.ib_delete)
    ImageButton ibDelete;
    @BindView(R.id.text_father_order_code)
    TextView textFatherOrderCode;
    @BindView(R.id.text_child_order_code)
    TextView textChildOrderCode;
    @BindView(R.id.text_create_order_time)
    TextView textCreateOrderTime;
    @BindView(R.id.text_pay_ways)
    TextView textPayWays;
    @BindView(R.id.text_pay_menoy)
    TextView textPayMenoy;
    @BindView(R.id.text_open_invoice)
    TextView textOpenInvoice;
    @BindView(R.id.text_order_status)
    TextView textOrderStatus;
    @BindView(R.id.text_buyer_leave_smg)
    TextView textBuyerLeaveSmg;
    @BindView(R.id.text_send_ship_company)
    TextView textSendShipCompany;
    @BindView(R.id.text_send_shops_code)
    TextView textSendShopsCode;
    @BindView(R.id.text_create_order_phone)
    TextView textCreateOrderPhone;
    @BindView(R.id.text_look_up)
    TextView textLookUp;
    @BindView(R.id.text_tax_id)
    TextView textTaxId;

    /**
     * The bean is kept by reference and read only when showItem runs, so changes made to it
     * before then are what gets displayed.
     */
    public PublicOrderShoppingDetailsDialog(Context context, ShoppingOrderWaitShipBean shoppingOrderWaitShipBean) {
        // R.style.DialogTheme supplies the window styling; the width is then overridden in init.
        super(context, R.style.DialogTheme);
        this.context = context;
        this.shoppingOrderWaitShipBean = shoppingOrderWaitShipBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_public_order_shopping_details, null);

        // setContentView must come before ButterKnife.bind, because binding looks the IDs up in
        // the dialog's content; binding first would find none of the views and throw.
        setContentView(view);
        ButterKnife.bind(this);
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // Touching outside does not dismiss, while setCancelable(true) still lets the back key
        // cancel.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Multiplying by 1f gives the full screen width in pixels, so a 1080-pixel-wide screen
        // sets lp.width to 1080; the height keeps whatever the window attributes already held.
        lp.width = (int) (d.widthPixels * 1f);
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }


    /**
     * position indexes goods_groups of data[0], and clidPostion indexes goods_list within that
     * group. Every line walks that path again. An empty data list or an out-of-range index throws
     * IndexOutOfBoundsException partway through, and the fields set before that point keep their
     * new text.
     */
    public void showItem(int position, int clidPostion) {
        // Appending "" turns the value into text, so a null serial number shows as the text "null"
        // rather than an empty view.
        textFatherOrderCode.setText(shoppingOrderWaitShipBean.getData().get(0).getSn() + "");
        // Passed without + "", so a null here reaches TextView.setText, which shows an empty view.
        textChildOrderCode.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getSn());
        textCreateOrderTime.setText(shoppingOrderWaitShipBean.getData().get(0).getCreated_at());
        textTaxId.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getInvoice_identity_number() + "");
        textPayWays.setText(shoppingOrderWaitShipBean.getData().get(0).getPay_type_name() + "");
        // Shows the total of this single goods line, not of the whole order.
        textPayMenoy.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getTotal() + "");
        // 1是个人 2企业
        if (shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getInvoice_type() == 1) {
            textOpenInvoice.setText("是(个人)");
        } else if (shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getInvoice_type() == 2) {
            textOpenInvoice.setText("是(企业)");
        } else {
            // Any invoice_type other than 1 or 2, such as 0, shows "否" (no invoice).
            textOpenInvoice.setText("否");
        }
        // The buyer phone, creation time, pay type and parent serial come from the order. The
        // remaining fields come from the selected goods line.
        textCreateOrderPhone.setText(shoppingOrderWaitShipBean.getData().get(0).getBuyer_tel() + "");
        textLookUp.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getInvoice_title());
        // 售后情况
        if (shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getRefund_status() == 0) {
            // A refund_status of 0 shows the shipping status. Any other value, such as 3, shows
            // refund_status_desc in the same view instead.
            textOrderStatus.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getShipping_status_desc());
        } else {
            textOrderStatus.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getRefund_status_desc());
        }

        // The remark and both shipping fields are per goods line and are passed without + "", so
        // nulls display as empty.
        textBuyerLeaveSmg.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getRemark());
        textSendShipCompany.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getShipping_company_name());
        textSendShopsCode.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(clidPostion).getShipping_sn());
    }
}
