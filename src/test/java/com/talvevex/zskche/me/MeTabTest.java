/*
 * Exercises the Me tab of the main screen: the profile, balances and points from the user-center
 * reply, the daily sign-in, reloads caused by lifecycle and broadcasts, and the entries that open
 * other screens or send a logged-out user to login. ME is the shared user-center reply. me()
 * answers the cart, user-center and version requests, starts the main screen and switches to the
 * tab.
 */
package com.talvevex.zskche.me;

import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.shell.MainTest;
import com.talvevex.zskche.ui.activity.AccountSafeActivity;
import com.talvevex.zskche.ui.activity.BankIdentifyActivity;
import com.talvevex.zskche.ui.activity.CollectionActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.MyAttentionActivity;
import com.talvevex.zskche.ui.activity.MyIdentifyAcitivty;
import com.talvevex.zskche.ui.activity.MyinfoAcitivy;
import com.talvevex.zskche.ui.activity.SettingActivity;
import com.talvevex.zskche.ui.activity.SystemMessgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class MeTabTest extends AppTest {
    /**
     * 120 points with the points mall open feed the integral line, and is_exist_pay_passwd 1
     * reaches the safety screen as isHavePayWd 1. The sign-in test starts from is_sign_in 0.
     */
    private static final String ME = "{\"status\":1,\"data\":[{\"name\":\"小王\",\"sum\":\"1200\",\"fast\":\"35\",\"available_balance\":\"12.50\",\"mysource_num\":4,"
            + "\"score\":\"120\",\"is_open_integral_mall\":1,\"is_check\":\"0\",\"is_sign_in\":0,\"is_member_vip\":\"0\",\"is_exist_pay_passwd\":1}]}";

    /**
     * Only the version reply differs between callers. theEntriesOpenTheirScreens passes 2.5.0, and
     * the others pass 2.4.8.
     */
    private MainActivity me(String version) {
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        server.answer("User/ChannelManager/userCenterInfo", ME);
        server.answer("Api/AppVersion/androidsVersion", "{\"status\":1,\"data\":[{\"extra_version\":\"" + version + "\"}]}");
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.rl_me);
        return activity;
    }

    @Test
    public void theMeTabShowsProfileBalancesAndPoints() {
        login("0");
        MainActivity activity = me("2.4.8");
        assertEquals("小王", text(activity, R.id.text_nickname));
        assertEquals("1200", text(activity, R.id.text_total_wealth));
        // The cash text keeps two trailing spaces after the balance.
        assertEquals("12.50  ", text(activity, R.id.text_cash));
        assertEquals("35", text(activity, R.id.text_kuaidou));
        assertEquals("共4条", text(activity, R.id.text_res));
        assertEquals("已有120积分，快来兑换礼物吧", text(activity, R.id.text_integral));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_integral).getVisibility());
    }

    /**
     * Sign-in is a GET. Its total_score replaces the points in the integral line, taking 120 to
     * 125, and the entry is then disabled.
     */
    @Test
    public void theDailySignInMarksTheDayAndShowsTheNewPoints() {
        login("0");
        server.answer("User/ChannelManager/sign_in", "{\"status\":1,\"data\":[{\"total_score\":\"125\"}]}");
        MainActivity activity = me("2.4.8");
        click(activity, R.id.rl_single);
        assertEquals("GET", request("User/ChannelManager/sign_in").method);
        assertEquals("已签到", text(activity, R.id.text_single));
        assertEquals("已有125积分，快来兑换礼物吧", text(activity, R.id.text_integral));
        assertFalse(activity.findViewById(R.id.rl_single).isEnabled());
    }

    /**
     * An account_info_changed broadcast alone leaves the shown nickname unchanged, and the new one
     * appears only after a stop and resume. A successful_Balance_pay broadcast reloads at once,
     * here setting the cash to 7.00.
     */
    @Test
    public void anEditedProfileIsReloadedWhenComingBackAndAPaymentAtOnce() {
        login("0");
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        server.answer("User/ChannelManager/userCenterInfo", ME);
        server.answer("Api/AppVersion/androidsVersion", "{\"status\":1,\"data\":[{\"extra_version\":\"2.4.8\"}]}");
        // Built through a controller rather than start so that the test can drive pause, stop,
        // restart and resume itself.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = c.get();
        settle();
        click(activity, R.id.rl_me);
        server.answer("User/ChannelManager/userCenterInfo", ME.replace("小王", "王小二").replace("12.50", "99.00"));
        activity.sendBroadcast(new Intent("account_info_changed"));
        settle();
        assertEquals("小王", text(activity, R.id.text_nickname));
        c.pause().stop();
        c.restart().resume();
        settle();
        assertEquals("王小二", text(activity, R.id.text_nickname));
        server.answer("User/ChannelManager/userCenterInfo", ME.replace("12.50", "7.00"));
        activity.sendBroadcast(new Intent("successful_Balance_pay"));
        settle();
        assertEquals("7.00  ", text(activity, R.id.text_cash));
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        login("0");
        MainActivity activity = me("2.5.0");
        // With version 2.5.0 the refresh marker is visible, and the settings screen receives
        // isOpenRefresh "1".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_is_refresh).getVisibility());
        click(activity, R.id.ib_setting);
        assertEquals("1", MainTest.next(activity, SettingActivity.class).getStringExtra("isOpenRefresh"));
        click(activity, R.id.text_safe);
        assertEquals(1, MainTest.next(activity, AccountSafeActivity.class).getIntExtra("isHavePayWd", 0));
        click(activity, R.id.text_perfect);
        MainTest.next(activity, MyinfoAcitivy.class);
        click(activity, R.id.ib_messge);
        MainTest.next(activity, SystemMessgeActivity.class);
        click(activity, R.id.text_care);
        MainTest.next(activity, MyAttentionActivity.class);
        click(activity, R.id.text_collect);
        MainTest.next(activity, CollectionActivity.class);
    }

    @Test
    public void contactsTappedBeforeTheProfileLoadedShowAnError() {
        login("0");
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        server.answer("User/ChannelManager/userCenterInfo", "null");
        server.answer("Api/AppVersion/androidsVersion", "null");
        MainActivity activity = start(MainActivity.class);
        // The loop that follows drains every started activity, so the null check after the
        // contacts tap sees only what that tap started. Because the profile reply was null, the
        // tap shows the network-failure toast instead.
        click(activity, R.id.rl_me);
        while (started(activity) != null) ;
        click(activity, R.id.rl_Contacts);
        assertEquals("网络连接失败，请检查网络", toast());
        assertNull(started(activity));
    }

    /**
     * Without login no user-center request is sent, and both the followed entry and sign-in lead
     * to the login screen.
     */
    @Test
    public void aLoggedOutUserIsSentToLoginFromTheEntries() {
        MainActivity activity = me("2.4.8");
        assertFalse(server.requests().toString().contains("userCenterInfo"));
        click(activity, R.id.text_care);
        MainTest.next(activity, LoginActivity.class);
        click(activity, R.id.rl_single);
        MainTest.next(activity, LoginActivity.class);
    }

    /**
     * The WeChat row only shows a toast, while the bank row opens bank verification.
     */
    @Test
    public void theIdentityEntryOpensTheVerificationHub() {
        login("0");
        MainActivity activity = me("2.4.8");
        click(activity, R.id.text_identify);
        MyIdentifyAcitivty hub = start(MyIdentifyAcitivty.class, MainTest.next(activity, MyIdentifyAcitivty.class));
        click(hub, R.id.rl_wechat);
        assertEquals("微信认证", toast());
        click(hub, R.id.rl_bank);
        MainTest.next(hub, BankIdentifyActivity.class);
    }
}
