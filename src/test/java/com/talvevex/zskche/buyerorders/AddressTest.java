/*
 * Drives the shipping-address screens through their views under Robolectric. Each test logs in,
 * registers canned JSON for the address endpoints with server.answer, and starts the list or form
 * activity. It then clicks or types, and checks the recorded request, the visible text, the result
 * intent or whether the form is finishing. Most tests share the two-row list from addresses: id 11
 * is the default and id 12 is the Shanghai entry they act on. Each reply is registered before the
 * start or click whose request it serves.
 */
package com.talvevex.zskche.buyerorders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.ui.activity.AddShoppingAddressActivity;
import com.talvevex.zskche.ui.activity.ShoppingAddressActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTest {
    /**
     * The list sits inside BaseRefreshView, and getChildAt counts only laid-out children, so the
     * data index is shifted by the header count and the first visible position; e.g. one header
     * and no scrolling turn row 1 into child 2, and a row out of view yields null.
     */
    private View row(Activity activity, int i) {
        ListView list = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    /**
     * Two entries are stubbed before the start so the first page load gets them; index 1 is id 12,
     * area 310101, not default.
     */
    private ShoppingAddressActivity addresses(Intent intent) {
        login("0");
        server.answer("TYSC/shipping_address", "{\"data\":[{\"id\":11,\"contact\":\"张三\",\"tel\":\"13900000001\",\"area_id\":110105,\"province_name\":\"北京\",\"city_name\":\"北京市\",\"area_name\":\"朝阳区\",\"detailed_address\":\"一号\",\"is_default\":1},"
                + "{\"id\":12,\"contact\":\"李四\",\"tel\":\"13900000002\",\"area_id\":310101,\"province_name\":\"上海\",\"city_name\":\"上海市\",\"area_name\":\"黄浦区\",\"detailed_address\":\"二号\",\"is_default\":0}]}");
        return start(ShoppingAddressActivity.class, intent);
    }

    @Test
    public void anAddressIsPickedForAnOrder() {
        // With Type "1", clicking a row ends the list with a result for the caller, as the asserts
        // below show.
        ShoppingAddressActivity activity = addresses(new Intent().putExtra("Type", "1"));
        assertEquals("1", request("TYSC/shipping_address").query.get("page"));
        // The row shows province, city, area and detailed address joined with no separator.
        assertEquals("上海上海市黄浦区二号", ((TextView) row(activity, 1).findViewById(R.id.text_address)).getText().toString());
        click(row(activity, 1).findViewById(R.id.ll_address));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("李四", result.getStringExtra("name"));
        // The returned address drops the detailed part, and addressId is the row id turned into a
        // string.
        assertEquals("上海上海市黄浦区", result.getStringExtra("address"));
        assertEquals("12", result.getStringExtra("addressId"));
    }

    @Test
    public void aFailedAddressListIsRetried() {
        login("0");
        // A body of "null" fails the first load, which must show the 重新加载 control inside the
        // refresh view.
        server.answer("TYSC/shipping_address", "null");
        ShoppingAddressActivity activity = start(ShoppingAddressActivity.class);
        java.util.ArrayList<View> retry = new java.util.ArrayList<>();
        activity.findViewById(R.id.bsview).findViewsWithText(retry, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(retry.get(0).isShown());
        // The good reply is registered before the retry click so the second request receives it.
        server.answer("TYSC/shipping_address", "{\"data\":[{\"id\":11,\"contact\":\"张三\",\"tel\":\"13900000001\",\"area_id\":110105,\"province_name\":\"北京\",\"city_name\":\"北京市\",\"area_name\":\"朝阳区\",\"detailed_address\":\"一号\",\"is_default\":1}]}");
        click(retry.get(0));
        assertEquals("张三", ((TextView) row(activity, 0).findViewById(R.id.text_contact)).getText().toString());
    }

    @Test
    public void anAddressIsEdited() {
        ShoppingAddressActivity activity = addresses(new Intent());
        // Pressing hcv_right once exposes the per-row edit, delete and default controls used
        // below.
        click(activity, R.id.hcv_right);
        click(row(activity, 1).findViewById(R.id.text_edit));
        // Robolectric records but does not start launched activities, so the form is started by
        // hand from the recorded intent.
        Intent edit = started(activity);
        AddShoppingAddressActivity form = start(AddShoppingAddressActivity.class, edit);
        assertEquals("上海上海市黄浦区", text(form, R.id.edit_area));
        type(form, R.id.edit_receiver, "王五");
        server.answer("TYSC/shipping_address/edit", "{\"status\":1,\"info\":\"ok\"}");
        click(form, R.id.hcv_right);
        // The edit sends every field, not only the changed contact: id, area_id, detailed_address
        // and is_default all come from row 12 unchanged.
        Map<String, String> sent = request("TYSC/shipping_address/edit").form;
        assertEquals("12", sent.get("id"));
        assertEquals("王五", sent.get("contact"));
        assertEquals("310101", sent.get("area_id"));
        assertEquals("二号", sent.get("detailed_address"));
        assertEquals("0", sent.get("is_default"));
        assertTrue(form.isFinishing());
    }

    /**
     * Clicks every adapter item whose CityBean name equals name, then settles; a name missing from
     * the column clicks nothing, so the later asserts fail instead.
     */
    private void pick(View picker, int list, String name) {
        ListView column = picker.findViewById(list);
        for (int i = 0; i < column.getAdapter().getCount(); i++)
            if (name.equals(((CityBean) column.getAdapter().getItem(i)).name)) shadowOf(column).performItemClick(i);
        settle();
    }

    @Test
    public void aNewAddressIsAddedAsTheDefault() {
        ShoppingAddressActivity activity = addresses(new Intent());
        click(activity, R.id.btn_add_address);
        AddShoppingAddressActivity form = start(AddShoppingAddressActivity.class, started(activity));
        type(form, R.id.edit_receiver, "王五");
        type(form, R.id.edit_phone, "13900000003");
        click(form, R.id.edit_area);
        // The area picker is a PopupWindow, reached through the application shadow rather than as
        // a dialog.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Levels are picked left, middle, right in that order, each after the previous one has
        // settled.
        pick(picker, R.id.left_lv, "上海市");
        pick(picker, R.id.middle_lv, "上海市");
        pick(picker, R.id.right_lv, "黄浦区");
        // The picker's first level is named 上海市, so the field shows it twice, unlike the list's
        // province_name 上海.
        assertEquals("上海市上海市黄浦区", text(form, R.id.edit_area));
        type(form, R.id.edit_other_informs, "三号");
        ((Switch) form.findViewById(R.id.switch_msg)).setChecked(true);
        server.answer("TYSC/shipping_address/create", "{\"status\":1,\"info\":\"ok\"}");
        click(form, R.id.hcv_right);
        Map<String, String> sent = request("TYSC/shipping_address/create").form;
        assertEquals("王五", sent.get("contact"));
        assertEquals("310101", sent.get("area_id"));
        assertEquals("三号", sent.get("detailed_address"));
        assertEquals("1", sent.get("is_default"));
        assertTrue(form.isFinishing());
        // After a successful create the list is requested again, so the list path is hit twice:
        // once at start and once after saving.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("TYSC/shipping_address")).count());
    }

    @Test
    public void aNewAddressWithABadPhoneIsRefused() {
        login("0");
        AddShoppingAddressActivity form = start(AddShoppingAddressActivity.class);
        type(form, R.id.edit_receiver, "王五");
        // A five-digit number fails the phone check before any request, and a toast is shown.
        type(form, R.id.edit_phone, "12345");
        click(form, R.id.hcv_right);
        assertEquals("手机号码格式不正确", toast());
    }

    @Test
    public void aNewAddressWithOnlySpacesIsRefused() {
        login("0");
        AddShoppingAddressActivity form = start(AddShoppingAddressActivity.class);
        // Spaces alone count as an empty receiver, while the phone is valid, so only the receiver
        // rule can fire.
        type(form, R.id.edit_receiver, "   ");
        type(form, R.id.edit_phone, "13900000003");
        click(form, R.id.hcv_right);
        assertEquals("收货人不能为空", toast());
    }

    @Test
    public void anAddressIsDeleted() {
        ShoppingAddressActivity activity = addresses(new Intent());
        click(activity, R.id.hcv_right);
        server.answer("TYSC/shipping_address/delete", "{\"status\":1,\"info\":\"ok\"}");
        // Deleting row 0 posts its id 11, after which index 0 shows the former second entry.
        click(row(activity, 0).findViewById(R.id.text_deleter));
        assertEquals("11", request("TYSC/shipping_address/delete").form.get("id"));
        assertEquals("李四", ((TextView) row(activity, 0).findViewById(R.id.text_contact)).getText().toString());
    }

    @Test
    public void anotherAddressIsMadeTheDefault() {
        ShoppingAddressActivity activity = addresses(new Intent());
        click(activity, R.id.hcv_right);
        // Marking row 1 sends nothing yet; the edit request goes out on the second hcv_right
        // press, so its reply is registered between the two clicks.
        click(row(activity, 1).findViewById(R.id.ll_default));
        server.answer("TYSC/shipping_address/edit", "{\"status\":1,\"info\":\"ok\"}");
        click(activity, R.id.hcv_right);
        Map<String, String> sent = request("TYSC/shipping_address/edit").form;
        assertEquals("12", sent.get("id"));
        assertEquals("1", sent.get("is_default"));
        // Making a row the default resends its other fields too, such as contact.
        assertEquals("李四", sent.get("contact"));
    }
}
