/*
 * Final registration screen: it reads a password, validates it and submits the registration. The
 * request sends the RSA-encrypted device token, the account's telephone, the encrypted password
 * and the optional invite phone from the launching intent. On status 1 it decrypts the returned
 * token and saves the session in the Account object and in SharedPreferences through SPUtils. It
 * then opens FavouriteSettingActivity. Any other status shows the server's info text, and
 * transport failures show a network-error toast.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseApplication;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverRegisterActivity extends BaseActivity{


    @BindView(R.id.edit_pwd)
    EditText editPwd;
    private String mPassword;
    /**
     * Taken from the "invite_phone" extra; getStringExtra gives null when the extra is absent, and
     * that value is sent unchanged.
     */
    private String invite_phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overregister);
        ButterKnife.bind(this);
        invite_phone = getIntent().getStringExtra("invite_phone");
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this,null);
    }

    /**
     * The back and finish buttons are wired here by the ButterKnife.bind call in onCreate.
     */
    @OnClick({R.id.ib_back,R.id.btn_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_over:
                // The request goes out only after validation passes; checkPwd also sets mPassword,
                // which the success callback reads later.
                if (checkPwd()) {
                    doOverRegister();
                }
                break;
        }
    }

    private void doOverRegister() {
        Call<JsonObject> call = RetrofitUtils.getService().register(RSAUtils.encryptPwd(((BaseApplication) getApplication()).getDavicesToke()), getAccount().getTelephone(), RSAUtils.encryptPwd(mPassword),invite_phone);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Closes the loading dialog on every response, whether it succeeds or not.
                dismissLoadingDialog();
                // Retrofit leaves body null for non-2xx responses, so HTTP errors end here with a
                // generic network toast.
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                Logger.json(response.body().toString());
                JsonObject jsonObject = response.body();
                // Read before the status check because the failure branch toasts this server
                // message.
                String info = jsonObject.get("info").getAsString();
                int status = jsonObject.get("status").getAsInt();
                if (status == 1) {
                    String token_encrypt = jsonObject.get("token_encrypt").getAsString();
                    String sid = jsonObject.get("sid").getAsString();
                    // The server sends the token encrypted; it is decrypted before it is kept
                    // anywhere.
                    String token = RSAUtils.decryptData(token_encrypt);
                    String s = System.currentTimeMillis()+"";
                    Account account = getAccount();
                    account.setPassword(mPassword);
                    account.setToken(token);
                    account.setSid(sid);
                    // The Account keeps the plain password, but the stored "password" entry holds
                    // only its encrypted form.
                    SPUtils.putString(getApplicationContext(),"sid",sid);
                    SPUtils.putString(getApplicationContext(),"token",token);
                    SPUtils.putString(getApplicationContext(),"phone",getAccount().getTelephone());
                    SPUtils.putString(getApplicationContext(),"password",RSAUtils.encryptPwd(mPassword));
                    Intent intent = new Intent(OverRegisterActivity.this,FavouriteSettingActivity.class);
                    // Tells FavouriteSettingActivity which flow opened it; 0 is the value this
                    // screen sends.
                    intent.putExtra("origin",0);
                    startActivity(intent);
                } else {
                    ToastUtils.showString(getApplicationContext(),info);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers transport failures such as no connection, as opposed to error statuses
                // from the server.
                dismissLoadingDialog();
                Logger.d(t.getMessage());
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }

    private boolean checkPwd() {
        // Reads the field's text and stores it in mPassword, which doOverRegister then encrypts
        // and sends.
        mPassword = UiUtils.getString(editPwd);
        return checkPwd(mPassword);

    }

    /**
     * Checks run in order (empty, then too short, then too long) and only the first failure is
     * toasted. For example, "abc" (length 3) shows pwd_too_small, and 19 characters shows
     * pwd_too_long. Any length from 6 to 18 inclusive passes.
     */
    private boolean checkPwd(String mPassword) {
        boolean isValid = false;
        if (mPassword.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_pwd));
        } else if (mPassword.length() < 6) {
            ToastUtils.showString(this, getString(R.string.pwd_too_small));
        } else if (mPassword.length() > 18) {
            ToastUtils.showString(this, getString(R.string.pwd_too_long));
        } else {
            isValid = true;
        }
        return isValid;
    }
}
