/*
 * Shows a seller's view of one shopping order and lets the seller ship its goods or confirm a
 * refund. The order id and the calling screen's name arrive as intent extras; the details then
 * load through Retrofit into a ShoppingOrderWaitShipAdapter, and the adapter's callbacks report
 * what the seller types or selects. A shipping company is picked in
 * PublicShoppingTrafficWay2Activity, and the choice comes back as a local broadcast, which fills
 * shipping_company_id and orderId. The shipping request needs both of these, so a company must be
 * picked before the seller can ship. shoppingOrderWaitShipBean holds the last loaded order, and
 * the dialogs and callbacks read only its first data entry.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingOrderWaitShipAdapter;
import com.talvevex.zskche.bean.ShippingCompaniesForMergeSendBean;
import com.talvevex.zskche.bean.ShoppingOrderWaitShipBean;
import com.talvevex.zskche.bean.WaitSendGoodsListBean;
import com.talvevex.zskche.dialog.PublicOrderDetailsDialog;
import com.talvevex.zskche.dialog.PublicOrderShoppingDetailsDialog;
import com.talvevex.zskche.dialog.UniteSendGoodsDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.LinearListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingOrderDetailsShipActivity extends BaseActivity{
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_order_code)
    TextView textOrderCode;
    @BindView(R.id.text_address_name)
    TextView textAddressName;
    @BindView(R.id.text_consignee_name)
    TextView textConsigneeName;
    @BindView(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @BindView(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.listView)
    LinearListView listView;
    /**
     * Registered in initBoradCast and unregistered in onDestroy; it is the only place that sets
     * shipping_company_id and orderId.
     */
    ShoppingOrderWaitShipBroadCastReiver shoppingOrderWaitShipBroadCastReiver;
    private String orderId;
    @BindView(R.id.text_send_ship)
    TextView textSendShip;
    ShoppingOrderWaitShipAdapter shoppingOrderWaitShipAdapter;
    /**
     * Row and child index of the goods item that last opened the company picker; ActchildPosition
     * set to 9999 marks the merged whole-order shipment instead of a single row.
     */
    private int ActcurrentPosition;
    private int ActchildPosition;
    Gson gson;
    /**
     * Filled from the broadcast; Ship refuses to send while it is null.
     */
    private String shipping_company_id;
    private String shipping_sn;
    private String shipping_remark;
    /**
     * Scratch array of goods or address ids, overwritten just before each request that sends it.
     */
    private Integer[] integers;
    private String act_type;
    String id;
    private String orderStatus;
    private boolean RefundsGoods = false;  //判断是否展示退货
    @BindView(R.id.ll_main)
    View view;
    private String OrderTitle;
    ShoppingOrderWaitShipBean shoppingOrderWaitShipBean;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Toggled by the bottom button: the first tap opens goods selection in the adapter, and a
     * second tap with goods selected opens the merge-ship dialog.
     */
    private boolean isOpenEdit = false;
    UniteSendGoodsDialog uniteSendGoodsDialog;
    PublicOrderDetailsDialog publicOrderDetailsDialog;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String Goods_refund_status;
    PublicOrderShoppingDetailsDialog detailsDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_so_wait_ship);
        // Views must be bound before initView, which reads them at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id=getIntent().getStringExtra("id");
        act_type=getIntent().getStringExtra("act_type");
        OrderTitle= getIntent().getStringExtra("OrderTitle");
        if (OrderTitle!=null)
            headColumnView.setTitle(OrderTitle+"订单详情");
        setClick();
        // Must run before the branch below, because it can set Goods_refund_status and rewrite
        // act_type, and the branch reads both.
        getOrderstatus();
        // With no id, the first order from the seller's waiting-to-ship list is loaded instead.
        if (id==null){
            getWaitShipListForSeller();
        }else {
            // act_type may already read "ShoppingBussinerOrderAfterSaleActivity" here even when
            // the caller was ShoppingOrderAllActivity, because getOrderstatus rewrites it for
            // refunded orders.
            if (act_type.equals("ShoppingBussinerOrderAfterSaleActivity")){
                if (Goods_refund_status!=null)
                    getCompanyApplyRefundDetail(id); //已退货详情
                else
                    getDate(id);
            } else{
                getDate(id);
            }
        }
        initBoradCast();
        gson = new Gson();
        initDialog();
        // The listener below runs after every global layout pass and pads the scroll view by the
        // height hidden under the soft keyboard.
        final View decorView = getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getRootView().getHeight();

                //计算键盘的高度
                int heightDifference = screenHeight - r.bottom;

                // The cast holds only while the scroll view's parent is a LinearLayout in the
                // layout file.
                LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)scrollView.getLayoutParams();
                // Returning when the margin already matches stops requestLayout from starting a
                // new layout pass, which would call this listener again; for example, on a 1920 px
                // root with the visible frame ending at 1200, the margin becomes 720 once and the
                // next pass exits here.
                if (layoutParams.bottomMargin == heightDifference) return;
                layoutParams.setMargins(0,0,0,heightDifference);
                scrollView.requestLayout();

            }
        });
    }

    private void initBoradCast() {
        shoppingOrderWaitShipBroadCastReiver=new ShoppingOrderWaitShipBroadCastReiver();
        IntentFilter intentFilter=new IntentFilter();
        // The action string must match the one the company picker broadcasts; the receiver checks
        // it again.
        intentFilter.addAction("seletor_ship_goods_way");
        LocalBroadcastManager.getInstance(this).registerReceiver(shoppingOrderWaitShipBroadCastReiver, intentFilter);
    }

    /**
     * @description：从订单列表进来，没有ID 先调列表接口拿到第一个订单ID
     */
    private void getWaitShipListForSeller() {
        showLoadingDialog();
        // The first entry of the returned list is the one opened, so the order shown depends on
        // the server's ordering.
        RetrofitUtils.getPubService().waitShipListForSeller("10","1").enqueue(new Callback<WaitSendGoodsListBean>() {
            @Override
            public void onResponse(Call<WaitSendGoodsListBean> call, Response<WaitSendGoodsListBean> response) {
                // If the status is not 1, only the loading dialog is dismissed and no message is
                // shown.
                if (response.body()!=null && response.body().getStatus()==1){
                    if (response.body().getData().size()>0)
                        getDate(response.body().getData().get(0).getId());
                    else
                        rlEmpty.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<WaitSendGoodsListBean> call, Throwable t) {
                ToastUtils.showServiceError(getApplicationContext());
                dismissLoadingDialog();
            }
        });
    }

    private void getDate(String id) {
        // A null id ends the screen, since there is nothing to load.
        if (id==null){
            finish();
        }else{
            showLoadingDialog();    //加载数据前显示
            RetrofitUtils.getPubService().detailForSeller(id).enqueue(new Callback<ShoppingOrderWaitShipBean>() {
                @Override
                public void onResponse(Call<ShoppingOrderWaitShipBean> call, Response<ShoppingOrderWaitShipBean> response) {
                    if (response.body()==null){
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    } else {
                        if (response.body().getStatus() == 1) {//判断获取数据是否成功 成功之后移除加载框
                            shoppingOrderWaitShipBean=response.body();
                            // Only the first data entry is shown; every later lookup in this class
                            // also uses index 0.
                            initData(response.body().getData().get(0));
                        }
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<ShoppingOrderWaitShipBean> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            });
        }
    }

    /**
     * Same flow as getDate, but it also sends Goods_refund_status, so it loads the refund detail
     * of an after-sale order.
     */
    private void getCompanyApplyRefundDetail(final String id) {
        if (id==null){
            finish();
        }else{
            showLoadingDialog();
            RetrofitUtils.getPubService().getCompanyApplyRefundDetail(id,Goods_refund_status). enqueue(new Callback<ShoppingOrderWaitShipBean>() {
                @Override
                public void onResponse(Call<ShoppingOrderWaitShipBean> call, Response<ShoppingOrderWaitShipBean> response) {
                    if (response.body()==null){
                        dismissLoadingDialog();
                        ToastUtils.showServiceError(getApplicationContext());
                    } else {
                        if (response.body().getStatus() == 1) {//判断获取数据是否成功 成功之后移除加载框
                            shoppingOrderWaitShipBean=response.body();
                            initData(response.body().getData().get(0));
                        }
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<ShoppingOrderWaitShipBean> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            });
        }
    }

    /**
     * @description：传过来的参数
      待发货    ShoppingOrderActivity
      全部订单  ShoppingOrderAllActivity 若是待发货，则行为同待发货，底部有按钮；其他状态，显示底部信息栏，没有按钮
     申请退款订单  ShoppingBussinerOrderAfterSaleActivity
     */
    private void getOrderstatus() {
        // Sets the title, button text, refund flag and status fields from the extras for each
        // calling screen; a caller name not listed here changes nothing.
        switch (act_type) {
            case "ShoppingOrderActivity":
                headColumnView.setTitle("待发货订单详情");
                break;
            case "ShoppingOrderAllActivity":
                orderStatus = getIntent().getStringExtra("orderStatus");
                // A cancelled order (status "4") with Goods_refund_status "1" is turned into the
                // refund flow: act_type is rewritten, the button reads confirm refund, and
                // orderStatus becomes "11", so initData's after-sale branch keeps the button
                // visible.
                if (orderStatus.equals("4")){//已取消 已退货
                    Goods_refund_status=getIntent().getStringExtra("Goods_refund_status");
                    if (Goods_refund_status.equals("1")){
                        act_type = "ShoppingBussinerOrderAfterSaleActivity";
                        RefundsGoods=true;
                        textSendShip.setText("确定退款");
                        orderStatus = "11";
                    }
                }else if (orderStatus.equals("2")) {//待发货
                    textSendShip.setVisibility(View.VISIBLE);
                } else
                    textSendShip.setVisibility(View.GONE);
                break;
            case "ShoppingBussinerOrderAfterSaleActivity":
                orderStatus = getIntent().getStringExtra("orderStatus");
                Goods_refund_status = getIntent().getStringExtra("Goods_refund_status");
                // Only status "11" shows the refund selection in the adapter; the button text
                // changes for every after-sale order.
                if (orderStatus.equals("11"))//申请退货状态
                    RefundsGoods=true;

                textSendShip.setText("确定退款");
                break;
        }

    }

    /**
     * Fills the header text and rebuilds the adapter for each load, then sets whether the bottom
     * button is visible from act_type and orderStatus.
     */
    private void initData(ShoppingOrderWaitShipBean.DataBean dataBean) {
        textOrderCode.setText("父订单编号:"+dataBean.getSn());
        textAddressName.setText("平台名称: "+dataBean.getShipping_info().getBuyer_nickname());
        textConsigneeName.setText("收货人:"+dataBean.getShipping_info().getReceiver_name());
        textConsigneePhone.setText(dataBean.getShipping_info().getReceiver_tel());
        textConsigneeAddress.setText("收货地址:"+dataBean.getShipping_info().getFull_name());
        shoppingOrderWaitShipAdapter=new ShoppingOrderWaitShipAdapter(this,dataBean.getGoods_groups(),RefundsGoods,dataBean.getStatus());
        listView.setAdapter(shoppingOrderWaitShipAdapter);

        switch (act_type){
            case "ShoppingOrderAllActivity":
                // For statuses "4", "3" or "1" the button is hidden and the adapter switches to
                // its already-sent display.
                if (orderStatus.equals("4") || orderStatus.equals("3") || orderStatus.equals("1")) {   //隐藏发货按钮
                    textSendShip.setVisibility(View.GONE);
                    shoppingOrderWaitShipAdapter.setShowAlreadSendGoods();
                }
                // Merged shipping is offered only when the first goods group has more than one
                // item; with no groups at all, the button is also hidden.
                if (dataBean.getGoods_groups().size()>0){
                    if (dataBean.getGoods_groups().get(0).getGoods_list().size() == 1)
                        textSendShip.setVisibility(View.GONE);
                    }
                else
                    textSendShip.setVisibility(View.GONE);
                break;
            case "ShoppingBussinerOrderAfterSaleActivity":    //申请退货
                // Any after-sale status other than "11" is shown read-only, without the refund
                // button.
                if (!orderStatus.equals("11")) {
                    textSendShip.setVisibility(View.GONE);
                    shoppingOrderWaitShipAdapter.setShowAlreadSendGoods();
                }

                break;
        }
        //点击事件回调
        shoppingOrderWaitShipAdapter.setShoppingOrderWaitShipCallBack(new ShoppingOrderWaitShipAdapter.ShoppingOrderWaitShipCallBack() {
            @Override
            public void sendShopsWay(int currentPosition, int childPosition) {
                // Opens the company picker only when this item has companies; the indices are
                // saved so the broadcast reply can name the company on the same row.
                if (shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(currentPosition).getGoods_list().get(childPosition).getShipping_companies().size() > 0){
                ActcurrentPosition = currentPosition;
                ActchildPosition = childPosition;
                gotoActivity(PublicShoppingTrafficWay2Activity.class, new String[]{"data"},
                        new String[]{gson.toJson(shoppingOrderWaitShipBean.getData().get(0).getGoods_groups().get(currentPosition).getGoods_list().get(childPosition).getShipping_companies())});
                }
                else
                    ToastUtils.showString("暂无物流公司");
            }

            @Override
            public void ShopsDetails(int currentPosition, int childPosition) {
                publicOrderDetails(currentPosition, childPosition);
            }

            @Override
            public void OrderDatails(int currentPosition, int childPosition) {
                ShopsDatails(currentPosition, childPosition);
            }

            @Override
            public void Ship(int currentPosition, int childPosition) {
                // Both checks depend on earlier events: the company comes from the broadcast and
                // the waybill number from editExpressDeliveryCode.
                if (shipping_company_id == null)
                    ToastUtils.showString("请选择运输的物流公司");
                else if (shipping_sn==null) {
                    ToastUtils.showString("请输入运单号");
                }else {
                    // If no ids are selected for this row, nothing is sent and no message is
                    // shown.
                    if (shoppingOrderWaitShipAdapter.getPersonListId(currentPosition,childPosition).size() > 0){
                        integers = shoppingOrderWaitShipAdapter.getPersonListId(currentPosition,childPosition).toArray(new Integer[0]);
                        SendShipShops(orderId,shipping_sn,shipping_company_id,shipping_remark);
                    }
                }
            }

            @Override
            public void ShopsRemarkContents(int currentPosition, int childPosition, String context) {
                // Remark and waybill number are stored in single fields, so the last row edited
                // wins whatever row is shipped.
                shipping_remark=context;
            }

            @Override
            public void editExpressDeliveryCode(int currentPosition, int childPosition, String context) {
                shipping_sn=context;
            }

            @Override
            public void ViewsLogistics(int position, String orderId) {
                // The order id here comes from the adapter row, not from the orderId field.
                startActivity(new Intent(ShoppingOrderDetailsShipActivity.this, TrackLogisticsActivity.class)
                        .putExtra("orderId",orderId).putExtra("souce","bussinees"));
            }
        });
    }

    private void publicOrderDetails(int currentPosition, int childPosition) {
        // The dialog is built once with the bean loaded at that moment and then reused for every
        // later tap.
        if (publicOrderDetailsDialog == null)
            publicOrderDetailsDialog = new PublicOrderDetailsDialog(this, shoppingOrderWaitShipBean);
        publicOrderDetailsDialog.show();
        publicOrderDetailsDialog.showItem(currentPosition,childPosition);
    }

    private void ShopsDatails(int currentPosition, int childPosition) {
        // Built lazily and reused, in the same way as publicOrderDetailsDialog.
        if (detailsDialog == null)
            detailsDialog = new PublicOrderShoppingDetailsDialog(this, shoppingOrderWaitShipBean);
        detailsDialog.show();
        detailsDialog.showItem(currentPosition,childPosition);
    }


    protected void initKeyBey(View rootview, View anchorView, int custom) {
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent so that llRoot can lie under it.
        StatusBarUtil.setTranslucentForImageView(this,0,llRoot);
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.text_send_ship)
    public void onClick() {
        // In the refund flow the button sends the refund instead of toggling shipping selection.
        if (act_type.equals("ShoppingBussinerOrderAfterSaleActivity")) //申请退款
            RefundsGoods();
        else {
            if (isOpenEdit) {
                //判断没有发货商品
                if (shoppingOrderWaitShipAdapter.getGoodsIds().size() == 0) {
                    ToastUtils.showString("请选择发货的商品");
                    return;
                }
                isOpenEdit = false;
                uniteSendGoodsDialog.show();
            } else
                isOpenEdit = true;
            // Runs after either branch, so the adapter's selection mode always follows isOpenEdit.
            shoppingOrderWaitShipAdapter.OpenEditGoods(isOpenEdit);
        }
    }

    /**
     * @description：判断是否整单合并发货
     */
    private void getAllGoodsAdress() {
        // An empty address id list sends no request, and no message is shown.
        integers = shoppingOrderWaitShipAdapter.getAddressIds().toArray(new Integer[0]);
        if (integers.length!=0){
            showLoadingDialog();
            RetrofitUtils.getPubService().isSergeSend(integers).enqueue(new Callback<ShippingCompaniesForMergeSendBean>() {
                @Override
                public void onResponse(Call<ShippingCompaniesForMergeSendBean> call, Response<ShippingCompaniesForMergeSendBean> response) {
                    dismissLoadingDialog();
                    if (response.body()!=null && response.body().getStatus()==1){
                        // Set before the picker opens so the broadcast receiver reopens the merge
                        // dialog instead of updating a single row.
                        ActchildPosition=9999;
                        // An empty result means no company is common to all selected goods, so
                        // merged shipping is refused.
                        if (response.body().getData().size()==0)
                            ToastUtils.showString("卖家所选的物流公司不同，不能合并发货");
                        else {
                            gson.toJson(response.body().getData());
                            gotoActivity(PublicShoppingTrafficWay2Activity.class, new String[]{"data"},
                                    new String[]{gson.toJson(response.body().getData())});
                        }
                    }
                }

                @Override
                public void onFailure(Call<ShippingCompaniesForMergeSendBean> call, Throwable t) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                }
            });
        }

    }

    /**
     * @description：售后退款
     */
    private void RefundsGoods() {
        // The selected refund ids come from the adapter; with none selected, only a toast is
        // shown.
        if (shoppingOrderWaitShipAdapter.getRefundsIds().size()==0)
            ToastUtils.showString("请选择退款的商品");
        else {
            showLoadingDialog();
            integers = shoppingOrderWaitShipAdapter.getRefundsIds().toArray(new Integer[0]);
            RetrofitUtils.getPubService().doCompanyApplyRefund(integers)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            dismissLoadingDialog();
                            if(response.body()!=null){
                                // info is read before status is checked, and it is shown only on
                                // failure; on success the screen just closes.
                                String info=response.body().get("info").getAsString();
                                if(response.body().get("status").getAsInt()==1){
                                    finish();
                                }else
                                    ToastUtils.showString(info);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            dismissLoadingDialog();
                            ToastUtils.showServiceError(getApplicationContext());
                        }
                    });
        }
    }

    /**
     * @description：卖家发货
     * @param orderId 订单ID
     * @param shipping_sn 运单号
     * @param shipping_company_id
     * @param shipping_remark   备注
     */
    private void SendShipShops(String orderId, String shipping_sn, String shipping_company_id, String shipping_remark) {
        showLoadingDialog();
        RetrofitUtils.getPubService().SendOrderShip(orderId,shipping_sn,shipping_company_id,shipping_remark,integers)
                .enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                // A body without both keys counts as a server error, so get() below is never
                // called on a missing key.
                if (response.body()==null || !response.body().has("info") || !response.body().has("status")){
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                String info=response.body().get("info").getAsString();
                int status=response.body().get("status").getAsInt();
                // The server's message is shown on success and on failure; the screen closes only
                // when status is 1.
                ToastUtils.showString(info);
                if (status==1){
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });
    }

    private void initDialog() {
        //一键发货弹窗
        if (uniteSendGoodsDialog == null)
            uniteSendGoodsDialog = new UniteSendGoodsDialog(this);
        // The dialog's two callbacks split merged shipping into steps: TrafficComPanyName picks a
        // company through the address check, and Confirm sends the order with the dialog's waybill
        // number and remark.
        uniteSendGoodsDialog.UniteSendGoodsCallBack(new UniteSendGoodsDialog.UniteSendGoodsCallBack() {
            @Override
            public void TrafficComPanyName() {
                uniteSendGoodsDialog.dismiss();
                getAllGoodsAdress();
            }

            @Override
            public void Confirm() {
                dismissLoadingDialog();
                // The ids come from getIntList, not getGoodsIds, which onClick checked before
                // showing the dialog.
                integers = shoppingOrderWaitShipAdapter.getIntList().toArray(new Integer[0]);
                // shipping_company_id and orderId here are the values the last broadcast set.
                SendShipShops(orderId, uniteSendGoodsDialog.getGoodsCode(), shipping_company_id, uniteSendGoodsDialog.getRemaker());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the receiver from outliving the activity and touching its
        // views.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shoppingOrderWaitShipBroadCastReiver);
    }

        private class ShoppingOrderWaitShipBroadCastReiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("seletor_ship_goods_way")){
                    String trfficName=intent.getStringExtra("trffic_name");
                    // 9999 is the marker set by getAllGoodsAdress: the merge dialog is reshown
                    // with the company name, and otherwise the saved row shows it.
                    if (ActchildPosition==9999) {
                        uniteSendGoodsDialog.show();
                        uniteSendGoodsDialog.CompanyTitle(trfficName);    //物流公司名字
                    }else
                        shoppingOrderWaitShipAdapter.setSendGoodsCompanyName(ActcurrentPosition,ActchildPosition,trfficName);    //物流公司名字
                    // The company id and the order id are both taken at this point, so shipping
                    // works only after a company has been chosen at least once.
                    shipping_company_id=intent.getStringExtra("id");
                    orderId=shoppingOrderWaitShipBean.getData().get(0).getId()+"";
                }
            }
    }
}
