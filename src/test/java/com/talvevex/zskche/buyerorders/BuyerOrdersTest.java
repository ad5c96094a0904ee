/*
 * Robolectric tests for the buyer's order screens: the order list pages, the order detail screen
 * and logistics tracking. Each test logs in, stubs the endpoint the screen will call with a canned
 * JSON reply, starts the activity, and then checks the request it sent and the views it filled or
 * the intent it launched. The stubbed paths show that the type 1 list reads from TYSC/order, while
 * types 2 and 3 and the detail actions use TYSC/second_order. Each stub is registered before the
 * start, refresh or click that makes the call, and a later stub for the same path replaces the
 * earlier reply.
 */
package com.talvevex.zskche.buyerorders;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.ui.EasyShopMyOrderDetailsActivity;
import com.talvevex.zskche.easyshop.ui.MyOrderActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.TrackLogisticsActivity;
import com.talvevex.zskche.utils.RSAUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyerOrdersTest extends AppTest {
    /**
     * JSON fragment with a bare key and array and no braces, spliced into order objects. It holds
     * one group with one goods line priced 12.75 at quantity 2, so 12.75 × 2 = 25.50 matches the
     * total_amount that orders() writes.
     */
    static final String GOODS = "\"goods_groups\":[{\"related_task_title\":\"任务A\",\"goods_list\":[{\"id\":\"g1\",\"title\":\"茶叶\",\"price\":\"12.75\",\"quantity\":\"2\",\"specification\":\"500g\",\"origin_price\":\"15\",\"courier_name\":\"顺丰\"}]}]";

    /**
     * Builds a list reply holding one order with id 7. The status goes in as a bare JSON number
     * and also into status_desc, so orders(3) gives "status":3. The outer status 1 is the envelope
     * the success-path tests use.
     */
    static String orders(int status) {
        return "{\"status\":1,\"data\":[{\"id\":\"7\",\"status\":" + status + ",\"status_desc\":\"状态" + status + "\",\"is_evaluated\":\"0\",\"total_amount\":\"25.50\",\"total_goods_quantity\":\"2\"," + GOODS + "}]}";
    }

    /**
     * Finds the list page whose fragment argument "type" matches and returns the first row of its
     * listView. Every fragment in the manager must carry arguments because getArguments() is
     * dereferenced directly. If no page matches, the test fails with an AssertionError naming the
     * type.
     */
    private View row(MyOrderActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.equals(f.getArguments().getString("type"))) return ((ViewGroup) f.getView().findViewById(R.id.listView)).getChildAt(0);
        throw new AssertionError("no page " + type);
    }

    /**
     * Depth-first search that returns the last view with the given id in pre-order, because a
     * later match overwrites an earlier one. If a row's root and one of its children both have the
     * id, the child is returned, whereas findViewById would give the first match.
     */
    private View last(View root, int id) {
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = last(((ViewGroup) root).getChildAt(i), id);
                if (v != null) found = v;
            }
        return found;
    }

    /**
     * Pre-order search for the first TextView whose text equals text exactly. It returns null when
     * nothing matches.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Types digits on the keypad in the most recent popup window by clicking, for each character,
     * the first view whose text is that digit, and then settles. A popup must already be open, and
     * a missing key makes find return null so the click throws.
     */
    private void pin(String digits) {
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : digits.toCharArray()) find(pad, String.valueOf(c)).performClick();
        settle();
    }

    @Test
    public void ordersAreListedByStatus() {
        login("0");
        server.answer("TYSC/order/list_for_buyer", orders(1));
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("type", "1"));
        // The list's type extra "1" is sent as the status_list query parameter.
        assertEquals("1", request("TYSC/order/list_for_buyer").query.get("status_list"));
        View row = row(activity, "1");
        assertEquals("共2件商品", ((TextView) row.findViewById(R.id.order_item_shopnum)).getText().toString());
        assertEquals("25.50", ((TextView) row.findViewById(R.id.order_item_text_price)).getText().toString());
        // last() takes the final btn_pay_money in the row; for an unpaid order it carries the pay
        // label.
        assertEquals("付款", ((TextView) last(row, R.id.btn_pay_money)).getText().toString());
        // The row title comes from the group's related_task_title, not from the goods title.
        assertEquals("任务A", ((TextView) row.findViewById(R.id.order_item_text)).getText().toString());
    }

    @Test
    public void anEmptyUnpaidListShowsThePlaceholderAndAPullDownReloadsTheUnpaidOrders() {
        login("0");
        // A success envelope with no data field leaves the list empty, which shows rl_empty.
        server.answer("TYSC/order/list_for_buyer", "{\"status\":1}");
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("type", "1"));
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if ("1".equals(f.getArguments().getString("type"))) page = f.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_empty).getVisibility());
        server.answer("TYSC/order/list_for_buyer", orders(1));
        ((PullToRefreshScrollView) page.findViewById(R.id.pull_refresh_scrollview)).setRefreshing();
        settle();
        // A pull-down reload starts again from page 1.
        assertEquals("1", request("TYSC/order/list_for_buyer").query.get("page"));
        // The type 1 page must reload from TYSC/order only, and no call may reach the second_order
        // list endpoint.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("TYSC/second_order/list_for_buyer")));
        assertEquals(View.GONE, page.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("付款", ((TextView) last(row(activity, "1"), R.id.btn_pay_money)).getText().toString());
    }

    @Test
    public void payingAnUnpaidOrderOpensTheCashier() {
        login("0");
        server.answer("TYSC/order/list_for_buyer", orders(1));
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("type", "1"));
        // The row's pay button starts PayCommissionActivity with the order id as share_id and the
        // order total as PayMenoy.
        click(last(row(activity, "1"), R.id.btn_pay_money));
        Intent next = started(activity);
        assertEquals(PayCommissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("taskGoods", next.getStringExtra("type"));
        assertEquals("7", next.getStringExtra("share_id"));
        assertEquals("25.50", next.getStringExtra("PayMenoy"));
    }

    @Test
    public void anOrderOpensItsDetails() {
        login("0");
        // A type 2 page reads from the second_order list endpoint instead of TYSC/order.
        server.answer("TYSC/second_order/list_for_buyer", orders(2));
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("type", "2"));
        // The order row holds a list of groups, and the goods list sits inside the first group's
        // view under the same id easyshop_order_listview, so the lookup goes one level deeper.
        ListView goods = (ListView) ((ViewGroup) row(activity, "2").findViewById(R.id.easyshop_order_listview)).getChildAt(0).findViewById(R.id.easyshop_order_listview);
        click(goods.getChildAt(0).findViewById(R.id.rl_goods_details));
        Intent next = started(activity);
        assertEquals(EasyShopMyOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail stub reuses GOODS with the id "g1" turned into the number 1 and the quantity
        // "2" into the number 2. The replace call acts on every quoted "2", and GOODS holds only
        // that one.
        server.answer("TYSC/second_order/detail_for_buyer", "{\"status\":1,\"data\":[{\"id\":\"7\",\"sn\":\"SN01\",\"status\":2,\"status_desc\":\"待发货\",\"total_amount\":\"25.50\",\"total_goods_quantity\":2,"
                + "\"created_at\":\"2024-01-02\",\"shipping_info\":{\"receiver_name\":\"张三\",\"receiver_tel\":\"13900000000\",\"full_name\":\"北京朝阳\"}," + GOODS.replace("\"g1\"", "1").replace("\"2\"", "2") + "}]}");
        EasyShopMyOrderDetailsActivity details = start(EasyShopMyOrderDetailsActivity.class, next);
        assertEquals("7", request("TYSC/second_order/detail_for_buyer").query.get("id"));
        // Each text(details, id) reads a field filled from the detail reply: receiver, address,
        // sn, total and status_desc.
        assertEquals("张三", text(details, R.id.text_consignee));
        assertEquals("北京朝阳", text(details, R.id.text_consignee_address));
        assertEquals("SN01", text(details, R.id.text_order_code));
        // The screen shows the total with a currency sign in front of the amount.
        assertEquals("￥25.50", text(details, R.id.text_total_prices));
        assertEquals("待发货", text(details, R.id.text_transaction_status));
    }

    @Test
    public void orderDetailsTheServerFailsToGiveShowAnError() {
        login("0");
        // A body of null gives no data. The screen must show the generic server error, dismiss its
        // loading dialog and stay open.
        server.answer("TYSC/second_order/detail_for_buyer", "null");
        EasyShopMyOrderDetailsActivity details = start(EasyShopMyOrderDetailsActivity.class, new Intent().putExtra("id", "7").putExtra("orderStuts", "2"));
        assertEquals("7", request("TYSC/second_order/detail_for_buyer").query.get("id"));
        assertEquals("服务器异常，请稍后再试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(details.isFinishing());
    }

    @Test
    public void confirmingReceiptSendsTheEncryptedPayPasswordAndCloses() {
        login("0");
        server.answer("TYSC/second_order/detail_for_buyer", "{\"status\":1,\"data\":[{\"id\":\"7\",\"sn\":\"SN01\",\"status\":3,\"status_desc\":\"待收货\",\"total_amount\":\"25.50\","
                + "\"shipping_info\":{\"receiver_name\":\"张三\"},\"goods_groups\":[]}]}");
        server.answer("TYSC/second_order/confirm_receipt", "{\"status\":1,\"info\":\"ok\"}");
        EasyShopMyOrderDetailsActivity details = start(EasyShopMyOrderDetailsActivity.class, new Intent().putExtra("id", "7").putExtra("orderStuts", "3"));
        // For status 3 the bottom button carries the confirm-receipt label, and clicking it opens
        // the PIN pad.
        assertEquals("确定收货", text(details, R.id.btn_order_status));
        click(details, R.id.btn_order_status);
        pin("123456");
        assertEquals("7", request("TYSC/second_order/confirm_receipt").form.get("id"));
        // The PIN is sent encrypted, and decrypting the password_for_pay form field with RSAUtils
        // must give back the six digits typed.
        assertEquals("123456", RSAUtils.decryptData(request("TYSC/second_order/confirm_receipt").form.get("password_for_pay")));
        // A successful confirmation closes the detail screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRefusedReceiptFromTheListShowsTheServersWord() {
        login("0");
        server.answer("TYSC/second_order/list_for_buyer", orders(3));
        // An outer status 0 marks a refusal, and its info text must reach the toast unchanged.
        server.answer("TYSC/second_order/confirm_receipt", "{\"status\":0,\"info\":\"支付密码错误\"}");
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("type", "3"));
        // On a type 3 page the same btn_pay_money id triggers receipt confirmation instead of
        // payment.
        click(last(row(activity, "3"), R.id.btn_pay_money));
        pin("654321");
        assertEquals("7", request("TYSC/second_order/confirm_receipt").form.get("id"));
        assertEquals("支付密码错误", toast());
    }

    @Test
    public void logisticsAreTrackedAndTheCourierCanBeCalled() {
        login("0");
        server.answer("TYSC/second_order/getOrderCourierByBuss", "{\"status\":1,\"data\":[{\"ship_company\":\"顺丰速运\",\"ship_sn\":\"SF100\",\"ship_status\":\"运输中\",\"ship_tel\":\"95338\","
                + "\"message\":[{\"context\":\"已揽收\",\"time\":\"2024-01-03 10:00\"}]}]}");
        TrackLogisticsActivity activity = start(TrackLogisticsActivity.class, new Intent().putExtra("orderId", "7"));
        // The orderId extra is sent as the id query parameter.
        assertEquals("7", request("TYSC/second_order/getOrderCourierByBuss").query.get("id"));
        assertEquals("运输中", text(activity, R.id.text_logistics_status));
        assertEquals("顺丰速运", text(activity, R.id.text_logistics_souce));
        assertEquals("SF100", text(activity, R.id.text_logistics_code));
        ListView steps = activity.findViewById(R.id.lv_logistics);
        // Each logistics step becomes a row of lv_logistics, and the first row shows the first
        // message's context.
        assertTrue(find(steps.getChildAt(0), "已揽收") != null);
        // The phone button opens a dialog, and its text_call entry fires ACTION_DIAL with ship_tel
        // under the tel: scheme.
        click(activity, R.id.ib_phone);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_call));
        Intent dial = started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95338", dial.getDataString());
    }

    @Test
    public void anOrderWithoutCourierRecordsKeepsTheBlankScreen() {
        login("0");
        // An empty data array leaves text_logistics_code blank and must not close the screen.
        server.answer("TYSC/second_order/getOrderCourierByBuss", "{\"status\":1,\"data\":[]}");
        TrackLogisticsActivity activity = start(TrackLogisticsActivity.class, new Intent().putExtra("orderId", "7"));
        assertEquals("7", request("TYSC/second_order/getOrderCourierByBuss").query.get("id"));
        assertEquals("", text(activity, R.id.text_logistics_code));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLatestLogisticsTraceIsShownOnTheDetails() {
        login("0");
        // Here message is a single object rather than the array the tracking endpoint returns, and
        // the details show its context in rl_logistics as the latest trace.
        server.answer("TYSC/second_order/detail_for_buyer", "{\"status\":1,\"data\":[{\"id\":\"7\",\"status\":3,\"shipping_info\":{\"receiver_name\":\"张三\"},\"goods_groups\":[],"
                + "\"message\":{\"context\":\"已到达北京分拨中心\",\"time\":\"2024-01-03 10:00\"}}]}");
        EasyShopMyOrderDetailsActivity details = start(EasyShopMyOrderDetailsActivity.class, new Intent().putExtra("id", "7").putExtra("orderStuts", "3"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_logistics).getVisibility());
        assertEquals("已到达北京分拨中心", text(details, R.id.text_logistics_name));
    }
}
