/*
 * Covers the personal wallet, its cash-flow list, recharge, cash-out, and the bank-card list,
 * detail, edit, delete and add flows, plus the company wallet. Tests script server answers and
 * walk from screen to screen. wallet() opens the personal wallet, recharge() and cashOut() fill in
 * an amount, and card() walks into one card's detail page with its action popup open. Each hop
 * reads the intent the current activity started and starts the next activity with it, so extras
 * are checked at every step. Answers are registered before the action that triggers their request.
 */
package com.talvevex.zskche.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.ui.activity.BankIdentifyActivity;
import com.talvevex.zskche.ui.activity.BankManagerActivity;
import com.talvevex.zskche.ui.activity.BlankDetailsActivity;
import com.talvevex.zskche.ui.activity.BussinerCashActivity;
import com.talvevex.zskche.ui.activity.BussinerCashDetailsListActivity;
import com.talvevex.zskche.ui.activity.BussinerWalletActivity;
import com.talvevex.zskche.ui.activity.CarryCashActivity;
import com.talvevex.zskche.ui.activity.MyaccountActivity;
import com.talvevex.zskche.ui.activity.NewAccountDetailActivity;
import com.talvevex.zskche.ui.activity.RechargeAccountActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {
    /**
     * A 19-digit card number reused across tests. Its last four digits, 0128, appear in the card
     * labels. The number rejected in aWrongCardNumberIsRefused differs from it only in the last
     * digit.
     */
    static final String CARD = "6222021234567890128";

    /**
     * Reads an on-screen child of the refresh view's list, so the row must already be laid out and
     * visible. The index is shifted past header rows and back by the first visible position; an
     * off-screen row gives null.
     */
    private View row(android.app.Activity activity, int i) {
        ListView list = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The single-element data array holds the balance, last-month and total earnings and a card
     * count. The CurrentSum extra mirrors that balance.
     */
    private MyaccountActivity wallet() {
        login("0");
        server.answer("User/ChannelManager/myAssets", "{\"status\":1,\"data\":[{\"balance\":\"120.50\",\"prev_month_amount\":\"30.00\",\"total_amount\":\"300.00\",\"bank_card_num\":2}]}");
        return start(MyaccountActivity.class, new Intent().putExtra("CurrentSum", "120.50"));
    }

    @Test
    public void thePersonalWalletShowsBalanceEarningsAndCards() {
        MyaccountActivity activity = wallet();
        assertEquals("120.50", text(activity, R.id.text_wallet_extra));
        assertEquals("30.00", text(activity, R.id.earnint_month));
        assertEquals("300.00", text(activity, R.id.earnint_total));
        assertEquals("2张", text(activity, R.id.text_card_num));
        click(activity, R.id.text_take_cash);
        Intent next = started(activity);
        assertEquals(CarryCashActivity.class.getName(), next.getComponent().getClassName());
        // Taking cash forwards the balance as total_money, the same value the cash-out tests pass
        // in.
        assertEquals("120.50", next.getStringExtra("total_money"));
    }

    @Test
    public void cashFlowDetailsAreListed() {
        MyaccountActivity activity = wallet();
        click(activity, R.id.title_next);
        Intent next = started(activity);
        // Registered after the click but before the details activity starts, since the list is
        // requested on start.
        server.answer("User/pay/cashDetail", "{\"data\":[{\"description\":\"任务佣金\",\"time_cr\":\"2024-01-02 10:00\",\"amount\":\"+8.00\"}]}");
        NewAccountDetailActivity details = start(NewAccountDetailActivity.class, next);
        // The page size travels in the query string, not the form.
        assertEquals("10", request("User/pay/cashDetail").query.get("limit"));
        assertEquals("任务佣金", rowText(row(details, 0), R.id.text_description));
        assertEquals("+8.00", rowText(row(details, 0), R.id.text_amount));
    }

    /**
     * Opens the recharge screen from the wallet's started intent and types the amount. No recharge
     * answer is registered here, so each test supplies its own.
     */
    private RechargeAccountActivity recharge(String money) {
        MyaccountActivity activity = wallet();
        click(activity, R.id.text_take_recharge);
        RechargeAccountActivity recharge = start(RechargeAccountActivity.class, started(activity));
        type(recharge, R.id.text_money, money);
        return recharge;
    }

    @Test
    public void aRechargeByWeChatHandsTheOrderToWeChat() {
        RechargeAccountActivity activity = recharge("200");
        server.answer("User/pay/appRecharge", "{\"status\":1,\"data\":{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"nonce_str\":\"n1\",\"sign2\":\"s1\",\"timestamp\":\"1700000000\"}}");
        click(activity, R.id.ll_weixin_pay);
        // The channel is sent as the type field: wx here, alipay in the Alipay test.
        assertEquals("wx", request("User/pay/appRecharge").form.get("type"));
        assertEquals("200", request("User/pay/appRecharge").form.get("money"));
        assertEquals("正常调起支付", toast());
    }

    @Test
    public void aRechargeByAlipayThatIsNotPaidSaysSo() {
        RechargeAccountActivity activity = recharge("150");
        server.answer("User/pay/appRecharge", "{\"status\":1,\"data\":{\"zfbPayData\":\"app_id=1&biz_content=x\"}}");
        click(activity, R.id.ll_zhifubao_pay);
        assertEquals("alipay", request("User/pay/appRecharge").form.get("type"));
        // The Alipay result is asynchronous, so settle() is repeated up to 20 times while waiting
        // for the failure toast.
        for (int i = 0; i < 20 && !"支付失败".equals(toast()); i++) settle();
        assertEquals("支付失败", toast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aRechargeUnder100IsRefused() {
        RechargeAccountActivity activity = recharge("99.5");
        click(activity, R.id.ll_zhifubao_pay);
        assertEquals("充值不低于100元才能充值", toast());
        // 99.5 is under the 100 minimum, so the screen refuses before any request: no appRecharge
        // request is recorded at all.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("User/pay/appRecharge")));
    }

    /**
     * The bank-list answer must exist before the activity starts, since the card label and dialog
     * are filled from it. The typed amount is then submitted against a total of 120.50.
     */
    private CarryCashActivity cashOut(String amount) {
        login("0");
        server.answer("User/ChannelManager/getMyBankList", "{\"data\":[{\"bank_card_no\":\"" + CARD + "\",\"bank_name\":\"工商银行\"}],\"withdrawal_description\":\"每日限提一次\"}");
        CarryCashActivity activity = start(CarryCashActivity.class, new Intent().putExtra("total_money", "120.50"));
        type(activity, R.id.edit_take_cash, amount);
        click(activity, R.id.btn_submit);
        return activity;
    }

    @Test
    public void cashIsTakenOutToTheBankCard() {
        CarryCashActivity activity = cashOut("100");
        assertEquals("工商银行(0128)", text(activity, R.id.text_card));
        // The dialog's root is reached through its password field so the other fields can be
        // looked up from it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.edit_payPwd).getRootView();
        assertEquals("提现到银行卡(尾号0128)", ((TextView) dialog.findViewById(R.id.text_cardId)).getText().toString());
        ((TextView) dialog.findViewById(R.id.edit_payPwd)).setText("123456");
        // The password is set directly on the field instead of typed, and the withdrawal answer is
        // registered before confirming.
        server.answer("User/Pay/withdrawMoney", "{\"status\":1,\"info\":\"提现成功\",\"data\":[{\"user_amount\":\"20.50\"}]}");
        click(dialog.findViewById(R.id.btn_confirm));
        Map<String, String> sent = request("User/Pay/withdrawMoney").form;
        assertEquals("100", sent.get("amount"));
        // The password travels encrypted. The card number and bank name come from the bank-list
        // answer.
        assertEquals("123456", RSAUtils.decryptData(sent.get("pay_passwd")));
        assertEquals(CARD, sent.get("bank_card_no"));
        assertEquals("工商银行", sent.get("bank_name"));
        assertEquals("提现成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cashOutAboveTheBalanceIsRefused() {
        cashOut("200");
        // 200 exceeds the 120.50 total passed in, so the refusal toast is expected instead.
        assertEquals("提取的金额不能大于现有的金额", toast());
    }

    /**
     * Generic depth-first search that returns the first view of the type, already cast. It does
     * not check visibility, and gives null when nothing matches.
     */
    private <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Walks from the wallet to the card list and then to the card details. The row's
     * user_bank_card_id of 88 must travel as blankId and come back as the detail request's
     * user_bank_card_id. Ends by opening the action popup through hcv_right, which callers then
     * act on.
     */
    private BlankDetailsActivity card() {
        MyaccountActivity activity = wallet();
        click(activity, R.id.fl_myCard);
        server.answer("User/ChannelManager/getMyBankList", "{\"status\":1,\"data\":[{\"bank_card_no\":\"" + CARD + "\",\"bank_name\":\"工商银行\",\"user_bank_card_id\":\"88\"}]}");
        BankManagerActivity cards = start(BankManagerActivity.class, started(activity));
        // The first child of the first RecyclerView under ll_content is the card row, which exists
        // only after the list has been laid out.
        View row = first(cards.findViewById(R.id.ll_content), RecyclerView.class).getChildAt(0);
        assertEquals("128", rowText(row, R.id.text_bank_id_last));
        click(row);
        Intent details = started(cards);
        assertEquals("88", details.getStringExtra("blankId"));
        server.answer("User/ChannelManager/getBankCardInformation", "{\"status\":1,\"data\":{\"bank_name\":\"工商银行\",\"bank_id\":\"1\",\"bank_card_no\":\"" + CARD + "\",\"bank_user_name\":\"张三\",\"bank_branch_area_str\":\"北京北京市\",\"bank_address\":\"朝阳支行营业部\"}}");
        BlankDetailsActivity card = start(BlankDetailsActivity.class, details);
        assertEquals("88", request("User/ChannelManager/getBankCardInformation").form.get("user_bank_card_id"));
        assertEquals("张三", text(card, R.id.text_user_name));
        click(card, R.id.hcv_right);
        return card;
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aBankCardIsDeleted() {
        BlankDetailsActivity card = card();
        // popup() is called again after the first click because the confirmation is a newer popup.
        click(popup().findViewById(R.id.text_deleter));
        server.answer("User/ChannelManager/deleteBankCard", "{\"status\":1,\"info\":\"ok\"}");
        click(popup().findViewById(R.id.btn_comfrim_delete));
        assertEquals(CARD, request("User/ChannelManager/deleteBankCard").form.get("bank_card_no"));
        // The server answers ok, yet the expected toast is different text, so the message does not
        // come from the server's info field.
        assertEquals("删除成功", toast());
        assertTrue(card.isFinishing());
    }

    @Test
    public void aBankCardIsEditedWithAnotherBank() {
        BlankDetailsActivity card = card();
        click(popup().findViewById(R.id.text_edit));
        Intent edit = started(card);
        BankIdentifyActivity form = start(BankIdentifyActivity.class, edit);
        // The edit form is prefilled from the detail answer, with bank_address in the branch
        // field.
        assertEquals("朝阳支行营业部", text(form, R.id.edit_bank_name));
        server.answer("User/ChannelManager/getBankCardList", "{\"status\":1,\"data\":[{\"bank_id\":\"1\",\"bank_name\":\"工商银行\"},{\"bank_id\":\"2\",\"bank_name\":\"农业银行\"}]}");
        click(form, R.id.fl_brank);
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Position 1 picks the second bank in the answer, whose bank_id 2 and name are then
        // submitted.
        shadowOf(banks).performItemClick(1);
        assertEquals("农业银行", text(form, R.id.text_bank));
        server.answer("User/ChannelManager/addBankCard", "{\"status\":1,\"info\":\"保存成功\"}");
        click(form, R.id.btn_submit);
        Map<String, String> sent = request("User/ChannelManager/addBankCard").form;
        assertEquals("2", sent.get("bank_id"));
        assertEquals("农业银行", sent.get("bank_name"));
        assertEquals(CARD, sent.get("bank_card_no"));
        assertEquals("张三", sent.get("bank_user_name"));
        // Editing goes through addBankCard, keeping the card number, holder and user_bank_card_id
        // 88 from the details while replacing the bank.
        assertEquals("88", sent.get("user_bank_card_id"));
        assertEquals("保存成功", toast());
        assertTrue(form.isFinishing());
    }

    /**
     * Clicks every item in the column whose CityBean name matches, so duplicates are each clicked
     * and a missing name clicks nothing. Items must be CityBean or the cast fails. settle() runs
     * once after the scan.
     */
    private void pick(View picker, int list, String name) {
        ListView column = picker.findViewById(list);
        for (int i = 0; i < column.getAdapter().getCount(); i++)
            if (name.equals(((CityBean) column.getAdapter().getItem(i)).name)) shadowOf(column).performItemClick(i);
        settle();
    }

    @Test
    public void aBankCardIsAdded() {
        MyaccountActivity activity = wallet();
        click(activity, R.id.fl_myCard);
        server.answer("User/ChannelManager/getMyBankList", "{\"status\":1,\"data\":[]}");
        BankManagerActivity cards = start(BankManagerActivity.class, started(activity));
        click(cards, R.id.rl_add_bank);
        Intent add = started(cards);
        BankIdentifyActivity form = start(BankIdentifyActivity.class, add);
        type(form, R.id.edit_card_holder, "张三");
        type(form, R.id.edit_card_id, CARD);
        server.answer("User/ChannelManager/getBankCardList", "{\"status\":1,\"data\":[{\"bank_id\":\"1\",\"bank_name\":\"工商银行\"}]}");
        click(form, R.id.fl_brank);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(0);
        click(form, R.id.fl_account_addree);
        View picker = popup();
        // The three columns are picked left to right.
        pick(picker, R.id.left_lv, "北京市");
        pick(picker, R.id.middle_lv, "北京市");
        pick(picker, R.id.right_lv, "朝阳区");
        type(form, R.id.edit_bank_name, "朝阳支行营业部");
        server.answer("User/ChannelManager/addBankCard", "{\"status\":1,\"info\":\"绑定成功\"}");
        click(form, R.id.btn_submit);
        Map<String, String> sent = request("User/ChannelManager/addBankCard").form;
        assertEquals("1", sent.get("bank_id"));
        assertEquals(CARD, sent.get("bank_card_no"));
        // No answer in this test supplies the area id, so it comes from the picker's own data. The
        // area string joins only the first two picks, repeating the city name, without the
        // district.
        assertEquals("110105", sent.get("bank_branch_area_id"));
        assertEquals("北京市北京市", sent.get("bank_branch_area_str"));
        assertEquals("朝阳支行营业部", sent.get("bank_address"));
        assertTrue(form.isFinishing());
        // Feeding the form's result back to the card list makes it fetch the bank list again. That
        // gives two requests: one on start and one after the result.
        shadowOf(cards).receiveResult(add, shadowOf(form).getResultCode(), null);
        settle();
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("User/ChannelManager/getMyBankList")).count());
    }

    @Test
    public void aWrongCardNumberIsRefused() {
        BlankDetailsActivity card = card();
        click(popup().findViewById(R.id.text_edit));
        BankIdentifyActivity form = start(BankIdentifyActivity.class, started(card));
        // Differs from CARD only in its last digit and is refused with a toast.
        type(form, R.id.edit_card_id, "6222021234567890121");
        click(form, R.id.btn_submit);
        assertEquals("请输入正确的卡号", toast());
    }

    @Test
    public void theCompanyWalletShowsCashKuaidouAndWealth() {
        login("1");
        server.answer("User/company/getCompanyWallet", "{\"status\":1,\"data\":{\"name\":\"好茶公司\",\"mobile\":\"13800138000\",\"amount\":\"5000.00\",\"zskc_fast\":\"300\",\"sum\":\"5300\",\"is_integrity\":2}}");
        BussinerWalletActivity activity = start(BussinerWalletActivity.class);
        // The wallet answer's name, mobile, amount, zskc_fast and sum fill the header and the
        // cash, bean and wealth fields; the mobile is shown after a fixed prefix.
        assertEquals("好茶公司", text(activity, R.id.text_name));
        assertEquals("绑定手机:13800138000", text(activity, R.id.text_phone));
        assertEquals("5000.00", text(activity, R.id.text_cash));
        assertEquals("300", text(activity, R.id.text_bean));
        assertEquals("5300", text(activity, R.id.text_wealth));
        click(activity, R.id.text_bussiner_cash);
        Intent next = started(activity);
        assertEquals(BussinerCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cash", next.getStringExtra("type"));
        // The cash entry passes type cash and the current amount on as currentCash.
        assertEquals("5000.00", next.getStringExtra("currentCash"));
    }

    @Test
    public void companyCashDetailsAreListed() {
        login("1");
        server.answer("User/Company/getAccountBalance", "{\"status\":1,\"data\":{\"amount\":\"5000.00\"}}");
        BussinerCashActivity activity = start(BussinerCashActivity.class, new Intent().putExtra("type", "cash").putExtra("currentCash", "5000.00"));
        assertEquals("5000.00", text(activity, R.id.text_money_counts));
        click(activity, R.id.text_details);
        Intent next = started(activity);
        assertEquals(BussinerCashDetailsListActivity.class.getName(), next.getComponent().getClassName());
        server.answer("User/pay/cashDetail", "{\"data\":[{\"description\":\"充值\",\"time_cr\":\"2024-01-05\",\"amount\":\"+1000.00\"}]}");
        BussinerCashDetailsListActivity details = start(BussinerCashDetailsListActivity.class, next);
        // The company list sends page 1 in the query string, where the personal list checks limit
        // instead.
        assertEquals("1", request("User/pay/cashDetail").query.get("page"));
        assertEquals("充值", rowText(row(details, 0), R.id.text_description));
        assertEquals("+1000.00", rowText(row(details, 0), R.id.text_amount));
    }
}
