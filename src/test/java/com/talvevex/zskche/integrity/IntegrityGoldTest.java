/*
 * Drives the company wallet's integrity-deposit screens under Robolectric, with canned JSON
 * replies registered on the test server before a screen or click asks for them. Every flow starts
 * at the wallet, where is_integrity picks the next screen: 3 opens the deposit-grade screen, 2 the
 * active account and 1 the expired-deposit screen with its records. The helpers check each started
 * intent and then start its target with that same intent, so amounts and log ids pass from screen
 * to screen.
 */
package com.talvevex.zskche.integrity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BussinerCashActivity;
import com.talvevex.zskche.ui.activity.BussinerWalletActivity;
import com.talvevex.zskche.ui.activity.IntegrityGold1Activity;
import com.talvevex.zskche.ui.activity.IntegrityGold3Activity;
import com.talvevex.zskche.ui.activity.IntegrityGoldPastActivity;
import com.talvevex.zskche.ui.activity.IntegrityGoldRecordActivity;
import com.talvevex.zskche.ui.activity.IntegrityGoldRecordListActivity;
import com.talvevex.zskche.ui.activity.RechargeAccountActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntegrityGoldTest extends AppTest {
    /**
     * Logs in with role "1", answers the wallet with amount 5000.00 and the given is_integrity,
     * then taps the integrity entry. It asserts which activity was started and returns that
     * intent, so fromWallet(2, IntegrityGold3Activity.class) passes only if the wallet opens the
     * active account.
     */
    private Intent fromWallet(int integrity, Class<?> expected) {
        login("1");
        server.answer("User/company/getCompanyWallet", "{\"status\":1,\"data\":{\"name\":\"好茶公司\",\"amount\":\"5000.00\",\"is_integrity\":" + integrity + "}}");
        BussinerWalletActivity wallet = start(BussinerWalletActivity.class);
        click(wallet, R.id.text_bussiner_integrity_gold);
        Intent next = started(wallet);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Reaches the active account with is_integrity 2 and checks that the wallet amount arrives as
     * TotalPrices. The account reply of 50000 is registered before the start because the screen
     * requests it as it starts.
     */
    private IntegrityGold3Activity account() {
        Intent next = fromWallet(2, IntegrityGold3Activity.class);
        assertEquals("5000.00", next.getStringExtra("TotalPrices"));
        server.answer("User/Company/getCompanyIntegrity", "{\"status\":1,\"data\":{\"integrity_money\":\"50000\",\"startTime\":\"2024-01-01\",\"endTime\":\"2025-01-01\",\"title\":\"生效中\"}}");
        return start(IntegrityGold3Activity.class, next);
    }

    /**
     * The grade's money fills both the amount and the hint line. The next button passes the same
     * amount to the recharge screen under TotalsPricas, the key anUnpaidDepositSaysSo also
     * supplies.
     */
    @Test
    public void theGradeIsShownAndTheDepositGoesToRecharge() {
        Intent next = fromWallet(3, IntegrityGold1Activity.class);
        server.answer("User/Company/getIntegrityGrade", "{\"status\":1,\"data\":{\"money\":\"200000\",\"period\":\"一年\"}}");
        IntegrityGold1Activity activity = start(IntegrityGold1Activity.class, next);
        assertEquals("200000", text(activity, R.id.text_fixed_money));
        assertEquals("锁定金额:200000，有效期合同：一年", text(activity, R.id.text_fixed_money_hint));
        click(activity, R.id.text_next);
        Intent recharge = started(activity);
        assertEquals(RechargeAccountActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("200000", recharge.getStringExtra("TotalsPricas"));
    }

    /**
     * A literal null body for the grade must still leave the latest dialog dismissed.
     */
    @Test
    public void aGradeAnsweredWithoutABodyClosesTheLoadingDialog() {
        Intent next = fromWallet(3, IntegrityGold1Activity.class);
        server.answer("User/Company/getIntegrityGrade", "null");
        start(IntegrityGold1Activity.class, next);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The amount taken from TotalsPricas sits in a disabled field, and tapping the payment row
     * posts it as the money form field.
     */
    @Test
    public void anUnpaidDepositSaysSo() {
        login("1");
        RechargeAccountActivity activity = start(RechargeAccountActivity.class, new Intent().putExtra("TotalsPricas", "200000"));
        assertEquals("200000", text(activity, R.id.text_money));
        assertFalse(activity.findViewById(R.id.text_money).isEnabled());
        server.answer("User/pay/appRecharge", "{\"status\":1,\"data\":{\"zfbPayData\":\"app_id=1&biz_content=x\"}}");
        click(activity, R.id.ll_zhifubao_pay);
        assertEquals("200000", request("User/pay/appRecharge").form.get("money"));
        // The failure toast may appear only after several rounds of settle. The loop settles up to
        // 20 times and stops once the toast shows, and the assertion below fails if it never does.
        for (int i = 0; i < 20 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
    }

    @Test
    public void theIntegrityAccountIsShown() {
        IntegrityGold3Activity activity = account();
        assertEquals("金额：50000", text(activity, R.id.text_money_counts));
        assertEquals("2024-01-01", text(activity, R.id.text_integrity_start_time));
        assertEquals("2025-01-01", text(activity, R.id.text_integrity_end_time));
        assertEquals("生效中", text(activity, R.id.text_state));
    }

    @Test
    public void theIntegrityGoldIsExtended() {
        IntegrityGold3Activity activity = account();
        server.answer("User/Company/postpone", "{\"status\":1,\"info\":\"展期成功\"}");
        click(activity, R.id.text_prolong);
        assertEquals("POST", request("User/Company/postpone").method);
        assertEquals("展期成功", toast());
    }

    /**
     * The withdraw button opens a confirm dialog, and that dialog's right button is what sends the
     * POST. For that reason the reply is registered between the two clicks.
     */
    @Test
    public void theIntegrityGoldIsWithdrawnToCash() {
        IntegrityGold3Activity activity = account();
        click(activity, R.id.text_withdraw);
        server.answer("User/User/extractIntegrityAccount", "{\"status\":1,\"info\":\"已转入现金账户\"}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_right));
        assertEquals("POST", request("User/User/extractIntegrityAccount").method);
        assertEquals("已转入现金账户", toast());
        Intent cash = started(activity);
        assertEquals(BussinerCashActivity.class.getName(), cash.getComponent().getClassName());
        // 55000.0 is the wallet amount 5000.00 plus the integrity money 50000, printed the way
        // Java prints a double. The account screen finishes after handing this value to the cash
        // screen.
        assertEquals("55000.0", cash.getStringExtra("currentCash"));
        assertTrue(activity.isFinishing());
    }

    /**
     * A null reply shows the generic server-error toast and leaves the account screen open.
     */
    @Test
    public void aFailedWithdrawalIsShown() {
        IntegrityGold3Activity activity = account();
        click(activity, R.id.text_withdraw);
        server.answer("User/User/extractIntegrityAccount", "null");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_right));
        assertEquals("服务器异常，请稍后再试", toast());
        assertFalse(activity.isFinishing());
    }

    /**
     * Returns the laid-out child for data row i, since child indexes count headers and begin at
     * the first visible position. With one header and first visible position 0, row 0 is child 1.
     */
    private View row(Activity activity, int i) {
        ListView list = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    /**
     * Opens the expired screen with is_integrity 1 and checks its state, then taps hcv_right to
     * reach the record list. The list request is answered with one record whose logid is 501, and
     * that reply carries no status field.
     */
    private IntegrityGoldRecordListActivity records() {
        Intent next = fromWallet(1, IntegrityGoldPastActivity.class);
        server.answer("User/Company/getCompanyIntegrity", "{\"status\":1,\"data\":{\"integrity_money\":\"200000\",\"startTime\":\"2023-01-01\",\"endTime\":\"2024-01-01\",\"title\":\"已过期\"}}");
        IntegrityGoldPastActivity past = start(IntegrityGoldPastActivity.class, next);
        assertEquals("已过期", text(past, R.id.text_state));
        click(past, R.id.hcv_right);
        Intent list = started(past);
        assertEquals(IntegrityGoldRecordListActivity.class.getName(), list.getComponent().getClassName());
        server.answer("User/Company/getIntergrityDetail", "{\"data\":{\"dataInfo\":[{\"description\":\"缴纳诚信金\",\"amount\":\"200000\",\"order_type\":17,\"time_cr\":\"2023-01-01\",\"logid\":\"501\"}]}}");
        return start(IntegrityGoldRecordListActivity.class, list);
    }

    /**
     * The first page asks for limit 6 and current_page 1, and the amount is shown with a leading
     * plus.
     */
    @Test
    public void pastIntegrityGoldAndItsRecordsAreListed() {
        IntegrityGoldRecordListActivity activity = records();
        assertEquals("6", request("User/Company/getIntergrityDetail").form.get("limit"));
        assertEquals("1", request("User/Company/getIntergrityDetail").form.get("current_page"));
        assertEquals("缴纳诚信金", ((TextView) row(activity, 0).findViewById(R.id.text_description)).getText().toString());
        assertEquals("+200000", ((TextView) row(activity, 0).findViewById(R.id.text_amount)).getText().toString());
    }

    @Test
    public void oneRecordIsOpened() {
        IntegrityGoldRecordListActivity activity = records();
        ListView list = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        // Clicks data row 0 at list position header count plus zero. The record screen gets logid
        // 501 and sends it as the logId query parameter, where pay_way 2 is shown as 微信.
        list.performItemClick(row(activity, 0), list.getHeaderViewsCount(), 0);
        Intent next = started(activity);
        assertEquals("501", next.getStringExtra("logid"));
        server.answer("User/Company/getIntergrityInfo", "{\"status\":1,\"data\":[{\"amount\":\"200000\",\"description\":\"缴纳诚信金\",\"order_type\":17,\"pay_way\":2,\"state\":\"已生效\",\"userName\":\"张三\",\"liushui_no\":\"LS01\"}]}");
        IntegrityGoldRecordActivity record = start(IntegrityGoldRecordActivity.class, next);
        assertEquals("501", request("User/Company/getIntergrityInfo").query.get("logId"));
        assertEquals("+200000", text(record, R.id.text_account));
        assertEquals("微信", text(record, R.id.text_pay_way));
        assertEquals("张三", text(record, R.id.text_pay_user));
        assertEquals("LS01", text(record, R.id.text_order_number));
    }

    /**
     * No grade reply is registered here. A pay_success broadcast, delivered by settle, moves the
     * deposit screen to the active account screen, and that screen shows the new amount.
     */
    @Test
    public void aPaidDepositOpensTheIntegrityAccount() {
        Intent next = fromWallet(3, IntegrityGold1Activity.class);
        IntegrityGold1Activity activity = start(IntegrityGold1Activity.class, next);
        activity.sendBroadcast(new Intent("pay_success"));
        settle();
        Intent account = started(activity);
        assertEquals(IntegrityGold3Activity.class.getName(), account.getComponent().getClassName());
        server.answer("User/Company/getCompanyIntegrity", "{\"status\":1,\"data\":{\"integrity_money\":\"200000\",\"startTime\":\"2024-01-01\",\"endTime\":\"2025-01-01\",\"title\":\"生效中\"}}");
        assertEquals("金额：200000", text(start(IntegrityGold3Activity.class, account), R.id.text_money_counts));
    }
}
