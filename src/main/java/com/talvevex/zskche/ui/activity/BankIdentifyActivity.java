/*
 * Lets the user enter or edit a bank card and submits it to the server through addBankCard. The
 * card fields are holder, card number, bank, account area and branch name. onCreate reads an
 * optional "dataBean" extra that prefills the form and an optional "type" extra that switches the
 * header to a blue theme. Taps arrive in onClick: the bank row lazily fetches the bank list and
 * builds a picker dialog, the area row opens a city picker, and submit runs checkData before
 * doSubmit. The pickers and checkData fill the fields doSubmit sends; on status 1 it sets a result
 * code, broadcasts a wallet change and finishes.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BankBean;
import com.talvevex.zskche.bean.BankCardDetailBean;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RegularUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.widget.BankBrankDialog;
import com.talvevex.zskche.widget.CitysPickerPopup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankIdentifyActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Compared with the "origin" extra in doSubmit to choose which result code is returned.
     */
    public static final String TAKE_CASH = "take_cash";
    /**
     * Result codes: 10 matches the request code BankManagerActivity starts this screen with, and 8
     * is returned instead when origin equals TAKE_CASH.
     */
    public static final int REQUEST_CODE_BANK_MANAGER = 10;
    public static final int REQUEST_NO_BANK_CARD = 8;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.edit_card_holder)
    EditText editCardHolder;
    @BindView(R.id.edit_card_id)
    EditText editCardId;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.text_account_addree)
    TextView textAccountAddree;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.fl_account_addree)
    FrameLayout flAccountAddree;
    @BindView(R.id.fl_brank)
    FrameLayout flBrank;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    private BankBrankDialog mBrankDialog;
    private CitysPickerPopup citysPickerPopup;

    /**
     * Card being edited, taken from the "dataBean" extra; null when a new card is added.
     */
    private BankCardDetailBean.DataBean dataBean;



    private String mOrigin;
    private String Bank_id;
    private BankBean mBankBean;
    /**
     * These start empty; the city picker overwrites both, while initView overwrites only the area
     * string from an edited card.
     */
    private String bank_branch_area_id = "";
    private String bank_branch_area_str = "";
    /**
     * Stays "" for a new card; set from its own intent extra only when dataBean is present.
     */
    private String user_bank_card_id = "";
    private String mName;
    private String mCard;
    private String mBank;
    private String mtype;
    /**
     * Trimmed branch name captured by checkData and sent as the last addBankCard argument.
     */
    private String wangdianName = "";
    private String BankName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_identify);
        ButterKnife.bind(this);

        // Both extras may be absent; a null dataBean leaves the form blank.
        dataBean = (BankCardDetailBean.DataBean) getIntent().getSerializableExtra("dataBean");
        mOrigin = getIntent().getStringExtra("origin");
        mtype = getIntent().getStringExtra("type");
        // Any non-null "type" value, whatever its content, switches to the blue header, white back
        // arrow and white title.
        if (mtype != null) {
            rlHead.setBackgroundColor(getResources().getColor(R.color.text_40b7f7));
            StatusBarUtil.setColor(this, getResources().getColor(R.color.text_40b7f7), 0);
            GlideUtils.loadNativeImg(this,R.mipmap.back_arrow_white,titleBack);
            titleTitle.setTextColor(getResources().getColor(R.color.white));
        }
        initView();
    }

    private void initView() {

        if (dataBean != null) {
            editCardHolder.setText(dataBean.getBank_user_name());
            editCardId.setText(dataBean.getBank_card_no());
            textBank.setText(dataBean.getBank_name());
            // Bank id and name are kept separately from the label so doSubmit can send them even
            // if the bank dialog is never opened.
            Bank_id = dataBean.getBank_id();
            BankName = dataBean.getBank_name();
            textAccountAddree.setText(dataBean.getBank_branch_area_str());
            bank_branch_area_str = dataBean.getBank_branch_area_str();
            // Read only in edit mode, so adding a card sends "" as the card id.
            user_bank_card_id = getIntent().getStringExtra("user_bank_card_id");
            editBankName.setText(dataBean.getBank_address());
        }
    }

    /**
     * ButterKnife routes clicks on these four views here.
     */
    @OnClick({R.id.title_back, R.id.fl_brank, R.id.fl_account_addree, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.fl_brank:
                showBrankDialog();
                break;
            case R.id.fl_account_addree:
                showPickerPopup();
                break;
            case R.id.btn_submit:
                if (checkData()) {
                    doSubmit();
                }
                break;
        }
    }

    private void showBrankDialog() {
        // The dialog exists only after the bank list loads; if the request fails mBrankDialog
        // stays null and the next tap fetches again.
        if (mBrankDialog == null) {
            getDialogData();
        } else {
            mBrankDialog.show();
        }
    }

    private void getDialogData() {
        RetrofitUtils.getPubService()
                .getSelectBankList()
                .enqueue(new Callback<HttpResult<BankBean>>() {
                    @Override
                    public void onResponse(Call<HttpResult<BankBean>> call, Response<HttpResult<BankBean>> response) {
                        HttpResult<BankBean> result = response.body();
                        // A missing body shows a network-error toast and leaves the dialog
                        // unbuilt.
                        if (result == null) {
                            ToastUtils.showNetError(getApplicationContext());
                            return;
                        }
                        List<BankBean> bankList = result.data;
                        initDialog(bankList);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<BankBean>> call, Throwable t) {
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });
    }

    private void initDialog(List<BankBean> bankList) {
        mBrankDialog = new BankBrankDialog(this, bankList);
        mBrankDialog.setOnItemSelectListener(new BankBrankDialog.ItemSelectListen() {
            @Override
            public void itemSelected(BankBean value, int position) {
                // A selection updates the label and the id and name that doSubmit sends.
                mBankBean = value;
                textBank.setText(mBankBean.getBank_name());
                Bank_id = mBankBean.getBank_id();
                BankName = mBankBean.getBank_name();

            }
        });
        mBrankDialog.show();

    }

    /**
     * Must run after checkData, which fills mName, mCard and wangdianName; the bank and area
     * values come from prefill or the pickers.
     */
    private void doSubmit() {
        RetrofitUtils.getPubService()
                .addBankCard(Bank_id, mName, mCard, BankName, bank_branch_area_id, bank_branch_area_str, user_bank_card_id, wangdianName)
                .enqueue(new Callback<SimpleHttpResult>() {
                    @Override
                    public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                        SimpleHttpResult body = response.body();
                        if (body == null) {
                            ToastUtils.showNetError(getApplicationContext());
                            return;
                        }
                        // The server's info text is shown for every body, whatever its status;
                        // only status 1 closes the screen.
                        ToastUtils.showString(getApplicationContext(), body.getInfo());
                        if (body.getStatus() == 1) {
                            // With origin TAKE_CASH the result is 8, otherwise 10; for example,
                            // opened from BankManagerActivity, which passes no origin, it returns
                            // 10.
                            if (TextUtils.equals(mOrigin,TAKE_CASH))
                                setResult(REQUEST_NO_BANK_CARD, null);
                            else
                                setResult(REQUEST_CODE_BANK_MANAGER, null);
                            // BankManagerActivity sends the same broadcast after a delete, so
                            // wallet listeners see both adds and deletes.
                            sendBroadcast(new Intent("wallet_info_changed"));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });

    }

    /**
     * Reads the inputs into fields and checks them in order: all five fields filled, card number
     * passes RegularUtils.checkBankCard, branch name 4 to 100 characters. The first failing rule
     * shows its toast and returns false.
     */
    private boolean checkData() {

        mName = editCardHolder.getText().toString().trim();
        mCard = editCardId.getText().toString().trim();
        wangdianName = editBankName.getText().toString().trim();
        mBank = textBank.getText().toString().trim();

        if (TextUtils.isEmpty(mName)
                || TextUtils.isEmpty(mCard)
                || TextUtils.isEmpty(mBank)
                || TextUtils.isEmpty(textAccountAddree.getText().toString())
                || TextUtils.isEmpty(editBankName.getText().toString())) {
            ToastUtils.showString(BankIdentifyActivity.this, "请完善资料后再提交");
        } else if (!RegularUtils.checkBankCard(mCard)) {
            ToastUtils.showString("请输入正确的卡号");
        } else if (editBankName.getText().toString().length() < 4 || editBankName.getText().toString().length() > 100) {
            ToastUtils.showString("网点名称为4到100个字");
        } else {
            return true;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity's window.
        if (mBrankDialog != null)
            mBrankDialog.dismiss();
    }

    private void showPickerPopup() {
        // The popup and its listener are created once and reused on later taps.
        if (citysPickerPopup == null) {
            citysPickerPopup = new CitysPickerPopup(BankIdentifyActivity.this);
            citysPickerPopup.setOnPickerListener(new CitysPickerPopup.onMenuPopupListener() {
                @Override
                public void middItemClick(CityBean province, CityBean city, int position) {
                    textAccountAddree.setText(province.name + city.name);
                    bank_branch_area_id = city.id;
                    bank_branch_area_str = province.name + city.name;
                }

                @Override
                public void rightItemClick(CityBean province, CityBean city, CityBean county, int position) {
                    textAccountAddree.setText(province.name + city.name + county.name);
                    bank_branch_area_str = province.name + city.name;
                    bank_branch_area_id = county.id;
                }
            });
        }
        // Shown centred in the window, anchored on the area text view.
        citysPickerPopup.showAtLocation(textAccountAddree, Gravity.CENTER, 0, 0);
    }


}
