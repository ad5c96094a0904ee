/*
 * Shows an order confirmation screen built from a JSON list of order previews passed in the "data"
 * extra, of which only the first entry is used for the address, goods groups and total. The order
 * request bean starts with the default address id, and the address picker's result can replace
 * that id. Invoice type and shipping company choices are stored per item in the adapter. The
 * shipping choice returns through a local broadcast that targets the item positions saved just
 * before the picker opened. Confirming copies the adapter's per-item data into the bean and posts
 * it as JSON. On success the screen opens payment and closes itself.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.ShoppingComfirmOrderAdapter;
import com.talvevex.zskche.bean.PreViewListBean;
import com.talvevex.zskche.bean.ShoppingComfirmOrder2Bean;
import com.talvevex.zskche.bean.ShoppingComfirmOrderBean;
import com.talvevex.zskche.dialog.InvoiceTypeDialog;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.view.LinearListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingComfirmOrderActivity extends BaseActivity {


    /**
     * Request code for the address picker; onActivityResult matches on it to apply the chosen
     * address.
     */
    private static final int Result_Addrss = 1;
    public static final int REQUEST_Traffic_Way = 2;
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.text_receiver)
    TextView textReceiver;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_receipt_address)
    TextView textReceiptAddress;
    @BindView(R.id.listView)
    LinearListView listView;
    @BindView(R.id.text_pricas)
    TextView textPricas;
    @BindView(R.id.text_comfirm)
    TextView textComfirm;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private List<PreViewListBean> listBeen;
    ShoppingComfirmOrderAdapter mAdapter;
    PreViewListBean preViewListBean;
    ShoppingComfirmOrderBean shoppingComfirmOrderBean;
    InvoiceTypeDialog invoiceTypeDialog;
    /**
     * Group and item index of the last item whose shipping way was requested; the broadcast
     * receiver reads them, so only one pending selection is tracked and a second request
     * overwrites the first.
     */
    private int ActcurrentPosition;
    private int ActchildPosition;
    /**
     * Created in initView and reused for every serialization, so initView must run before any
     * click or adapter callback.
     */
    Gson gson;
    ShoppingComfirmOrderBroadCastReiver broadCastReiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_comfirm_order);
        ButterKnife.bind(this);
        initView();
        setClick();
        // Registered after initView so mAdapter already exists when a shipping broadcast arrives;
        // onDestroy unregisters it.
        initBoradCast();
    }

    private void initBoradCast() {
        broadCastReiver = new ShoppingComfirmOrderBroadCastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("seletor_ship_goods_way");
        // A LocalBroadcastManager registration only receives broadcasts sent through
        // LocalBroadcastManager in this process, and the action string must match the one the
        // shipping-way screen sends.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReiver, intentFilter);
    }

    private void initView() {
        // The extra must be a JSON array of previews; with no extra, Gson returns null and the
        // get(0) below throws.
        String dataJson = getIntent().getStringExtra("data");
        gson = new Gson();
        Type type = new TypeToken<ArrayList<PreViewListBean>>() {
        }.getType();
        listBeen = gson.fromJson(dataJson, type);
        preViewListBean = listBeen.get(0);
        // A non-null contact selects the filled address block; otherwise the prompt text is shown.
        // The default address object itself must be non-null, because its id is also read
        // unconditionally below.
        if (preViewListBean.getDefault_shipping_address().getContact() != null) {
            rlAddress.setVisibility(View.VISIBLE);
            textAddress.setVisibility(View.GONE);
            initReceiptAddress(listBeen.get(0).getDefault_shipping_address());
        } else {
            rlAddress.setVisibility(View.GONE);
            textAddress.setVisibility(View.VISIBLE);
        }
        initAdapter(listBeen.get(0).getGoods_groups());
        textPricas.setText(preViewListBean.getTotal_amount());
        shoppingComfirmOrderBean = new ShoppingComfirmOrderBean();
        // Seeds the order with the default address id; onActivityResult overwrites it when the
        // user picks another address.
        shoppingComfirmOrderBean.setShipping_address_id(preViewListBean.getDefault_shipping_address().getId());
    }

    private void initAdapter(List<PreViewListBean.GoodsGroupsBean> goods_groups) {
        mAdapter = new ShoppingComfirmOrderAdapter(this, goods_groups);
        listView.setAdapter(mAdapter);
        mAdapter.setShoppingComfirmOrderCallBack(new ShoppingComfirmOrderAdapter.ShoppingComfirmOrderCallBack() {
            @Override
            public void publishedHeadState(int currentPosition, int SmallitemPositon) {
                // Each tap opens the invoice type dialog bound to that group and item.
                initDialog(currentPosition, SmallitemPositon);
            }

            @Override
            public void Trafficway(int currentPosition, int SmallitemPositon) {
                // The positions are saved before the picker starts so the broadcast reply can
                // update the same item.
                ActcurrentPosition = currentPosition;
                ActchildPosition = SmallitemPositon;
                gson.toJson(preViewListBean.getGoods_groups().get(currentPosition).
                        getGoods_list().get(SmallitemPositon).getShipping_companies());

                // The item's shipping companies go to the picker as JSON in the "data" extra; the
                // choice comes back as a local broadcast, not as an activity result.
                gotoActivity(PublicShoppingTrafficWay2Activity.class, new String[]{"data"},
                        new String[]{gson.toJson(preViewListBean.getGoods_groups().get(currentPosition).
                                getGoods_list().get(SmallitemPositon).getShipping_companies())});
            }
        });
    }

    private void initReceiptAddress(PreViewListBean.DefaultShippingAddressBean defaultAddress) {
        textReceiver.setText("收货人:" + defaultAddress.getContact());
        textPhone.setText(defaultAddress.getTel());
        // Province, city and area names are joined with no separator after the label prefix.
        textReceiptAddress.setText("收货地址:" + defaultAddress.getProvince_name() + defaultAddress.getCity_name()
                + defaultAddress.getArea_name());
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

    @OnClick({R.id.text_comfirm, R.id.text_address, R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_comfirm://提交确认

                // The adapter's collected per-item data is copied in at send time, so invoice and
                // shipping choices made earlier are included.
                shoppingComfirmOrderBean.setGoods_list(mAdapter.getSendDate());
                String json = gson.toJson(shoppingComfirmOrderBean);
                Logger.d(json);
                // The order is sent as a raw UTF-8 JSON body, not as form fields.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                CreateOrder(body);
                break;
            case R.id.text_address:
            case R.id.rl_address:
                // The prompt text and the filled address block both open the picker, and the
                // "Type" extra tells it which screen asked.
                Intent intents = new Intent(this, ShoppingAddressActivity.class);
                intents.putExtra("Type", "ShoppingComfirmOrderActivity");
                startActivityForResult(intents, Result_Addrss);
                break;

            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; any other result code leaves the address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Result_Addrss:
                    rlAddress.setVisibility(View.VISIBLE);
                    textAddress.setVisibility(View.GONE);
                    String contact = data.getStringExtra("name");
                    String tel = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    String AddressId = data.getStringExtra("addressId");

                    textReceiver.setText("收货人:" + contact);
                    textPhone.setText(tel);
                    textReceiptAddress.setText("收货地址:" + address);
                    // The picker returns the id as text, so it must be a decimal integer string,
                    // or Integer.valueOf throws NumberFormatException.
                    shoppingComfirmOrderBean.setShipping_address_id(Integer.valueOf(AddressId));
                    break;

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initDialog(int currentPosition, int smallitemPositon) {
        // One dialog is kept and reused, but a new callback is set on every open so the choice
        // applies to the item tapped last.
        if (invoiceTypeDialog == null) {
            invoiceTypeDialog = new InvoiceTypeDialog(this);
        }
        invoiceTypeDialog.show();
        invoiceTypeDialog.InvoiceTypeCallBack(new InvoiceTypeDialog.InvoiceTypeCallBack() {
            @Override
            public void selector(String context, int type) {
                mAdapter.setInvoiceType(currentPosition, smallitemPositon, type);
            }
        });
    }

    private void CreateOrder(RequestBody body) {
        // The loading dialog is dismissed on every path of the callback below: null body, success,
        // server refusal and network failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().createByCart(body).enqueue(new Callback<ShoppingComfirmOrder2Bean>() {
            @Override
            public void onResponse(Call<ShoppingComfirmOrder2Bean> call, Response<ShoppingComfirmOrder2Bean> response) {
                // Retrofit gives a null body when the response carries no parsable body, for
                // example on a non-2xx status, so this case is reported as a service error.
                if (response.body() == null) {
                    dismissLoadingDialog();
                    ToastUtils.showServiceError(getApplicationContext());
                    return;
                }
                // Status 1 means the order was created. The code then sends an app-wide broadcast
                // and opens payment with the first returned order's id and the displayed total. It
                // finishes this screen so the user can't submit again.
                if (response.body().getStatus() == 1) {
                    sendBroadcast(new Intent().setAction("Goods_Create_order"));
                    startActivity(new Intent(ShoppingComfirmOrderActivity.this, PayCommissionActivity.class).
                            putExtra("type", "taskGoods").putExtra("share_id", "" +
                            response.body().getData().get(0).getId())
                            .putExtra("PayMenoy", "" + textPricas.getText().toString().trim()));

                    ShoppingComfirmOrderActivity.this.finish();
                } else {
                    // Any other status shows the server's info message and keeps the screen open
                    // for another attempt.
                    ToastUtils.showString(response.body().getInfo());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ShoppingComfirmOrder2Bean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(getApplicationContext());
            }
        });

    }

    private class ShoppingComfirmOrderBroadCastReiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Applies the chosen shipping name and id to the item at the saved positions.
            if (intent.getAction().equals("seletor_ship_goods_way")) {
                String trfficName = intent.getStringExtra("trffic_name");
                String id = intent.getStringExtra("id");
                mAdapter.setShippingCompanyName(ActcurrentPosition, ActchildPosition,
                        trfficName, id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver doesn't outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReiver);
    }
}
