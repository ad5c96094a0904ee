/*
 * Robolectric tests for the company side (role 3) of project orders shown in
 * BusHelpBussinessTaskActivity. The order helper stubs one order with a chosen status and starts
 * the host with an Is_integrity extra. It returns the view of the pager's first fragment. Tests
 * lay the list out, click row buttons and dialog buttons, and check the requests and toasts. They
 * cover rejecting with a reason, sending the contract, whether the integrity value blocks sending,
 * paying commission and editing the remark.
 */
package com.talvevex.zskche.publishing;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.dialog.NoGoldIntegrityDialog;
import com.talvevex.zskche.ui.activity.BusHelpBussinessTaskActivity;
import com.talvevex.zskche.ui.activity.EditRemarksActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CompanyOrdersTest extends AppTest {

    /**
     * Depth-first search returning the first ListView under v, or null when there is none.
     */
    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView lv = list(((ViewGroup) v).getChildAt(i));
            if (lv != null) return lv;
        }
        return null;
    }

    /**
     * The list is measured and laid out at 720x8000 so it creates its child rows; getChildAt then
     * returns the live row the list shows, offset by the header count, so clicks reach the real
     * row.
     */
    static View row(View root, int pos) {
        ListView lv = list(root);
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 720, 8000);
        return lv.getChildAt(pos + lv.getHeaderViewsCount());
    }

    static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Kept so tests can read intents the host started, as in the remark test.
     */
    private BusHelpBussinessTaskActivity host;

    private View order(int status, int integrity) {
        login("1");
        server.answer("ZS/order", "{\"status\":1,\"data\":[{\"id\":31,\"sn\":\"ZS0031\",\"status\":" + status + ",\"status_desc\":\"待确认\","
                + "\"task_title\":\"奶茶加盟\",\"company_remark\":\"先联系\",\"channel_manager_phone\":\"13900000000\",\"amount\":\"500\",\"channel_commission\":\"50\","
                + "\"resources\":[{\"title\":\"张三\",\"add_time\":\"2024-05-01\",\"industries\":\"餐饮\",\"area\":\"杭州\",\"desc\":\"有店面\",\"images\":[]}],"
                + "\"channel_contract_images\":[],\"company_contract_images\":[]}]}");
        // Is_integrity is passed as an int; 1 lets contracts be sent while 3 shows
        // NoGoldIntegrityDialog instead.
        host = start(BusHelpBussinessTaskActivity.class, new Intent().putExtra("Is_integrity", integrity));
        ViewPager pager = (ViewPager) host.findViewById(R.id.detail_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    @Test
    public void ordersAreListedWithTheirResource() {
        View r = row(order(1000, 1), 0);
        // findFirst reads the earliest ZS/order request, made when the list first loads, with all
        // ten statuses.
        assertEquals("1000,1001,1002,1003,1005,1006,1007,1100,1101,1102", server.requests().stream().filter(q -> q.path.equals("ZS/order")).findFirst().get().query.get("status"));
        assertEquals("3", request("ZS/order").query.get("role"));
        assertEquals("订单编号:ZS0031", txt(r, R.id.text_task_hint));
        assertEquals("奶茶加盟", txt(r, R.id.text_list_company_name));
        assertEquals("张三", txt(r, R.id.text_grab_name));
        assertEquals("经营区域:杭州", txt(r, R.id.text_area));
        assertEquals("没有意向", txt(r, R.id.text_add_res));
        assertEquals("发送合约", txt(r, R.id.text_produced_order));
    }

    @Test
    public void rejectingAnOrderSendsTheChosenReasonAndDropsTheRow() {
        View root = order(1000, 1);
        server.answer("ZS/order/company_no_interest", "{\"status\":1,\"info\":\"ok\"}");
        click(row(root, 0).findViewById(R.id.text_add_res));
        Dialog d = ShadowDialog.getLatestDialog();
        // Picking reason button 2 makes reason_type "2"; the row is then expected to leave the
        // list.
        d.findViewById(R.id.btn_cancle_reson_2).performClick();
        click(d.findViewById(R.id.text_confrim));
        assertEquals("31", request("ZS/order/company_no_interest").form.get("id"));
        assertEquals("2", request("ZS/order/company_no_interest").form.get("reason_type"));
        assertEquals("成功", toast());
        assertEquals(0, list(root).getAdapter().getCount() - list(root).getHeaderViewsCount() - list(root).getFooterViewsCount());
    }

    @Test
    public void aFreeTextReasonMustNotBeEmpty() {
        View root = order(1000, 1);
        click(row(root, 0).findViewById(R.id.text_add_res));
        // Confirming with no reason chosen and no text typed only shows a toast and sends no
        // request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_confrim));
        assertEquals("至少输入一个字符", toast());
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("ZS/order/company_no_interest")));
    }

    @Test
    public void sendingTheContractSendsTheNote() {
        View root = order(1000, 1);
        server.answer("ZS/order/send_contract", "{\"status\":1,\"info\":\"ok\"}");
        click(row(root, 0).findViewById(R.id.text_produced_order));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edit_context)).setText("请签字后寄回");
        click(d.findViewById(R.id.text_send_signed));
        assertEquals("31", request("ZS/order/send_contract").form.get("id"));
        assertEquals("请签字后寄回", request("ZS/order/send_contract").form.get("remark"));
        assertEquals("成功", toast());
    }

    @Test
    public void withoutIntegrityGoldNoContractCanBeSent() {
        // Integrity 3 blocks sending; the integrity dialog is shown and no send_contract request
        // is made.
        View root = order(1000, 3);
        click(row(root, 0).findViewById(R.id.text_produced_order));
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("ZS/order/send_contract")));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoGoldIntegrityDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payingTheCommissionOfAnOrder() {
        View root = order(1005, 1);
        server.answer("ZS/order/pay_commission", "{\"status\":1,\"info\":\"ok\"}");
        View r = row(root, 0);
        // At status 1005 the row button becomes the pay-commission action.
        assertEquals("付佣金", txt(r, R.id.text_produced_order));
        click(r.findViewById(R.id.text_produced_order));
        assertEquals("31", request("ZS/order/pay_commission").form.get("id"));
        assertEquals("成功", toast());
    }

    @Test
    public void editingTheRemarkOfASignedOrder() {
        View root = order(1001, 1);
        click(row(root, 0).findViewById(R.id.ll_remark));
        Intent next = started(host);
        assertEquals(EditRemarksActivity.class.getName(), next.getComponent().getClassName());
        server.answer("ZS/order/edit_remark_for_company", "{\"status\":1,\"info\":\"备注已保存\"}");
        EditRemarksActivity e = start(EditRemarksActivity.class, next);
        // The editor is prefilled with the order's company_remark, "先联系".
        assertEquals("先联系", text(e, R.id.edit_remarks));
        type(e, R.id.edit_remarks, "周五回访");
        click(e, R.id.btn_save);
        assertEquals("31", request("ZS/order/edit_remark_for_company").form.get("id"));
        assertEquals("周五回访", request("ZS/order/edit_remark_for_company").form.get("remark"));
        assertEquals("备注已保存", toast());
        // A successful save closes the editor.
        assertTrue(e.isFinishing());
    }
}
