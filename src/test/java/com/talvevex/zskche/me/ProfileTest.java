/*
 * Robolectric tests that drive the profile screens: personal info, avatar upload, gender picking,
 * settings, logout, and the account-safety page with its password and phone changes. Each test
 * logs in and gives the stub server a canned reply for the endpoints it needs. It then starts the
 * screen and checks both the form fields sent and what the screen shows, toasts, broadcasts or
 * starts next. Where one screen opens another for a result, the started intent is used to start
 * the next activity, and that activity's result is fed back with receiveResult.
 */
package com.talvevex.zskche.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.ui.activity.AccountSafeActivity;
import com.talvevex.zskche.ui.activity.ChangePayPwd1Activity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MyInfoSelectActivity;
import com.talvevex.zskche.ui.activity.MyinfoAcitivy;
import com.talvevex.zskche.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {
    /**
     * Smallest success reply, status 1, shared by the endpoints whose answer only needs to be
     * accepted.
     */
    private static final String OK = "{\"status\":1,\"info\":\"ok\"}";

    /**
     * Each form row on the account-safety page is a compound view whose inner EditText has the id
     * edit_context, so the row is found first by its own id and the field inside it second.
     */
    private void field(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.edit_context)).setText(text);
    }

    /**
     * Returns the action of the last broadcast sent so far, or null when none was sent.
     */
    private String broadcast() {
        // The list accumulates every broadcast the application has sent, so only its last entry
        // reflects the step just taken.
        java.util.List<Intent> all = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return all.isEmpty() ? null : all.get(all.size() - 1).getAction();
    }

    @Test
    public void personalInfoIsShownAndANewNicknameSaved() {
        login("0");
        // The reply carries sex 2 and age 3, and the assertions below expect these codes to be
        // shown as 女 and 26-30岁.
        server.answer("User/ChannelManager/returnUserInfo", "{\"status\":1,\"data\":[{\"name\":\"小王\",\"sex\":\"2\",\"age\":\"3\"}]}");
        server.answer("User/User/updateUserBaseInfo", OK);
        MyinfoAcitivy activity = start(MyinfoAcitivy.class);
        assertEquals("小王", text(activity, R.id.edit_name));
        assertEquals("女", text(activity, R.id.text_sex));
        assertEquals("26-30岁", text(activity, R.id.text_age));
        type(activity, R.id.edit_name, "王小二");
        click(activity, R.id.text_save_name);
        // The edited nickname must reach the server as the form field name.
        assertEquals("王小二", request("User/User/updateUserBaseInfo").form.get("name"));
        assertEquals("保存成功", toast());
        // A successful save is expected to announce itself with the account_info_changed
        // broadcast.
        assertEquals("account_info_changed", broadcast());
    }

    @Test
    public void aChosenAvatarIsUploaded() throws Exception {
        login("0");
        server.answer("User/ChannelManager/returnUserInfo", "{\"status\":1,\"data\":[{\"name\":\"小王\"}]}");
        server.answer("User/User/uploadAvatar", OK);
        MyinfoAcitivy activity = start(MyinfoAcitivy.class);
        click(activity, R.id.rl_avatar);
        Intent pick = started(activity);
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 20x20 PNG in the cache directory gives the picker result a file that exists and
        // can be decoded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Request count taken before the result arrives, so the check below counts only what the
        // result itself triggers.
        int before = server.requests().size();
        // Delivers the picker result in the selector library's form: a list of file paths under
        // EXTRA_RESULT, answering the intent the avatar row started.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
        settle();
        // The upload is expected to be multipart with a single part named avatar.
        assertEquals("[avatar]", request("User/User/uploadAvatar").parts.toString());
        assertEquals("account_info_changed", broadcast());
        // Exactly two new requests are expected: the upload, then a reload of the user info as the
        // last one.
        assertEquals("User/ChannelManager/returnUserInfo", server.requests().get(server.requests().size() - 1).path);
        assertEquals(before + 2, server.requests().size());
    }

    @Test
    public void aPickedGenderIsSavedAndShown() {
        login("0");
        server.answer("User/ChannelManager/returnUserInfo", "{\"status\":1,\"data\":[{\"name\":\"小王\"}]}");
        server.answer("User/User/updateUserBaseInfo", OK);
        MyinfoAcitivy info = start(MyinfoAcitivy.class);
        // The reply has no sex field, so the row is expected to show the unset label.
        assertEquals("未设置", text(info, R.id.text_sex));
        click(info, R.id.rl_sex);
        Intent pick = started(info);
        // Starting the picker from the intent the info screen sent gives it the same extras it
        // would get in the app.
        MyInfoSelectActivity select = start(MyInfoSelectActivity.class, pick);
        assertEquals("性别", text(select, R.id.title_title));
        ListView list = (ListView) select.findViewById(R.id.list);
        // A view for position 1 is built and clicked. The expected sex code is 2, the same code
        // the first test expects to read back as 女.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        click(select, R.id.title_next);
        assertEquals("2", request("User/User/updateUserBaseInfo").form.get("sex"));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The picker's result intent is handed back to the info screen under the original request,
        // and the screen must then show the chosen gender.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("女", text(info, R.id.text_sex));
    }

    @Test
    public void settingsSendFeedbackAndTellTheVersionIsCurrent() {
        login("0");
        server.answer("User/System/addFeedback", OK);
        server.answer("Api/AppVersion/androidsVersion", "{\"status\":1,\"data\":[{\"extra_version\":\"2.4.8\"}]}");
        // The isOpenRefresh extra is present but holds a null String.
        SettingActivity activity = start(SettingActivity.class, new Intent().putExtra("isOpenRefresh", (String) null));
        // The server's extra_version 2.4.8 is shown with a v prefix.
        assertEquals("v2.4.8", text(activity, R.id.text_version));
        // With the feedback box still empty, the first tap is expected only to toast a prompt.
        click(activity, R.id.btn_feedback);
        assertEquals("请输入您的意见或建议", toast());
        type(activity, R.id.edit_feedback, "希望增加夜间模式");
        click(activity, R.id.btn_feedback);
        assertEquals("希望增加夜间模式", request("User/System/addFeedback").form.get("content"));
        assertEquals("提交成功", toast());
        // After a successful submit the feedback box is cleared.
        assertEquals("", text(activity, R.id.edit_feedback));
        // With the server reporting 2.4.8, a tap on the version row is expected to say the app is
        // up to date.
        click(activity, R.id.rl_version);
        assertEquals("已是最新版本", toast());
    }

    @Test
    public void loggingOutForgetsTheSessionAndOpensLogin() {
        login("0");
        server.answer("User/Public/logoutByApp", OK);
        SettingActivity activity = start(SettingActivity.class);
        click(activity, R.id.btn_logout);
        // Logout must be sent as a POST.
        assertEquals("POST", request("User/Public/logoutByApp").method);
        // The session id is expected to be emptied to an empty string, not set to null.
        assertEquals("", Account.getAccount().getSid());
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoginPasswordIsChanged() {
        login("0");
        server.answer("User/User/changePwd/", OK);
        // isHavePayWd 1 makes the pay-password row read 修改, and tapping that row later opens the
        // first step of the change flow.
        AccountSafeActivity activity = start(AccountSafeActivity.class, new Intent().putExtra("isHavePayWd", 1));
        assertEquals("修改", text(activity, R.id.text_pay_pwd_state));
        field(activity, R.id.edit_old_pwd, "oldpwd1");
        field(activity, R.id.edit_new_pwd, "newpwd1");
        // The two new-password fields differ on purpose, so the first tap must be refused with the
        // pwd_different message.
        field(activity, R.id.edit_new_pwd2, "newpwd2");
        click(activity, R.id.btn_change_pwd);
        assertEquals(activity.getString(R.string.pwd_different), toast());
        // Retyping the confirmation to match lets the second tap send the request.
        field(activity, R.id.edit_new_pwd2, "newpwd1");
        click(activity, R.id.btn_change_pwd);
        assertEquals("oldpwd1", request("User/User/changePwd/").form.get("oldpassword"));
        assertEquals("newpwd1", request("User/User/changePwd/").form.get("newpassword"));
        assertEquals("密码修改成功", toast());
        click(activity, R.id.rl_pay_pwd);
        assertEquals(ChangePayPwd1Activity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void thePhoneIsChangedWithAnSmsCode() {
        login("0");
        server.answer("User/Public/getMobileCodeByApp", OK);
        server.answer("User/ChannelManager/phoneChange", OK);
        AccountSafeActivity activity = start(AccountSafeActivity.class);
        // The phone number shown comes from the account created by login.
        assertEquals("13800138000", text(activity, R.id.text_phone));
        field(activity, R.id.edit_phone, "13600136000");
        // The send-code button sits inside the edit_code row under the id identify_code. Tapping
        // it must ask for a code for the newly typed number, not the stored one.
        click(activity.findViewById(R.id.edit_code).findViewById(R.id.identify_code));
        assertEquals("13600136000", request("User/Public/getMobileCodeByApp").form.get("mobile"));
        field(activity, R.id.edit_code, "2468");
        click(activity, R.id.btn_change_phone);
        assertEquals("2468", request("User/ChannelManager/phoneChange").form.get("code"));
        // After success, both the screen and the stored account must hold the new number.
        assertEquals("13600136000", text(activity, R.id.text_phone));
        assertEquals("13600136000", Account.getAccount().getTelephone());
        assertEquals("手机号更换成功", toast());
    }
}
