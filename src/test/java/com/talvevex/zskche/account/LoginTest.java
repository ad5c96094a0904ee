package com.talvevex.zskche.account;

import android.content.Intent;
import android.widget.EditText;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.utils.RSAUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoginTest extends AppTest {

    private LoginActivity fill(String phone, String pwd) {
        LoginActivity activity = start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.login_phone).findViewById(R.id.edit_context)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_pwd).findViewById(R.id.edit_context)).setText(pwd);
        return activity;
    }

    @Test
    public void loginSendsTheEncryptedPasswordAndKeepsTheDecryptedToken() {
        server.answer("User/Public/appLogin", "{\"status\":1,\"info\":\"ok\",\"login_error\":0,\"sid\":\"s-9\",\"isCheck\":\"0\",\"token_encrypt\":\""
                + RSAUtils.encryptPwd("tok-9") + "\"}");
        server.answer("Im/HxIm/getUserInfo", "{\"status\":1,\"data\":[{\"user_name\":\"u9\",\"password\":\"p9\"}]}");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("13800138000", request("User/Public/appLogin").form.get("mobile"));
        assertEquals("secret1", RSAUtils.decryptData(request("User/Public/appLogin").form.get("passwd")));
        assertEquals("tok-9", Account.getAccount().getToken());
        assertEquals("s-9", Account.getAccount().getSid());
        Intent next = started(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedLoginShowsTheServersWordAndStaysLoggedOut() {
        server.answer("User/Public/appLogin", "{\"status\":0,\"info\":\"密码错误\"}");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("密码错误", toast());
        assertEquals("", Account.getAccount().getSid());
    }
}
