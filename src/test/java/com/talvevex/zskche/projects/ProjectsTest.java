/*
 * Robolectric tests for the channel side of project orders, driven against the stub server
 * inherited from AppTest. Each test registers canned answers for API paths, logs in, and starts
 * the screen. It then reads list rows through the adapter and clicks buttons. Finally it checks
 * the recorded requests, the intents that were started and any toasts. The static helpers (order,
 * list, row, text) build the one-order JSON and dig rows out of the refreshable list, and the
 * private helpers reuse them to find the "all orders" tab.
 */
package com.talvevex.zskche.projects;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.ui.activity.MyProjectActivity;
import com.talvevex.zskche.ui.activity.MyProjectDetailsActivity;
import com.talvevex.zskche.ui.activity.MyProjectReachedActivity;
import com.talvevex.zskche.ui.activity.MyProjectSearchActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.UpdatePhoneActivity;
import com.talvevex.zskche.ui.fragment.MyProjectFragment;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.Socket;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProjectsTest extends AppTest {
    /**
     * Builds a one-order list body where only status, channel_confirmed and status_desc vary.
     * Later assertions depend on the fixed fields: id "31", amount "300", manager id "88" and
     * phone 13300000001, for example "tel:13300000001" in the call test.
     */
    static String order(int status, int confirmed, String desc) {
        return "{\"status\":1,\"data\":[{\"id\":\"31\",\"status\":" + status + ",\"channel_confirmed\":" + confirmed + ",\"sn\":\"SN31\",\"status_desc\":\"" + desc
                + "\",\"task_title\":\"茶饮招商\",\"amount\":\"300\",\"channel_commission\":\"30\",\"channel_manager_id\":\"88\",\"channel_manager_phone\":\"13300000001\",\"task_origin_id\":\"5\"}]}";
    }

    /**
     * Throws ClassCastException if the view is not a BaseRefreshView; the ListView returned is the
     * one wrapped inside the refresh widget.
     */
    static ListView list(View bsview) {
        return ((BaseRefreshView) bsview).getmRefreshView().getRefreshableView();
    }

    /**
     * Adapter positions count header views, so i is shifted by the header count; with one header,
     * row 0 is adapter position 1. The null convertView gives a fresh view built from current
     * data, so a row taken before a change does not reflect it.
     */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    /**
     * Fails with ClassCastException or NullPointerException when id is not a TextView inside v.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The order answer is registered before the activity starts, so the list loaded during startup
     * already receives it.
     */
    private MyProjectActivity projects(String answer) {
        login("1");
        server.answer("ZS/order", answer);
        return start(MyProjectActivity.class);
    }

    /**
     * Each MyProjectFragment is told apart by its "type" argument; a missing tab fails with a
     * named AssertionError instead of a NullPointerException.
     */
    private ListView tab(MyProjectActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MyProjectFragment && type.equals(f.getArguments().getString("type"))) return list(f.getView());
        throw new AssertionError("no tab " + type);
    }

    private ListView all(MyProjectActivity activity) {
        return tab(activity, MyProjectFragment.POSITION_ALL_ORDER);
    }

    /**
     * Every tab sends its own ZS/order request, so this picks the first one whose status query
     * matches rather than taking any request for the path.
     */
    private StubServer.Request orderQuery(String status) {
        for (StubServer.Request r : server.requests())
            if (r.path.equals("ZS/order") && status.equals(r.query.get("status"))) return r;
        throw new AssertionError("no ZS/order for " + status + " in " + server.requests());
    }

    @Test
    public void projectOrdersAreListedByStatusWithCounts() {
        // The count answer must exist before projects() starts the activity; the test expects tab
        // 1's badge to show the 2 given for 1000, and tab 3's badge, with 1 for 1003, to be
        // visible.
        server.answer("ZS/order/count_per_status", "{\"status\":1,\"data\":[{\"1000\":\"2\",\"1001\":\"0\",\"1003\":\"1\"}]}");
        MyProjectActivity activity = projects(order(1000, 0, "待确认"));
        StubServer.Request sent = orderQuery(MyProjectFragment.POSITION_ALL_ORDER);
        assertEquals("1", sent.query.get("role"));
        // The list asks for pages of 6 orders as the channel role "1".
        assertEquals("6", sent.query.get("limit"));
        View row = row(all(activity), 0);
        assertEquals("茶饮招商", text(row, R.id.text_list_company_name));
        assertEquals("待确认", text(row, R.id.text_review_state));
        SlidingTabLayout tabs = activity.findViewById(R.id.detail_tab);
        assertEquals("2", tabs.getMsgView(1).getText().toString());
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
    }

    @Test
    public void interestInAProjectIsMarked() {
        server.answer("ZS/order/channel_has_interest", "{\"status\":1,\"info\":\"已确认意向\"}");
        MyProjectActivity activity = projects(order(1000, 0, "待确认"));
        View row = row(all(activity), 0);
        // An unconfirmed order (channel_confirmed 0) offers the opt-out label and an interest
        // button.
        assertEquals("无意向", text(row, R.id.text_add_res));
        click(row.findViewById(R.id.text_produced_order));
        assertEquals("31", request("ZS/order/channel_has_interest").form.get("id"));
        assertEquals("已确认意向", toast());
        // The row is fetched again because the view taken before the click does not change; after
        // a successful interest call the same button is expected to read the signing label.
        assertEquals("签约", text(row(all(activity), 0), R.id.text_produced_order));
    }

    @Test
    public void signingTheContractOpensTheCashier() {
        server.answer("ZS/order/sign_contract", "{\"status\":1,\"info\":\"签约成功\"}");
        // With channel_confirmed 1 at status 1000 the same button signs the contract, and the
        // cashier is expected to receive the order's amount "300".
        MyProjectActivity activity = projects(order(1000, 1, "待签约"));
        ListView lv = all(activity);
        click(row(lv, 0).findViewById(R.id.text_produced_order));
        assertEquals("31", request("ZS/order/sign_contract").form.get("id"));
        Intent next = started(activity);
        assertEquals(PayCommissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zsTask", next.getStringExtra("type"));
        assertEquals("300", next.getStringExtra("PayMenoy"));
        // Data rows equal the adapter count minus headers and footers; 0 means the signed order
        // left the list.
        assertEquals(0, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
    }

    @Test
    public void theProjectFeeIsPaidAtTheCashierAndAnUnpaidAlipayIsReported() {
        server.answer("User/User/getUserBalance", "{\"status\":1,\"data\":{\"amount\":\"100.00\",\"balance\":\"100.00\",\"is_exist_pay_passwd\":1}}");
        server.answer("User/pay/aliAppPay", "{\"status\":1,\"info\":\"ok\",\"data\":\"order-info\"}");
        // Status 1005 turns the row button into payment; the started intent carries share_id 31
        // and a query string ending in "&share_id=31".
        MyProjectActivity activity = projects(order(1005, 1, "待支付"));
        click(row(all(activity), 0).findViewById(R.id.text_produced_order));
        Intent next = started(activity);
        assertEquals("31", next.getStringExtra("share_id"));
        assertTrue(next.getStringExtra("KaiMenoy").contains("type=zsTask&sid=sid-1&sign="));
        assertTrue(next.getStringExtra("KaiMenoy").endsWith("&share_id=31"));
        // The cashier is started by hand from the captured intent, because the started activity is
        // not launched on its own.
        PayCommissionActivity cashier = start(PayCommissionActivity.class, next);
        assertEquals("zsTask", request("User/User/getUserBalance").form.get("type"));
        // The balance of 100.00 is below the 300 fee, so the balance option is expected to show
        // its insufficient label.
        assertEquals("余额支付(余额不足)", text(cashier, R.id.text_balance));
        click(cashier, R.id.ll_zhifubao_pay);
        assertEquals("31", request("User/pay/aliAppPay").form.get("share_id"));
        // The failure toast is read only after settle(), once the Alipay call made with the
        // stubbed order info has run.
        settle();
        assertEquals("支付失败", toast());
    }

    @Test
    public void contractPhotosAreUploaded() throws Exception {
        server.answer("ZS/order/contracts", "{\"status\":1,\"data\":[{\"id\":\"70\",\"url\":\"http://127.0.0.1/c.jpg\"}]}");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":77}]}");
        server.answer("ZS/order/upload_contract", "{\"status\":1,\"info\":\"上传成功\"}");
        MyProjectActivity activity = projects(order(1001, 1, "待上传合同"));
        // Status 1001 exposes the add-file button that opens the contract upload screen.
        click(row(all(activity), 0).findViewById(R.id.text_add_file));
        UpdatePhoneActivity upload = start(UpdatePhoneActivity.class, started(activity));
        assertEquals("31", request("ZS/order/contracts").query.get("id"));
        // The right header button starts a picker; its intent is read back with started(upload) so
        // a result can be returned to it.
        click(upload, R.id.hcv_right);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.jpg");
        // A real 40x30 JPEG is written so the picked path names an existing image file that can be
        // uploaded.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(f.getAbsolutePath());
        shadowOf(upload).receiveResult(started(upload), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(upload, R.id.text_save);
        // One picked file yields one multipart part, named photo0.
        assertEquals("[photo0]", request("User/File/uploadPicture").parts.toString());
        assertEquals("31", request("ZS/order/upload_contract").form.get("id"));
        // The id 77 from the upload answer is what is sent as file_ids for the contract.
        assertEquals("77", request("ZS/order/upload_contract").form.get("file_ids"));
        assertEquals("上传成功", toast());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void theManagerIsCalledOrChattedWith() {
        server.answer("Im/HxIm/getImUserInfo", "{\"data\":[{\"id\":\"88\",\"name\":\"刘经理\",\"path\":\"http://127.0.0.1/h.jpg\"}]}");
        MyProjectActivity activity = projects(order(1000, 1, "待签约"));
        View row = row(all(activity), 0);
        click(row.findViewById(R.id.ib_phone));
        // The phone button first shows a confirmation dialog; the call intent is only started
        // after text_call is clicked.
        assertEquals("联系经理人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_hint)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_call));
        Intent call = started(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13300000001", call.getDataString());
        click(row.findViewById(R.id.ib_message));
        // The chat button looks up the manager's IM profile by the order's channel_manager_id 88
        // before opening ChatActivity.
        assertEquals("88", request("Im/HxIm/getImUserInfo").form.get("userList"));
        Intent chat = started(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("88_1187170620115418", chat.getStringExtra("userId"));
        assertEquals("31", chat.getStringExtra("order_id"));
    }

    @Test
    public void reachedProjectsAreSortedByTheChosenOrder() {
        login("1");
        server.answer("ZS/order", order(1102, 1, "已达成"));
        MyProjectReachedActivity activity = start(MyProjectReachedActivity.class);
        // The reached list asks for four statuses at once in a single comma-separated query.
        assertEquals("1005,1006,1007,1102", request("ZS/order").query.get("status"));
        assertEquals("茶饮招商", text(row(list(activity.findViewById(R.id.bsview)), 0), R.id.text_list_company_name));
        click(activity, R.id.text_multiple);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = popup.getContentView().findViewById(R.id.lv);
        // Picks menu entry 4, passing 4 as both the position and the id.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4);
        settle();
        assertEquals("项目费最高", text(activity, R.id.text_multiple));
        // Choosing a sort reloads from page 1 with order_by 6, and the reload is the request read
        // here.
        assertEquals("6", request("ZS/order").query.get("order_by"));
        assertEquals("1", request("ZS/order").query.get("p"));
    }

    @Test
    public void projectOrdersAreSearched() {
        login("1");
        server.answer("ZS/order", order(1000, 0, "待确认"));
        MyProjectSearchActivity activity = start(MyProjectSearchActivity.class);
        EditText edit = activity.findViewById(R.id.edit_title);
        // The surrounding spaces check that the keyword is trimmed before it is sent.
        edit.setText(" 茶饮 ");
        // Simulates the keyboard's search key, which is what triggers the query.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("茶饮", request("ZS/order").query.get("keyword"));
        assertEquals("1", request("ZS/order").query.get("role"));
        ListView lv = activity.findViewById(R.id.list_date);
        assertEquals("茶饮招商", text(lv.getAdapter().getView(0, null, lv), R.id.text_list_company_name));
        // With one result, the empty-state layout stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_date).getVisibility());
    }

    @Test
    public void theProjectDetailShowsTheOrderAndTakesInterest() {
        server.answer("ZS/order/31", "{\"data\":[{\"id\":\"31\",\"sn\":\"SN31\",\"status\":1000,\"channel_confirmed\":0,\"status_desc\":\"待确认\",\"task_title\":\"茶饮招商\",\"activity_logs\":[],\"resources\":[]}]}");
        server.answer("ZS/order/channel_has_interest", "{\"status\":1,\"info\":\"已确认意向\"}");
        MyProjectActivity list = projects(order(1000, 0, "待确认"));
        // Clicking ll_1, the body of the row, opens the detail screen, which loads ZS/order/31.
        click(row(all(list), 0).findViewById(R.id.ll_1));
        MyProjectDetailsActivity activity = start(MyProjectDetailsActivity.class, started(list));
        assertEquals("订单编号:SN31", text(activity, R.id.text_task_hint));
        assertEquals("待确认", text(activity, R.id.text_review_state2));
        // For channel_confirmed 0 the detail's button offers interest.
        assertEquals("有意向", text(activity, R.id.text_produced_order));
        int before = server.requests().size();
        click(activity, R.id.text_produced_order);
        assertEquals("31", request("ZS/order/channel_has_interest").form.get("id"));
        assertEquals("已确认意向", toast());
        // Besides the interest call, at least one more request is expected after the click.
        assertTrue(server.requests().size() >= before + 2);
    }

    @Test
    public void theCityFilterReloadsTheTabForTheChosenProvince() {
        MyProjectActivity activity = projects(order(1000, 0, "待确认"));
        click(activity, R.id.text_city);
        ListView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.left_lv);
        // The loop does not stop at the first match; if no entry is named 广东省 nothing is clicked
        // and the label assertion fails.
        for (int i = 0; i < provinces.getAdapter().getCount(); i++)
            if (((CityBean) provinces.getAdapter().getItem(i)).name.equals("广东省")) provinces.performItemClick(provinces.getAdapter().getView(i, null, provinces), i, i);
        settle();
        assertEquals("广东省", text(activity, R.id.text_city));
        StubServer.Request sent = request("ZS/order");
        assertEquals(MyProjectFragment.POSITION_ALL_ORDER, sent.query.get("status"));
        // The reload of the all-orders tab carries the chosen province_id, with city_id "0"
        // because only a province was picked.
        assertEquals("440000", sent.query.get("province_id"));
        assertEquals("0", sent.query.get("city_id"));
    }

    @Test
    public void anEmptyProjectListShowsTheEmptyHint() {
        MyProjectActivity activity = projects("{\"status\":1,\"data\":[]}");
        BaseRefreshView all = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MyProjectFragment && MyProjectFragment.POSITION_ALL_ORDER.equals(f.getArguments().getString("type"))) all = (BaseRefreshView) f.getView();
        // all stays null, and this line throws NullPointerException, if no all-orders tab exists.
        assertFalse(all.isSuccessfulShow());
        ArrayList<View> hint = new ArrayList<>();
        // The empty hint must appear exactly once in the tab's view tree.
        all.findViewsWithText(hint, "有更多的项目在首页等着你哦", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, hint.size());
    }

    @Test
    public void leavingBeforeTheProjectListAnswersDoesNotCrash() throws Exception {
        login("1");
        // The JSON literal null is expected to end in the generic server-error toast.
        server.answer("ZS/order", "null");
        // A request whose body never comes holds the server, so the list answers arrive after the user left.
        Socket hold = hold();
        // setup() creates, starts and resumes the activity, so the list request goes out before
        // the activity is torn down.
        ActivityController<MyProjectActivity> controller = Robolectric.buildActivity(MyProjectActivity.class).setup();
        controller.pause().stop().destroy();
        release(hold);
        assertEquals("服务器异常，请稍后再试", toast());
    }
}
