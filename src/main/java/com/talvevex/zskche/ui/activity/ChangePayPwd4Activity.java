/*
 * Collects a new six-character payment password twice, checks that both entries match, and sends
 * it to the server after passing it through RSAUtils.encryptPwd. The title depends on the
 * isHavePayWd extra: 1, as sent by the code-check step, reads as a reset, while any other value or
 * a missing extra reads as a first setting. The screen closes only when the server answers with
 * status 1; otherwise the user stays to retry.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.SimpleHttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.ToastUtils;
import com.talvevex.zskche.utils.UiUtils;
import com.talvevex.zskche.view.HeadColumnView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePayPwd4Activity extends BaseActivity {
    private EditText editPayPwd, editPayPwd2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pay_pwd4);
        ((HeadColumnView) findViewById(R.id.headColumnView))
                .setTitle(getIntent().getIntExtra("isHavePayWd", 0) == 1 ? "重置支付密码" : "设置支付密码");
        editPayPwd = (EditText) findViewById(R.id.edit_pay_pwd);
        editPayPwd2 = (EditText) findViewById(R.id.edit_pay_pwd2);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = UiUtils.getString(editPayPwd);
                // Only the first field's length is checked here, and this check comes first, so a
                // wrong length is reported even when the two entries also differ.
                if (pwd.length() != 6) {
                    ToastUtils.showString(ChangePayPwd4Activity.this, "请输入6位数字支付密码");
                } else if (!pwd.equals(UiUtils.getString(editPayPwd2))) {
                    ToastUtils.showString(ChangePayPwd4Activity.this, getString(R.string.pwd_different));
                } else {
                    setPayPwd(pwd);
                }
            }
        });
    }

    private void setPayPwd(String pwd) {
        showLoadingDialog();
        // The password is handed to the request only after RSAUtils.encryptPwd has processed it.
        RetrofitUtils.getPubService().setPayWd(RSAUtils.encryptPwd(pwd)).enqueue(new Callback<SimpleHttpResult>() {
            @Override
            public void onResponse(Call<SimpleHttpResult> call, Response<SimpleHttpResult> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showNetError(getApplicationContext());
                    return;
                }
                // The server's info text is shown for both success and failure statuses.
                ToastUtils.showString(getApplicationContext(), response.body().getInfo());
                // Only status 1 closes the screen.
                if (response.body().getStatus() == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SimpleHttpResult> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showNetError(getApplicationContext());
            }
        });
    }
}
