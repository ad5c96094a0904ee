/*
 * Shows a read-only detail view for one goods line of an order held in ShoppingOrderWaitShipBean.
 * onCreate, which runs on the first show, inflates the layout, binds the view fields with
 * ButterKnife, sets the heading and wires the close button. showItem then fills the fields from
 * the first data entry, choosing the group by position and the goods line by childPosition. It
 * must therefore run after the dialog has been shown.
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
 * @describe :    订单详情dialog
 */
public class PublicOrderDetailsDialog extends Dialog {
    @BindView(R.id.ib_delete)
    ImageButton ibDelete;
    @BindView(R.id.text_goods_name)
    TextView textGoodsName;
    @BindView(R.id.text_shops_sku)
    TextView textShopsSku;
    @BindView(R.id.text_shops_counts)
    TextView textShopsCounts;
    @BindView(R.id.text_shops_remaks)
    TextView textShopsRemaks;
    @BindView(R.id.text_discounts)
    TextView textDiscounts;
    @BindView(R.id.text_pay_menoy)
    TextView textPayMenoy;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.text_title_hint)
    TextView textTitleHint;
    private Context context;
    ShoppingOrderWaitShipBean shoppingOrderWaitShipBean;
    /**
     * The bean is kept by reference, so showItem reads whatever the bean holds at call time.
     */
    public PublicOrderDetailsDialog(Context context, ShoppingOrderWaitShipBean shoppingOrderWaitShipBean) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.shoppingOrderWaitShipBean=shoppingOrderWaitShipBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_public_order_details, null);
        setContentView(view);
        // ButterKnife.bind(this) looks up the views in the dialog's window, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sets a fixed heading, replacing whatever text the layout declares.
        textTitleHint.setText("商品信息");
        //设置点击边距时候的
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // The back key cancels the dialog, but touches outside it do not.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is the full display width in pixels, for example 720 on a 720-pixel-wide
        // screen.
        lp.width = d.widthPixels * 1;

        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }


    public void showItem (int position,int childPosition){
        // Each field follows data[0], then goods_groups[position], then goods_list[childPosition];
        // an index outside a list's range makes the call fail, for example position 2 when there
        // are only two groups.
        textGoodsName.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getTitle());
        textShopsSku.setText(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getSku());
        // Concatenating with "" turns each value, whatever its type, into its string form, so a
        // null value shows as the word null.
        textShopsCounts.setText(""+shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getQuantity());
        textShopsRemaks.setText("" +shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getRemark());
        textDiscounts.setText(""+shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getProxy_discount());
        textPayMenoy.setText("" +shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getPrice());
        textTotal.setText("" +shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(position).getGoods_list().get(childPosition).getTotal());

    }
}
