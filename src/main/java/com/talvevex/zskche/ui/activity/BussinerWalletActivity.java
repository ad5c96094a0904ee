/*
 * Shows a company wallet screen with profile, cash, bean and wealth figures, plus entries to cash,
 * kuaidou, card-pack and integrity-gold screens. onCreate binds the views, creates a
 * BussinerWalletPresentImpl with this activity as its view, and requests the wallet data. It also
 * registers a receiver that repeats that request when an "extract_integrity_gold" or "pay_success"
 * broadcast arrives. ResquestSuccess fills the views and records integrityStatus, which later
 * decides which integrity-gold screen a click opens. onDestroy unregisters the receiver.
 */
package com.talvevex.zskche.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CompanyWalletBean;
import com.talvevex.zskche.mvpView.BussinerWalletView;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.presenter.impl.BussinerWalletPresentImpl;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BussinerWalletActivity extends BaseActivity implements BussinerWalletView {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_cash)
    TextView textCash;
    @BindView(R.id.text_bean)
    TextView textBean;
    @BindView(R.id.text_wealth)
    TextView textWealth;
    @BindView(R.id.text_bussiner_cash)
    TextView textBussinerCash;
    @BindView(R.id.text_bussiner_kuaidou)
    TextView textBussinerKuaidou;
    @BindView(R.id.text_bussiner_card_pack)
    TextView textBussinerCardPack;
    @BindView(R.id.text_bussiner_integrity_gold)
    TextView textBussinerIntegrityGold;
    /**
     * Created in onCreate and used both for the first load and for every refresh from the
     * receiver.
     */
    BussinerWalletPresentImpl bussinerWalletPresent;
    BussinerWalletBroadCastReiver broadCastReiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before the request, because
        // the wallet response writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiner_wallet);
        ButterKnife.bind(this);
        bussinerWalletPresent = new BussinerWalletPresentImpl(this);
        bussinerWalletPresent.requestUpdateCompanyWallet();
        initBoradCast();
    }

    /**
     * Either action triggers the same wallet refresh, since the receiver ignores the intent's
     * action.
     */
    private void initBoradCast() {
        broadCastReiver = new BussinerWalletBroadCastReiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("extract_integrity_gold");
        intentFilter.addAction("pay_success");
        registerReceiver(broadCastReiver, intentFilter);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // llRoot is handed to the helper along with 0, so the status-bar treatment depends on that
        // view being bound already.
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }

    @OnClick({R.id.title_back, R.id.text_bussiner_cash, R.id.text_bussiner_kuaidou, R.id.text_bussiner_card_pack, R.id.text_bussiner_integrity_gold})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.text_bussiner_cash:
                // currentCash is read from the displayed cash text, not from a stored number.
                // Before the first successful response it is whatever text the layout gives
                // textCash.
                gotoActivity(BussinerCashActivity.class, new String[]{"type", "currentCash"}, new String[]{"cash", textCash.getText().toString().trim()});
                break;
            case R.id.text_bussiner_kuaidou:
                gotoActivity(BussinerCashActivity.class, new String[]{"type"}, new String[]{"kuaidou"});
                break;
            case R.id.text_bussiner_card_pack:
                gotoActivity(BankManagerActivity.class, new String[]{"type"}, new String[]{"kuaidou"});
                break;
            case R.id.text_bussiner_integrity_gold:
                // screen depends on the integrity status reported by the server
                if (integrityStatus == 1) {
                    startActivity(new Intent(this, IntegrityGoldPastActivity.class));
                } else if (integrityStatus == 3) {
                    startActivity(new Intent(this, IntegrityGold1Activity.class));
                } else {
                    startActivity(new Intent(this, IntegrityGold3Activity.class).putExtra("TotalPrices", textCash.getText().toString().trim()));
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void Error() {
    }

    @Override
    public void Fails(String msg) {
        ToastUtils.showString(msg);
    }

    /**
     * Starts at 2, so a click on the integrity-gold entry before any response opens
     * IntegrityGold3Activity. Only ResquestSuccess changes it.
     */
    private int integrityStatus = 2;

    @Override
    public void ResquestSuccess(CompanyWalletBean.DataBean data) {
        GlideUtils.loadToCircleViewToContacts(this, data.getHead(), civIcon);
        textName.setText(data.getName());
        // Only the phone view gets a label prefix. The cash view holds the bare amount because
        // onClick reads it back and passes it on as an extra.
        textPhone.setText("绑定手机:" + data.getMobile());
        textCash.setText(data.getAmount());
        // Concatenating with an empty string turns the value into a String, so the CharSequence
        // form of setText is used.
        textBean.setText(data.getZskc_fast() + "");
        textWealth.setText(data.getSum() + "");
        integrityStatus = data.getIs_integrity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadCastReiver != null) {
            unregisterReceiver(broadCastReiver);
        }
    }

    /**
     * A non-static inner class, so it can reach the activity's presenter. It is only registered
     * for the two actions added in initBoradCast.
     */
    private class BussinerWalletBroadCastReiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            bussinerWalletPresent.requestUpdateCompanyWallet(); // 刷新商家钱包数据
        }
    }
}
