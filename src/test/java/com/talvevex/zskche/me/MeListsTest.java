/*
 * Checks the personal-center lists (system messages, followed companies and the two-page
 * collection screen) and the push handler that opens the messages. Each list lives inside a
 * BaseRefreshView. The helpers reach its ListView, read a row by building it from the adapter and
 * click a row by position, each offsetting by the header count so row 0 is the first data item. A
 * click is verified by the class of the activity it starts and one string extra.
 */
package com.talvevex.zskche.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.pushService.CustomNotificationHandler;
import com.talvevex.zskche.taskhall.TaskHallTest;
import com.talvevex.zskche.ui.activity.BusOrderDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.CollectionActivity;
import com.talvevex.zskche.ui.activity.FirmDetailActivity;
import com.talvevex.zskche.ui.activity.MyAttentionActivity;
import com.talvevex.zskche.ui.activity.ResDetailActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.ui.activity.SystemMessgeActivity;
import com.talvevex.zskche.view.BaseRefreshView;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MeListsTest extends AppTest {

    /**
     * Finds the ListView wrapped by the refresh view under root, which may be a decor view or a
     * single pager page.
     */
    private static ListView list(View root) {
        return ((BaseRefreshView) root.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
    }

    /**
     * Builds the row fresh from the adapter instead of reading laid-out children, so the result
     * does not depend on which rows are on screen. With one header, row 0 is adapter position 1.
     */
    private static String rowText(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks with a null view. The position skips the headers, while the id passed is the plain
     * data row index.
     */
    private static void clickRow(ListView list, int row) {
        list.performItemClick(null, row + list.getHeaderViewsCount(), row);
    }

    /**
     * Takes the next activity started from activity, asserts its class and returns the named
     * extra.
     */
    private String started(Activity activity, Class<?> cls, String extra) {
        Intent intent = started(activity);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(extra);
    }

    /**
     * The message type selects the target. Type 4 opens the resource detail with record_id as
     * task_id, and type 10 opens the order detail with it as taskId. The first page asks for p 1
     * and limit 20.
     */
    @Test
    public void systemMessagesAreListedAndOpenWhatTheyAreAbout() {
        login("0");
        server.answer("User/SystemMessage/messageList", "{\"status\":1,\"data\":[{\"type\":\"4\",\"record_id\":\"41\",\"title\":\"资源已审核\",\"content\":\"c\",\"add_time\":\"2024-05-01\"},"
                + "{\"type\":\"10\",\"role\":2,\"record_id\":\"52\",\"title\":\"订单更新\",\"content\":\"c\",\"add_time\":\"2024-05-02\"}]}");
        SystemMessgeActivity activity = start(SystemMessgeActivity.class);
        assertEquals("1", request("User/SystemMessage/messageList").form.get("p"));
        assertEquals("20", request("User/SystemMessage/messageList").form.get("limit"));
        ListView list = list(activity.getWindow().getDecorView());
        assertEquals("资源已审核", rowText(list, 0, R.id.text_title));
        assertEquals("2024-05-02", rowText(list, 1, R.id.text_time));
        clickRow(list, 0);
        assertEquals("41", started(activity, ResDetailActivity.class, "task_id"));
        clickRow(list, 1);
        assertEquals("52", started(activity, BusOrderDetailsActivity.class, "taskId"));
    }

    /**
     * An empty second page does not advance the page counter. Each of the two pull-ups asks for p
     * 2 again and shows the no-more-data toast, so the server sees three requests: page one plus
     * two retries.
     */
    @Test
    public void anEmptyNextPageSaysNoMoreAndIsAskedForAgain() {
        login("0");
        server.answer("User/SystemMessage/messageList", "{\"status\":1,\"data\":[{\"type\":\"6\",\"title\":\"t\"}]}");
        SystemMessgeActivity activity = start(SystemMessgeActivity.class);
        server.answer("User/SystemMessage/messageList", "{\"status\":1,\"data\":[]}");
        View ptr = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView();
        for (int i = 0; i < 2; i++) {
            pullUp(ptr);
            settle();
            assertEquals("2", request("User/SystemMessage/messageList").form.get("p"));
            assertEquals(activity.getString(R.string.no_more_data), toast());
        }
        assertEquals(3, server.requests().size());
    }

    /**
     * With a null body the first request still goes out, but the refresh view reports no
     * successful show.
     */
    @Test
    public void aMessageListWithoutBodyShowsTheErrorView() {
        login("0");
        server.answer("User/SystemMessage/messageList", "null");
        SystemMessgeActivity activity = start(SystemMessgeActivity.class);
        assertEquals("1", request("User/SystemMessage/messageList").form.get("p"));
        assertEquals(false, ((BaseRefreshView) activity.findViewById(R.id.bsview)).isSuccessfulShow());
    }

    /**
     * The push handler runs without login. A type 10 message opens the system messages, and the
     * first broadcast sent is push_find.
     */
    @Test
    public void aPushClickOpensTheSystemMessages() {
        UMessage msg = new UMessage();
        msg.extra.put("type", "10");
        msg.extra.put("extra", "{\"role\":1}");
        new CustomNotificationHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemMessgeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("push_find", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    /**
     * Followed companies are asked for with limit 10, and a row click passes the id as company_id.
     */
    @Test
    public void followedCompaniesAreListedAndOpen() {
        login("0");
        server.answer("User/ChannelManager/getFollowList", "{\"status\":1,\"data\":[{\"id\":\"301\",\"busi_name\":\"好运装饰\",\"busi_type\":\"装修\",\"busi_area\":\"杭州\"}]}");
        MyAttentionActivity activity = start(MyAttentionActivity.class);
        assertEquals("10", request("User/ChannelManager/getFollowList").form.get("limit"));
        ListView list = list(activity.getWindow().getDecorView());
        assertEquals("好运装饰", rowText(list, 0, R.id.text_name));
        assertEquals("杭州", rowText(list, 0, R.id.text_area));
        clickRow(list, 0);
        assertEquals("301", started(activity, FirmDetailActivity.class, "company_id"));
    }

    /**
     * Both pages are answered up front, but the share request is checked only after its tab is
     * tapped. That tab is the second child of the first child of detail_tab. A task row passes its
     * task_area_id and the type CollectionActivity.
     */
    @Test
    public void collectedTasksAndSharesAreListedAndOpen() {
        login("0");
        server.answer("User/ChannelManager/collectTaskList", "{\"status\":1,\"data\":[{\"name\":\"门店推广\",\"task_area_id\":\"88\",\"amount\":\"300\",\"num\":\"5\"}]}");
        server.answer("User/ChannelManager/collectShareTaskList", "{\"status\":1,\"data\":[{\"share_id\":\"66\",\"share_title\":\"转发有奖\",\"summary\":\"s\"}]}");
        CollectionActivity activity = start(CollectionActivity.class);
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.view_pager);
        ListView tasks = list(pager.getChildAt(0));
        assertEquals("门店推广", rowText(tasks, 0, R.id.text_list_company_name));
        clickRow(tasks, 0);
        Intent task = started(activity);
        assertEquals(BusTaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("88", task.getStringExtra("task_area_id"));
        assertEquals("CollectionActivity", task.getStringExtra("type"));
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.detail_tab)).getChildAt(0)).getChildAt(1));
        assertEquals("1", request("User/ChannelManager/collectShareTaskList").form.get("p"));
        ListView shares = list(pager.getChildAt(1));
        assertEquals("转发有奖", rowText(shares, 0, R.id.share_title));
        clickRow(shares, 0);
        assertEquals("66", started(activity, ShareDetailActivity.class, "share_task_id"));
    }

    /**
     * Null bodies leave each page with a reload button. The second tab is tapped first so that its
     * page has requested its data.
     */
    @Test
    public void collectionsAnsweredWithoutABodyOfferARetry() {
        login("0");
        server.answer("User/ChannelManager/collectTaskList", "null");
        server.answer("User/ChannelManager/collectShareTaskList", "null");
        CollectionActivity activity = start(CollectionActivity.class);
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.view_pager);
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.detail_tab)).getChildAt(0)).getChildAt(1));
        for (int i = 0; i < 2; i++) {
            assertEquals("重新加载", ((Button) TaskHallTest.find(pager.getChildAt(i), Button.class)).getText().toString());
        }
    }

    /**
     * The first page holds one task, so a further page can be asked for. The shared helper leaves
     * the screen while that page, answered empty, is loading, and afterwards the request must
     * carry p 2.
     */
    @Test
    public void leavingCollectionsWhileTheNextPageLoadsDoesNotCrash() throws Exception {
        login("0");
        server.answer("User/ChannelManager/collectTaskList", "{\"status\":1,\"data\":[{\"name\":\"门店推广\",\"task_area_id\":\"88\",\"amount\":\"300\",\"num\":\"5\"}]}");
        leaveWhileTheNextPageLoads(CollectionActivity.class, "User/ChannelManager/collectTaskList", "{\"status\":1,\"data\":[]}");
        assertEquals("2", request("User/ChannelManager/collectTaskList").form.get("p"));
    }
}
