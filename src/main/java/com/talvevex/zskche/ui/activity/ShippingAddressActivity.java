/*
 * Edits a shipping address and submits it. initView prefills the form and the request map from the
 * bean passed as "dataBean" when that bean carries an address id. The region picker writes the
 * province, city and district ids into the same map. The save button validates the four fields,
 * copies the typed text into the map and posts it. A successful save broadcasts
 * "add_the_shipping_address" and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.AddAdressBean;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ProductDetailBean;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.CitysPickerPopup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingAddressActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_collect)
    ImageButton titleCollect;
    @BindView(R.id.title_share)
    ImageButton titleShare;
    @BindView(R.id.edit_receiver)
    EditText editReceiver;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_area)
    TextView editArea;
    @BindView(R.id.edit_other_informs)
    EditText editOtherInforms;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    private CitysPickerPopup citysPickerPopup;
    private ProductDetailBean.DataBean bean;
    private String address_id;

    /**
     * Request parameters collected across prefill, picker selections and save. Keys put earlier
     * stay until they are overwritten or removed.
     */
    private HashMap<String, String> mMapArgs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mMapArgs = new HashMap<>();

        // The bean is dereferenced immediately after this, so the caller must supply the
        // "dataBean" extra.
        bean = (ProductDetailBean.DataBean) getIntent().getSerializableExtra("dataBean");


        // Without an address id the form starts blank, and the map stays empty until the picker or
        // save fills it.
        if (bean.getAddress_id() != null) {
            editReceiver.setText(bean.getConsignee());  //收货人
            address_id = bean.getAddress_id();
            editPhone.setText(bean.getMobile());// 手机号
            editOtherInforms.setText(bean.getAddress()); //详细地址
            // Region text is the three names joined with no separator; the ids go into the map
            // separately below.
            editArea.setText(bean.getProv_str() + bean.getCity_str() + bean.getDistrict_str());  //地址

            mMapArgs.put("consignee", editReceiver.getText().toString());
            mMapArgs.put("mobile", editPhone.getText().toString());
            mMapArgs.put("address", editOtherInforms.getText().toString());
            mMapArgs.put("province_id", bean.getProv_id());
            mMapArgs.put("city_id", bean.getCity_id());
            mMapArgs.put("district_id", bean.getDistrict_id());
            // The id is sent only when it is non-empty, so a blank id adds no address_id key.
            if (!address_id.isEmpty()) {
                mMapArgs.put("address_id", address_id);
            }
        }
    }


    @OnClick({R.id.title_back, R.id.ll_address, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_address:
                showPickerPopup();
                break;
            case R.id.btn_save: // 保存
                // Checks run in form order, and only the first empty field is reported. Nothing is
                // sent until all four fields have text.
                if (editReceiver.getText().toString().isEmpty()){
                    ToastUtils.showString(this,"收货地址不能为空");
                }else if (editPhone.getText().toString().isEmpty()){
                    ToastUtils.showString(this,"手机号码不能为空");
                }else if (editArea.getText().toString().isEmpty()){
                    ToastUtils.showString(this,"地址不能为空");
                }else if (editOtherInforms.getText().toString().isEmpty()){
                    ToastUtils.showString(this,"街道、门牌等详细信息不能为空");
                }else {
                    // Typed text is copied at save time because the user may have edited the
                    // prefilled values. The region ids are already in the map from the prefill or
                    // the picker.
                    mMapArgs.put("consignee", editReceiver.getText().toString());
                    mMapArgs.put("mobile", editPhone.getText().toString());
                    mMapArgs.put("address", editOtherInforms.getText().toString());
                    SaveAdress();
                }

                break;
        }
    }

    private void SaveAdress() {
        RetrofitUtils.getPubService().Addaddress(mMapArgs)
                .enqueue(new Callback<AddAdressBean>() {
                    @Override
                    public void onResponse(Call<AddAdressBean> call, Response<AddAdressBean> response) {
                        AddAdressBean addAdressBean = response.body();
                        if (addAdressBean == null) {
                            ToastUtils.showString(ShippingAddressActivity.this, "保存失败");
                            return;
                        }
                        // Status 1 means success. Any other status shows the server's info text
                        // and keeps the screen open for another try.
                        if (addAdressBean.getStatus() == 1) {
                            ToastUtils.showString(ShippingAddressActivity.this, "保存成功!!!");
                            // Other components can listen for this action; the activity closes
                            // right after sending it.
                            sendBroadcast(new Intent().setAction("add_the_shipping_address"));
                            finish();
                        } else {
                            ToastUtils.showString(ShippingAddressActivity.this, addAdressBean.getInfo());
                        }
                        Log.d("","");
                    }

                    @Override
                    public void onFailure(Call<AddAdressBean> call, Throwable t) {
                        ToastUtils.showString(ShippingAddressActivity.this, "保存失败");
                        Log.d("","");
                    }
                });

    }

    private void showPickerPopup() {
        // The popup and its listener are created once and reused on later taps.
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {
                @Override
                public void middItemClick(CityBean province, CityBean city, int position) {
                    editArea.setText(province.name + city.name);
                    mMapArgs.put("province_id", province.id);
                    mMapArgs.put("city_id", city.id);
                    // Choosing only a province and city drops any district id left from the
                    // prefill or an earlier pick, so the request matches the area text shown.
                    mMapArgs.remove("district_id");
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean county, int position) {
                    editArea.setText(province.name + city.name + county.name);
                    mMapArgs.put("province_id", province.id);
                    mMapArgs.put("city_id", city.id);
                    mMapArgs.put("district_id", county.id);
                }
            });
        }
        citysPickerPopup.showAtLocation(editArea, Gravity.CENTER, 0, 0);
    }

}
