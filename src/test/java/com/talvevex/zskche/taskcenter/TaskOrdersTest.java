/*
 * Robolectric tests for the order side of the task centre: the status grid with counts, per-status
 * order lists, order details and cancelling, search, the all-orders screen with commission
 * summaries, and retrying a failed next page. ORDER is a single-order template whose %d takes the
 * status code, and orders wraps one such order and a summary into a list answer. center logs in,
 * stubs the counts, the orders and an empty cart, starts CenterMerchantsTaskActivity and taps grid
 * cell 2, which moves the pager to an order page. find picks one recorded request by path and a
 * query value, because several list loads share the ZS/order path.
 */
package com.talvevex.zskche.taskcenter;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.support.v4.view.ViewPager;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.taskhall.TaskHallTest;
import com.talvevex.zskche.ui.activity.AllBusOrderListActivity;
import com.talvevex.zskche.ui.activity.BusOrderDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskCentSearchActivity;
import com.talvevex.zskche.ui.activity.CenterMerchantsTaskActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TaskOrdersTest extends AppTest {
    static final String ORDER = "{\"id\":77,\"sn\":\"ZS001\",\"status\":%d,\"status_desc\":\"待佣金签收\",\"task_origin_id\":\"31\",\"task_title\":\"净水器招商\",\"amount\":\"2000\","
            + "\"channel_commission\":\"300\",\"company_name\":\"清泉公司\",\"task_phone\":\"0571-1\",\"task_id\":\"7\",\"company_id\":\"9\"}";

    /**
     * For example, orders(1007) gives a status-1 answer whose data holds order 77 with status
     * 1007, and a summary of 4 resources and 1200 commission.
     */
    static String orders(int status) {
        return "{\"status\":1,\"summary\":{\"resource_quantity\":\"4\",\"total_channel_commission\":\"1200\"},\"data\":[" + String.format(ORDER, status) + "]}";
    }

    private StubServer.Request find(String path, String key, String value) {
        // Returns the first match in recorded order, or null. Calling equals on value keeps a
        // request that lacks the key from matching.
        for (StubServer.Request r : server.requests()) if (r.path.equals(path) && value.equals(r.query.get(key))) return r;
        return null;
    }

    private CenterMerchantsTaskActivity center(int status) {
        login("0");
        // Counts are keyed by status code and arrive as strings.
        server.answer("ZS/order/count_per_status", "{\"status\":1,\"data\":[{\"1000\":\"2\",\"1001\":\"1\",\"1003\":\"0\",\"1005\":\"0\",\"1006\":\"1\",\"1007\":\"1\"}]}");
        server.answer("ZS/order", orders(status));
        server.answer("ZS/cart/task", "{\"data\":[]}");
        CenterMerchantsTaskActivity a = start(CenterMerchantsTaskActivity.class);
        GridView grid = (GridView) a.findViewById(R.id.grid_head_list);
        // Position 2 is passed both as position and as id, and settle lets the resulting page load
        // finish.
        grid.performItemClick(null, 2, 2);
        settle();
        return a;
    }

    @Test
    public void trackOrdersByStatusWithCounts() {
        CenterMerchantsTaskActivity a = center(1007);
        GridView grid = (GridView) a.findViewById(R.id.grid_head_list);
        assertEquals("2", request("ZS/order/count_per_status").query.get("role"));
        // Cell 1 is expected to show 3, which no single status count equals, so that cell adds up
        // more than one status.
        assertEquals("3", TaskHallTest.text(grid.getAdapter().getView(1, null, grid), R.id.text_unread));
        assertEquals("2", TaskHallTest.text(grid.getAdapter().getView(2, null, grid), R.id.text_unread));
        // Tapping grid cell 2 lands on pager item 3.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.project_pager)).getCurrentItem());
        // The list for that page is requested with the status value held in WAIT_PAY_MENOY.
        assertNotNull(find("ZS/order", "status", CenterMerchantsTaskActivity.WAIT_PAY_MENOY));
        View row = TaskCenterTest.row(a, 0);
        assertEquals("净水器招商", TaskHallTest.text(row, R.id.text_list_company_name));
        // With status 1007 the row's action is the commission-signing button; with 1005 it reads
        // as contact, as the search test shows.
        assertEquals("签收佣金", TaskHallTest.text(row, R.id.text_produced_order));
    }

    @Test
    public void signForTheCommissionOfAnOrder() {
        CenterMerchantsTaskActivity a = center(1007);
        server.answer("ZS/order/sign_commission", "{\"status\":1,\"info\":\"签收成功\"}");
        click(TaskCenterTest.row(a, 0).findViewById(R.id.text_produced_order));
        assertEquals("77", request("ZS/order/sign_commission").form.get("id"));
        assertEquals("签收成功", toast());
        // A successful sign removes the row, so the single-order list is left empty.
        assertNull(TaskCenterTest.row(a, 0));
    }

    @Test
    public void openAnOrdersDetailsAndCancelIt() {
        CenterMerchantsTaskActivity a = center(1000);
        click(TaskCenterTest.row(a, 0).findViewById(R.id.ll_1));
        Intent next = started(a);
        assertEquals("77", next.getStringExtra("taskId"));
        // ORDER holds only one closing brace, so this replace appends activity_logs and an empty
        // resources array to the order object.
        server.answer("ZS/order/77", "{\"data\":[" + String.format(ORDER, 1000).replace("}", ",\"activity_logs\":[{\"Contents\":\"已抢单\"}],\"resources\":[]}") + "]}");
        server.answer("ZS/order/cancel", "{\"status\":1,\"info\":\"订单已取消\"}");
        BusOrderDetailsActivity d = start(BusOrderDetailsActivity.class, next);
        // The sn is shown after a fixed order-number prefix.
        assertEquals("订单编号:ZS001", text(d, R.id.text_task_hint));
        assertEquals("净水器招商", text(d, R.id.text_list_company_name));
        // An order in status 1000 offers cancelling.
        assertEquals(View.VISIBLE, d.findViewById(R.id.text_cancle_new_order).getVisibility());
        click(d, R.id.text_cancle_new_order);
        // The cancel request goes out only after text_grable in the confirm dialog is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_grable));
        assertEquals("77", request("ZS/order/cancel").form.get("id"));
        assertEquals("订单已取消", toast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void anOrderWithoutDetailsClosesTheLoadingDialog() {
        login("0");
        server.answer("ZS/order/77", "{\"status\":1,\"data\":[]}");
        start(BusOrderDetailsActivity.class, new Intent().putExtra("taskId", "77"));
        // Even an answer with empty data must dismiss the loading dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noGrabbedTasksAndNoOrdersShowTheEmptyTaskCentre() {
        login("0");
        // Status 0 from both the cart and the order list brings up the centre's empty layout.
        server.answer("ZS/cart/task", "{\"status\":0,\"info\":\"暂无数据\"}");
        server.answer("ZS/order", "{\"status\":0,\"info\":\"暂无数据\"}");
        CenterMerchantsTaskActivity a = start(CenterMerchantsTaskActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_task_empty).getVisibility());
    }

    @Test
    public void searchTaskCenterOrders() {
        login("0");
        server.answer("ZS/order", orders(1005));
        BusTaskCentSearchActivity a = start(BusTaskCentSearchActivity.class);
        EditText edit = (EditText) a.findViewById(R.id.edit_title);
        edit.setText("净水");
        // The search runs from the keyboard's search action and sends the text as the keyword
        // query value.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("净水", request("ZS/order").query.get("keyword"));
        assertEquals("联系企业", TaskHallTest.text(TaskHallTest.row(a, 0), R.id.text_produced_order));
    }

    @Test
    public void anOrdersAnswerWithoutABodyLeavesTheScreenOpen() {
        login("0");
        // A literal null body must neither crash the screen nor close it.
        server.answer("ZS/order", "null");
        server.answer("ZS/cart/task", "{\"data\":[]}");
        AllBusOrderListActivity a = start(AllBusOrderListActivity.class);
        assertNotNull(request("ZS/order"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void browseAllOrdersWithCommissionSummaries() {
        login("0");
        server.answer("ZS/order", orders(1005));
        server.answer("ZS/cart/task", "{\"data\":[]}");
        server.answer("ZS/order/commission_summary", "{\"status\":1,\"data\":[{\"resource_quantity\":\"4\",\"total_channel_commission\":\"1200\"}]}");
        AllBusOrderListActivity a = start(AllBusOrderListActivity.class);
        // The summary's resource_quantity and total_channel_commission fill the two header texts.
        assertEquals("所有资源数:4", text(a, R.id.text_all_res_nums));
        assertEquals("1200", text(a, R.id.text_all_menoy));
        click(a, R.id.text_multiple);
        ((android.widget.ListView) TaskHallTest.popup().findViewById(R.id.lv)).performItemClick(null, 4, 4);
        settle();
        assertEquals("6", request("ZS/order").query.get("order_by"));
        ((ViewPager) a.findViewById(R.id.detail_pager)).setCurrentItem(4);
        settle();
        // Page 4 asks for the summary of statuses 1005, 1006 and 1007 together.
        assertEquals("1005,1006,1007", request("ZS/order/commission_summary").query.get("status"));
        assertEquals("联系企业", TaskHallTest.text(TaskCenterTest.row(a, 0), R.id.text_produced_order));
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() {
        CenterMerchantsTaskActivity a = center(1007);
        server.answer("ZS/order", "null");
        // The pull target is the list inside the visible pager page, so rows and gestures follow
        // the current page.
        View ptr = ((BaseRefreshView) TaskCenterTest.page(a).findViewById(R.id.bsview)).getmRefreshView();
        for (int i = 0; i < 2; i++) {
            // Each pass must add exactly one request, which shows that a failed page is neither
            // skipped nor asked for twice.
            int before = server.requests().size();
            long t = SystemClock.uptimeMillis();
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
                ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            settle();
            assertEquals(before + 1, server.requests().size());
            assertEquals("2", request("ZS/order").query.get("p"));
        }
    }

    @Test
    public void anEmptySummaryIsAskedForAgainWhenItsTabIsShownAgain() {
        login("0");
        server.answer("ZS/order", orders(1005));
        server.answer("ZS/cart/task", "{\"data\":[]}");
        // Empty summary data must not be cached as an answer.
        server.answer("ZS/order/commission_summary", "{\"status\":1,\"data\":[]}");
        AllBusOrderListActivity a = start(AllBusOrderListActivity.class);
        ViewPager pager = (ViewPager) a.findViewById(R.id.detail_pager);
        pager.setCurrentItem(2);
        settle();
        pager.setCurrentItem(0);
        settle();
        // Going to page 2 and back to page 0 asks for page 0's summary again, and page 0 covers
        // all ten status codes.
        assertEquals("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102", request("ZS/order/commission_summary").query.get("status"));
    }
}
