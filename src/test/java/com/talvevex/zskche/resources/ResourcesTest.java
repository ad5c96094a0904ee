/*
 * Robolectric tests for the channel resource screens: listing one's own resources by review
 * status, the detail page and removing a resource from a task, editing with kept and new photos,
 * and reporting a new resource in one or two steps. They also cover picking contacts from
 * connections or search, attaching existing resources to a task and creating the order. Every test
 * logs in (except the two-step retry and county cases, which log in too), registers canned answers
 * by API path on the stub server and checks the recorded form fields. Area picks use the popup's
 * three list columns, matched by name. The package-visible static helpers unwrap refresh lists,
 * build rows, write photos and join form fields.
 */
package com.talvevex.zskche.resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.ui.activity.AddContactsActivity;
import com.talvevex.zskche.ui.activity.AddResSuccessActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.MyResActivity;
import com.talvevex.zskche.ui.activity.ReportNewResActivty;
import com.talvevex.zskche.ui.activity.ReportRes2Activty;
import com.talvevex.zskche.ui.activity.ReportResActivty;
import com.talvevex.zskche.ui.activity.ResDetailActivity;
import com.talvevex.zskche.ui.activity.SelectResActivity;
import com.talvevex.zskche.ui.fragment.MyResouceFragment;
import com.talvevex.zskche.ui.fragment.businessAssistant.InviteConnectionFragment;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResourcesTest extends AppTest {
    /**
     * One resource with id 7, shown in its row as linkman and phone joined by two spaces.
     */
    static final String RES = "{\"status\":1,\"data\":[{\"id\":7,\"name\":\"门店A\",\"linkman\":\"张三\",\"tel\":\"13800000001\",\"channel_address\":\"深圳\"}]}";
    /**
     * Resource 9 with province, city and district ids and names, a three-character description
     * (shown as "3/300") and one existing picture with id 41 that edits must keep.
     */
    static final String DETAIL = "{\"status\":1,\"data\":[{\"id\":\"9\",\"name\":\"门店B\",\"linkman\":\"王五\",\"tel\":\"13900000001\",\"prov_id\":\"19\",\"pro_name\":\"广东\","
            + "\"city_id\":\"200\",\"city_name\":\"深圳\",\"area_id\":\"2001\",\"areaname\":\"南山\",\"description\":\"好资源\",\"pic_id_arr\":[{\"id\":41,\"path\":\"http://127.0.0.1/a.jpg\"}]}]}";

    /**
     * Unwraps a BaseRefreshView into the ListView inside its pull-to-refresh wrapper; any other
     * view type fails the cast.
     */
    static ListView list(View bsview) {
        return ((BaseRefreshView) bsview).getmRefreshView().getRefreshableView();
    }

    /**
     * Builds a fresh view for data row i, shifting by the header count so that i counts only
     * adapter data rows.
     */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Writes a 40×30 JPEG under a DCIM-style path inside the cache dir, creating the folders
     * first, and returns the absolute path for a picker result.
     */
    static String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "storage/emulated/0/DCIM/" + name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getAbsolutePath();
    }

    /**
     * Clicks the first entry whose CityBean name equals the given name, passing the row view and
     * position. It fails with an AssertionError naming the missing entry when nothing matches.
     */
    static void pick(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (((CityBean) lv.getAdapter().getItem(i)).name.equals(name)) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        throw new AssertionError("no " + name);
    }

    /**
     * Opens the area popup with the given view and picks province, city and district in column
     * order. Each column is searched only after the pick to its left, because the test expects it
     * to hold that pick's children.
     */
    private void pickShenzhenNanshan(Activity activity, int id) {
        click(activity, id);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick((ListView) picker.findViewById(R.id.left_lv), "广东省");
        pick((ListView) picker.findViewById(R.id.middle_lv), "深圳市");
        pick((ListView) picker.findViewById(R.id.right_lv), "南山区");
    }

    /**
     * Stops at the city: 东莞市 is used as a city picked without any county.
     */
    private void pickDongguan(Activity activity, int id) {
        click(activity, id);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick((ListView) picker.findViewById(R.id.left_lv), "广东省");
        pick((ListView) picker.findViewById(R.id.middle_lv), "东莞市");
    }

    /**
     * Opens the detail of resource 9, taps edit and starts the editor with the intent the detail
     * page launched, so the editor comes up filled from the detail.
     */
    private ReportNewResActivty editor() {
        login("0");
        server.answer("User/User/channelResourceDetail", DETAIL);
        ResDetailActivity detail = start(ResDetailActivity.class, new Intent().putExtra("task_id", "9"));
        click(detail, R.id.title_next);
        return start(ReportNewResActivty.class, started(detail));
    }

    /**
     * Answers the picker request opened by ib_add_img with one freshly written photo.
     */
    private void addPhoto(Activity activity, String name) throws Exception {
        click(activity, R.id.ib_add_img);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo(name));
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /**
     * Joins the form values for the keys with "|" in key order; a missing key appears as "null",
     * e.g. "440000|441900|null".
     */
    static String fields(StubServer.Request r, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(b.length() > 0 ? "|" : "").append(r.form.get(k));
        return b.toString();
    }

    /**
     * Counts the recorded requests to one path, so a test can check that nothing was sent.
     */
    private int count(String path) {
        int n = 0;
        for (StubServer.Request r : server.requests()) if (r.path.equals(path)) n++;
        return n;
    }

    @Test
    public void myResourcesAreListedByReviewStatusAndOpenTheirDetail() {
        login("0");
        server.answer("User/Channel/listData", RES);
        MyResActivity activity = start(MyResActivity.class);
        Fragment normal = null;
        // The tab for approved resources is the fragment whose arguments carry status "1".
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MyResouceFragment && "1".equals(f.getArguments().getString("status"))) normal = f;
        ListView lv = list(normal.getView().findViewById(R.id.bsview));
        assertEquals("张三  13800000001", text(row(lv, 0), R.id.text_name));
        assertEquals("门店A", text(row(lv, 0), R.id.text_trade));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Paging away and back may rebuild the fragment's view, so the list is looked up again
        // before it is checked.
        pager.setCurrentItem(2, false);
        settle();
        pager.setCurrentItem(0, false);
        settle();
        lv = list(normal.getView().findViewById(R.id.bsview));
        assertEquals("门店A", text(row(lv, 0), R.id.text_trade));
        // The click position includes the header rows, and the detail must receive the resource id
        // 7 as task_id.
        lv.performItemClick(row(lv, 0), lv.getHeaderViewsCount(), 0);
        Intent next = started(activity);
        assertEquals(ResDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("task_id"));
    }

    @Test
    public void aResourceIsShownAndCanBeRemovedFromTheTask() {
        login("0");
        server.answer("User/User/channelResourceDetail", DETAIL);
        server.answer("ZS/cart/remove_resource", "{\"status\":1}");
        ResDetailActivity activity = start(ResDetailActivity.class, new Intent().putExtra("task_id", "9").putExtra("task_area_id", "12"));
        assertEquals("9", request("User/User/channelResourceDetail").form.get("task_id"));
        assertEquals("王五", text(activity, R.id.edit_contact_name));
        // The address joins pro_name, city_name and areaname with no separator.
        assertEquals("广东深圳南山", text(activity, R.id.text_address));
        assertEquals("3/300", text(activity, R.id.text_remark_counts));
        click(activity, R.id.text_cancle_res);
        // Removal is confirmed in a dialog and sends both the task area id and the resource id,
        // then the page finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_grable));
        assertEquals("12", request("ZS/cart/remove_resource").form.get("task_area_id"));
        assertEquals("9", request("ZS/cart/remove_resource").form.get("resource_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingAResourceUploadsTheNewPhotoAndKeepsTheOldOne() throws Exception {
        login("0");
        server.answer("User/User/channelResourceDetail", DETAIL);
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":55}]}");
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"修改成功\",\"data\":[{\"resource_id\":9}]}");
        ResDetailActivity detail = start(ResDetailActivity.class, new Intent().putExtra("task_id", "9"));
        click(detail, R.id.title_next);
        ReportNewResActivty activity = start(ReportNewResActivty.class, started(detail));
        assertEquals("门店B", text(activity, R.id.edit_door_name));
        type(activity, R.id.edit_des, "新的描述");
        click(activity, R.id.ib_add_img);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("p1.jpg"));
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(activity, R.id.text_comfirm);
        assertEquals("[photo01]", request("User/File/uploadPicture").parts.toString());
        StubServer.Request sent = request("User/Channel/resourceAdd");
        assertEquals("9", sent.form.get("id"));
        // The newly uploaded id 55 comes first, followed by the kept id 41.
        assertEquals("55,41", sent.form.get("imgIds"));
        assertEquals("新的描述", sent.form.get("description"));
        assertEquals("13900000001", sent.form.get("tel"));
        assertEquals("修改成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewResourceWithoutCityIsRefused() {
        login("0");
        // Type "5" opens a blank report; with no city chosen, confirming is refused before any
        // request.
        ReportNewResActivty activity = start(ReportNewResActivty.class, new Intent().putExtra("type", "5"));
        type(activity, R.id.edit_contact_name, "李四");
        type(activity, R.id.edit_contact_phone, "13700000001");
        click(activity, R.id.text_comfirm);
        assertEquals(activity.getString(R.string.toast_empty_city), toast());
        assertEquals(0, count("User/Channel/resourceAdd"));
    }

    @Test
    public void aBadPhoneAmongSeveralIsRefused() {
        login("0");
        ReportNewResActivty activity = start(ReportNewResActivty.class, new Intent().putExtra("type", "5"));
        type(activity, R.id.edit_contact_name, "李四,赵六");
        // Several contacts are entered comma-separated, and one short number ("123") is enough to
        // refuse them all.
        type(activity, R.id.edit_contact_phone, "13700000001,123");
        click(activity, R.id.text_comfirm);
        assertEquals(activity.getString(R.string.phone_not_yes), toast());
    }

    @Test
    public void contactsPickedFromConnectionsGoBackToTheReport() {
        login("0");
        server.answer("Im/Connection/getConnectionList", "{\"status\":1,\"data\":[{\"name\":\"老王\",\"mobile\":\"13600000001\"},{\"name\":\"小李\",\"mobile\":\"13600000002\"}]}");
        AddContactsActivity activity = start(AddContactsActivity.class);
        Fragment connections = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof InviteConnectionFragment) connections = f;
        ListView lv = list(connections.getView().findViewById(R.id.bsview));
        // Tapping the second connection selects it, and the confirm button shows the count as
        // "确认(1)".
        click(row(lv, 1));
        assertEquals("确认(1)", text(activity, R.id.text_comfirm));
        click(activity, R.id.text_comfirm);
        // The picked contact returns with result code 1000 and name and phone extras.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertEquals("小李", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertEquals("13600000002", shadowOf(activity).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void leavingWhileTheConnectionsRefreshIsSafe() {
        login("0");
        server.answer("Im/Connection/getConnectionList", "{\"status\":1,\"data\":[{\"name\":\"老王\",\"mobile\":\"13600000001\"}]}");
        ActivityController<AddContactsActivity> controller = Robolectric.buildActivity(AddContactsActivity.class).setup();
        // The first settle lets the initial load finish, so the refresh after it is the second
        // call.
        settle();
        Fragment connections = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof InviteConnectionFragment) connections = f;
        ((BaseRefreshView) connections.getView().findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        settle();
        // Destroying the activity while the refresh is pending must not throw, and exactly two
        // list calls are recorded.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("Im/Connection/getConnectionList")).count());
    }

    @Test
    public void contactsFoundBySearchAreReturned() {
        login("0");
        server.answer("User/ChannelManager/connectionSearch", "{\"status\":1,\"data\":[{\"username\":\"老张\",\"mobile\":\"13500000001\"}]}");
        AddContactsActivity activity = start(AddContactsActivity.class);
        click(activity, R.id.img_search);
        EditText edit = activity.findViewById(R.id.edit_seach_contexts);
        edit.setText("老张");
        // The IME search action sends the typed keyword; the found user's username is returned as
        // the name.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("老张", request("User/ChannelManager/connectionSearch").form.get("keyword"));
        click(row((ListView) activity.findViewById(R.id.listview_search), 0));
        click(activity, R.id.text_comfirm);
        assertEquals("老张", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertEquals("13500000001", shadowOf(activity).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void existingResourcesAreAttachedToTheTask() {
        login("0");
        server.answer("User/Channel/listData", RES);
        server.answer("User/ChannelManager/grabTask", "{\"status\":1,\"info\":\"ok\"}");
        SelectResActivity activity = start(SelectResActivity.class, new Intent().putExtra("task_area_id", "12").putExtra("taskid", "5")
                .putExtra("addResList", "1").putExtra("type", "1"));
        // Selecting one resource shows "确定(1)" on the confirm button.
        click(row(list(activity.findViewById(R.id.bsview)), 0));
        assertEquals("确定(1)", text(activity, R.id.text_comfirm));
        click(activity, R.id.text_comfirm);
        StubServer.Request sent = request("User/ChannelManager/grabTask");
        assertEquals("5", sent.form.get("taskid"));
        assertEquals("12", sent.form.get("areaid"));
        assertEquals("1", sent.form.get("one_key_submit"));
        // The picked resource id goes under the array-style key add_resource_ids[], the task area
        // id goes as areaid and one_key_submit is 1.
        assertEquals("7", sent.form.get("add_resource_ids[]"));
        Intent next = started(activity);
        assertEquals(AddResSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        // The success page receives type "1" and the attached resource's id 7 under task_id.
        assertEquals("7", next.getStringExtra("task_id"));
    }

    @Test
    public void attachingNothingIsRefused() {
        login("0");
        server.answer("User/Channel/listData", RES);
        SelectResActivity activity = start(SelectResActivity.class, new Intent().putExtra("task_area_id", "12").putExtra("taskid", "5")
                .putExtra("addResList", "1").putExtra("type", "1"));
        click(activity, R.id.text_comfirm);
        // Confirming with nothing selected is refused and no grab request is sent.
        assertEquals("请选择您的资源！！！", toast());
        assertEquals(0, count("User/ChannelManager/grabTask"));
    }

    @Test
    public void theSuccessPageCreatesTheOrder() {
        login("0");
        server.answer("ZS/order/submit", "{\"status\":1,\"info\":\"下单成功\"}");
        AddResSuccessActivity activity = start(AddResSuccessActivity.class, new Intent().putExtra("type", "2").putExtra("task_area_id", "12").putExtra("task_id", "5"));
        // Type "2" shows the order-creation block on the success page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_type_2).getVisibility());
        click(activity, R.id.btn_create_order);
        assertEquals("12", request("ZS/order/submit").form.get("task_area_id"));
        assertEquals("下单成功", toast());
        Intent next = started(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After the order is placed the app returns to MainActivity with Type
        // "GrabSingleActivity".
        assertEquals("GrabSingleActivity", next.getStringExtra("Type"));
    }

    @Test
    public void aNewResourceIsReportedForATaskWithThePickedAddress() {
        login("0");
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"提交成功\",\"data\":[{\"resource_id\":21}]}");
        ReportNewResActivty activity = start(ReportNewResActivty.class, new Intent().putExtra("task_area_id", "12").putExtra("type", "2"));
        type(activity, R.id.edit_contact_name, "李四");
        type(activity, R.id.edit_contact_phone, "13700000001");
        type(activity, R.id.edit_door_name, "门店C");
        type(activity, R.id.edit_des, "街角");
        pickShenzhenNanshan(activity, R.id.text_address);
        assertEquals("广东省深圳市南山区", text(activity, R.id.text_address));
        click(activity, R.id.text_comfirm);
        // The picked names map to ids 440000, 440300 and 440305. A task-linked report sends
        // one_key_submit 1, and the returned resource_id 21 reaches the success page as Orderid.
        assertEquals("12|1|440000|440300|440305|门店C|李四|13700000001|街角", fields(request("User/Channel/resourceAdd"),
                "task_area_id", "one_key_submit", "prov_id", "city_id", "area_id", "name", "linkman", "tel", "description"));
        assertEquals("提交成功", toast());
        Intent next = started(activity);
        assertEquals(AddResSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("Orderid"));
        assertEquals("广东省深圳市南山区", next.getStringExtra("address"));
    }

    @Test
    public void theTwoStepReportFromACapturedTaskSendsTradeAddressAndDescription() {
        login("0");
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"提交成功\"}");
        // task_area_id is put as an int here, yet the form must carry it as the string "12".
        ReportResActivty step1 = start(ReportResActivty.class, new Intent().putExtra("origin", "captureTask").putExtra("task_id", "5").putExtra("task_area_id", 12));
        type(step1, R.id.edit_resname, "门店D");
        click(step1, R.id.fl_trade);
        ListView trades = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Position 1 of the trade dialog is "酒水食品", sent later as sc_id "2".
        trades.performItemClick(trades.getAdapter().getView(1, null, trades), 1, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("酒水食品", text(step1, R.id.text_trade));
        pickShenzhenNanshan(step1, R.id.fl_address);
        type(step1, R.id.edit_contact_name, "李四");
        type(step1, R.id.edit_contact_phone, "13700000001");
        click(step1, R.id.title_next);
        // Step two is started with the intent step one launched, which carries the fields
        // collected so far.
        ReportRes2Activty step2 = start(ReportRes2Activty.class, started(step1));
        type(step2, R.id.edit_des, "街角");
        click(step2, R.id.title_next);
        assertEquals("12|2|440000|440300|440305|门店D|李四|13700000001|街角", fields(request("User/Channel/resourceAdd"),
                "task_area_id", "sc_id", "prov_id", "city_id", "area_id", "name", "linkman", "tel", "description"));
        assertEquals("提交成功", toast());
        // A successful two-step report leads to the resource list.
        assertEquals(MyResActivity.class.getName(), started(step2).getComponent().getClassName());
    }

    @Test
    public void aRetriedEditSendsEachPictureIdOnce() throws Exception {
        ReportNewResActivty activity = editor();
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":55}]}");
        addPhoto(activity, "p1.jpg");
        // A non-JSON answer makes the first save fail. The retry must list ids 55 and 41 once
        // each, not add them again.
        server.answer("User/Channel/resourceAdd", "busy");
        click(activity, R.id.text_comfirm);
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"修改成功\"}");
        click(activity, R.id.text_comfirm);
        assertEquals("55,41", request("User/Channel/resourceAdd").form.get("imgIds"));
    }

    @Test
    public void aRetriedEditWithoutNewPicturesSendsTheKeptIdOnce() {
        ReportNewResActivty activity = editor();
        // With no new photo, a failed save followed by a retry must still send only the kept id
        // 41.
        server.answer("User/Channel/resourceAdd", "busy");
        click(activity, R.id.text_comfirm);
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"修改成功\"}");
        click(activity, R.id.text_comfirm);
        assertEquals("41", request("User/Channel/resourceAdd").form.get("imgIds"));
    }

    @Test
    public void aPictureUploadTheServerRefusesIsReportedAndNothingIsSent() throws Exception {
        ReportNewResActivty activity = editor();
        // A "null" upload answer stops the save with the generic error toast before any
        // resourceAdd.
        server.answer("User/File/uploadPicture", "null");
        addPhoto(activity, "p1.jpg");
        click(activity, R.id.text_comfirm);
        assertEquals("服务器异常，请稍后再试", toast());
        assertEquals(0, count("User/Channel/resourceAdd"));
    }

    @Test
    public void anEditedResourceMovedToACityWithoutCountiesSendsNoCounty() {
        ReportNewResActivty activity = editor();
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"修改成功\"}");
        pickDongguan(activity, R.id.text_address);
        click(activity, R.id.text_comfirm);
        // Moving the resource to a city without counties sends no area_id, so fields renders it as
        // "null".
        assertEquals("440000|441900|null", fields(request("User/Channel/resourceAdd"), "prov_id", "city_id", "area_id"));
    }

    @Test
    public void aCityWithoutCountiesReplacesTheCountyPickedBefore() {
        login("0");
        ReportResActivty step1 = start(ReportResActivty.class, new Intent().putExtra("origin", "captureTask").putExtra("task_id", "5").putExtra("task_area_id", 12));
        type(step1, R.id.edit_resname, "门店D");
        click(step1, R.id.fl_trade);
        ListView trades = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        trades.performItemClick(trades.getAdapter().getView(1, null, trades), 1, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        pickShenzhenNanshan(step1, R.id.fl_address);
        pickDongguan(step1, R.id.fl_address);
        type(step1, R.id.edit_contact_name, "李四");
        type(step1, R.id.edit_contact_phone, "13700000001");
        click(step1, R.id.title_next);
        HashMap<?, ?> args = (HashMap<?, ?>) started(step1).getSerializableExtra("args");
        assertEquals("441900", args.get("city_id"));
        // Picking Dongguan after Nanshan must replace the city and remove the earlier area_id key
        // from the args map, not leave it stale.
        assertFalse(args.containsKey("area_id"));
    }

    @Test
    public void aRetriedSecondStepSendsEachPictureIdOnce() throws Exception {
        login("0");
        HashMap<String, String> args = new HashMap<>();
        args.put("name", "门店D");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":55}]}");
        // Step two started from a minimal args map, with only a name.
        ReportRes2Activty step2 = start(ReportRes2Activty.class, new Intent().putExtra("args", args));
        addPhoto(step2, "p2.jpg");
        server.answer("User/Channel/resourceAdd", "busy");
        click(step2, R.id.title_next);
        server.answer("User/Channel/resourceAdd", "{\"status\":1,\"info\":\"提交成功\"}");
        click(step2, R.id.title_next);
        // After a failed first submit, the retry sends the uploaded id 55 exactly once.
        assertEquals("55", request("User/Channel/resourceAdd").form.get("imgIds"));
    }

    @Test
    public void aResourceTheServerFailsToSendCanStillBeLeft() {
        login("0");
        server.answer("User/User/channelResourceDetail", "null");
        server.answer("ZS/cart/remove_resource", "null");
        ResDetailActivity activity = start(ResDetailActivity.class, new Intent().putExtra("task_id", "9").putExtra("task_area_id", "12"));
        // A "null" detail answer leaves the edit button disabled.
        assertFalse(activity.findViewById(R.id.title_next).isEnabled());
        click(activity, R.id.text_cancle_res);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_grable));
        // A "null" removal answer keeps the page open, while the dialog still works.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSearchThatFindsNothingShowsNoResults() {
        login("0");
        server.answer("User/Channel/listData", RES);
        // A status-0 search answer must show a count of "0条".
        server.answer("User/Public/resultSearch", "{\"status\":0,\"info\":\"暂无数据\"}");
        SelectResActivity activity = start(SelectResActivity.class, new Intent().putExtra("task_area_id", "12").putExtra("taskid", "5")
                .putExtra("addResList", "1").putExtra("type", "1"));
        click(activity, R.id.text_search);
        EditText edit = activity.findViewById(R.id.edit_search);
        edit.setText("门店");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("门店", request("User/Public/resultSearch").form.get("keyword"));
        assertEquals("0条", text(activity, R.id.text_search_counts));
    }

    @Test
    public void aResourceListAnsweredWithoutBodyOffersARetry() {
        login("0");
        server.answer("User/Channel/listData", "null");
        MyResActivity activity = start(MyResActivity.class);
        View bsview = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof MyResouceFragment && "1".equals(f.getArguments().getString("status"))) bsview = f.getView().findViewById(R.id.bsview);
        ArrayList<View> retry = new ArrayList<>();
        // A "null" list answer must leave exactly one "重新加载" view in the approved tab.
        bsview.findViewsWithText(retry, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, retry.size());
        // The good answer is registered before the retry click so the reload fills the list.
        server.answer("User/Channel/listData", RES);
        click(retry.get(0));
        assertEquals("门店A", text(row(list(bsview), 0), R.id.text_trade));
    }
}
