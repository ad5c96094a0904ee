/*
 * Covers share tasks: the relay list, the task detail with its like, collect, complain, message
 * and call actions, sharing through the chooser with its reward report, and how each screen copes
 * when the server sends `null`. `DETAIL` is a single-task template whose only variable is the
 * contact phone, and `detail` controls login before starting the screen. Sharing goes through the
 * platform grid in the latest dialog (`pick`), and the extra actions sit in a popup reached by
 * `more`.
 */
package com.talvevex.zskche.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PartyShareBean;
import com.talvevex.zskche.ui.activity.AdvisoryActivity;
import com.talvevex.zskche.ui.activity.ComplaintsActivity;
import com.talvevex.zskche.ui.activity.LeaveMsReplyActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.ui.activity.ShareRelayActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTest {
    /**
     * `%s` is the contact phone, filled by `String.format` in `detail`; `addtime` 3 is expected to
     * show as "3 days ago" and `show_card` "1` shows the floating button.
     */
    private static final String DETAIL = "{\"status\":1,\"data\":[{\"share_id\":\"77\",\"share_title\":\"转发赚钱\",\"every_task_share_reward\":\"0.5\","
            + "\"share_remaining_number\":20,\"deadtime\":\"2021-01-01\",\"phone\":\"%s\",\"addtime\":3,\"show_card\":\"1\",\"is_click_like\":0,"
            + "\"share_url\":\"https://h.example/s\",\"share_description\":\"快来看\",\"content_url\":\"https://h.example/c\",\"clicks\":\"12\","
            + "\"click_like\":\"4\",\"already_share_num\":\"6\",\"summary\":\"每次0.5元\",\"role_title\":\"分享规则\",\"role_url\":\"https://h.example/r\"}]}";

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * When `loggedIn` is false no login happens, so actions that need an account send the user to
     * the login screen.
     */
    private ShareDetailActivity detail(boolean loggedIn, String phone) {
        if (loggedIn) login("0");
        server.answer("User/Public/shareTaskDetail", String.format(DETAIL, phone));
        return start(ShareDetailActivity.class, new Intent().putExtra("share_task_id", "77"));
    }

    /**
     * Clicks every grid item whose share name equals `platform`, passing a freshly built row view,
     * then returns the Intent that was started.
     */
    private Intent pick(Activity a, String platform) {
        GridView g = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_party_list);
        for (int i = 0; i < g.getAdapter().getCount(); i++)
            if (platform.equals(((PartyShareBean) g.getAdapter().getItem(i)).getShareName())) g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
        settle();
        return started(a);
    }

    /**
     * The collect and complain actions live in a popup window, not a dialog, so it is read from
     * the application's latest popup.
     */
    private PopupWindow more(ShareDetailActivity a) {
        click(a, R.id.title_more);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theRelayStationListsShareTasksAndOpensOne() {
        server.answer("User/Public/getShareTastList", "{\"status\":1,\"share_list_banner\":\"\",\"data\":[{\"share_id\":\"77\",\"share_title\":\"转发赚钱\","
                + "\"summary\":\"每次0.5元\",\"hits\":9,\"clicks\":\"12\"}]}");
        ShareRelayActivity a = start(ShareRelayActivity.class);
        // The first page is requested as `p` = "1".
        assertEquals("1", request("User/Public/getShareTastList").form.get("p"));
        ListView lv = ((BaseRefreshView) a.findViewById(R.id.baseview)).getmRefreshView().getRefreshableView();
        // The single task is read at adapter position 2, so two entries sit before the first data
        // row.
        View row = lv.getAdapter().getView(2, null, lv);
        assertEquals("转发赚钱", txt(row, R.id.share_title));
        assertEquals("12", txt(row, R.id.text_see_counts));
        // The same position 2 is clicked, which starts the detail screen with the task's
        // `share_id`.
        lv.performItemClick(row, 2, 2);
        Intent detail = started(a);
        assertEquals(ShareDetailActivity.class.getName(), name(detail));
        assertEquals("77", detail.getStringExtra("share_task_id"));
    }

    @Test
    public void aShareTaskShowsItsTerms() {
        ShareDetailActivity a = detail(false, "020-1234");
        assertEquals("77", request("User/Public/shareTaskDetail").form.get("share_task_id"));
        assertEquals("转发赚钱", text(a, R.id.text_name));
        assertEquals("0.5", text(a, R.id.text_money));
        assertEquals("剩余：20份", text(a, R.id.text_num));
        assertEquals("3天前发布", text(a, R.id.text_time_begin));
        assertEquals("联系电话：020-1234", text(a, R.id.text_phone_nums));
        // The floating button is visible even when logged out, because `show_card` is "1".
        assertEquals(View.VISIBLE, a.findViewById(R.id.floating_btn).getVisibility());
    }

    @Test
    public void likingAndCollectingFollowWhatTheServerRecorded() {
        // Both answers are queued before the screen starts, since each action fires a request as
        // soon as it is tapped.
        server.answer("User/ShareTask/click_like", "{\"status\":1,\"data\":{\"is_click_like\":1}}");
        server.answer("User/ChannelManager/collectTaskShare", "{\"status\":1,\"info\":\"ok\",\"data\":{\"is_collect\":1}}");
        ShareDetailActivity a = detail(true, "020-1234");
        click(a, R.id.text_like);
        assertEquals("77", request("User/ShareTask/click_like").form.get("share_id"));
        // The like label changes only because the server answered `is_click_like` 1.
        assertEquals("已点赞", text(a, R.id.text_like));
        PopupWindow pop = more(a);
        click(pop.getContentView().findViewById(R.id.text_collection));
        assertEquals("77", request("User/ChannelManager/collectTaskShare").form.get("share_task_id"));
        assertEquals("操作成功!!!", toast());
        // The collect label is read from the popup's content view, which changes in place after
        // the server reports `is_collect` 1.
        assertEquals("已收藏", txt(pop.getContentView(), R.id.text_collection));
    }

    @Test
    public void sharingToWeiboSendsTheTitleAndReportsTheShareForTheReward() {
        // The reward endpoint carries the task id and platform flag in the path itself, so the
        // answer is queued under that full path.
        server.answer("User/ShareTask/share/share_task_id/77/sina_share/1/", "{\"status\":1,\"info\":\"分享成功，奖励0.5元\"}");
        ShareDetailActivity a = detail(true, "020-1234");
        click(a, R.id.btn_share);
        // The started Intent is a chooser; the actual send Intent is its `EXTRA_INTENT`.
        Intent sent = pick(a, "新浪").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("转发赚钱", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("转发赚钱\nhttps://h.example/s", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功，奖励0.5元", toast());
        // A statistics event is also posted; its body is checked for the marker string only.
        assertTrue(request("Statistics/Statistics/create").body.contains("guangdiantong2"));
        boolean told = false;
        // Scans every broadcast sent so far for "share_task_success", since other broadcasts may
        // have been sent too.
        for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) told |= "share_task_success".equals(b.getAction());
        assertTrue(told);
    }

    @Test
    public void sharingWhileLoggedOutLeadsToLogin() {
        ShareDetailActivity a = detail(false, "020-1234");
        click(a, R.id.btn_share);
        // The login screen is read from the application's started-activity queue rather than
        // through `started(a)`.
        assertEquals(LoginActivity.class.getName(), name(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void complainingCarriesTheTaskToTheComplaintForm() {
        ShareDetailActivity a = detail(true, "020-1234");
        click(more(a).getContentView().findViewById(R.id.text_complains));
        Intent form = started(a);
        assertEquals(ComplaintsActivity.class.getName(), name(form));
        assertEquals("2", form.getStringExtra("type"));
        assertEquals("77", form.getStringExtra("task_area_id"));
        // The complaint form gets type "2", the task id and the task summary as its description.
        assertEquals("每次0.5元", form.getStringExtra("dec"));
    }

    @Test
    public void messagesAndRepliesOpenTheirScreens() {
        ShareDetailActivity a = detail(true, "020-1234");
        click(a, R.id.text_message_consultation);
        Intent leave = started(a);
        assertEquals(AdvisoryActivity.class.getName(), name(leave));
        assertEquals("77", leave.getStringExtra("task_id"));
        // `Reply` is called directly with a reply id and count, and the count is passed on as
        // "<count>回复".
        a.Reply("5", "3");
        settle();
        Intent reply = started(a);
        assertEquals(LeaveMsReplyActivity.class.getName(), name(reply));
        assertEquals("5", reply.getStringExtra("replyId"));
        assertEquals("3回复", reply.getStringExtra("ReplyCounts"));
    }

    @Test
    public void theContactIsCalledAndTheShareImagePageOpened() {
        // An empty contact phone makes the call button dial "400-000-0000" instead.
        ShareDetailActivity a = detail(true, "");
        click(a, R.id.ib_call_phone);
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(a, R.id.floating_btn);
        Intent qr = started(a);
        assertEquals(WebActivity.class.getName(), name(qr));
        assertTrue(qr.getStringExtra("strUrl").contains("shareQr"));
    }

    @Test
    public void aShareTaskTheServerFailsToSendCanBeComplainedAboutWithoutACrash() {
        server.answer("User/Public/shareTaskDetail", "null");
        // With a `null` body the screen has no task data, yet it must still open and show the
        // network toast.
        ShareDetailActivity a = start(ShareDetailActivity.class, new Intent().putExtra("share_task_id", "77"));
        assertEquals("网络连接失败，请检查网络", toast());
        click(more(a).getContentView().findViewById(R.id.text_complains));
        // Complaining without task data starts nothing and must not crash.
        assertNull(started(a));
    }

    @Test
    public void aLikeTheServerFailsToAnswerChangesNothing() {
        server.answer("User/ShareTask/click_like", "null");
        ShareDetailActivity a = detail(true, "020-1234");
        click(a, R.id.text_like);
        // A `null` like answer leaves the label at its unliked text.
        assertEquals("点赞", text(a, R.id.text_like));
    }

    @Test
    public void aRelayListTheServerFailsToSendShowsTheErrorView() {
        server.answer("User/Public/getShareTastList", "null");
        ShareRelayActivity a = start(ShareRelayActivity.class);
        // A `null` list body makes the refresh view report that it is not showing the successful
        // state.
        assertFalse(((BaseRefreshView) a.findViewById(R.id.baseview)).isSuccessfulShow());
    }
}
