/*
 * Shows one shopping order to the buyer. onCreate reads an order id and a status string from the
 * launching Intent and loads the order from one of two endpoints. initData then fills in the
 * address, totals, times, logistics and goods list, and setOrderStuts hides or relabels rows by
 * the loaded numeric status. The bottom status button goes through stutasClick to payment, receipt
 * confirmation or appraisal. Confirmation opens a pay-password popup and sends the encrypted
 * password to confirmReceipt. A receiver registered in onCreate and unregistered in onDestroy
 * closes the screen on appraisal or payment broadcasts. dataBean and orderId stay null until an
 * order has loaded.
 */
package com.talvevex.zskche.easyshop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.adapter.EasyShopMyOrderDetailsAdapter;
import com.talvevex.zskche.easyshop.model.EasyShopMyOrderDetailsBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.activity.ChangePayPwd1Activity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.TrackLogisticsActivity;
import com.talvevex.zskche.utils.ImageFactory;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.ListViewForScrollView;
import com.talvevex.zskche.widget.PayPasswordPupop;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购物订单详情界面
 */

public class EasyShopMyOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_transaction_status)
    TextView textTransactionStatus;
    @BindView(R.id.text_transaction_status_hint)
    TextView textTransactionStatusHint;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.text_consignee)
    TextView textConsignee;
    @BindView(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @BindView(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.text_goods_nums)
    TextView textGoodsNums;
    @BindView(R.id.text_total_prices)
    TextView textTotalPrices;
    @BindView(R.id.text_order_code)
    TextView textOrderCode;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.text_pay_time)
    TextView textPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.text_send_goods_time)
    TextView textSendGoodsTime;
    @BindView(R.id.ll_send_goods_time)
    LinearLayout llSendGoodsTime;
    @BindView(R.id.text_transaction_record)
    TextView textTransactionRecord;
    @BindView(R.id.ll_transaction_record)
    LinearLayout llTransactionRecord;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.btn_order_status)
    Button btnOrderStatus;
    /**
     * Raw status string from the "orderStuts" extra: "1" selects the wait-pay endpoint and "3"
     * shows btnOrder early. It is separate from the numeric status of the loaded order, which
     * drives the rest of the screen.
     */
    private String orderStuts;
    /**
     * Created on the first call to initBalancePay and then reused; dismissed by its back callback
     * or after a confirmReceipt response with a body.
     */
    PayPasswordPupop payPasswordPupop;
    EasyShopMyOrderDetailsAdapter madapter;
    /**
     * Last loaded order, assigned only when a response has status 1. Until then it is null, which
     * is why onClick checks it before calling stutasClick.
     */
    EasyShopMyOrderDetailsBean.DataBean dataBean;
    @BindView(R.id.img_logistics_logo)
    ImageView imgLogisticsLogo;
    @BindView(R.id.text_logistics_name)
    TextView textLogisticsName;
    @BindView(R.id.text_logistics_time)
    TextView textLogisticsTime;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.order_item_shopbutton02)
    Button btnOrder;
    /**
     * Registered in initBoreadCast during onCreate and unregistered in onDestroy, so its lifetime
     * matches the activity.
     */
    EasyShopMyOrderDetailsBoradCastReiver boradCastReiver;
    /**
     * Value of the "id" extra, sent as the lookup key to both detail endpoints.
     */
    String goodsId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easyshop_myorderdetails_activity);
        // Must run before initClick and any other view access, because it fills the @BindView
        // fields; headColumnView would still be null otherwise.
        ButterKnife.bind(this);
        initClick();
        initBoreadCast();

        goodsId = getIntent().getStringExtra("id");
        orderStuts = getIntent().getStringExtra("orderStuts");
        // Shows btnOrder before data arrives. If the loaded order also has numeric status 3,
        // setOrderStuts hides it again.
        if (orderStuts != null && orderStuts.equals("3")) {
            btnOrder.setVisibility(View.VISIBLE);
            textTransactionStatusHint.setVisibility(View.GONE);
        }

        // The constant-first equals keeps a missing extra (null) from throwing; null and every
        // value other than "1" go to detailForBuyer.
        if ("1".equals(orderStuts)) {
            getWaitPayData();
        } else {
            getData();
        }
    }

    private void initBoreadCast() {
        IntentFilter intentFilter = new IntentFilter();
        // Both actions end in finish inside the receiver, so either broadcast closes this screen.
        intentFilter.addAction("Goods_Shopping_Appraise");
        intentFilter.addAction("pay_success");
        boradCastReiver = new EasyShopMyOrderDetailsBoradCastReiver();
        registerReceiver(boradCastReiver, intentFilter);
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().detailForBuyer(goodsId).enqueue(new Callback<EasyShopMyOrderDetailsBean>() {
            @Override
            public void onResponse(Call<EasyShopMyOrderDetailsBean> call, Response<EasyShopMyOrderDetailsBean> response) {
                // A null body shows a service error. A body whose status is not 1 is ignored
                // silently, leaving the layout's defaults. The loading dialog is dismissed on
                // every path.
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else if (response.body().getStatus() == 1) {
                    // Only the first element of data is used. The field is assigned before
                    // initData runs because setOrderStuts case 4 reads the field, not the
                    // parameter.
                    dataBean = response.body().getData().get(0);
                    initData(response.body().getData().get(0));
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<EasyShopMyOrderDetailsBean> call, Throwable t) {
                Log.d("", "");
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    private void getWaitPayData() {
        showLoadingDialog();
        // Handled the same way as getData but uses the endpoint chosen for status "1" orders; both
        // land in initData.
        RetrofitUtils.getPubService().WaitPaydetailForBuyer(goodsId).enqueue(new Callback<EasyShopMyOrderDetailsBean>() {
            @Override
            public void onResponse(Call<EasyShopMyOrderDetailsBean> call, Response<EasyShopMyOrderDetailsBean> response) {
                if (response.body() == null) {
                    ToastUtils.showServiceError(getApplicationContext());
                } else if (response.body().getStatus() == 1) {
                    dataBean = response.body().getData().get(0);
                    initData(response.body().getData().get(0));
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<EasyShopMyOrderDetailsBean> call, Throwable t) {
                Log.d("", "");
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    private void initData(final EasyShopMyOrderDetailsBean.DataBean dataBean) {
        // Stored so that onClick can open tracking later; it stays null until this runs.
        orderId = dataBean.getId();
        initShipAddress(dataBean.getShipping_info());
        // Concatenating with "" turns the value into text; a null sn would display as "null".
        textOrderCode.setText("" + dataBean.getSn());
        textCreateTime.setText(dataBean.getCreated_at());
        // For example, a total_amount of 59.9 displays as "￥59.9".
        textTotalPrices.setText("￥" + dataBean.getTotal_amount());
        textTransactionStatus.setText(dataBean.getStatus_desc());
        // For example, a quantity of 3 displays as "共3件商品".
        textGoodsNums.setText("共" + dataBean.getTotal_goods_quantity() + "件商品");
        textPayTime.setText(dataBean.getPay_at());
        textSendGoodsTime.setText(dataBean.getShip_at());
        textTransactionRecord.setText(dataBean.getReceipt_at());

        //物流信息
        if (dataBean.getMessage() != null) {
            // The logistics row is only made visible when a message is present; otherwise it keeps
            // its layout visibility.
            rlLogistics.setVisibility(View.VISIBLE);
            textLogisticsName.setText(dataBean.getMessage().getContext());
            textLogisticsTime.setText(dataBean.getMessage().getTime());
        }

        setOrderStuts(dataBean.getStatus());
        // The adapter receives the goods groups and the status, so rows can vary by status; it is
        // rebuilt on every load.
        madapter = new EasyShopMyOrderDetailsAdapter(this, dataBean.getGoods_groups(), dataBean.getStatus());
        listView.setAdapter(madapter);
        // Row callbacks: confirming receipt uses the whole order's id from dataBean rather than
        // the row's argument, and goes through the same password popup as the bottom button.
        // Viewing logistics passes the row's id to TrackLogisticsActivity.
        madapter.setEasyShopMyOrderDetailsCallBack(new EasyShopMyOrderDetailsAdapter.EasyShopMyOrderDetailsCallBack() {
            @Override
            public void ComfirmeReceipt(String orderId, int poistion) {
                //点击确认收货
                initBalancePay(dataBean.getId());
            }

            @Override
            public void ViewLogistics(String orderIds, int poistion) {
                startActivity(new Intent(EasyShopMyOrderDetailsActivity.this, TrackLogisticsActivity.class).putExtra("orderId", orderIds));
            }
        });
    }

    /**
     * 设置订单状态
     */
    private void setOrderStuts(int type) {
        // Status 1 hides the pay, ship and receipt time rows. Status 2 hides the ship and receipt
        // rows and the whole status bar. Status 3 shows the shipping time, hides btnOrder and
        // labels the button as confirm receipt. Status 4 labels the button by is_evaluated. Any
        // other value leaves the layout unchanged.
        switch (type) {
            case 1:
                llPayTime.setVisibility(View.GONE);
                llSendGoodsTime.setVisibility(View.GONE);
                llTransactionRecord.setVisibility(View.GONE);
                imgLogo.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_shop_wait_pay_status));
                textTransactionStatusHint.setVisibility(View.GONE);
                break;
            case 2:
                llSendGoodsTime.setVisibility(View.GONE);
                llTransactionRecord.setVisibility(View.GONE);
                imgLogo.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_shop_wait_pay_status));
                textTransactionStatusHint.setVisibility(View.GONE);
                llOrderStatus.setVisibility(View.GONE);

                break;
            case 3:
                llSendGoodsTime.setVisibility(View.VISIBLE);
                llTransactionRecord.setVisibility(View.GONE);
                textTransactionStatusHint.setVisibility(View.GONE);
                btnOrder.setVisibility(View.GONE);
                imgLogo.setImageDrawable(ImageFactory.IntToDrawble(this, R.mipmap.icon_shop_wait_pay_status));
                btnOrderStatus.setText("确定收货");
                break;
            case 4:
                // Compares is_evaluated to the string "1". If it matches, the button shows as
                // evaluated and is disabled, so stutasClick case 4 cannot fire; otherwise the
                // button stays enabled.
                if (dataBean.getIs_evaluated().equals("1")) {
                    btnOrderStatus.setText("已评价");
                    btnOrderStatus.setEnabled(false);
                } else {
                    btnOrderStatus.setText("评价");
                    btnOrderStatus.setEnabled(true);
                }
                break;
        }
    }

    private void initShipAddress(EasyShopMyOrderDetailsBean.DataBean.ShippingInfoBean shippingInfo) {
        // Name, phone and full address all come from the order's shipping info; this is the first
        // thing initData sets.
        textConsignee.setText(shippingInfo.getReceiver_name());
        textConsigneePhone.setText(shippingInfo.getReceiver_tel());
        textConsigneeAddress.setText(shippingInfo.getFull_name());
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Runs after the base class setup and passes llRoot to StatusBarUtil with 0 as the second
        // argument.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void initClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's left button closes the screen without returning a result.
                finish();
            }
        });
    }

    /**
     * The ViewBinding class attaches debounced listeners to these four views and forwards their
     * clicks here.
     */
    @OnClick({R.id.btn_copy, R.id.rl_logistics, R.id.btn_order_status, R.id.order_item_shopbutton02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                // Copies the order number exactly as it is displayed, trimmed.
                StringUtils.CopyToCutAndPaste(this, textOrderCode.getText().toString().trim());
                break;
            case R.id.rl_logistics:
            // The logistics row and btnOrder both open tracking, but only after a loaded order has
            // set orderId; before that the click does nothing.
            case R.id.order_item_shopbutton02:
                if (orderId != null && !orderId.isEmpty()) {
                    startActivity(new Intent(this, TrackLogisticsActivity.class).putExtra("orderId", orderId));
                }
                break;
            case R.id.btn_order_status:
                if (dataBean != null) {
                    // The action depends on the loaded numeric status, not on the Intent string.
                    stutasClick(dataBean.getStatus());
                }
                break;
        }
    }

    /**
     * 订单状态点击事件
     */
    private void stutasClick(int status) {
        // Status 1 opens PayCommissionActivity with type "taskGoods" and the id and amount as
        // strings. Status 3 opens the password popup to confirm receipt. Status 4 opens
        // ShoppingAppraiseActivity. Status 2 and any other value do nothing.
        switch (status) {
            case 1:
                startActivity(new Intent(this, PayCommissionActivity.class)
                        .putExtra("type", "taskGoods")
                        .putExtra("share_id", "" + dataBean.getId())
                        .putExtra("PayMenoy", "" + dataBean.getTotal_amount()));
                break;
            case 3:
                initBalancePay(dataBean.getId());
                break;
            case 4:
                Intent intent = new Intent(this, ShoppingAppraiseActivity.class);
                intent.putExtra("id", "" + dataBean.getId());
                startActivity(intent);
                break;
        }
    }

    private void initBalancePay(final String gooldsId) {
        // The popup is built once, but its callback is replaced on every call, so the most recent
        // order id is the one confirmed.
        if (payPasswordPupop == null) {
            payPasswordPupop = new PayPasswordPupop(this);
        }
        payPasswordPupop.showAsDropDown(llRoot);
        payPasswordPupop.SetPayPasswordFace(new PayPasswordPupop.PayPasswordFace() {
            @Override
            public void PaySucceed(String password) {
                // The entered password goes through RSAUtils.encryptPwd before it is sent. The
                // popup stays open until a response arrives.
                ConfirmReiverGoods(gooldsId, RSAUtils.encryptPwd(password));

            }

            @Override
            public void BackFace() {
                payPasswordPupop.dismiss();
            }

            @Override
            public void ForgetPasswroid() {
                // Opens ChangePayPwd1Activity without dismissing the popup.
                startActivity(new Intent(EasyShopMyOrderDetailsActivity.this, ChangePayPwd1Activity.class));
                Log.d("", "");
            }
        });
    }

    // 确认收货
    private void ConfirmReiverGoods(String goodsId, String pwd) {
        showLoadingDialog();
        // The reply is read as JSON with an int "status" and an optional "info". Status 1 sends
        // the "Goods_Comfirm_Reward" broadcast and finishes; any other status shows info as a
        // toast, which is empty when absent.
        RetrofitUtils.getPubService().confirmReceipt(goodsId, pwd).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // With a null body only the loading dialog closes, and the password popup stays
                // open.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    return;
                }
                int stutas = response.body().get("status").getAsInt();
                String info = response.body().has("info") ? response.body().get("info").getAsString() : "";
                if (stutas == 1) {
                    sendBroadcast(new Intent().setAction("Goods_Comfirm_Reward"));
                    finish();
                } else {
                    ToastUtils.showString(info);
                }
                // The popup is dismissed in both status branches, after finish has already been
                // requested on success.
                payPasswordPupop.dismiss();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only closes the loading dialog: no message is shown and the
                // popup stays open.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initBoreadCast.
        if (boradCastReiver != null) {
            unregisterReceiver(boradCastReiver);
        }
    }

    /**
     * A non-static inner class, so it can call this activity's finish directly.
     */
    private class EasyShopMyOrderDetailsBoradCastReiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Both handled actions close the screen; any other action is ignored.
                if (intent.getAction().equals("Goods_Shopping_Appraise")) {
                    finish();
                } else if (intent.getAction().equals("pay_success")) {
                    finish();
                }
            }
        }
    }

    /**
     * Id of the loaded order, set in initData; onClick needs it to be non-empty before it opens
     * tracking.
     */
    private String orderId;
}
