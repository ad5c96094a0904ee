/*
 * Shows one bank card fetched by the "blankId" extra and offers edit and delete through two lazily
 * built popups opened from the header's right text. Edit opens BankIdentifyActivity for a result
 * and reloads on return. Delete sends the card number to the server and, on success, broadcasts
 * "wallet_info_changed" and closes. mDataBean holds the last loaded card and gates the menu, so
 * nothing opens until the first load succeeds.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.BankCardDetailBean;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.popupwindow.BlankDeletePop;
import com.talvevex.zskche.popupwindow.BlankEditPop;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlankDetailsActivity extends BaseActivity {
    /**
     * onActivityResult reacts only to this request code, so it must match the one passed to
     * startActivityForResult below.
     */
    public static final int REQUEST_CODE_EDIT = 10;
    private HeadColumnView headColumnView;
    private TextView textBankName, textCardNo, textUserName, textArea, textAddress;
    private String mBlankId;
    private BankCardDetailBean.DataBean mDataBean;
    private BlankEditPop mEditPop;
    private BlankDeletePop mDeletePop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_details);
        mBlankId = getIntent().getStringExtra("blankId");
        headColumnView = (HeadColumnView) findViewById(R.id.headColumnView);
        textBankName = (TextView) findViewById(R.id.text_bank_name);
        textCardNo = (TextView) findViewById(R.id.text_card_no);
        textUserName = (TextView) findViewById(R.id.text_user_name);
        textArea = (TextView) findViewById(R.id.text_area);
        textAddress = (TextView) findViewById(R.id.text_address);
        headColumnView.setRightTextContext("更多");
        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataBean stays null until getData succeeds, so taps before then do nothing, and
                // edit and delete never run without card data.
                if (mDataBean != null) {
                    showEditPop();
                }
            }
        });
        // The first load starts only after every view is found, because the callback writes into
        // all five text views.
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitUtils.getPubService().getBankCardInformation(mBlankId).enqueue(new Callback<BankCardDetailBean>() {
            @Override
            public void onResponse(Call<BankCardDetailBean> call, Response<BankCardDetailBean> response) {
                dismissLoadingDialog();
                BankCardDetailBean body = response.body();
                // A missing body, a status other than 1 or absent data all end here. The toast
                // uses a fixed text only when the body is null and shows the server's info
                // otherwise.
                if (body == null || body.getStatus() != 1 || body.getData() == null) {
                    ToastUtils.showString(getApplicationContext(), body == null ? "服务器异常" : body.getInfo());
                    return;
                }
                // Each reload replaces mDataBean, so a later edit or delete works on the newest
                // card data.
                mDataBean = body.getData();
                textBankName.setText(mDataBean.getBank_name());
                textCardNo.setText(mDataBean.getBank_card_no());
                textUserName.setText(mDataBean.getBank_user_name());
                textArea.setText(mDataBean.getBank_branch_area_str());
                textAddress.setText(mDataBean.getBank_address());
            }

            @Override
            public void onFailure(Call<BankCardDetailBean> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private void showEditPop() {
        // The popup and its callback are built once and reused. The callback reads mDataBean and
        // mBlankId at click time, so later reloads are picked up.
        if (mEditPop == null) {
            mEditPop = new BlankEditPop(this);
            mEditPop.setBlankMoreCallBack(new BlankEditPop.BlankMoreCallBack() {
                @Override
                public void DeleteBlank() {
                    showDeletePop();
                }

                @Override
                public void EditBlank() {
                    Intent intent = new Intent(BlankDetailsActivity.this, BankIdentifyActivity.class);
                    // The editor gets the current card data and the id this screen was opened
                    // with.
                    intent.putExtra("dataBean", mDataBean);
                    intent.putExtra("user_bank_card_id", mBlankId);
                    startActivityForResult(intent, REQUEST_CODE_EDIT);
                }
            });
        }
        mEditPop.showAsDropDown(headColumnView);
    }

    private void showDeletePop() {
        // Built once on first use, like the edit popup, so repeated deletes reuse one window.
        if (mDeletePop == null) {
            mDeletePop = new BlankDeletePop(this);
            mDeletePop.setBlankDeleteCallBack(new BlankDeletePop.BlankDeleteCallBacks() {
                @Override
                public void DeleteBlank() {
                    deleteBank();
                }
            });
        }
        // Shown at the bottom of the screen. The header serves only as the anchor that supplies
        // the window.
        mDeletePop.showAtLocation(headColumnView, Gravity.BOTTOM, 0, 0);
    }

    private void deleteBank() {
        showLoadingDialog();
        // Deletion is keyed by card number rather than mBlankId. It can only be reached after a
        // successful load, so mDataBean is set here.
        RetrofitUtils.getPubService().deleteBankCard(mDataBean.getBank_card_no()).enqueue(new Callback<SimpleHttpResult>() {
            @Override
            public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                dismissLoadingDialog();
                if (response.body() != null && response.body().getStatus() == 1) {
                    // Only a status of 1 sends the broadcast, which other screens listening for
                    // this action can use to refresh, and closes this screen. A null body or any
                    // other status shows a generic failure.
                    sendBroadcast(new Intent("wallet_info_changed"));
                    ToastUtils.showString(getApplicationContext(), "删除成功");
                    finish();
                } else {
                    ToastUtils.showString(getApplicationContext(), "操作失败");
                }
            }

            @Override
            public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, including a cancel, so returning from the editor always
        // refreshes the card.
        if (requestCode == REQUEST_CODE_EDIT) {
            getData();
        }
    }
}
