/*
 * Links a phone number to a third-party login. The intent supplies third_id and the login source,
 * the user types a phone and a verification code, one button requests a code and the other
 * registers. On success the returned sid, the decrypted token and the isCheck value go both into
 * the shared Account and into SPUtils storage, and the app restarts into MainActivity on a fresh
 * task. Both requests are asynchronous Retrofit calls whose callbacks run on the main thread.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.utils.ValidateUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two inputs are read on every click, never cached, so the values sent are whatever is
     * typed at that moment.
     */
    private EditText editPhone, editCode;
    private String mThirdId, mSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        mThirdId = getIntent().getStringExtra("third_id");
        mSource = getIntent().getStringExtra("unofficialSouce");
        editPhone = (EditText) findViewById(R.id.edit_phone);
        editCode = (EditText) findViewById(R.id.edit_code);
        findViewById(R.id.btn_send_code).setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is checked first for both buttons, so an invalid number blocks code requests
        // and binding alike. The code field is checked only on the bind path.
        String phone = UiUtils.getString(editPhone);
        if (!ValidateUtils.isTelephone(phone)) {
            ToastUtils.showString(this, getString(R.string.phone_not_yes));
        } else if (v.getId() == R.id.btn_send_code) {
            sendCode(phone);
        } else if (UiUtils.getString(editCode).isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_code));
        } else {
            bind(phone, UiUtils.getString(editCode));
        }
    }

    private void sendCode(final String phone) {
        // No loading dialog is shown for this call. A null body, as Retrofit gives for an HTTP
        // error status, shows the same send-failure toast as a transport failure.
        RetrofitUtils.getService().sendCode(phone).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
                    return;
                }
                // A status of 1 means the code was sent, and the toast names the phone. Any other
                // status shows the server's info text instead.
                ToastUtils.showString(getApplicationContext(), body.get("status").getAsInt() == 1
                        ? "验证码已发送到" + phone : body.get("info").getAsString());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ToastUtils.showString(getApplicationContext(), getString(R.string.code_send_failure));
            }
        });
    }

    private void bind(final String phone, String code) {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        // mThirdId and mSource come straight from the intent and are sent as they are, so a caller
        // must supply both extras.
        map.put("third_id", mThirdId);
        map.put("oauth", mSource);
        map.put("version", UiUtils.getVersion(this));
        // The device token held by BaseApplication is encrypted with RSAUtils.encryptPwd before it
        // goes into the request.
        map.put("device_token", RSAUtils.encryptPwd(((BaseApplication) getApplication()).getDavicesToke()));
        RetrofitUtils.getService().register2(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The dialog is dismissed first on every path, so no early return leaves it
                // showing.
                dismissLoadingDialog();
                JsonObject body = response.body();
                if (body == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                // Any status other than 1 stops here, and nothing is stored or started.
                if (body.get("status").getAsInt() != 1) {
                    ToastUtils.showString(getApplicationContext(), body.get("info").getAsString());
                    return;
                }
                String sid = body.get("sid").getAsString();
                // The token arrives encrypted under token_encrypt and is stored only after
                // RSAUtils.decryptData.
                String token = RSAUtils.decryptData(body.get("token_encrypt").getAsString());
                String accType = body.get("isCheck").getAsString();
                // Updating the BaseActivity account and SPUtils together keeps the in-memory
                // session and the stored one in step.
                Account account = getAccount();
                account.setTelephone(phone);
                account.setSid(sid);
                account.setToken(token);
                account.setAcc_type(accType);
                SPUtils.putString(BindPhoneActivity.this, "sid", sid);
                SPUtils.putString(BindPhoneActivity.this, "token", token);
                SPUtils.putString(BindPhoneActivity.this, "acc_type", accType);
                SPUtils.putString(BindPhoneActivity.this, "phone", phone);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // Back cannot return to the login screens.
                startActivity(new Intent(BindPhoneActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }
}
