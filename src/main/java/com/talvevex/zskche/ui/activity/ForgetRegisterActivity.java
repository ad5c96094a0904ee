/*
 * Lets the signed-in user set a new password. onCreate binds two password fields and a submit
 * button. A click runs checkPwd on both entries and calls updatePwd only when every rule passes.
 * updatePwd sends the account's telephone and the password passed through RSAUtils.encryptPwd to
 * the service. Whatever the status, the server's info text is shown; only a status of 1 stores the
 * new password on the local account and closes the screen.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talvevex.zskche.R;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetRegisterActivity extends BaseActivity {
    private EditText editPwd, editPwd2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_register);
        editPwd = (EditText) findViewById(R.id.edit_pwd);
        editPwd2 = (EditText) findViewById(R.id.edit_pwd2);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = UiUtils.getString(editPwd);
                if (checkPwd(pwd, UiUtils.getString(editPwd2))) {
                    updatePwd(pwd);
                }
            }
        });
    }

    /**
     * Checks the rules in a fixed order and toasts only the first one that fails: first entry
     * empty, second entry empty, first entry shorter than 6 or longer than 18 characters, then the
     * two entries differ. The second entry's length needs no check of its own because it must
     * equal the first. For example, "abc" and "abc" fail on length, and "abcdef" and "abcdeg" fail
     * on equality.
     */
    private boolean checkPwd(String pwd, String pwd2) {
        if (pwd.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_pwd));
        } else if (pwd2.isEmpty()) {
            ToastUtils.showString(this, getString(R.string.please_input_pwd2));
        } else if (pwd.length() < 6) {
            ToastUtils.showString(this, getString(R.string.pwd_too_small));
        } else if (pwd.length() > 18) {
            ToastUtils.showString(this, getString(R.string.pwd_too_long));
        } else if (!pwd.equals(pwd2)) {
            ToastUtils.showString(this, getString(R.string.pwd_different));
        } else {
            return true;
        }
        return false;
    }

    private void updatePwd(final String pwd) {
        showLoadingDialog();
        // The request runs asynchronously, so both callbacks must dismiss the loading dialog shown
        // just above.
        RetrofitUtils.getService().updatePwd(getAccount().getTelephone(), RSAUtils.encryptPwd(pwd)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissLoadingDialog();
                JsonObject body = response.body();
                // Retrofit leaves the body null for unsuccessful replies, and that case is
                // reported as a network error before any field is read.
                if (body == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                ToastUtils.showString(getApplicationContext(), body.get("info").getAsString());
                if (body.get("status").getAsInt() == 1) {
                    // Stores the plain pwd captured by the final parameter, not the encrypted form
                    // that was sent.
                    getAccount().setPassword(pwd);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }
}
