/*
 * Robolectric tests for the task tab of MainActivity, its grabbed-task rows, the order-details
 * screen, the share-task list and a task order opened from a message. Each test registers canned
 * JSON for server paths before a screen starts, drives views by id, then checks both the recorded
 * requests and the resulting UI. taskTab logs in, answers the cart list with CART and switches to
 * the tab. page finds the view of the fragment currently shown, and row looks up a list row inside
 * it, so a row is resolved against whichever fragment is visible at call time. TaskOrdersTest
 * reuses page and row for its own screens.
 */
package com.talvevex.zskche.taskcenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.taskhall.TaskHallTest;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.ReportNewResActivty;
import com.talvevex.zskche.ui.activity.TaskListDetailAct;
import com.talvevex.zskche.ui.activity.TaskListShareActivity;
import com.talvevex.zskche.ui.activity.WaitOrderCreateDetailsActivity;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaskCenterTest extends AppTest {
    /**
     * One grabbed task with id 55 from company 9 and a single resource. Other tests splice extra
     * task fields in by replacing the closing ]}]}, which ends the resources array, the task
     * object and the data array.
     */
    static final String CART = "{\"data\":[{\"id\":\"55\",\"company_id\":9,\"channel_manager_id\":3,\"title\":\"净水器招商\",\"company_name\":\"清泉公司\",\"contact_phone\":\"0571-1\","
            + "\"channel_commission\":\"300\",\"progress\":\"40%\",\"ordered_count\":2,\"resources\":[{\"id\":\"r1\",\"title\":\"王先生\"}]}]}";

    /**
     * The cart answer is registered before the activity starts, so the list request made when the
     * tab opens finds it.
     */
    private MainActivity taskTab() {
        login("0");
        server.answer("ZS/cart/task", CART);
        MainActivity a = start(MainActivity.class);
        click(a, R.id.rl_task_car);
        return a;
    }

    static View page(FragmentActivity a) {
        // Only a fragment whose user-visible hint is set and which already has a view counts. The
        // first such fragment in the manager's list wins, and null means none is shown yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        return null;
    }

    /**
     * Tests expect null once the visible list has no row at index i, and use that to prove a row
     * was removed.
     */
    public static View row(FragmentActivity a, int i) {
        return TaskHallTest.row(page(a), i);
    }

    @Test
    public void pendingGrabbedTasksAndCreateAnOrder() {
        MainActivity a = taskTab();
        // The first load of the cart asks for page 1 in the query string, not in the form.
        assertEquals("1", request("ZS/cart/task").query.get("page"));
        View row = row(a, 0);
        assertEquals("净水器招商", TaskHallTest.text(row, R.id.text_title));
        assertEquals("共1个资源", TaskHallTest.text(row, R.id.text_res_nums));
        server.answer("ZS/order/submit", "{\"status\":1,\"info\":\"下单成功\"}");
        // Ordering posts the task id 55 as task_area_id. On status 1 it toasts the server's info
        // and drops the row, which leaves this one-task list empty.
        click(row.findViewById(R.id.text_produced_order));
        assertEquals("55", request("ZS/order/submit").form.get("task_area_id"));
        assertEquals("下单成功", toast());
        assertEquals(null, row(a, 0));
    }

    @Test
    public void cancelAGrabbedTask() {
        MainActivity a = taskTab();
        server.answer("ZS/cart/remove_task_area", "{\"status\":1,\"info\":\"已取消\"}");
        click(row(a, 0).findViewById(R.id.text_cancle));
        // Cancelling first opens a confirm dialog. The remove request is sent only after
        // text_grable in that dialog is clicked.
        assertEquals("确认要取消该任务吗?", TaskHallTest.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.text_title_hint));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_grable));
        assertEquals("55", request("ZS/cart/remove_task_area").form.get("task_area_id"));
        assertEquals("已取消", toast());
        assertEquals(null, row(a, 0));
    }

    @Test
    public void addAResourceToAGrabbedTask() {
        MainActivity a = taskTab();
        click(row(a, 0).findViewById(R.id.text_add_res));
        Intent next = started(a);
        assertEquals(ReportNewResActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("55", next.getStringExtra("task_area_id"));
        // Type 2 marks adding a resource to an already grabbed task; grabbing a task with one's
        // own resources in TaskDetailTest passes type 1 instead.
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void callOrChatWithTheCompany() {
        MainActivity a = taskTab();
        click(row(a, 0).findViewById(R.id.ib_phone));
        // The phone button only opens a dialog. ACTION_CALL starts from its text_call, using
        // CART's contact_phone as a tel: URI.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_call));
        Intent call = started(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-1", call.getDataString());
        server.answer("Im/HxIm/getImUserInfo", "{\"data\":[{\"id\":\"9\",\"name\":\"清泉公司\",\"path\":\"p.png\"}]}");
        click(row(a, 0).findViewById(R.id.ib_message));
        // Chat first looks up the company's IM user, sending company_id 9 as userList. It then
        // opens ChatActivity with a userId made of that id plus a fixed suffix, and with the task
        // id as order_id.
        assertEquals("9", request("Im/HxIm/getImUserInfo").form.get("userList"));
        Intent chat = started(a);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9_1187170620115418", chat.getStringExtra("userId"));
        assertEquals("55", chat.getStringExtra("order_id"));
    }

    @Test
    public void openAGrabbedTaskAndOrderFromItsDetails() {
        MainActivity a = taskTab();
        click(row(a, 0).findViewById(R.id.ll_task_details));
        Intent next = started(a);
        assertEquals("55", next.getStringExtra("taskId"));
        // The details answer is CART with an activity_logs array added to the task by replacing
        // the tail that closes the resources array.
        server.answer("ZS/cart/task/55", CART.replace("]}]}", "]," + "\"activity_logs\":[{\"Contents\":\"已抢单\"}]}]}"));
        server.answer("ZS/order/submit", "{\"status\":1,\"info\":\"下单成功\"}");
        WaitOrderCreateDetailsActivity d = start(WaitOrderCreateDetailsActivity.class, next);
        assertEquals("净水器招商", text(d, R.id.text_list_company_name));
        assertEquals("共1个资源", text(d, R.id.text_res_nums));
        click(d, R.id.text_produced_order);
        assertEquals("55", request("ZS/order/submit").form.get("task_area_id"));
        // After ordering from the details screen, that screen finishes.
        assertTrue(d.isFinishing());
    }

    @Test
    public void detailsOpenedAgainShowTheTaskTheyAreGiven() {
        login("0");
        // An empty activity_logs array is added so that the details screen has the field to read.
        String cart = CART.replace("]}]}", "],\"activity_logs\":[]}]}");
        server.answer("ZS/cart/task/55", cart);
        server.answer("ZS/cart/task/56", cart.replace("净水器招商", "空气净化招商"));
        ActivityController<WaitOrderCreateDetailsActivity> details = Robolectric.buildActivity(WaitOrderCreateDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitOrderCreateDetailsActivity.class).putExtra("taskId", "55")).setup();
        // Lets the load for task 55 finish before the second intent arrives.
        settle();
        // newIntent hands a different task id to the screen that already exists. The expected
        // title is the one served for 56, so the screen must reload from the new intent rather
        // than keep 55.
        details.newIntent(new Intent().putExtra("taskId", "56"));
        settle();
        assertEquals("空气净化招商", text(details.get(), R.id.text_list_company_name));
    }

    @Test
    public void browsePromotionTasksFromTheTaskTab() {
        MainActivity a = taskTab();
        click(page(a).findViewById(R.id.btn_popularize_task));
        Intent next = started(a);
        server.answer("User/ChannelManagerTask/taskSharelist", "{\"status\":1,\"data\":[{\"share_id\":\"s8\",\"share_title\":\"转发有奖\",\"every_task_share_reward\":\"0.5\"}]}");
        TaskListShareActivity s = start(TaskListShareActivity.class, next);
        // The share list pages through form field p, whereas the cart list uses the query
        // parameter page.
        assertEquals("1", request("User/ChannelManagerTask/taskSharelist").form.get("p"));
        assertEquals("转发有奖", TaskHallTest.text(TaskHallTest.row(s, 0), R.id.text_name));
        ListView l = TaskHallTest.list(s.getWindow().getDecorView());
        // The position is offset by the header count so that it lands on data item 0.
        l.performItemClick(null, l.getHeaderViewsCount(), 0);
        assertEquals("s8", started(s).getStringExtra("share_task_id"));
    }

    @Test
    public void aNextPageOfSharesWithoutBodyIsAskedForAgain() {
        login("0");
        server.answer("User/ChannelManagerTask/taskSharelist", "{\"status\":1,\"data\":[{\"share_id\":\"s8\",\"share_title\":\"转发有奖\"}]}");
        TaskListShareActivity s = start(TaskListShareActivity.class);
        // From here on every share-list answer is the literal null, so no later page ever arrives.
        server.answer("User/ChannelManagerTask/taskSharelist", "null");
        View ptr = ((BaseRefreshView) s.findViewById(R.id.bsview)).getmRefreshView();
        // Both passes must ask for page 2. A failed next page may not advance the page counter, or
        // the second pass would ask for 3.
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            // This fakes an upward drag at x 100 from y 400 to 50, with every event sharing one
            // timestamp, which the list treats as a request for the next page.
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
                ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            settle();
            assertEquals("2", request("User/ChannelManagerTask/taskSharelist").form.get("p"));
        }
    }

    @Test
    public void openATaskOrderFromASystemMessageAndGiveItUp() {
        login("0");
        server.answer("User/ChannelManagerTask/taskOrderDetail", "{\"status\":1,\"data\":[{\"task_area_id\":\"31\",\"name\":\"净水器招商\",\"amount\":\"500\",\"linkman\":\"王先生\",\"tel\":\"139\"}]}");
        server.answer("User/ChannelManager/cancelTaskOrder", "{\"status\":1,\"info\":\"已放弃\"}");
        // The extras carry type 1, grab id 88 and an empty id. The detail request then sends 88 as
        // hasGrabTaskId and 1 as task_order_status.
        TaskListDetailAct a = start(TaskListDetailAct.class, new Intent().putExtra("type", "1").putExtra("hasGrabTaskId", "88").putExtra("id", ""));
        assertEquals("88", request("User/ChannelManagerTask/taskOrderDetail").form.get("hasGrabTaskId"));
        assertEquals("1", request("User/ChannelManagerTask/taskOrderDetail").form.get("task_order_status"));
        assertEquals("净水器招商", text(a, R.id.text_task_name));
        // The contact line joins linkman and tel with two spaces.
        assertEquals("王先生  139", text(a, R.id.text_res_contact));
        click(a, R.id.btn_give_up);
        // Giving up posts the task_area_id 31 read from the loaded detail, not the grab id 88.
        assertEquals("31", request("User/ChannelManager/cancelTaskOrder").form.get("task_area_id"));
        assertEquals("已放弃", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theTaskTabAsksALoggedOutUserToLogIn() {
        // No login call is made here, so the tab opens logged out.
        MainActivity a = start(MainActivity.class);
        click(a, R.id.rl_task_car);
        assertEquals(View.VISIBLE, page(a).findViewById(R.id.empty_view).getVisibility());
        // A logged-out tab must not fetch the cart at all.
        assertFalse(server.requests().toString().contains("ZS/cart/task"));
        click(page(a).findViewById(R.id.btn_tologin));
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void aTaskListWithoutDataShowsTheEmptyHintUntilARefreshBringsTasks() {
        login("0");
        // Status 1 with no data key counts as an empty list and shows rl_empty_list.
        server.answer("ZS/cart/task", "{\"status\":1}");
        MainActivity a = start(MainActivity.class);
        click(a, R.id.rl_task_car);
        assertEquals(View.VISIBLE, page(a).findViewById(R.id.rl_empty_list).getVisibility());
        server.answer("ZS/cart/task", CART);
        ((BaseRefreshView) page(a).findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        settle();
        assertEquals(View.GONE, page(a).findViewById(R.id.rl_empty_list).getVisibility());
        assertEquals("净水器招商", TaskHallTest.text(row(a, 0), R.id.text_title));
    }
}
