/*
 * Exercises the order cashier, which charges a fixed 25.50 order by balance, WeChat, Alipay or a
 * bank-card web page, and the pay-password set-up and reset screens it leads to. Every test enters
 * through cashier(), which registers the balance answer before the activity starts because the
 * activity requests it on start. The balance amount and the password flag in that answer decide
 * which path a test can take. Digits are pressed on the popup keypad by finding buttons by their
 * text, and passwords sent to the server are checked by decrypting them with RSAUtils.
 */
package com.talvevex.zskche.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.ChangePayPwd1Activity;
import com.talvevex.zskche.ui.activity.ChangePayPwd4Activity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.RSAUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CashierTest extends AppTest {
    /**
     * Depth-first search for the first TextView, including subclasses such as Button, whose text
     * equals the given string exactly; null if none.
     */
    private TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private View pad() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The caller's intent is filled in place and passed on, so callers can add their own extras,
     * such as a payment-page link, alongside the fixed type, share_id and 25.50 amount.
     */
    private PayCommissionActivity cashier(String amount, int hasPwd, Intent extras) {
        login("0");
        server.answer("User/User/getUserBalance", "{\"status\":1,\"data\":{\"amount\":\"" + amount + "\",\"balance\":\"" + amount + "\",\"is_exist_pay_passwd\":" + hasPwd + "}}");
        PayCommissionActivity activity = start(PayCommissionActivity.class, extras.putExtra("type", "taskGoods").putExtra("share_id", "7").putExtra("PayMenoy", "25.50"));
        assertEquals("taskGoods", request("User/User/getUserBalance").form.get("type"));
        assertEquals("7", request("User/User/getUserBalance").form.get("share_id"));
        return activity;
    }

    @Test
    public void anOrderIsPaidFromTheBalanceWithThePayPassword() {
        PayCommissionActivity activity = cashier("100.00", 1, new Intent());
        assertEquals("￥25.50", text(activity, R.id.text_activation_account));
        click(activity, R.id.ll_balance);
        server.answer("User/Pay/appBalancePay", "{\"status\":1,\"info\":\"支付成功\"}");
        // The pay answer is registered before the digits because entering them is what submits.
        // Each digit is looked up afresh on the latest popup.
        for (char c : "246810".toCharArray()) find(pad(), String.valueOf(c)).performClick();
        settle();
        Map<String, String> sent = request("User/Pay/appBalancePay").form;
        assertEquals("taskGoods", sent.get("type"));
        assertEquals("7", sent.get("share_id"));
        // The form carries the password encrypted, so it is decrypted before comparing.
        assertEquals("246810", RSAUtils.decryptData(sent.get("pay_passwd")));
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortBalanceCannotPay() {
        PayCommissionActivity activity = cashier("10.00", 1, new Intent());
        // A balance of 10.00 against an amount of 25.50 marks the balance option as short, and a
        // click opens no keypad.
        assertEquals("余额支付(余额不足)", text(activity, R.id.text_balance));
        click(activity, R.id.ll_balance);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aToppedUpBalanceCanPayAgain() {
        PayCommissionActivity activity = cashier("10.00", 1, new Intent());
        server.answer("User/User/getUserBalance", "{\"status\":1,\"data\":{\"amount\":\"100.00\",\"balance\":\"100.00\",\"is_exist_pay_passwd\":1}}");
        // The broadcast makes the activity ask for the balance again. The answer is switched to
        // 100.00 first, so the refetch sees enough funds to open the keypad.
        activity.sendBroadcast(new Intent("account_info_changed"));
        settle();
        click(activity, R.id.ll_balance);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void weChatPayHandsTheOrderToWeChat() {
        PayCommissionActivity activity = cashier("100.00", 1, new Intent());
        server.answer("User/Pay/appPay", "{\"data\":{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"nonce_str\":\"n1\",\"timestamp\":1700000000,\"sign2\":\"s1\"}}");
        click(activity, R.id.ll_weixin_pay);
        assertEquals("taskGoods", request("User/Pay/appPay").form.get("type"));
        assertEquals("7", request("User/Pay/appPay").form.get("share_id"));
        assertEquals("正常调起支付", toast());
    }

    @Test
    public void anUnpaidAlipayOrderSaysSo() {
        PayCommissionActivity activity = cashier("100.00", 1, new Intent());
        server.answer("User/pay/aliAppPay", "{\"status\":1,\"info\":\"ok\",\"data\":\"app_id=1&biz_content=x\"}");
        click(activity, R.id.ll_zhifubao_pay);
        assertEquals("7", request("User/pay/aliAppPay").form.get("share_id"));
        // The Alipay outcome arrives asynchronously, so settle() is repeated up to 20 times until
        // the failure toast appears. The assertion after the loop makes a timeout fail.
        for (int i = 0; i < 20 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aRefusedAlipayOrderShowsTheServersWord() {
        PayCommissionActivity activity = cashier("100.00", 1, new Intent());
        // With status 0 the server's info text becomes the toast and the cashier stays open.
        server.answer("User/pay/aliAppPay", "{\"status\":0,\"info\":\"订单已关闭\"}");
        click(activity, R.id.ll_zhifubao_pay);
        assertEquals("订单已关闭", toast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aBankCardPaymentOpensThePaymentPage() {
        // The KaiMenoy extra makes the bank-card option visible, and its value reaches the web
        // page unchanged as strUrl.
        PayCommissionActivity activity = cashier("100.00", 1, new Intent().putExtra("KaiMenoy", "https://pay.example/h5?order=7"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_kuaiqian_pay).getVisibility());
        click(activity, R.id.ll_kuaiqian_pay);
        Intent web = started(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://pay.example/h5?order=7", web.getStringExtra("strUrl"));
    }

    @Test
    public void aPayPasswordIsSetWhenThereIsNone() {
        // A password flag of 0 turns the balance click into a prompt to set one. Confirming leads
        // to the set-password screen, which is started from the captured intent.
        PayCommissionActivity activity = cashier("100.00", 0, new Intent());
        click(activity, R.id.ll_balance);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未设置支付密码？", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = started(activity);
        assertEquals(ChangePayPwd4Activity.class.getName(), next.getComponent().getClassName());
        ChangePayPwd4Activity set = start(ChangePayPwd4Activity.class, next);
        type(set, R.id.edit_pay_pwd, "135790");
        type(set, R.id.edit_pay_pwd2, "135790");
        server.answer("User/ChannelManager/updatePayPassword", "{\"status\":1,\"info\":\"设置成功\"}");
        click(set, R.id.btn_submit);
        assertEquals("135790", RSAUtils.decryptData(request("User/ChannelManager/updatePayPassword").form.get("pay_passwd")));
        assertEquals("设置成功", toast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void aForgottenPayPasswordIsResetByTextCode() {
        PayCommissionActivity activity = cashier("100.00", 1, new Intent());
        click(activity, R.id.ll_balance);
        // The forgot-password link sits on the keypad popup and is found by its text.
        click(find(pad(), "忘记密码?"));
        Intent next = started(activity);
        assertEquals(ChangePayPwd1Activity.class.getName(), next.getComponent().getClassName());
        ChangePayPwd1Activity reset = start(ChangePayPwd1Activity.class, next);
        server.answer("User/ChannelManager/getMobileCodeAndReturnMobile", "{\"status\":1,\"info\":\"ok\"}");
        click(reset, R.id.btn_send_code);
        assertEquals("13800138000", request("User/ChannelManager/getMobileCodeAndReturnMobile").form.get("mobile"));
        type(reset, R.id.edit_code, "8888");
        server.answer("User/Public/checkMobileCode", "{\"status\":1,\"info\":\"ok\"}");
        click(reset, R.id.btn_next);
        assertEquals("8888", request("User/Public/checkMobileCode").form.get("code"));
        Intent set = started(reset);
        assertEquals(ChangePayPwd4Activity.class.getName(), set.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so reading 1 shows the reset flow set the extra
        // explicitly.
        assertEquals(1, set.getIntExtra("isHavePayWd", 0));
    }
}
