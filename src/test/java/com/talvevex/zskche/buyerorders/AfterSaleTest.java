/*
 * Tests the buyer after-sale screens: the refund list and its retry after a failed load, the
 * details screen, the return form with courier picking, and the read-only view of a submitted
 * return. Each test registers replies, drives views, and checks query or form fields of recorded
 * requests along with the launched intents. Screens launched by another are started by hand from
 * the intent returned by started, and a picker's result is handed back with receiveResult, so a
 * chain of screens is walked one step at a time.
 */
package com.talvevex.zskche.buyerorders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.ui.activity.AfterSaleListActivity;
import com.talvevex.zskche.ui.activity.AfterSaleListDetailsActivity;
import com.talvevex.zskche.ui.activity.ApplyRefundsActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingTrafficWayActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AfterSaleTest extends AppTest {
    /**
     * Maps a data index to the laid-out child, skipping headers and adjusting for scrolling; e.g.
     * one header and no scrolling turn row 0 into child 1.
     */
    private View row(Activity activity, int i) {
        ListView list = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    /**
     * Stubs one refund with id "41" before the start so the first load shows it.
     */
    private AfterSaleListActivity list() {
        login("0");
        server.answer("TYSC/GoodsOther/getApplyRefund", "{\"data\":[{\"id\":\"41\",\"zs_title\":\"任务A\",\"goods_title\":\"茶叶\",\"price\":\"12.50\",\"money\":\"12.50\",\"refund_status\":1}]}");
        return start(AfterSaleListActivity.class);
    }

    @Test
    public void afterSalesAreListedAndCustomerServiceIsReached() {
        AfterSaleListActivity activity = list();
        // The first load asks for page 1.
        assertEquals("1", request("TYSC/GoodsOther/getApplyRefund").query.get("page"));
        assertEquals("茶叶", ((TextView) row(activity, 0).findViewById(R.id.text_list_company_name)).getText().toString());
        // price and money are both 12.50 here, so this assert does not tell which of them fills
        // the amount after the 退款金额：￥ prefix.
        assertEquals("退款金额：￥12.50", ((TextView) row(activity, 0).findViewById(R.id.text_refunds_menoys)).getText().toString());
        // Reaching service takes two requests: getZskcKf supplies the account name kf1, which is
        // then sent to getImUserInfo as userList; both replies must be in place before the click.
        server.answer("Im/HxIm/getZskcKf", "{\"data\":[{\"kfname\":\"kf1\"}]}");
        server.answer("Im/HxIm/getImUserInfo", "{\"data\":[{\"id\":\"kf1\",\"name\":\"小助手\",\"path\":\"http://127.0.0.1/a.png\"}]}");
        click(row(activity, 0).findViewById(R.id.text_connection_customer_service));
        assertEquals("kf1", request("Im/HxIm/getImUserInfo").form.get("userList"));
        Intent chat = started(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat userId is the account name with a fixed suffix, and the chat title is 购物售后.
        assertEquals("kf1_1187170620115418", chat.getStringExtra("userId"));
        assertEquals("购物售后", chat.getStringExtra("to_company_name"));
    }

    @Test
    public void aFailedFirstLoadIsRetried() {
        login("0");
        // A "null" body fails the first load and leaves the 重新加载 control showing.
        server.answer("TYSC/GoodsOther/getApplyRefund", "null");
        AfterSaleListActivity activity = start(AfterSaleListActivity.class);
        java.util.ArrayList<View> retry = new java.util.ArrayList<>();
        activity.findViewById(R.id.bsview).findViewsWithText(retry, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(retry.get(0).isShown());
        // This reply lacks zs_title and money, and the row still renders goods_title.
        server.answer("TYSC/GoodsOther/getApplyRefund", "{\"data\":[{\"id\":\"41\",\"goods_title\":\"茶叶\",\"price\":\"12.50\",\"refund_status\":1}]}");
        click(retry.get(0));
        assertEquals("茶叶", ((TextView) row(activity, 0).findViewById(R.id.text_list_company_name)).getText().toString());
    }

    @Test
    public void anAfterSaleOpensItsDetailsAndTheRefundForm() {
        AfterSaleListActivity activity = list();
        click(row(activity, 0).findViewById(R.id.rl_goods_details));
        Intent next = started(activity);
        // The row passes the refund id as orderID, which the details screen sends as query id.
        assertEquals("41", next.getStringExtra("orderID"));
        // With refund_status 0, text_wait_refunds is hidden; quantity "1" is shown as "x1".
        server.answer("TYSC/Refund/getRefundDetailForBuyer", "{\"data\":{\"id\":\"41\",\"receiver_name\":\"张三\",\"title\":\"茶叶\",\"sn\":\"SN9\",\"price\":\"12.50\",\"quantity\":\"1\",\"refund_desc\":\"可申请售后\",\"refund_status\":0}}");
        AfterSaleListDetailsActivity details = start(AfterSaleListDetailsActivity.class, next);
        assertEquals("41", request("TYSC/Refund/getRefundDetailForBuyer").query.get("id"));
        assertEquals("张三", text(details, R.id.text_consignee));
        assertEquals("可申请售后", text(details, R.id.text_transaction_status));
        assertEquals("x1", text(details, R.id.text_buy_nums));
        assertEquals(View.GONE, details.findViewById(R.id.text_wait_refunds).getVisibility());
        click(details, R.id.text_apply_refunds);
        Intent form = started(details);
        assertEquals(ApplyRefundsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("41", form.getStringExtra("orderID"));
        // The apply button opens the form in ApplyRefunds mode, the editable one, while
        // WaitRefuonds in the last test opens it read-only.
        assertEquals("ApplyRefunds", form.getStringExtra("Type"));
    }

    @Test
    public void aReturnIsAppliedForWithCourierAndWaybill() {
        login("0");
        ApplyRefundsActivity activity = start(ApplyRefundsActivity.class, new Intent().putExtra("orderID", "41").putExtra("Type", "ApplyRefunds"));
        click(activity, R.id.text_send_company);
        Intent pick = started(activity);
        // The courier list is registered after the click but before the picker starts, because the
        // picker requests it when it starts.
        server.answer("TYSC/shipping_company", "{\"status\":1,\"data\":[{\"id\":3,\"name\":\"顺丰\"},{\"id\":5,\"name\":\"圆通\"}]}");
        PublicShoppingTrafficWayActivity picker = start(PublicShoppingTrafficWayActivity.class, pick);
        // Child 1 is 圆通, whose id 5 is what the form must send.
        click(((ListView) picker.findViewById(R.id.listView)).getChildAt(1));
        click(picker, R.id.hcv_right);
        // Passes the picker's result code and intent back to the form, as the platform would on
        // return.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("圆通", text(activity, R.id.text_send_company));
        type(activity, R.id.edit_send_goods_codes, "YT123");
        type(activity, R.id.edit_remaker, "尺码不合适");
        server.answer("TYSC/GoodsOther/doApplyRefund", "{\"status\":1,\"info\":\"ok\"}");
        click(activity, R.id.btn_comfirm);
        // The form sends the picked company's id, not its name, plus the typed waybill and remark.
        java.util.Map<String, String> form = request("TYSC/GoodsOther/doApplyRefund").form;
        assertEquals("41", form.get("id"));
        assertEquals("5", form.get("shipping_company_id"));
        assertEquals("YT123", form.get("shipping_code"));
        assertEquals("尺码不合适", form.get("content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSubmittedReturnIsShownReadOnly() {
        login("0");
        server.answer("TYSC/GoodsOther/getApplyRefundBySecondOrderId", "{\"status\":1,\"data\":{\"shipping_company\":\"顺丰\",\"shipping_sn\":\"SF1\",\"content\":\"坏了\"}}");
        // In WaitRefuonds mode the form loads the saved return by order id and shows it read-only:
        // fields filled, remark disabled, confirm hidden.
        ApplyRefundsActivity activity = start(ApplyRefundsActivity.class, new Intent().putExtra("orderID", "41").putExtra("Type", "WaitRefuonds"));
        assertEquals("41", request("TYSC/GoodsOther/getApplyRefundBySecondOrderId").query.get("id"));
        assertEquals("SF1", text(activity, R.id.edit_send_goods_codes));
        assertFalse(activity.findViewById(R.id.edit_remaker).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_comfirm).getVisibility());
    }
}
