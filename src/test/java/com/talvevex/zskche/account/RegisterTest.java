/*
 * Robolectric tests of registration, password reset, interest choice and phone binding after a
 * third-party login, each run against answers queued on the StubServer. RegisterActivity serves
 * both registration and reset, chosen by an origin extra that carries the text of
 * R.string.register or R.string.forget. Checks read back the recorded form fields, decrypt
 * passwords with RSAUtils, and inspect Account and the next started activity. Tests that must stop
 * on the device assert that the request list stays empty or small.
 */
package com.talvevex.zskche.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.ui.activity.BindPhoneActivity;
import com.talvevex.zskche.ui.activity.FavouriteSettingActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.RegisterActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AppTest {
    /**
     * A minimal success body for steps whose answer carries no data.
     */
    private static final String OK = "{\"status\":1,\"info\":\"ok\"}";

    /**
     * Each form row is a compound view whose text field has the shared id edit_context, so the row
     * id decides which field is set.
     */
    private void field(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.edit_context)).setText(text);
    }

    private RegisterActivity register(int origin, String phone, String code, String pwd) {
        // The origin extra holds the resource text itself, not its id.
        RegisterActivity activity = start(RegisterActivity.class, new Intent().putExtra("origin", RuntimeEnvironment.getApplication().getString(origin)));
        field(activity, R.id.login_phone, phone);
        field(activity, R.id.login_code, code);
        field(activity, R.id.login_paw, pwd);
        return activity;
    }

    /**
     * Checks that the intent opens MainActivity and that the sid was stored, then returns the
     * stored token for the caller to compare.
     */
    private String loggedIn(Intent main, String sid) {
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(sid, Account.getAccount().getSid());
        return Account.getAccount().getToken();
    }

    @Test
    public void registeringSendsTheCodeThenRegistersAndAsksForInterests() {
        server.answer("User/Public/registerLostFocus", OK);
        server.answer("User/Public/checkMobileCode", OK);
        server.answer("User/Public/appRegister", "{\"status\":1,\"info\":\"ok\",\"sid\":\"s-2\",\"isCheck\":\"0\",\"token_encrypt\":\"" + RSAUtils.encryptPwd("tok-2") + "\"}");
        // The code field starts empty and is filled only after the send-code click, as a user
        // would do it.
        RegisterActivity activity = register(R.string.register, "13900139000", "", "abc123");
        assertEquals("快速注册", text(activity, R.id.title_name));
        // The send-code button sits inside the code row; after the send it must be disabled.
        click(activity.findViewById(R.id.login_code).findViewById(R.id.identify_code));
        assertEquals("13900139000", request("User/Public/registerLostFocus").form.get("mobile"));
        assertEquals("验证码已发送到13900139000", toast());
        assertFalse(activity.findViewById(R.id.login_code).findViewById(R.id.identify_code).isEnabled());
        field(activity, R.id.login_code, "1234");
        click(activity, R.id.btn_next);
        assertEquals("1234", request("User/Public/checkMobileCode").form.get("code"));
        assertEquals("13900139000", request("User/Public/appRegister").form.get("mobile"));
        assertEquals("abc123", RSAUtils.decryptData(request("User/Public/appRegister").form.get("passwd")));
        assertEquals("s-2", Account.getAccount().getSid());
        assertEquals("tok-2", Account.getAccount().getToken());
        // The app also keeps the encrypted password in SPUtils under the key password; decrypting
        // it must give the typed value.
        assertEquals("abc123", RSAUtils.decryptData(SPUtils.getString(activity, "password")));
        // A statistics event must record phone as the register source; the raw body is matched as
        // text.
        assertTrue(request("Statistics/Statistics/create").body.contains("\"register_source\":\"phone\""));
        assertEquals(FavouriteSettingActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNothingIsRegistered() {
        // Only checkMobileCode is answered; a request count of 1 proves that appRegister was never
        // asked after the refusal.
        server.answer("User/Public/checkMobileCode", "{\"status\":0,\"info\":\"验证码错误\"}");
        RegisterActivity activity = register(R.string.register, "13900139000", "1234", "abc123");
        click(activity, R.id.btn_next);
        assertEquals("验证码错误", toast());
        assertTrue(server.requests().size() == 1);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        server.answer("User/Public/checkMobileCode", OK);
        server.answer("User/Public/retrievePasswordByApp", OK);
        // In reset mode the title changes, and a second password field, login_paw2, must match
        // login_paw.
        RegisterActivity activity = register(R.string.forget, "13900139000", "5678", "newpwd1");
        assertEquals("修改密码", text(activity, R.id.title_name));
        field(activity, R.id.login_paw2, "newpwd1");
        click(activity, R.id.btn_next);
        assertEquals("5678", request("User/Public/checkMobileCode").form.get("code"));
        assertEquals("13900139000", request("User/Public/retrievePasswordByApp").form.get("mobile"));
        assertEquals("newpwd1", RSAUtils.decryptData(request("User/Public/retrievePasswordByApp").form.get("passwd")));
        // A successful reset closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoDifferentNewPasswordsAreRefused() {
        RegisterActivity activity = register(R.string.forget, "13900139000", "5678", "newpwd1");
        field(activity, R.id.login_paw2, "newpwd2");
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.pwd_different), toast());
        // Passwords that differ are caught before the code check, so no request goes out.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void theAgreementOpensInTheBrowser() {
        RegisterActivity activity = register(R.string.register, "", "", "");
        click(activity, R.id.text_protocol_content);
        Intent view = started(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the path and query are checked, so the test holds for any base address.
        assertTrue(view.getDataString().endsWith("/Wap/User/Help/agreement?is_app=1"));
    }

    @Test
    public void chosenInterestsAreSentThenTheMainScreenOpens() {
        // Three categories with ids 3, 5 and 8; picking rows 0 and 2 must send 3,8.
        server.answer("News/Cate/getCate", "{\"status\":1,\"data\":[{\"id\":\"3\",\"name\":\"餐饮\"},{\"id\":\"5\",\"name\":\"教育\"},{\"id\":\"8\",\"name\":\"汽车\"}]}");
        server.answer("User/ChannelManager/interestedIndustryInsert", OK);
        FavouriteSettingActivity activity = start(FavouriteSettingActivity.class, new Intent().putExtra("origin", 0));
        // Completing with nothing chosen is refused with a toast.
        click(activity, R.id.btn_complete);
        assertEquals("请选择感兴趣的行业", toast());
        ListView list = (ListView) activity.findViewById(R.id.list_trade);
        assertEquals(3, list.getAdapter().getCount());
        // A row view is built from the adapter and handed to performItemClick with both position
        // and id set to i, which selects rows 0 and 2.
        for (int i : new int[]{0, 2}) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        click(activity, R.id.btn_complete);
        // The chosen ids are joined with commas in list order.
        assertEquals("3,8", request("User/ChannelManager/interestedIndustryInsert").form.get("cat_id"));
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFirstThirdPartyLoginBindsAPhoneAndLogsIn() {
        server.answer("User/Public/getMobileCodeByApp", OK);
        server.answer("User/Public/appRegister", "{\"status\":1,\"info\":\"ok\",\"sid\":\"s-3\",\"isCheck\":\"0\",\"token_encrypt\":\"" + RSAUtils.encryptPwd("tok-3") + "\"}");
        // third_id and unofficialSouce carry the third-party identity; appRegister must send them
        // back as third_id and oauth.
        BindPhoneActivity activity = start(BindPhoneActivity.class, new Intent().putExtra("third_id", "77").putExtra("unofficialSouce", "qq"));
        type(activity, R.id.edit_phone, "13700137000");
        click(activity, R.id.btn_send_code);
        assertEquals("13700137000", request("User/Public/getMobileCodeByApp").form.get("mobile"));
        type(activity, R.id.edit_code, "4321");
        click(activity, R.id.btn_bind);
        StringBuilder sent = new StringBuilder();
        // Joining the four fields with trailing spaces lets one assert show all of them on
        // failure; a missing field prints as null.
        for (String k : new String[]{"mobile", "code", "third_id", "oauth"}) sent.append(request("User/Public/appRegister").form.get(k)).append(' ');
        assertEquals("13700137000 4321 77 qq ", sent.toString());
        // loggedIn checks the main screen and the sid s-3, and the returned token is compared
        // here.
        assertEquals("tok-3", loggedIn(started(activity), "s-3"));
    }
}
