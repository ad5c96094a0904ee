/*
 * Robolectric tests drive the seller order screens: the order hub, the all-orders list and its
 * search, the wait-ship page, the detail page for shipping, merge shipping and refund approval,
 * the refund list, and logistics tracking. Each test logs in and registers JSON answers for API
 * paths on the inherited server before it starts an activity. It then taps views and checks texts,
 * toasts, the intents the screen started and the recorded request fields. Lists are read through
 * row, which forces a layout first. Shipping-company choices go through pickWay, which opens the
 * picker intent the screen itself started.
 */
package com.talvevex.zskche.sellerorders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.PublicShoppingTrafficWay2Activity;
import com.talvevex.zskche.ui.activity.ShoppingBussinerOrderAfterSaleActivity;
import com.talvevex.zskche.ui.activity.ShoppingOrderActivity;
import com.talvevex.zskche.ui.activity.ShoppingOrderAllActivity;
import com.talvevex.zskche.ui.activity.ShoppingOrderDetailsShipActivity;
import com.talvevex.zskche.ui.activity.ShoppingOrderWaitShipActivity;
import com.talvevex.zskche.ui.activity.TrackLogisticsActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SellerOrdersTest extends AppTest {
    /**
     * One goods group holding one second order, with id and sn both carrying 31 and status 2. A
     * replace of "31" with "32" therefore changes both the id and the sn (SN31 becomes SN32),
     * because no other field contains 31.
     */
    private static final String ALL = "{\"data\":[{\"goods_title\":\"明前龙井\",\"total_order_quantity\":\"2\",\"second_orders\":[{\"id\":\"31\",\"sn\":\"SN31\",\"status\":2,\"status_desc\":\"待发货\",\"goods_refund_status\":0}]}]}";

    /**
     * Builds a detail body for parent order 100 (sn P100, status 2) with a single goods group. Its
     * goods_list is the raw text passed in, so several goods must be joined with commas, as in
     * goods(501, 0) + "," + goods(502, 0). The id 100 is the value later expected as the ship
     * form's "id".
     */
    private static String detail(String goods) {
        return "{\"status\":1,\"data\":[{\"id\":100,\"sn\":\"P100\",\"status\":2,\"created_at\":\"2024-05-01\",\"pay_type_name\":\"微信\",\"buyer_tel\":\"13900000000\","
                + "\"shipping_info\":{\"buyer_nickname\":\"小王\",\"receiver_name\":\"王五\",\"receiver_tel\":\"13900000000\",\"full_name\":\"杭州西湖\"},\"goods_groups\":[{\"goods_list\":[" + goods + "]}]}]}";
    }

    /**
     * Each goods carries its id in its sn ("C" + id) and title ("茶" + id), plus two selectable
     * companies, 7 and 8. Picking picker row 0 in the shipping tests gives company id 7 and the
     * name 顺丰. Passing companyId 7 instead of 0, together with status "3", is the case in which
     * the logistics row is expected to be visible.
     */
    private static String goods(int id, int companyId) {
        return "{\"id\":" + id + ",\"sn\":\"C" + id + "\",\"title\":\"茶" + id + "\",\"price\":\"98\",\"quantity\":1,\"total\":\"98\",\"shipping_company_id\":" + companyId
                + ",\"shipping_companies\":[{\"id\":7,\"name\":\"顺丰\"},{\"id\":8,\"name\":\"圆通\"}]}";
    }

    private static View row(ListView lv, int pos) {
        // A ListView creates no child views until it is measured and laid out. Forcing an exact
        // 720 by 4000 size gives it room for the few rows these tests use. A position beyond the
        // laid-out rows makes getChildAt return null.
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 720, 4000);
        // Header views are counted among the children, so the data position is shifted by the
        // header count before the lookup.
        return lv.getChildAt(pos + lv.getHeaderViewsCount());
    }

    private static View listRow(Activity a, int pos) {
        // bsview wraps a pull-to-refresh list, and its refreshable view is the actual ListView
        // whose rows are read.
        return row(((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().getRefreshableView(), pos);
    }

    /** Goods row i of the first goods group of an order detail (ShoppingOrderWaitShipAdapter). */
    private static View goodsRow(View root, int i) {
        // The outer list of goods groups is read with getChildAt and is not laid out again here,
        // so only its first group is used. The inner list_goods of that group is then laid out by
        // row.
        ViewGroup groups = (ViewGroup) root.findViewById(R.id.listView);
        return row((ListView) groups.getChildAt(0).findViewById(R.id.list_goods), i);
    }

    private static View page(ShoppingOrderWaitShipActivity a) {
        // The wait-ship activity shows its order inside a ShoppingOrderWaitShipFragment, so its
        // views are looked up under that fragment's root. The method returns null when no such
        // fragment is attached, and callers then fail on their first findViewById.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof com.talvevex.zskche.ui.fragment.ShoppingOrderWaitShipFragment) return f.getView();
        return null;
    }

    private static String text(View v, int id) {
        // The cast and the lookup fail with an exception when the id is missing or is not a
        // TextView. A failing test then points at the layout rather than at a text mismatch.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Picks company `pos` on the shipping-way screen the app opened, which broadcasts the choice. */
    private void pickWay(Activity from, int pos) {
        Intent way = started(from);
        // Checking the target first makes a tap that opened some other screen fail here, before
        // the picker is driven.
        assertEquals(PublicShoppingTrafficWay2Activity.class.getName(), way.getComponent().getClassName());
        // The picker is started with the very intent the screen built, so it receives the same
        // extras the app passed to it.
        PublicShoppingTrafficWay2Activity w = start(PublicShoppingTrafficWay2Activity.class, way);
        click(row((ListView) w.findViewById(R.id.listView), pos));
        // hcv_right confirms the row tapped just before. Without that tap there is no selection to
        // send.
        click(w.findViewById(R.id.hcv_right));
    }

    private ShoppingOrderDetailsShipActivity detailFromAll(String json, String status) {
        // Logs in and answers the detail request. It then opens the detail screen with the extras
        // the all-orders list sends: order id "100", the given status and act_type
        // "ShoppingOrderAllActivity". Status "2" is used for shipping and "3" for tracking.
        login("1");
        server.answer("TYSC/second_order/detail_for_seller", json);
        return start(ShoppingOrderDetailsShipActivity.class, new Intent().putExtra("id", "100").putExtra("orderStatus", status)
                .putExtra("OrderTitle", "待发货").putExtra("Goods_refund_status", "0").putExtra("act_type", "ShoppingOrderAllActivity"));
    }

    @Test
    public void theOrderHubShowsCountsAndOpensWaitShipOrders() {
        login("1");
        // The counts arrive as strings and are expected to appear in parentheses after each label,
        // for example wait_ship_quantity "3" becomes 待发货(3).
        server.answer("TYSC/second_order/home_for_seller", "{\"status\":1,\"data\":[{\"wait_ship_quantity\":\"3\",\"refund_quantity\":\"1\",\"total_quantity\":\"9\"}]}");
        ShoppingOrderActivity a = start(ShoppingOrderActivity.class);
        assertEquals("待发货(3)", text(a, R.id.text_wait_skip));
        assertEquals("退款/售后(1)", text(a, R.id.text_after_sale));
        assertEquals("全部(9)", text(a, R.id.text_all_order));
        click(a, R.id.text_wait_skip);
        // Tapping the wait-ship count opens the wait-ship list screen.
        assertEquals(ShoppingOrderWaitShipActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void theOrderHubSurvivesAServerError() {
        login("1");
        // The literal JSON null is the body here. The screen is expected to show the
        // network-failure toast instead of the counts.
        server.answer("TYSC/second_order/home_for_seller", "null");
        start(ShoppingOrderActivity.class);
        assertEquals("网络连接失败，请检查网络", toast());
    }

    @Test
    public void allOrdersAreListedAndOpenTheirDetail() {
        login("1");
        server.answer("TYSC/second_order/all_order_for_seller", ALL);
        ShoppingOrderAllActivity a = start(ShoppingOrderAllActivity.class);
        // The outer row is one goods group, and its own listView holds one row for each second
        // order in that group.
        View r = listRow(a, 0);
        assertEquals("明前龙井", text(r, R.id.text_goods_name));
        View child = row((ListView) r.findViewById(R.id.listView), 0);
        assertEquals("订单编号：SN31", text(child, R.id.text_order_code));
        click(child);
        Intent i = started(a);
        assertEquals(ShoppingOrderDetailsShipActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("31", i.getStringExtra("id"));
        // The integer status 2 from the list is expected to arrive as the string extra "2".
        assertEquals("2", i.getStringExtra("orderStatus"));
        assertEquals("ShoppingOrderAllActivity", i.getStringExtra("act_type"));
    }

    @Test
    public void aRefreshShowsTheNewSecondOrders() {
        login("1");
        server.answer("TYSC/second_order/all_order_for_seller", ALL);
        ShoppingOrderAllActivity a = start(ShoppingOrderAllActivity.class);
        // Only the answer changes here. The first list stays on screen until the refresh below
        // fetches again.
        server.answer("TYSC/second_order/all_order_for_seller", ALL.replace("31", "32"));
        ((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        // settle lets the refresh request finish and the list rebind before the rows are read
        // again.
        settle();
        View child = row((ListView) listRow(a, 0).findViewById(R.id.listView), 0);
        assertEquals("订单编号：SN32", text(child, R.id.text_order_code));
    }

    @Test
    public void searchingAllOrdersShowsTheMatches() {
        login("1");
        server.answer("TYSC/second_order/all_order_for_seller", ALL);
        server.answer("TYSC/second_order/search_for_seller", "{\"status\":1,\"data\":[{\"id\":44,\"sn\":\"SN44\",\"status\":3,\"status_desc\":\"已发货\"}]}");
        ShoppingOrderAllActivity a = start(ShoppingOrderAllActivity.class);
        EditText search = (EditText) a.findViewById(R.id.edit_search);
        search.setText("SN44");
        // Typing into the search box is expected to switch the search button label to 取消 before
        // any search runs.
        assertEquals("取消", text(a, R.id.text_search));
        // Searching is started from the keyboard action, not from a button. The typed text is
        // expected in the keyword query parameter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("SN44", request("TYSC/second_order/search_for_seller").query.get("keyword"));
        ListView found = (ListView) a.findViewById(R.id.list_search);
        assertEquals("已发货", text(row(found, 0), R.id.text_order_status));
        // performItemClick goes through the list's item listener, which is expected to open the
        // detail screen for order 44.
        found.performItemClick(row(found, 0), 0, 0);
        assertEquals("44", started(a).getStringExtra("id"));
    }

    @Test
    public void aSearchAnsweredWithoutABodyClearsTheMatches() {
        login("1");
        server.answer("TYSC/second_order/all_order_for_seller", ALL);
        server.answer("TYSC/second_order/search_for_seller", "{\"status\":1,\"data\":[{\"id\":44,\"sn\":\"SN44\",\"status\":3,\"status_desc\":\"已发货\"}]}");
        ShoppingOrderAllActivity a = start(ShoppingOrderAllActivity.class);
        EditText search = (EditText) a.findViewById(R.id.edit_search);
        search.setText("SN44");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The first search filled the results. A second search answered with null is expected to
        // empty them rather than keep the old matches.
        server.answer("TYSC/second_order/search_for_seller", "null");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(0, ((ListView) a.findViewById(R.id.list_search)).getAdapter().getCount());
    }

    @Test
    public void aWaitShipOrderIsShippedWithCompanyAndWaybill() {
        login("1");
        // The list holds only parent order 100, so the page shows the single detail answered
        // below.
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "{\"status\":1,\"data\":[{\"id\":100}]}");
        server.answer("TYSC/second_order/detail_for_seller", detail(goods(501, 0)));
        server.answer("TYSC/second_order/ship", "{\"status\":1,\"info\":\"发货成功\"}");
        ShoppingOrderWaitShipActivity a = start(ShoppingOrderWaitShipActivity.class);
        View page = page(a);
        assertEquals("收货人:王五", text(page, R.id.text_consignee_name));
        // The company label of goods row 0 opens the shipping-way picker.
        click(goodsRow(page, 0).findViewById(R.id.text_logistics_company));
        pickWay(a, 0);
        // The row is fetched again after the pick, so the assertion reads it as laid out after the
        // picker's choice arrived.
        assertEquals("顺丰", text(goodsRow(page, 0), R.id.text_logistics_company));
        EditText waybill = (EditText) goodsRow(page, 0).findViewById(R.id.edit_express_delivery_code);
        waybill.setText("SF123");
        // Calling the focus listener with hasFocus false is the step expected to store the typed
        // waybill for this goods. The next test covers typing while focus is kept.
        waybill.getOnFocusChangeListener().onFocusChange(waybill, false);
        click(goodsRow(page, 0).findViewById(R.id.text_ship));
        // Expected form values: parent id 100, waybill SF123, company 7 from picker row 0, and
        // goods 501.
        StubRequestCheck.form(request("TYSC/second_order/ship").form, "100", "SF123", "7", "501");
        assertEquals("发货成功", toast());
    }

    @Test
    public void mergeSendingWithACompanyChosenShipsTheSelectedGoods() {
        login("1");
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "{\"status\":1,\"data\":[{\"id\":100}]}");
        server.answer("TYSC/second_order/detail_for_seller", detail(goods(501, 0) + "," + goods(502, 0)));
        server.answer("TYSC/second_order/ship", "{\"status\":1,\"info\":\"发货成功\"}");
        ShoppingOrderWaitShipActivity a = start(ShoppingOrderWaitShipActivity.class);
        View page = page(a);
        click(goodsRow(page, 0).findViewById(R.id.text_logistics_company));
        pickWay(a, 0);
        // The first tap on text_send_ship starts selection. The second, after goods 502 is ticked,
        // sends, so only 502 is expected in the ship form.
        click(page.findViewById(R.id.text_send_ship));
        click(goodsRow(page, 1).findViewById(R.id.img_select));
        click(page.findViewById(R.id.text_send_ship));
        assertEquals("502", request("TYSC/second_order/ship").form.get("order_goods_ids[]"));
    }

    @Test
    public void aWaybillStillBeingTypedIsShipped() {
        login("1");
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "{\"status\":1,\"data\":[{\"id\":100}]}");
        server.answer("TYSC/second_order/detail_for_seller", detail(goods(501, 0)));
        server.answer("TYSC/second_order/ship", "{\"status\":1,\"info\":\"发货成功\"}");
        ShoppingOrderWaitShipActivity a = start(ShoppingOrderWaitShipActivity.class);
        View page = page(a);
        click(goodsRow(page, 0).findViewById(R.id.text_logistics_company));
        pickWay(a, 0);
        EditText waybill = (EditText) goodsRow(page, 0).findViewById(R.id.edit_express_delivery_code);
        // Focus is taken and never given up before the ship tap, so the focus listener never sees
        // a blur. The waybill is still expected in the form.
        waybill.requestFocus();
        waybill.setText("SF123");
        click(goodsRow(page, 0).findViewById(R.id.text_ship));
        StubRequestCheck.form(request("TYSC/second_order/ship").form, "100", "SF123", "7", "501");
        assertEquals("发货成功", toast());
    }

    @Test
    public void aFailedWaitShipListClosesTheLoadingDialog() {
        login("1");
        // An HTML body cannot be parsed as the expected JSON, and the loading dialog must still be
        // closed afterwards.
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "<html>");
        start(ShoppingOrderWaitShipActivity.class);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aShipAnsweredWithoutInfoShowsAServiceError() {
        login("1");
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "{\"status\":1,\"data\":[{\"id\":100}]}");
        server.answer("TYSC/second_order/detail_for_seller", detail(goods(501, 0)));
        // Status 0 with no info field is expected to produce the generic server-error toast on
        // both screens.
        server.answer("TYSC/second_order/ship", "{\"status\":0}");
        ShoppingOrderWaitShipActivity a = start(ShoppingOrderWaitShipActivity.class);
        shipFirstGoods(a, page(a));
        assertEquals("服务器异常，请稍后再试", toast());
        // Ship answers are kept, so the detail screen gets the same status-0 answer. It is
        // expected to stay open, whereas a successful merge ship finishes it.
        ShoppingOrderDetailsShipActivity d = detailFromAll(detail(goods(501, 0)), "2");
        shipFirstGoods(d, d.getWindow().getDecorView());
        assertEquals("服务器异常，请稍后再试", toast());
        assertTrue(!d.isFinishing());
    }

    /** Picks the first company for goods row 0, types a waybill and taps ship. */
    private void shipFirstGoods(Activity a, View root) {
        click(goodsRow(root, 0).findViewById(R.id.text_logistics_company));
        // The activity passed in must be the one that started the picker. The root differs between
        // the fragment page and the detail window.
        pickWay(a, 0);
        EditText waybill = (EditText) goodsRow(root, 0).findViewById(R.id.edit_express_delivery_code);
        waybill.setText("SF123");
        // The blur is sent so the waybill is stored before the ship tap.
        waybill.getOnFocusChangeListener().onFocusChange(waybill, false);
        click(goodsRow(root, 0).findViewById(R.id.text_ship));
    }

    @Test
    public void shippingWithoutAWaybillIsRefused() {
        login("1");
        server.answer("TYSC/second_order/wait_ship_list_for_seller", "{\"status\":1,\"data\":[{\"id\":100}]}");
        server.answer("TYSC/second_order/detail_for_seller", detail(goods(501, 0)));
        ShoppingOrderWaitShipActivity a = start(ShoppingOrderWaitShipActivity.class);
        View page = page(a);
        click(goodsRow(page, 0).findViewById(R.id.text_logistics_company));
        // Row 1 chooses company 8, but no waybill is typed.
        pickWay(a, 1);
        click(goodsRow(page, 0).findViewById(R.id.text_ship));
        assertEquals("请填写快递单号", toast());
        // No ship request may have been recorded. This is checked by searching the text of every
        // recorded request for the path.
        assertTrue(server.requests().toString().indexOf("second_order/ship") < 0);
    }

    @Test
    public void severalGoodsAreShippedTogether() {
        ShoppingOrderDetailsShipActivity a = detailFromAll(detail(goods(501, 0) + "," + goods(502, 0)), "2");
        // The merge list offers only company 8, so picker row 0 in this test means 圆通 and id 8.
        server.answer("TYSC/second_order/shipping_companies_for_merge_send", "{\"status\":1,\"data\":[{\"id\":8,\"name\":\"圆通\"}]}");
        server.answer("TYSC/second_order/ship", "{\"status\":1,\"info\":\"发货成功\"}");
        View root = a.getWindow().getDecorView();
        // The first tap enters selection mode. After both goods are ticked, the second tap opens
        // the merge-ship dialog read just below.
        click(a, R.id.text_send_ship);
        click(goodsRow(root, 0).findViewById(R.id.img_select));
        click(goodsRow(root, 1).findViewById(R.id.img_select));
        click(a, R.id.text_send_ship);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.text_traffic_company_name));
        // The query map holds one string for the repeated goods_ids[] key, and the expected value
        // 502 is the second of the two ticked goods.
        assertEquals("502", request("TYSC/second_order/shipping_companies_for_merge_send").query.get("goods_ids[]"));
        // The picker is opened from the activity because the dialog belongs to it, and the choice
        // is expected to appear inside the dialog.
        pickWay(a, 0);
        assertEquals("圆通", text(d.findViewById(android.R.id.content), R.id.text_traffic_company_name));
        ((EditText) d.findViewById(R.id.edit_shoppings_code)).setText("YT9");
        // Confirming sends waybill YT9 with company 8, and after success the screen finishes.
        click(d.findViewById(R.id.text_confirm));
        StubRequestCheck.form(request("TYSC/second_order/ship").form, "100", "YT9", "8", "502");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aShippingCompanyBroadcastFromOutsideTheAppIsIgnored() {
        ShoppingOrderDetailsShipActivity a = detailFromAll(detail(goods(501, 0)), "2");
        String company = text(goodsRow(a.getWindow().getDecorView(), 0), R.id.text_logistics_company);
        // The broadcast uses the picker's action and extra names but is sent directly with
        // sendBroadcast. The label read beforehand must stay the same after it.
        a.sendBroadcast(new Intent("seletor_ship_goods_way").putExtra("trffic_name", "外来快递").putExtra("id", "99"));
        settle();
        assertEquals(company, text(goodsRow(a.getWindow().getDecorView(), 0), R.id.text_logistics_company));
    }

    @Test
    public void goodsAndOrderInfoOfAnOrderAreShown() {
        ShoppingOrderDetailsShipActivity a = detailFromAll(detail(goods(501, 0)), "2");
        View root = a.getWindow().getDecorView();
        // The header shows the parent sn P100 after its label.
        assertEquals("父订单编号:P100", text(a, R.id.text_order_code));
        click(goodsRow(root, 0).findViewById(R.id.rl_shopping_details));
        // The goods-details row opens a dialog that shows the title built by goods, 茶501.
        assertEquals("茶501", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.text_goods_name));
        click(goodsRow(root, 0).findViewById(R.id.rl_order_details));
        // The order-details row opens a dialog that shows the parent order sn.
        assertEquals("P100", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.text_father_order_code));
    }

    @Test
    public void refundOrdersAreListedSearchedAndOpened() {
        login("1");
        // total_order_quantity is a number here but a string in ALL, so both forms are parsed by
        // the list.
        server.answer("TYSC/GoodsOther/getCompanyApplyRefund", "{\"data\":[{\"goods_title\":\"明前龙井\",\"total_order_quantity\":1,\"second_orders\":[{\"id\":61,\"sn\":\"SN61\",\"status\":11,\"status_desc\":\"申请退款\",\"goods_refund_status\":1}]}]}");
        server.answer("TYSC/GoodsOther/getCompanyApplyRefundSearch", "{\"status\":1,\"data\":[{\"id\":61,\"sn\":\"SN61\",\"status\":11,\"status_desc\":\"申请退款\",\"goods_refund_status\":1}]}");
        ShoppingBussinerOrderAfterSaleActivity a = start(ShoppingBussinerOrderAfterSaleActivity.class);
        View child = row((ListView) listRow(a, 0).findViewById(R.id.listView), 0);
        assertEquals("申请退款", text(child, R.id.text_order_status));
        click(child);
        Intent i = started(a);
        assertEquals("61", i.getStringExtra("id"));
        // Status 11 is expected to pass through as "11", with act_type naming the after-sale
        // screen.
        assertEquals("11", i.getStringExtra("orderStatus"));
        assertEquals("ShoppingBussinerOrderAfterSaleActivity", i.getStringExtra("act_type"));
        EditText search = (EditText) a.findViewById(R.id.edit_search);
        search.setText("SN61");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The refund search sends the typed text as sn, whereas the all-orders search uses
        // keyword.
        assertEquals("SN61", request("TYSC/GoodsOther/getCompanyApplyRefundSearch").query.get("sn"));
        assertEquals("订单编号：SN61", text(row((ListView) a.findViewById(R.id.list_search), 0), R.id.text_order_code));
    }

    @Test
    public void aFailedRefundRefreshCanBePulledAgain() {
        login("1");
        String refunds = "{\"data\":[{\"goods_title\":\"明前龙井\",\"total_order_quantity\":1,\"second_orders\":[{\"id\":61,\"sn\":\"SN61\",\"status\":11,\"status_desc\":\"申请退款\",\"goods_refund_status\":1}]}]}";
        server.answer("TYSC/GoodsOther/getCompanyApplyRefund", refunds);
        ShoppingBussinerOrderAfterSaleActivity a = start(ShoppingBussinerOrderAfterSaleActivity.class);
        // A null answer makes this refresh fail. The next pull, answered with 62 in place of 61,
        // must still refresh the list.
        server.answer("TYSC/GoodsOther/getCompanyApplyRefund", "null");
        ((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        settle();
        server.answer("TYSC/GoodsOther/getCompanyApplyRefund", refunds.replace("61", "62"));
        ((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        settle();
        assertEquals("订单编号：SN62", text(row((ListView) listRow(a, 0).findViewById(R.id.listView), 0), R.id.text_order_code));
    }

    @Test
    public void aRefundIsApprovedForTheChosenGoods() {
        login("1");
        server.answer("TYSC/Refund/getCompanyApplyRefundDetail", detail(goods(501, 0)));
        server.answer("TYSC/GoodsOther/doCompanyApplyRefund", "{\"status\":1,\"info\":\"ok\"}");
        ShoppingOrderDetailsShipActivity a = start(ShoppingOrderDetailsShipActivity.class, new Intent().putExtra("id", "61").putExtra("orderStatus", "11")
                .putExtra("OrderTitle", "申请退款").putExtra("Goods_refund_status", "1").putExtra("act_type", "ShoppingBussinerOrderAfterSaleActivity"));
        // The refund detail comes from its own path, and its request is expected to carry status
        // 1.
        assertEquals("1", request("TYSC/Refund/getCompanyApplyRefundDetail").query.get("status"));
        // On this screen the send button is relabelled for refund approval.
        assertEquals("确定退款", text(a, R.id.text_send_ship));
        click(a, R.id.text_send_ship);
        // Tapping with nothing selected only shows this toast. Selection must come first.
        assertEquals("请选择退款的商品", toast());
        click(goodsRow(a.getWindow().getDecorView(), 0).findViewById(R.id.img_select));
        click(a, R.id.text_send_ship);
        // The refund request names goods 501 in id[], and the screen then finishes.
        assertEquals("501", request("TYSC/GoodsOther/doCompanyApplyRefund").query.get("id[]"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aShippedGoodsLogisticsCanBeTracked() {
        ShoppingOrderDetailsShipActivity a = detailFromAll(detail(goods(501, 7)), "3");
        View r = goodsRow(a.getWindow().getDecorView(), 0);
        // With status "3" and company 7, the logistics row is expected to be visible.
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_logistics).getVisibility());
        click(r.findViewById(R.id.text_logistics));
        Intent i = started(a);
        assertEquals(TrackLogisticsActivity.class.getName(), i.getComponent().getClassName());
        // Tracking is keyed by goods id 501, not by parent order 100.
        assertEquals("501", i.getStringExtra("orderId"));
    }

    private static class StubRequestCheck {
        /**
         * The recorded form maps each key to one string, so the check covers the four ship fields:
         * parent id, waybill, company and one goods id.
         */
        static void form(java.util.Map<String, String> f, String id, String sn, String company, String lastGoods) {
            assertEquals(id, f.get("id"));
            assertEquals(sn, f.get("shipping_sn"));
            assertEquals(company, f.get("shipping_company_id"));
            assertEquals(lastGoods, f.get("order_goods_ids[]"));
        }
    }
}
