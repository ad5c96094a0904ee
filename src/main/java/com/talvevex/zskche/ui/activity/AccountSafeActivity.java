/*
 * Lets a signed-in user change the login password, change the bound phone number, and open the
 * pay-password screens. onCreate reads the isHavePayWd extra and wires up the input fields.
 * onClick routes the three buttons to a pay-password activity, to changeLoginPwd or to
 * changePhone. Changing the phone takes two steps: the code field's send-code callback calls
 * sendPhoneCode for the number in editPhone, then changePhone submits that number with the typed
 * code. Each successful change writes the new value to the account object and to SPUtils, where
 * other screens can read it.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.callBack.RfCallBack;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.view.LoginEditText;

import java.util.HashMap;

public class AccountSafeActivity extends LoadingActivity implements View.OnClickListener {
    /**
     * editPhone is read by both sendPhoneCode and changePhone, each taking whatever number is in
     * the field at the moment it runs.
     */
    private LoginEditText editOldPwd, editNewPwd, editNewPwd2, editPhone, editCode;
    /**
     * Holds 1 when a pay password already exists; any other value, including the default 0 when
     * the extra is missing, counts as not set.
     */
    private int isHavePayWd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        isHavePayWd = getIntent().getIntExtra("isHavePayWd", 0);
        ((TextView) findViewById(R.id.text_pay_pwd_state)).setText(isHavePayWd == 1 ? "修改" : "去设置");
        ((TextView) findViewById(R.id.text_phone)).setText(getAccount().getTelephone());
        editOldPwd = (LoginEditText) findViewById(R.id.edit_old_pwd);
        editNewPwd = (LoginEditText) findViewById(R.id.edit_new_pwd);
        editNewPwd2 = (LoginEditText) findViewById(R.id.edit_new_pwd2);
        editPhone = (LoginEditText) findViewById(R.id.edit_phone);
        editCode = (LoginEditText) findViewById(R.id.edit_code);
        editNewPwd.setHintForget();
        editNewPwd2.setHintForget();
        // Only the old-password field handles forget, which opens RegisterActivity with the forget
        // string as its origin; its sendCode does nothing.
        editOldPwd.setLoginCallBack(new LoginEditText.LoginCallBack() {
            @Override
            public void sendCode() {
            }

            @Override
            public void forget() {
                startActivity(new Intent(AccountSafeActivity.this, RegisterActivity.class).putExtra("origin", getString(R.string.forget)));
            }
        });
        // Only the code field handles sendCode; its forget does nothing.
        editCode.setLoginCallBack(new LoginEditText.LoginCallBack() {
            @Override
            public void sendCode() {
                sendPhoneCode();
            }

            @Override
            public void forget() {
            }
        });
        findViewById(R.id.rl_pay_pwd).setOnClickListener(this);
        findViewById(R.id.btn_change_pwd).setOnClickListener(this);
        findViewById(R.id.btn_change_phone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_pwd:
                // With a pay password the flow starts at ChangePayPwd1Activity; without one it
                // goes straight to ChangePayPwd4Activity and passes the flag along.
                if (isHavePayWd == 1) {
                    startActivity(new Intent(this, ChangePayPwd1Activity.class));
                } else {
                    startActivity(new Intent(this, ChangePayPwd4Activity.class).putExtra("isHavePayWd", isHavePayWd));
                }
                break;
            case R.id.btn_change_pwd:
                changeLoginPwd();
                break;
            case R.id.btn_change_phone:
                changePhone();
                break;
        }
    }

    /**
     * Checks stop at the first failure, so only one toast shows: both fields filled, then
     * new-password length between 6 and 18 inclusive, then a matching confirmation. For example, a
     * 5-character new password gets pwd_too_small even if the confirmation also differs. The old
     * password is only checked for being non-empty before it is sent.
     */
    private void changeLoginPwd() {
        String oldPwd = editOldPwd.getEditContext();
        final String newPwd = editNewPwd.getEditContext();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastUtils.showString(this, getString(R.string.please_input_pwd));
        } else if (newPwd.length() < 6) {
            ToastUtils.showString(this, getString(R.string.pwd_too_small));
        } else if (newPwd.length() > 18) {
            ToastUtils.showString(this, getString(R.string.pwd_too_long));
        } else if (!newPwd.equals(editNewPwd2.getEditContext())) {
            ToastUtils.showString(this, getString(R.string.pwd_different));
        } else {
            showLoadingDialog();
            // newPwd is final so this callback can save it once the server returns status 1.
            RetrofitUtils.getPubService().changeLoginPwd(oldPwd, newPwd).enqueue(new LoadingCallBack<HttpResult>() {
                @Override
                public void MyonResponse(HttpResult body) {
                    if (body.status == 1) {
                        // The in-memory account gets the plain password, while the stored
                        // "password" preference gets the RSAUtils.encryptPwd form of it.
                        getAccount().setPassword(newPwd);
                        SPUtils.putString(AccountSafeActivity.this, "password", RSAUtils.encryptPwd(newPwd));
                        // The fields are cleared only on success; on failure the typed values stay
                        // so the user can correct them.
                        editOldPwd.setText("");
                        editNewPwd.setText("");
                        editNewPwd2.setText("");
                        ToastUtils.showString(AccountSafeActivity.this, "密码修改成功");
                    } else {
                        ToastUtils.showString(AccountSafeActivity.this, body.info);
                    }
                }
            });
        }
    }

    /**
     * Requests a verification code for the number in editPhone. Unlike the other two requests, it
     * uses getService, reads a raw JsonObject and shows no loading dialog.
     */
    private void sendPhoneCode() {
        final String phone = editPhone.getEditContext();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showString(this, getString(R.string.please_input_phone));
            return;
        }
        RetrofitUtils.getService().sendCode(phone).enqueue(new RfCallBack<JsonObject>() {
            @Override
            public void MyonResponse(JsonObject body) {
                // Success needs a status member equal to 1, and only then does Countdown run on
                // the code field. On failure the toast shows the server's info, or the
                // code_send_failure string when info is absent.
                if (body.has("status") && body.get("status").getAsInt() == 1) {
                    editCode.Countdown();
                    ToastUtils.showString(AccountSafeActivity.this, "验证码已发送到" + phone);
                } else {
                    ToastUtils.showString(AccountSafeActivity.this, body.has("info") ? body.get("info").getAsString() : getString(R.string.code_send_failure));
                }
            }
        });
    }

    /**
     * Checks phone before code, showing one toast at a time and not checking the number's format,
     * then posts the values under the keys mobile and code.
     */
    private void changePhone() {
        final String phone = editPhone.getEditContext();
        String code = editCode.getEditContext();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showString(this, getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showString(this, getString(R.string.please_input_code));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        showLoadingDialog();
        RetrofitUtils.getPubService().changePhone(map).enqueue(new LoadingCallBack<HttpResult>() {
            @Override
            public void MyonResponse(HttpResult body) {
                // On status 1 the new number goes to the account, the phone preference and the
                // on-screen label. An account_info_changed broadcast is then sent so receivers
                // elsewhere can refresh.
                if (body.status == 1) {
                    getAccount().setTelephone(phone);
                    SPUtils.putString(AccountSafeActivity.this, "phone", phone);
                    ((TextView) findViewById(R.id.text_phone)).setText(phone);
                    editPhone.setText("");
                    editCode.setText("");
                    sendBroadcast(new Intent().setAction("account_info_changed"));
                    ToastUtils.showString(AccountSafeActivity.this, "手机号更换成功");
                } else {
                    ToastUtils.showString(AccountSafeActivity.this, body.info);
                }
            }
        });
    }
}
