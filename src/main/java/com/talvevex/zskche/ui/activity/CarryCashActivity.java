/*
 * Withdrawal screen: it shows the balance passed in as total_money, fetches the user's bound cards
 * and selects the first one, then checks the typed amount against the balance. A dialog then asks
 * for the pay password and submits the withdrawal. mBankBean is the shared selected card, set
 * either by the bank-list response or by a card returned from BankManagerActivity, and
 * initViewByData redraws from it. On a successful withdrawal the screen broadcasts
 * wallet_info_changed and closes.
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
import com.talvevex.zskche.bean.BankBean2;
import com.talvevex.zskche.bean.WalletExtra;
import com.talvevex.zskche.netutils.GlideUtils;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.widget.CircleDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 提现
 */
public class CarryCashActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAKE_CASH = "take_cash";
    @BindView(R.id.text_card)
    TextView textCard;
    @BindView(R.id.edit_take_cash)
    EditText editTakeCash;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.text_money_extra)
    TextView textMoneyExtra;
    @BindView(R.id.rl_choice_bank)
    RelativeLayout rlChoiceBank;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.fl_no_bank)
    FrameLayout flNoBank;
    /**
     * Built lazily on the first valid submit and reused afterwards. Its two text views are cached
     * in mDialogTextCard and mDialogTextMoney so later openings only refresh them.
     */
    private CircleDialog mCashDialog;
    /**
     * Set on submit before the dialog opens, then both displayed in the dialog and sent by
     * doSubmit.
     */
    private String editMoney;
    /**
     * Card used for the withdrawal. While it is null, the add-card frame is shown and submit is
     * refused.
     */
    private BankBean2.DataBean mBankBean;
    /**
     * Separates the add-card flow, which reloads the list from the server, from the card-picker
     * flow, whose result Intent carries the chosen card.
     */
    public static final int REQUEST_BANK_NO_CARD = 8;
    public static final int REQUEST_BANK_CARD = 9;
    private BankBean caskBankBean;
    private List<BankBean2.DataBean> mBankList;
    private TextView mDialogTextCard;
    private TextView mDialogTextMoney;
    /**
     * Filled from the bank-list response and applied as the amount field's hint only when it is
     * non-empty and a card is selected.
     */
    private String cashHint = "";//温馨提示

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrycash);
        ButterKnife.bind(this);
        initBaseView();
        getDataFromServer();

    }

    private void initBaseView() {
        String total_money = getIntent().getStringExtra("total_money");
        // The balance is shown with the single character 元 appended, and the submit check strips
        // that last character to parse it. For example, total_money 50.00 shows as 50.00元 and
        // parses back to 50.00.
        textMoneyExtra.setText(total_money+"元");
    }

    private void initViewByData() {
        if (mBankBean != null) {
            flNoBank.setVisibility(View.GONE);
            rlChoiceBank.setVisibility(View.VISIBLE);
            GlideUtils.loadNormalImg(getApplicationContext(),mBankBean.getBank_logo(),ivCard);

            String cardNum = mBankBean.getBank_card_no();
            // Keeps only the last four digits: a card number ending in 1234 displays as the bank
            // name followed by (1234).
            String cardLastNum = cardNum.substring(cardNum.length() - 4, cardNum.length());
            textCard.setText(mBankBean.getBank_name()+"("+cardLastNum+")");

            if (!cashHint.isEmpty()){
                editTakeCash.setHint(cashHint);
            }

        }else {
            rlChoiceBank.setVisibility(View.GONE);
            flNoBank.setVisibility(View.VISIBLE);
        }
    }

    private void getDataFromServer() {
        // The loading dialog is dismissed in every callback path, including a null body and a
        // failure.
        showLoadingDialog();
        RetrofitUtils.getPubService().getBankList2().enqueue(new Callback<BankBean2>() {
            @Override
            public void onResponse(Call<BankBean2> call, Response<BankBean2> response) {
                dismissLoadingDialog();
                BankBean2 bankBody = response.body();
                // Even with no body, initViewByData still runs so the screen reflects whatever
                // card, if any, is already selected.
                if (bankBody == null) {
                    initViewByData();
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                mBankList = bankBody.getData();
                cashHint =bankBody.getWithdrawal_description();
                // Only the first card in the list is used. A null or empty list leaves mBankBean
                // as it was.
                if (mBankList != null && mBankList.size() > 0) {
                    mBankBean = mBankList.get(0);
                }
                initViewByData();
            }

            @Override
            public void onFailure(Call<BankBean2> call, Throwable t) {
                dismissLoadingDialog();
                initViewByData();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @Override
    @OnClick({R.id.title_back, R.id.btn_submit, R.id.title_next,R.id.fl_no_bank,R.id.rl_choice_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_submit:
                // Checks run in order: a card must be selected, the amount must be non-empty, and
                // it must not exceed the balance.
                if (mBankBean == null){
                    ToastUtils.showString(getApplicationContext(), "请选绑定银行卡");
                    return;
                }
                editMoney = UiUtils.getString(editTakeCash);
                if (TextUtils.isEmpty(editMoney)) {
                    ToastUtils.showString(getApplicationContext(), "请输入提现金额");
                    return;
                }
                // Compares as doubles after dropping the trailing 元. An amount equal to the
                // balance passes: with a balance of 100.00, input 100 proceeds and 100.5 is
                // rejected.
                if ((Double.valueOf(textMoneyExtra.getText().toString().substring(0, textMoneyExtra.getText().toString().length()-1))) < Double.valueOf(editMoney)) {
                    ToastUtils.showString(getApplicationContext(), "提取的金额不能大于现有的金额");
                    return;
                }

                showTakeCashDialog();
                break;
            case R.id.title_next:
                startActivity(new Intent(this, CarryCashDesActivity.class));
                break;
            case R.id.fl_no_bank:
                Intent intent1 = new Intent(this, BankIdentifyActivity.class);
                // Both card screens receive the same origin literal. Only the request code tells
                // their results apart.
                intent1.putExtra("origin","take_cash");
                startActivityForResult(intent1,REQUEST_BANK_NO_CARD);
                break;
            case R.id.rl_choice_bank:
                Intent intent = new Intent(this, BankManagerActivity.class);
                intent.putExtra("origin","take_cash");
                startActivityForResult(intent,REQUEST_BANK_CARD);
                break;
        }
    }

    private void showTakeCashDialog() {
        // On first use the dialog layout is inflated and initTakeCashDialogView fills it. Later
        // openings only refresh the card tail and amount, since either may have changed in the
        // meantime.
        if (mCashDialog == null) {
            mCashDialog = new CircleDialog(this);
            View view = View.inflate(this, R.layout.dialog_takecash, null);
            initTakeCashDialogView(view);
            mCashDialog.setContentView(view, Gravity.CENTER, 0.85f);
        }else {
            String cardNum = mBankBean.getBank_card_no();
            String cardLastNum = cardNum.substring(cardNum.length() - 4, cardNum.length());
            mDialogTextCard.setText("提现到银行卡(尾号" + cardLastNum + ")");
            mDialogTextMoney.setText(editMoney);
        }
        mCashDialog.show();
    }

    private void initTakeCashDialogView(View view) {
        mDialogTextMoney = (TextView) view.findViewById(R.id.text_money);
        mDialogTextCard = (TextView) view.findViewById(R.id.text_cardId);
        final EditText editPayWd = (EditText) view.findViewById(R.id.edit_payPwd);
        String cardNum = mBankBean.getBank_card_no();
        String cardLastNum = cardNum.substring(cardNum.length() - 4, cardNum.length());
        mDialogTextCard.setText("提现到银行卡(尾号" + cardLastNum + ")");
        mDialogTextMoney.setText(editMoney);
        view.findViewById(R.id.ibtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCashDialog.dismiss();
            }
        });
        // An empty password leaves the dialog open. Otherwise the request is sent and the dialog
        // closes at once, without waiting for the response.
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payWd = UiUtils.getString(editPayWd);
                if (TextUtils.isEmpty(payWd)) {
                    ToastUtils.showString(getApplicationContext(), "请输入支付密码");
                } else {
                    doSubmit(payWd);
                    mCashDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the amount, the pay password encrypted by RSAUtils, and the selected card's number and
     * bank name.
     */
    private void doSubmit(String payWd) {
        showLoadingDialog();
        RetrofitUtils.getPubService()
                .carryCash(editMoney, RSAUtils.encryptPwd(payWd), mBankBean.getBank_card_no(), mBankBean.getBank_name())
                .enqueue(new Callback<HttpResult<WalletExtra>>() {
                    @Override
                    public void onResponse(Call<HttpResult<WalletExtra>> call, Response<HttpResult<WalletExtra>> response) {
                        dismissLoadingDialog();
                        HttpResult<WalletExtra> body = response.body();
                        if (body == null) {
                            ToastUtils.showNetError(getApplicationContext());
                            return;
                        }

                        // The server's info message is shown whatever the status.
                        ToastUtils.showString(getApplicationContext(), body.info);
                        // Status 1 means success: the balance text is set to the first returned
                        // user_amount, other screens are notified by broadcast, and this screen
                        // finishes.
                        if (body.status == 1){
                            textMoneyExtra.setText(body.data.get(0).user_amount);
                            //发送广播刷新钱包页面信息
                            sendBroadcast(new Intent("wallet_info_changed"));
                            finish();

                        }

                    }

                    @Override
                    public void onFailure(Call<HttpResult<WalletExtra>> call, Throwable t) {
                        dismissLoadingDialog();
                        ToastUtils.showNetError(getApplicationContext());
                    }
                });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked card replaces the whole list with a single DataBean copied field by field from
        // the returned BankBean, and that card becomes mBankBean. A null extra keeps the current
        // card but still redraws.
        if (requestCode==REQUEST_BANK_CARD&&data!=null){
            caskBankBean = data.getParcelableExtra("bank_card");
            if (caskBankBean!=null){
                mBankList.clear();
                BankBean2.DataBean dataBean = new BankBean2.DataBean();
                dataBean.setBank_card_no(caskBankBean.getBank_card_no());
                dataBean.setBank_color(caskBankBean.getBank_color());
                dataBean.setBank_id(caskBankBean.getBank_id());
                dataBean.setBank_logo(caskBankBean.getBank_logo());
                dataBean.setBank_name(caskBankBean.getBank_name());
                mBankList.add(dataBean);
                mBankBean = mBankList.get(0);
            }

            initViewByData();
        }else if (requestCode == REQUEST_BANK_NO_CARD){
            getDataFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it was ever created, so it does not outlive the activity's
        // window.
        if (mCashDialog!=null){
            mCashDialog.dismiss();
        }
    }

}
