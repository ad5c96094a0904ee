/*
 * Collects a receiver name, phone number, region and street details, then sends them to the server
 * as a new or edited shipping address. All request fields build up in one shared map, mMapArgs.
 * initView seeds it, and in edit mode fills the form from a "dataBean" extra. The region picker
 * sets area_id, the switch sets is_default, and the header's right text checks the form before
 * writing the remaining fields. That header action calls EditAddress when dataBean exists and
 * AddAddress otherwise. Both requests broadcast an action and close the screen on status 1.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ShoppingAdressBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.ValidateUtils;
import com.talvevex.zskche.view.HeadColumnView;
import com.talvevex.zskche.widget.CitysPickerPopup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShoppingAddressActivity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.edit_receiver)
    EditText editReceiver;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_area)
    TextView editArea;
    @BindView(R.id.edit_other_informs)
    EditText editOtherInforms;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.switch_msg)
    Switch switchMsg;
    private CitysPickerPopup citysPickerPopup;
    /**
     * Holds the request fields (id, contact, tel, area_id, detailed_address, is_default) and is
     * sent whole as the request arguments.
     */
    private HashMap<String, String> mMapArgs;
    /**
     * Non-null only when the screen was opened to edit an existing address; its presence selects
     * the edit request.
     */
    ShoppingAdressBean.DataBean dataBean;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shoping_address);
        ButterKnife.bind(this);
        initView();
        setClick();
    }

    private void initView() {
        mMapArgs = new HashMap<>();
        // A new address starts as not the default ("0") unless the switch is turned on.
        mMapArgs.put("is_default", "0");
        dataBean = (ShoppingAdressBean.DataBean) getIntent().getSerializableExtra("dataBean");
        Log.d("", "");
        if (dataBean != null) {
            editReceiver.setText(dataBean.getContact());
            editPhone.setText(dataBean.getTel());
            headColumnView.setTitle("编辑地址");
            // The three region names are joined with no separator, matching how the picker fills
            // this field.
            editArea.setText(dataBean.getProvince_name() + dataBean.getCity_name() + dataBean.getArea_name());
            editOtherInforms.setText(dataBean.getDetailed_address());
            // The switch is hidden while editing, so is_default keeps the stored value copied
            // below.
            switchMsg.setVisibility(View.GONE);
            // Appending "" makes each value a string; a null getter result becomes the text
            // "null".
            mMapArgs.put("id", dataBean.getId() + "");
            mMapArgs.put("contact", dataBean.getContact() + "");
            mMapArgs.put("area_id", dataBean.getArea_id() + "");
            mMapArgs.put("tel", dataBean.getTel() + "");
            mMapArgs.put("detailed_address", dataBean.getDetailed_address() + "");
            mMapArgs.put("is_default", dataBean.getIs_default() + "");
        }
    }

    private void setClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failure shows its toast and stops. The empty
                // checks for receiver and details trim the text first, so input of only spaces
                // fails them.
                if (editReceiver.getText().toString().trim().isEmpty()) {
                    ToastUtils.showString(AddShoppingAddressActivity.this, "收货人不能为空");
                    return;
                } else if (editPhone.getText().toString().isEmpty()) {
                    ToastUtils.showString(AddShoppingAddressActivity.this, "手机号码不能为空");
                    return;
                } else if (!ValidateUtils.isTelephone(editPhone.getText().toString())) {
                    ToastUtils.showString(AddShoppingAddressActivity.this, "手机号码格式不正确");
                    return;
                } else if (editArea.getText().toString().isEmpty()) {
                    ToastUtils.showString(AddShoppingAddressActivity.this, "地址不能为空");
                    return;
                } else if (editOtherInforms.getText().toString().trim().isEmpty()) {
                    ToastUtils.showString(AddShoppingAddressActivity.this, "街道、门牌等详细信息不能为空");
                    return;
                } else {
                    mMapArgs.put("contact", editReceiver.getText().toString().trim());
                    mMapArgs.put("tel", editPhone.getText().toString().trim());
                    mMapArgs.put("detailed_address", editOtherInforms.getText().toString().trim());
                    // Edit mode sends the stored id with the fields, and add mode sends no id.
                    if (dataBean != null) {
                        EditAddress();
                    } else {
                        AddAddress();
                    }


                }
            }
        });
        switchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mMapArgs.put("is_default", "1");
                } else {
                    mMapArgs.put("is_default", "0");
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(AddShoppingAddressActivity.this, 0, llRoot);
    }

    /*
     * 新增收货地址 */
    private void AddAddress() {
        showLoadingDialog();
        RetrofitUtils.getPubService().AddshippingAddress(mMapArgs).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                // Retrofit gives a null body for a non-2xx reply or an empty one, and either is
                // treated as a server error.
                if (response.body() == null) {
                    ToastUtils.showServiceError(AddShoppingAddressActivity.this.getApplicationContext());
                    return;
                }
                int status = response.body().get("status").getAsInt();
                String info = response.body().get("info").getAsString();
                if (status == 1) {
                    // Sends "add_shopping_address" so address lists elsewhere can reload; a status
                    // other than 1 keeps the form open and shows the server's info text.
                    sendBroadcast(new Intent().setAction("add_shopping_address"));
                    AddShoppingAddressActivity.this.finish();
                } else {
                    ToastUtils.showString(info);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(AddShoppingAddressActivity.this.getApplicationContext());
            }
        });
    }


    /*
     * 修改收货地址 */
    private void EditAddress() {
        // No loading dialog is shown here; on success the screen finishes.
        RetrofitUtils.getPubService().editshippingAddress(mMapArgs).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() == null) {
                    ToastUtils.showServiceError(AddShoppingAddressActivity.this.getApplicationContext());
                    return;
                }
                int status = response.body().get("status").getAsInt();
                response.body().get("info").getAsString();
                // Status 1 sends "edit_shopping_address" and finishes. Any other status leaves the
                // form open with no message.
                if (status == 1) {
                    sendBroadcast(new Intent().setAction("edit_shopping_address"));
                    AddShoppingAddressActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showServiceError(AddShoppingAddressActivity.this.getApplicationContext());
            }
        });
    }

    @OnClick(R.id.edit_area)
    public void onClick() {
        showPickerPopup();
    }

    private void showPickerPopup() {
        // The popup is built once and reused, so its listener is set only once and it keeps its
        // state between openings.
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {
                @Override
                public void middItemClick(CityBean province, CityBean city, int position) {
                    editArea.setText(province.name + city.name);
                    mMapArgs.put("area_id", city.id);
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean county, int position) {
                    editArea.setText(province.name + city.name + county.name);
                    mMapArgs.put("area_id", county.id);
                }
            });
        }
        // Shown centred, with editArea supplying the window to attach to.
        citysPickerPopup.showAtLocation(editArea, Gravity.CENTER, 0, 0);
    }
}
