/*
 * Shows the buyer's refund details for one order and offers the actions that fit its refund state.
 * onCreate binds the views, reads the "orderID" extra, starts an asynchronous detail request, sets
 * up the back button and registers a receiver. When the response arrives, initData copies its
 * fields into the views and the record is kept in dataBean. The goods-page and refund-screen
 * clicks read dataBean, so they do nothing until the request has succeeded. A
 * "Goods_apply_refunds" broadcast closes the screen, and onDestroy unregisters the receiver.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AfterSaleListDetailsBean;
import com.talvevex.zskche.bean.getZskcKfBean;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ChatUitls;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.StringUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.MyElideTextView;

import retrofit2.Call;

public class AfterSaleListDetailsActivity extends BaseActivity {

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
    @BindView(R.id.text_goods_title)
    TextView textGoodsTitle;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.text_goods_name)
    TextView textGoodsName;
    @BindView(R.id.text_sku)
    TextView textSku;
    @BindView(R.id.text_specification)
    TextView textSpecification;
    @BindView(R.id.text_new_pricas)
    TextView textNewPricas;
    @BindView(R.id.text_old_prices)
    MyElideTextView textOldPrices;
    @BindView(R.id.text_buy_nums)
    TextView textBuyNums;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.rl_goods_details)
    RelativeLayout rlGoodsDetails;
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
    @BindView(R.id.text_connection_customer_service)
    TextView textConnectionCustomerService;
    @BindView(R.id.text_wait_refunds)
    TextView textWaitRefunds;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.text_refunds_success)
    TextView textRefundsSuccess;
    @BindView(R.id.text_apply_refunds)
    TextView textApplyRefunds;
    @BindView(R.id.text_refunds_menoys)
    TextView textRefundsMenoys;
    /**
     * Order id from the launching intent, sent unchanged to RefundDetailForBuyer; getStringExtra
     * gives null when the extra is absent.
     */
    private String orderID;
    /**
     * Refund record from the last successful detail response. It stays null before that and after
     * a failed request, and the click handlers check for that.
     */
    private AfterSaleListDetailsBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_list_details);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout; it also routes the listed clicks to onClick.
        ButterKnife.bind(this);
        orderID = getIntent().getStringExtra("orderID");
        // This only starts the request. setClick and the receiver registration run before any
        // response, and the views keep their layout text until initData runs.
        getData();
        setClick();
        initBoradCast();

    }

    /**
     * Kept as a field so onDestroy unregisters the same instance that initBoradCast registered.
     */
    AfterSaleListDetailsBroadCast broadCast;

    private void initBoradCast() {
        broadCast = new AfterSaleListDetailsBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        // Only this action reaches the receiver, so the sender must use the identical string.
        intentFilter.addAction("Goods_apply_refunds");
        registerReceiver(broadCast, intentFilter);
    }

    private class AfterSaleListDetailsBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes without reading the intent, so any broadcast matching the filter closes the
            // screen.
            finish();
        }
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    private void getData() {
        // The dialog is dismissed on both the success path and the failure path below.
        showLoadingDialog();
        RetrofitUtils.getPubService().RefundDetailForBuyer(orderID)
                .enqueue(new RfCallBack<AfterSaleListDetailsBean>() {
                    @Override
                    public void MyonResponse(AfterSaleListDetailsBean data) {
                        super.MyonResponse(data);
                        // Stored before initData so the click handlers can use the record's ids
                        // once the record is shown.
                        dataBean = data.getData();
                        initData(data.getData());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<AfterSaleListDetailsBean> call, Throwable t) {
                        super.onFailure(call, t);
                        // On failure only the dialog is dismissed; dataBean stays null and the
                        // views keep their layout text.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fills each view directly from the record; only some fields get a prefix or suffix, e.g.
     * quantity 3 gives x3 and 共3件商品.
     */
    private void initData(AfterSaleListDetailsBean.DataBean data) {
        //收件人
        textConsignee.setText(data.getReceiver_name());
        //收件人电话
        textConsigneePhone.setText(data.getReceiver_tel());
        //收件人地址
        textConsigneeAddress.setText(data.getFull_name());
        //商品Title
        textGoodsTitle.setText("招商:" + data.getRelated_task_title());
        //商品缩略图
        GlideUtils.loadNormalImg2(this, data.getImage_url(), imgGoods);
        //商品名
        textGoodsName.setText(data.getTitle());
        //sku
        textSku.setText("sku编码:" + data.getSku());
        //规格
        textSpecification.setText("规格:" + data.getSpecification());
        //商品新价格
        textNewPricas.setText("￥" + data.getPrice());
        //商品老价格
        textOldPrices.setText("￥" + data.getOrigin_price());
        //商品数量
        textBuyNums.setText("x" + data.getQuantity());
        //共...件商品
        textGoodsNums.setText("共" + data.getQuantity() + "件商品");
        //商品总价
        textTotalPrices.setText(data.getTotal_amount());
        //SN
        textOrderCode.setText(data.getSn());
        //创建时间
        textCreateTime.setText(data.getCreated_at());
        //支付时间
        textPayTime.setText(data.getPay_at());
        //发货时间
        textSendGoodsTime.setText(data.getShip_at());
        //成交时间
        textTransactionRecord.setText(data.getReceipt_at());
        //交易描述
        textTransactionStatus.setText(data.getRefund_desc());

        // All three action views are hidden first so that at most one shows. A status other than 0
        // to 3 leaves all three hidden and the refund amount text unchanged.
        textApplyRefunds.setVisibility(View.GONE);
        textWaitRefunds.setVisibility(View.GONE);
        textRefundsSuccess.setVisibility(View.GONE);
        // Example: status 3 with price 25 sets the amount text to 退款金额：￥25 and shows only
        // textRefundsSuccess. The amount comes from getPrice, the same value as the price label,
        // not from getTotal_amount.
        switch (data.getRefund_status()) {
            // Status 0 shows only the apply view and leaves the amount text unset.
            case 0:
                textApplyRefunds.setVisibility(View.VISIBLE);
                break;
            // Statuses 1 and 2 are handled the same way: the amount text is set and the waiting
            // view is shown.
            case 1:
                textRefundsMenoys.setText("退款金额：￥" + data.getPrice());
                textWaitRefunds.setVisibility(View.VISIBLE);
                break;
            case 2:
                textRefundsMenoys.setText("退款金额：￥" + data.getPrice());
                textWaitRefunds.setVisibility(View.VISIBLE);
                break;
            case 3:
                textRefundsMenoys.setText("退款金额：￥" + data.getPrice());
                textRefundsSuccess.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.rl_goods_details, R.id.btn_copy, R.id.text_connection_customer_service, R.id.text_wait_refunds,
            R.id.text_refunds_success, R.id.text_apply_refunds})
    public void onClick(View view) {
        // Picks the action from the clicked view's id. The three actions that need the record stop
        // when dataBean is still null.
        switch (view.getId()) {

            case R.id.rl_goods_details:
                if (dataBean == null) break;
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                // The goods id is turned into a string with + "" before it is put in the intent.
                intent.putExtra("GoodsId", dataBean.getGoods_id() + "");
                startActivity(intent);
                break;
            case R.id.btn_copy:
                // Copies the trimmed text shown in the order code view, so before the data arrives
                // it copies the layout's own text.
                StringUtils.CopyToCutAndPaste(this, textOrderCode.getText().toString().trim());
                break;
            case R.id.text_connection_customer_service:
                getHxCustomerService();
                break;
            case R.id.text_wait_refunds:
                if (dataBean == null) break;
                // Both refund actions open ApplyRefundsActivity with the record id under
                // "orderID". They differ only in the "Type" value: WaitRefuonds here and
                // ApplyRefunds below.
                gotoActivity(ApplyRefundsActivity.class, new String[]{"orderID", "Type"}, new String[]{dataBean.getId() + "", "WaitRefuonds"});
                break;
            case R.id.text_apply_refunds:
                if (dataBean == null) break;
                gotoActivity(ApplyRefundsActivity.class, new String[]{"orderID", "Type"}, new String[]{dataBean.getId() + "", "ApplyRefunds"});
                break;
        }
    }

    /**
     * Fetches the customer-service accounts, then opens a chat with the kfname of the first entry
     * and two empty strings for the other arguments.
     */
    private void getHxCustomerService() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getZskcKf()
                .enqueue(new RfCallBack<getZskcKfBean>() {
                    @Override
                    public void MyonResponse(getZskcKfBean data) {
                        super.MyonResponse(data);
                        dismissLoadingDialog();
                        ChatUitls.goToChat(AfterSaleListDetailsActivity.this,
                                data.getData().get(0).getKfname(), "", "");
                    }

                    @Override
                    public void onfail() {
                        super.onfail();
                        dismissLoadingDialog();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBoradCast, using the stored instance.
        unregisterReceiver(broadCast);
    }
}
