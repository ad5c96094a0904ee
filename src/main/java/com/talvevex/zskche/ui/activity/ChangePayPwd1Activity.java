/*
 * Runs the first step of changing the payment password. It shows the account's phone number, asks
 * the server to send a verification code to it, and checks the code the user types. onCreate reads
 * the phone once into mPhone, which both network calls reuse. A successful check opens
 * ChangePayPwd4Activity marked as a reset and closes this screen, so going back does not return to
 * the code step.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePayPwd1Activity extends BaseActivity implements View.OnClickListener {
    private EditText editCode;
    /**
     * Taken from the logged-in account in onCreate; both the send and the check requests go to
     * this number.
     */
    private String mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_pwd1);
        mPhone = getAccount().getTelephone();
        ((TextView) findViewById(R.id.text_phone)).setText(mPhone);
        editCode = (EditText) findViewById(R.id.edit_code);
        findViewById(R.id.btn_send_code).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click not on the send button is treated as the next button, since only those two
        // views have this listener.
        if (v.getId() == R.id.btn_send_code) {
            sendCode();
        } else if (UiUtils.getString(editCode).isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_code));
        } else {
            checkCode(UiUtils.getString(editCode));
        }
    }

    private void sendCode() {
        // Goes through the public service, while checkCode uses getService(); no loading dialog is
        // shown while the code request is pending.
        RetrofitUtils.getPubService().getPayCode(mPhone).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                // A null body, which Retrofit gives for a non-2xx response, is reported with the
                // same failure text as a network error.
                if (response.body() == null) {
                    ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
                    return;
                }
                // Status 1 means the code was sent and is confirmed with the phone number; any
                // other status shows the server's own info text.
                ToastUtils.showString(getApplicationContext(), response.body().status == 1
                        ? "验证码已发送到" + mPhone : response.body().info);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
            }
        });
    }

    private void checkCode(String code) {
        showLoadingDialog();
        RetrofitUtils.getService().checkCode(mPhone, code).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                // The dialog is dismissed first on every path, so an early return cannot leave it
                // showing.
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                if (response.body().status == 1) {
                    // The extra value 1 makes the next screen title itself as a reset rather than
                    // a first-time setting.
                    startActivity(new Intent(ChangePayPwd1Activity.this, ChangePayPwd4Activity.class).putExtra("isHavePayWd", 1));
                    finish();
                } else {
                    ToastUtils.showString(getApplicationContext(), response.body().info);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }
}
