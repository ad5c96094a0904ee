/*
 * Identity verification screen with WeChat, ID card and bank rows, plus city and trade pickers.
 * ButterKnife routes clicks to onClick. The WeChat and ID card rows show a toast, the bank row
 * starts BankIdentifyActivity, and city and trade each open a popup that is created on first use
 * and reused after that. A city pick writes the joined names to textCity and keeps the chosen
 * CityBeans in mCitiyList, while a trade pick writes the chosen value to textTrade. onDestroy
 * dismisses whichever popups were created.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.globe.GlobeConstants;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.CitysPickerPopup;
import com.talvevex.zskche.widget.MenuBottomPopup;

import java.util.ArrayList;
import java.util.Arrays;

public class MyIdentifyAcitivty extends BaseActivity implements View.OnClickListener {

    private MenuBottomPopup mTradePopup;
    private CitysPickerPopup citysPickerPopup;

    /**
     * Filled with province and city, and also the county when one is picked; each pick replaces
     * the earlier contents.
     */
    private ArrayList<CityBean> mCitiyList = new ArrayList<CityBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myidentfy);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.rl_wechat, R.id.rl_idcard, R.id.rl_bank, R.id.ll_city, R.id.ll_trade})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_wechat:
                ToastUtils.showString(this,"微信认证");
                break;
            case R.id.rl_idcard:
                ToastUtils.showString(this,"身份证认证");
                break;
            case R.id.rl_bank:
                Intent bankIntent=new Intent(this,BankIdentifyActivity.class);
                startActivity(bankIntent);
                break;
            case R.id.ll_city:
                showPickerPopup();
                break;
            case R.id.ll_trade:
                showTradePopup();
                break;
        }
    }

    /**
     * The picker and its listener are created on the first call only, so the listener is attached
     * once.
     */
    private void showPickerPopup() {

        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(MyIdentifyAcitivty.this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {
                @Override
                public void middItemClick(CityBean province, CityBean city, int position) {
                    // Names are joined with no separator; for example, province "A" and city "B"
                    // show "AB".
                    textCity.setText(province.name + city.name);
                    mCitiyList.clear();
                    mCitiyList.add(province);
                    mCitiyList.add(city);
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean county, int position) {
                    textCity.setText(province.name + city.name + county.name);
                    mCitiyList.clear();
                    mCitiyList.add(province);
                    mCitiyList.add(city);
                    mCitiyList.add(county);
                }
            });
        }

        // textBank only supplies the window to show the popup in; Gravity.CENTER puts it in the
        // middle of the screen.
        citysPickerPopup.showAtLocation(textBank, Gravity.CENTER, 0, 0);
    }
    private void showTradePopup() {
        if (mTradePopup == null) {
            // The trade options come from the GlobeConstants.trades array.
            mTradePopup = new MenuBottomPopup(MyIdentifyAcitivty.this, Arrays.asList(GlobeConstants.trades));
            mTradePopup.setOnMenuListener(new MenuBottomPopup.onMenuPopupListener() {
                @Override
                public void menuItemClick(String value, int position) {
//          商户行业
                    textTrade.setText(value);
                }
            });
        }
        // Calls showAtLocation only when the popup is not already on screen.
        if (!mTradePopup.isShowing()) {
            mTradePopup.showAtLocation(textBank, Gravity.BOTTOM, 0, 0);
        }
    }
    /**
     * ButterKnife.bind in onCreate fills these fields, so the popup callbacks can use them.
     */
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.text_wechat)
    TextView textWechat;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.text_idcard)
    TextView textIdcard;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.text_trade)
    TextView textTrade;
    @BindView(R.id.text_city)
    TextView textCity;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup is dismissed only if it was ever created, so its window does not outlive the
        // activity.
        if(citysPickerPopup!=null){
            citysPickerPopup.dismiss();
        }
        if(mTradePopup!=null){
            mTradePopup.dismiss();
        }
    }
}
