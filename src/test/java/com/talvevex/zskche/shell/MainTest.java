/*
 * Robolectric tests of the MainActivity shell: tab switching, routing by account type, press back
 * twice to exit, the ad bar, the version check dialog, the welfare offer for signed-out users, the
 * no-network dialog and the home guide shown once. The static next helper is shared with the other
 * test classes. It takes a screen's started intents in order until it finds one for a given class.
 * main() signs in as account type "0" and answers the task cart with an empty list, which gives
 * each test a plain starting point.
 */
package com.talvevex.zskche.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.NewGuidePageActivity;
import com.talvevex.zskche.ui.activity.RegisterActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {
    /**
     * The version check path. The client sends "2.4.8" as its client_version, so an answer with
     * that same extra_version brings up no update dialog.
     */
    private static final String VERSION = "Api/AppVersion/androidsVersion";

    /**
     * Pops started intents in the order they were started and throws away the ones for other
     * classes and the implicit ones with no component, such as ACTION_VIEW. It returns the first
     * match, or throws AssertionError once the queue runs dry. Intents it pops are gone: if Guide
     * and then Detail were started, next(Detail) also drops Guide, so calls within a test have to
     * follow the order of the starts.
     */
    public static Intent next(Activity activity, Class<?> cls) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    private MainActivity main() {
        login("0");
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        return start(MainActivity.class);
    }

    @Test
    public void theTabsSwitchThePages() {
        // The same version as the client keeps the update dialog from covering the tabs.
        server.answer(VERSION, "{\"status\":1,\"data\":[{\"extra_version\":\"2.4.8\"}]}");
        MainActivity activity = main();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);
        assertEquals(0, pager.getCurrentItem());
        // Tab views map to pager pages: rl_task_car is 1, rl_find is 2 and rl_me is 3. Opening the
        // me tab requests the user centre info and marks text_me as selected.
        click(activity, R.id.rl_me);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.text_me).isSelected());
        assertEquals("User/ChannelManager/userCenterInfo", request("User/ChannelManager/userCenterInfo").path);
        click(activity, R.id.rl_task_car);
        assertEquals(1, pager.getCurrentItem());
        // Moving to another tab clears the selected state of the me label.
        assertFalse(activity.findViewById(R.id.text_me).isSelected());
        click(activity, R.id.rl_find);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aCompanyAccountIsTakenToTheBusinessAssistant() {
        // Account type "1" passes straight on to the business assistant, carrying "1" as acc_type.
        login("1");
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        MainActivity activity = start(MainActivity.class);
        assertEquals("1", next(activity, NewBusinessAssistantActivity.class).getStringExtra("acc_type"));
    }

    @Test
    public void aSecondBackPressWithinTwoSecondsClosesTheApp() {
        MainActivity activity = main();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The two presses are sent back to back. The first only shows the toast and leaves the
        // activity running, and the second finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAdBarOpensItsLinkAndStaysAwayOnceDismissed() {
        // The ad's "link" becomes strUrl and its "name" the title of the WebActivity it opens.
        server.answer("User/Public/app_index", "{\"status\":1,\"data\":{\"ad\":{\"type\":1,\"link_id\":0,\"name\":\"春季活动\",\"link\":\"https://h5.example/spring\",\"url\":\"\"}}}");
        MainActivity activity = main();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ad).getVisibility());
        click(activity, R.id.rl_ad);
        Intent web = next(activity, WebActivity.class);
        assertEquals("春季活动", web.getStringExtra("title"));
        assertEquals("https://h5.example/spring", web.getStringExtra("strUrl"));
        // After the ad is dismissed, leaving the home tab and coming back must not show it again.
        click(activity, R.id.img_deleter_ad);
        click(activity, R.id.rl_task_car);
        click(activity, R.id.rl_home);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_ad).getVisibility());
    }

    @Test
    public void aNewVersionIsOfferedAndUpdateOpensTheDownload() {
        // 2.5.0 is newer than 2.4.8, and is_must_updated 0 gives an optional update whose cancel
        // button reads "以后再说".
        server.answer(VERSION, "{\"status\":1,\"data\":[{\"extra_version\":\"2.5.0\",\"title\":\"新版本2.5.0\",\"content\":\"修复问题\",\"is_must_updated\":0,\"download_link\":\"https://dl.example/app.apk\"}]}");
        MainActivity activity = main();
        assertEquals("2.4.8", request(VERSION).query.get("client_version"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本2.5.0", ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
        assertEquals("以后再说", ((TextView) dialog.findViewById(R.id.text_cancle)).getText().toString());
        click(dialog.findViewById(R.id.text_update));
        Intent view = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(view.getAction())) view = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://dl.example/app.apk", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        // With is_must_updated 1 the cancel button reads "退出应用" instead, and pressing it finishes
        // the activity.
        server.answer(VERSION, "{\"status\":1,\"data\":[{\"extra_version\":\"3.0.0\",\"title\":\"t\",\"content\":\"c\",\"is_must_updated\":1,\"download_link\":\"https://dl.example/app.apk\"}]}");
        MainActivity activity = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出应用", ((TextView) dialog.findViewById(R.id.text_cancle)).getText().toString());
        click(dialog.findViewById(R.id.text_cancle));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        // A version equal to the client's shows no dialog, even when the answer marks the update
        // as forced.
        server.answer(VERSION, "{\"status\":1,\"data\":[{\"extra_version\":\"2.4.8\",\"title\":\"t\",\"content\":\"c\",\"is_must_updated\":1}]}");
        main();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLoggedOutUserIsOfferedTheWelfareWhichLeadsToRegistering() {
        // No login: the welfare dialog appears. Its receive button opens registration with
        // R.string.register as the origin and closes the dialog.
        MainActivity activity = start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.text_receive));
        click(dialog.findViewById(R.id.text_receive));
        Intent register = next(activity, RegisterActivity.class);
        assertEquals(activity.getString(R.string.register), register.getStringExtra("origin"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutNetworkTheScreenSaysSoAndClosesOnConfirm() {
        // The active network is cleared before start, so the check made while the screen starts
        // finds no connection.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.text_comfirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomeGuideShowsOnceUntilDismissed() {
        // The guide is opened with type "1". Back is consumed (onKeyDown returns true), so only
        // img_kown closes it, and that stores guide_home as true.
        MainActivity activity = main();
        Intent guide = next(activity, NewGuidePageActivity.class);
        assertEquals("1", guide.getStringExtra("type"));
        NewGuidePageActivity page = start(NewGuidePageActivity.class, guide);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        click(page, R.id.img_kown);
        assertTrue(page.isFinishing());
        assertTrue(SPUtils.getBoolean(page, "guide_home"));
        MainActivity again = start(MainActivity.class);
        // A second MainActivity reads the stored flag; the loop drains every start and fails if
        // any of them is the guide.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; )
            assertFalse(i.getComponent() != null && i.getComponent().getClassName().equals(NewGuidePageActivity.class.getName()));
    }
}
