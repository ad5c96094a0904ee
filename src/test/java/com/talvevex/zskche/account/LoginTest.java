/*
 * Robolectric tests of the login screen. Each test queues answers for the paths it expects, fills
 * the phone and password fields, clicks, and then checks the form fields the server recorded, the
 * Account singleton and the next started activity. Passwords and tokens travel RSA-encrypted:
 * answers are built with RSAUtils.encryptPwd, and sent values are read back with
 * RSAUtils.decryptData. Tests that must fail on the device assert that the server got no request
 * at all.
 */
package com.talvevex.zskche.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.utils.RSAUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    /**
     * Both fields are compound views that share the inner id edit_context, so each text field is
     * found inside its own row first.
     */
    private LoginActivity fill(String phone, String pwd) {
        LoginActivity activity = start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.login_phone).findViewById(R.id.edit_context)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_pwd).findViewById(R.id.edit_context)).setText(pwd);
        return activity;
    }

    @Test
    public void loginSendsTheEncryptedPasswordAndKeepsTheDecryptedToken() {
        // status 1 with login_error 0, plus a token_encrypt made from tok-9, form an accepted
        // login; the app must decrypt it back to tok-9.
        server.answer("User/Public/appLogin", "{\"status\":1,\"info\":\"ok\",\"login_error\":0,\"sid\":\"s-9\",\"isCheck\":\"0\",\"token_encrypt\":\""
                + RSAUtils.encryptPwd("tok-9") + "\"}");
        // The chat-account lookup comes after the login; its user_name and password are not
        // checked here.
        server.answer("Im/HxIm/getUserInfo", "{\"status\":1,\"data\":[{\"user_name\":\"u9\",\"password\":\"p9\"}]}");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("13800138000", request("User/Public/appLogin").form.get("mobile"));
        // Decrypting the posted passwd must give back the typed text, which proves it was not sent
        // in the clear.
        assertEquals("secret1", RSAUtils.decryptData(request("User/Public/appLogin").form.get("passwd")));
        assertEquals("tok-9", Account.getAccount().getToken());
        assertEquals("s-9", Account.getAccount().getSid());
        // The chat-account lookup must go out as a GET.
        assertEquals("GET", request("Im/HxIm/getUserInfo").method);
        Intent next = started(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLoginWhoseChatAccountCannotBeFetchedStillEntersTheApp() {
        server.answer("User/Public/appLogin", "{\"status\":1,\"info\":\"ok\",\"login_error\":0,\"sid\":\"s-9\",\"isCheck\":\"0\",\"token_encrypt\":\""
                + RSAUtils.encryptPwd("tok-9") + "\"}");
        // A literal null body makes the chat-account lookup fail; the login must still store the
        // sid, open the main screen and finish.
        server.answer("Im/HxIm/getUserInfo", "null");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("s-9", Account.getAccount().getSid());
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginAskedForByAnotherScreenReturnsThere() {
        server.answer("User/Public/appLogin", "{\"status\":1,\"info\":\"ok\",\"login_error\":0,\"sid\":\"s-9\",\"isCheck\":\"0\",\"token_encrypt\":\""
                + RSAUtils.encryptPwd("tok-9") + "\"}");
        server.answer("Im/HxIm/getUserInfo", "{\"status\":1,\"data\":[{\"user_name\":\"u9\",\"password\":\"p9\"}]}");
        // The is flag together with a class extra opens login for another screen: the back button
        // shows, and on success the activity finishes without starting anything.
        LoginActivity activity = start(LoginActivity.class, new Intent().putExtra("is", true).putExtra("class", MainActivity.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_back).getVisibility());
        ((EditText) activity.findViewById(R.id.login_phone).findViewById(R.id.edit_context)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.login_pwd).findViewById(R.id.edit_context)).setText("secret1");
        click(activity, R.id.btn_login);
        assertEquals("s-9", Account.getAccount().getSid());
        assertTrue(activity.isFinishing());
        // No next activity means control goes back to the screen that asked for the login.
        assertEquals(null, started(activity));
    }

    @Test
    public void afterFailedLoginsTheImageCodeIsAskedAndSent() {
        // status 1 with login_error 1 is the answer that makes the app ask for an image code; its
        // info text becomes the toast.
        server.answer("User/Public/appLogin", "{\"status\":1,\"info\":\"请输入图片验证码\",\"login_error\":1}");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("请输入图片验证码", toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_login_code).getVisibility());
        type(activity, R.id.edit_code, "x7k2");
        click(activity, R.id.btn_login);
        // request() returns the latest post on the path, so this is the second attempt, carrying
        // the typed code.
        assertEquals("x7k2", request("User/Public/appLogin").form.get("code"));
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAskingTheServer() {
        // A seven-digit number fails the phone check before any network call is made.
        LoginActivity activity = fill("1380013", "secret1");
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.phone_not_yes), toast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aThirdPartyLoginWithoutThatAppOnTheDeviceSaysSo() {
        // Robolectric has no third-party app installed, so the auth click fails on the device with
        // a toast and sends nothing.
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.img_qq_auth);
        assertEquals("获取数据失败", toast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void forgotAndRegisterLinksOpenTheRegisterScreenInTheirMode() {
        LoginActivity activity = start(LoginActivity.class);
        // The forget link sits inside the password row. Each link passes its own mode text as the
        // origin extra.
        click(activity.findViewById(R.id.login_pwd).findViewById(R.id.text_forget));
        assertEquals(activity.getString(R.string.forget), started(activity).getStringExtra("origin"));
        click(activity, R.id.title_regist);
        assertEquals(activity.getString(R.string.register), started(activity).getStringExtra("origin"));
    }

    @Test
    public void aRefusedLoginShowsTheServersWordAndStaysLoggedOut() {
        server.answer("User/Public/appLogin", "{\"status\":0,\"info\":\"密码错误\"}");
        LoginActivity activity = fill("13800138000", "secret1");
        click(activity, R.id.btn_login);
        assertEquals("密码错误", toast());
        // The sid must stay unset after a refused login.
        assertEquals("", Account.getAccount().getSid());
    }
}
