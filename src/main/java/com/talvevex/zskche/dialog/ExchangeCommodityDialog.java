/*
 * Presents a confirmation for exchanging a product, filled from a ProductDetailBean.DataBean with
 * the product name, price, consignee and address. The caller supplies the bean to the constructor
 * and sets an ExchangeConfrimCallBack. onCreate calls init, which fills the text views and wires
 * the buttons, so the bean must be non-null by the time the dialog is first shown. The exchange
 * button reports confirmation to the callback and closes, while cancel simply closes.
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
import com.talvevex.zskche.bean.ProductDetailBean;

public class ExchangeCommodityDialog extends Dialog {
    private Context context;
    /**
     * Read only in init, so changing the bean after the dialog is created does not refresh the
     * shown text.
     */
    ProductDetailBean.DataBean dataBean;

    ExchangeConfrimCallBack exchangeConfrimCallBack;

    public ExchangeCommodityDialog(Context context, ProductDetailBean.DataBean dataBean) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    //初始化 view
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_commodity, null);
        setContentView(view);
        TextView textGoodsName = (TextView) view.findViewById(R.id.text_goods_name);
        TextView textIntgral = (TextView) view.findViewById(R.id.text_integral);
        TextView textName = (TextView) view.findViewById(R.id.text_name);
        TextView textCancle = (TextView) view.findViewById(R.id.text_cancle);
        TextView textExchange = (TextView) view.findViewById(R.id.text_exchange);
        TextView textAddress = (TextView) view.findViewById(R.id.text_address);
        textGoodsName.setText(dataBean.getGoods_name());
        // The shop price from the bean is shown in the view with id text_integral.
        textIntgral.setText(dataBean.getShop_price());
        textName.setText(dataBean.getConsignee());
        textAddress.setText(dataBean.getAddress());
        textExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, the exchange tap does nothing and the dialog stays
                // open; only cancel closes it then.
                if (exchangeConfrimCallBack != null) {
                    exchangeConfrimCallBack.Comfirm();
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
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Uses the full display width, e.g. 720 pixels on a 720-pixel-wide screen.
        lp.width = (int) (d.widthPixels * 1.0);  //  设置dialog宽为屏幕宽度
        dialogWindow.setAttributes(lp);

    }

    public interface ExchangeConfrimCallBack {
        void Comfirm();
    }

    public void setExchangeConfrimCallBack(ExchangeConfrimCallBack exchangeConfrimCallBack) {
        this.exchangeConfrimCallBack = exchangeConfrimCallBack;
    }
}
