/*
 * Robolectric tests of the small task hub and the small task order screen. HUB holds two daily
 * tasks and three beginner tasks with mixed statuses. ORDER is the order-detail path for order 5,
 * which the screen builds from the task_id extra "5". The tests read what the hub fills in, which
 * screen each button opens, how a failed load behaves and how a cancel is answered. assertStarted
 * takes the next started intent and checks its class.
 */
package com.talvevex.zskche.smalltasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BussinerServiceBagActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MyaccountActivity;
import com.talvevex.zskche.ui.activity.NewSmallTaskActivity;
import com.talvevex.zskche.ui.activity.RegisterActivity;
import com.talvevex.zskche.ui.activity.ShareRelayActivity;
import com.talvevex.zskche.ui.activity.SmallTaskDetailActivity;
import com.talvevex.zskche.ui.activity.SmallTaskOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmallTasksTest extends AppTest {
    /**
     * Daily items fill the fields numbered from 1 and beginner items those numbered from 9. So the
     * second daily status_desc lands on task_service_button2 and the third beginner one on
     * task_service_button11.
     */
    static final String HUB = "{\"status\":1,\"data\":{\"tasks_daily\":[{\"name\":\"接任务\",\"desc\":\"赚佣金\",\"status\":0,\"status_desc\":\"去完成\"},{\"name\":\"转发\",\"desc\":\"赚点击\",\"status\":1,\"status_desc\":\"已完成\"}],"
            + "\"beginner_tasks\":[{\"name\":\"注册\",\"status\":0,\"status_desc\":\"去注册\"},{\"name\":\"入驻\",\"status\":0,\"status_desc\":\"去入驻\"},{\"name\":\"钱包\",\"status\":0,\"status_desc\":\"去看看\"}]}}";
    static final String ORDER = "User/ChannelManagerTask/messageTaskOrderDetail/message_task_order_id/5";

    /**
     * Returns the intent so a caller can check its extras; only the next start is checked, so
     * starts have to be asserted in order.
     */
    private Intent assertStarted(Activity a, Class<?> cls) {
        Intent next = started(a);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theHubShowsTheDailyAndBeginnerTasks() {
        login("0");
        server.answer("MinTask/CURD/index", HUB);
        NewSmallTaskActivity activity = start(NewSmallTaskActivity.class);
        // The hub also asks for the ad with id "11".
        assertEquals("11", request("Ad/Ad/ad").query.get("id"));
        assertEquals("接任务", text(activity, R.id.text1));
        assertEquals("赚佣金", text(activity, R.id.text01));
        assertEquals("已完成", text(activity, R.id.task_service_button2));
        assertEquals("注册", text(activity, R.id.text9));
        assertEquals("去看看", text(activity, R.id.task_service_button11));
    }

    @Test
    public void theHubJumpsToTheChosenEntries() {
        login("0");
        server.answer("MinTask/CURD/index", HUB);
        // A server package status of 1 makes task_service_button1 open the service bag with type
        // "2".
        server.answer("User/AppreciationServerPackage/getServerPrackageStatus", "{\"status\":1,\"data\":{\"server_prackage_status\":1}}");
        NewSmallTaskActivity activity = start(NewSmallTaskActivity.class);
        click(activity, R.id.task_service_button3);
        assertStarted(activity, ShareRelayActivity.class);
        click(activity, R.id.task_service_button11);
        assertStarted(activity, MyaccountActivity.class);
        click(activity, R.id.task_service_button9);
        assertStarted(activity, RegisterActivity.class);
        click(activity, R.id.task_service_button1);
        assertEquals("2", assertStarted(activity, BussinerServiceBagActivity.class).getStringExtra("type"));
    }

    @Test
    public void whenTheHubFailsToLoadItsBeginnerButtonsDoNothing() {
        login("0");
        // A "null" body leaves the hub without data, so the beginner buttons 9 and 10 start
        // nothing.
        server.answer("MinTask/CURD/index", "null");
        NewSmallTaskActivity activity = start(NewSmallTaskActivity.class);
        click(activity, R.id.task_service_button9);
        click(activity, R.id.task_service_button10);
        assertEquals(null, started(activity));
    }

    @Test
    public void aLoggedOutUserIsSentToLogInFirst() {
        server.answer("MinTask/CURD/index", HUB);
        // Signed out, a hub button sends the user to login with the boolean extra "is" set to
        // true.
        NewSmallTaskActivity activity = start(NewSmallTaskActivity.class);
        click(activity, R.id.task_service_button11);
        assertTrue(assertStarted(activity, LoginActivity.class).getBooleanExtra("is", false));
    }

    @Test
    public void aSmallTaskOrderIsShownAndCancelled() {
        login("0");
        // An order with status "0" shows the cancel button. Its message_task_id "31" is what the
        // title row passes to the task detail.
        server.answer(ORDER, "{\"status\":1,\"data\":[{\"message_task_id\":\"31\",\"title\":\"填问卷\",\"commission\":\"5.00\",\"status\":\"0\",\"status_str\":\"进行中\"}]}");
        server.answer("User/ChannelManagerTask/cancelMessageTaskOrder/message_task_order_id/5", "{\"status\":1,\"info\":\"已取消\"}");
        SmallTaskOrderActivity activity = start(SmallTaskOrderActivity.class, new Intent().putExtra("task_id", "5"));
        assertEquals("填问卷", text(activity, R.id.text_title));
        assertEquals("5.00", text(activity, R.id.text_money));
        click(activity, R.id.rl_title);
        assertEquals("31", assertStarted(activity, SmallTaskDetailActivity.class).getStringExtra("task_id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_submit).getVisibility());
        // A cancel answer with status 1 toasts its info, sets RESULT_OK and finishes the screen.
        click(activity, R.id.btn_submit);
        assertEquals("已取消", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOrderAnsweredWithoutABodyShowsTheRetryView() {
        login("0");
        // A "null" body gives no order, so the error view is shown.
        server.answer(ORDER, "null");
        SmallTaskOrderActivity activity = start(SmallTaskOrderActivity.class, new Intent().putExtra("task_id", "5"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void aRefusedCancelKeepsTheOrderOpen() {
        login("0");
        server.answer(ORDER, "{\"status\":1,\"data\":[{\"title\":\"填问卷\",\"status\":\"0\"}]}");
        // A cancel answer with status 0 toasts its info but keeps the screen open, unlike a status
        // of 1.
        server.answer("User/ChannelManagerTask/cancelMessageTaskOrder/message_task_order_id/5", "{\"status\":0,\"info\":\"商家已审核\"}");
        SmallTaskOrderActivity activity = start(SmallTaskOrderActivity.class, new Intent().putExtra("task_id", "5"));
        click(activity, R.id.btn_submit);
        assertEquals("商家已审核", toast());
        assertTrue(!activity.isFinishing());
    }
}
