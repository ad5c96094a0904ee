/*
 * Robolectric tests that cover the kuaidou and points screens. These include buying and exchanging
 * kuaidou, the kuaidou log and its filter, points records, novice tasks, the points mall, product
 * exchange with the pay-password popup, and the shipping-address form. A shared product detail
 * template, filled per test with the pay-password flag and district, feeds both the detail screen
 * and beans built directly with Gson for the address form. The helpers read list rows at raw
 * adapter positions, type a password by clicking popup keys whose text matches each digit, and
 * pick regions from the city picker by name. Each test checks the fields sent to the stub server
 * and the dialogs, toasts and started intents that follow.
 */
package com.talvevex.zskche.points;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.CityBean;
import com.talvevex.zskche.bean.ProductDetailBean;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.ui.activity.BuyKuaiDouActivity;
import com.talvevex.zskche.ui.activity.ChangePayPwd4Activity;
import com.talvevex.zskche.ui.activity.IntegralRecordActivity;
import com.talvevex.zskche.ui.activity.KuaiDouExchangeActivity;
import com.talvevex.zskche.ui.activity.KuaiDouListActivity;
import com.talvevex.zskche.ui.activity.MemberConditionFilterActivity;
import com.talvevex.zskche.ui.activity.MyinfoAcitivy;
import com.talvevex.zskche.ui.activity.NoviceTaskActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.PointsMallActivity;
import com.talvevex.zskche.ui.activity.ProductDetailsActivity;
import com.talvevex.zskche.ui.activity.ShippingAddressActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.utils.RSAUtils;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointsTest extends AppTest {
    /**
     * String.format template: %d fills has_set_pay_passwd and %s fills district_str. The address
     * id 8 and the province, city and district ids are fixed.
     */
    private static final String GOODS = "{\"data\":[{\"goods_name\":\"保温杯\",\"shop_price\":\"500\",\"market_price\":\"99\",\"goods_content\":\"about:blank\","
            + "\"banner\":[\"a.png\"],\"is_click\":1,\"exchange_status\":\"立即兑换\",\"has_set_pay_passwd\":%d,\"address_id\":\"8\",\"consignee\":\"张三\","
            + "\"mobile\":\"13900000000\",\"address\":\"中山路1号\",\"prov_id\":\"44\",\"prov_str\":\"广东\",\"city_id\":\"4401\",\"city_str\":\"广州\","
            + "\"district_id\":\"440106\",\"district_str\":\"%s\"}]}";

    /**
     * Unlike the header-skipping helper in MessagesTest, this passes pos to the adapter unchanged.
     * Positions therefore count any header rows, which is why the single entry is expected at 1 or
     * 2 in the tests below.
     */
    private View row(Activity a, int pos) {
        ListView lv = ((BaseRefreshView) a.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        return lv.getAdapter().getView(pos, null, lv);
    }

    /**
     * The click reports the same pos as both position and id. settle runs whatever the click set
     * off.
     */
    private void tap(Activity a, int pos) {
        ListView lv = ((BaseRefreshView) a.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        lv.performItemClick(row(a, pos), pos, pos);
        settle();
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose text equals key. It returns the result of clicking
     * the first match, and a non-group view has no children to search. If a matched click reports
     * false, the search moves on to later siblings.
     */
    private static boolean press(View v, String key) {
        if (v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (press(((ViewGroup) v).getChildAt(i), key)) return true;
        return false;
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Logs in and serves the product detail with the given pay-password flag and district, then
     * opens goods 12.
     */
    private ProductDetailsActivity product(int payPwd, String district) {
        login("0");
        server.answer("User/Public/integral_goods_detail", String.format(GOODS, payPwd, district));
        return start(ProductDetailsActivity.class, new Intent().putExtra("goods_id", "12"));
    }

    /**
     * Types the password by pressing, in order, the popup key labelled with each digit. The popup
     * must already be showing.
     */
    private void payWith(String pwd) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        for (char c : pwd.toCharArray()) press(pop.getContentView(), String.valueOf(c));
        settle();
    }

    @Test
    public void buyingKuaidouShowsTheBeanCountAndGoesToTheCashier() {
        BuyKuaiDouActivity a = start(BuyKuaiDouActivity.class);
        type(a, R.id.edit_prices, "5");
        // Five units of money are expected to buy 500 kuaidou.
        assertEquals("500", text(a, R.id.text_kuaidou_counts));
        click(a, R.id.text_next);
        Intent pay = started(a);
        assertEquals(PayCommissionActivity.class.getName(), name(pay));
        assertEquals("kd", pay.getStringExtra("type"));
        // The cashier receives the type kd and the typed amount under the extra PayMenoy.
        assertEquals("5", pay.getStringExtra("PayMenoy"));
    }

    @Test
    public void exchangingKuaidouSendsTheCountAndCloses() {
        server.answer("User/User/fastConversion", "{\"status\":1,\"info\":\"兑换成功\"}");
        KuaiDouExchangeActivity a = start(KuaiDouExchangeActivity.class, new Intent().putExtra("FastTotals", "300").putExtra("Amount", "3"));
        type(a, R.id.edit_prices, "250");
        // With 300 kuaidou held, 250 is expected to be worth 2.5, which fits 100 kuaidou per unit,
        // and to leave 50.0.
        assertEquals("2.5", text(a, R.id.text_money_counts));
        assertEquals("剩余快豆：50.0", text(a, R.id.text_leave_kuaidou));
        click(a, R.id.text_next);
        assertEquals("250", request("User/User/fastConversion").form.get("fastNumber"));
        assertEquals("兑换成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void kuaidouLogIsReloadedWithTheChosenFilter() {
        server.answer("User/User/getKdLogList", "{\"data\":{\"dataInfo\":[{\"description\":\"邀请奖励\",\"amount\":\"+100\",\"time_cr\":\"2020-01-01\"}]}}");
        server.answer("User/Emember/getKdSearchParameter", "{\"status\":1,\"data\":{\"finance\":[{\"id\":\"1\",\"name\":\"收入\",\"status\":1}],"
                + "\"businessType\":[{\"id\":\"5\",\"name\":\"邀请\",\"status\":1}],\"recently\":[{\"id\":\"7\",\"name\":\"近7天\",\"status\":1}]}}");
        KuaiDouListActivity a = start(KuaiDouListActivity.class, new Intent().putExtra("JumpType", "MyMemberFragment").putExtra("businessType", "3"));
        // The first load uses the businessType extra 3.
        assertEquals("3", request("User/User/getKdLogList").query.get("businessType"));
        assertEquals("+100", txt(row(a, 1), R.id.text_amount));
        click(a.findViewById(R.id.hcv_right));
        // The filter screen is opened for a result, so its intent is taken from the for-result
        // queue.
        Intent filter = shadowOf(a).getNextStartedActivityForResult().intent;
        MemberConditionFilterActivity f = start(MemberConditionFilterActivity.class, filter);
        // Tapping the first child of each list picks the first entries, with ids 5 and 7.
        click(((RecyclerView) f.findViewById(R.id.recview_type)).getChildAt(0));
        click(((RecyclerView) f.findViewById(R.id.recview_time)).getChildAt(0));
        click(f, R.id.text_comfirm);
        shadowOf(a).receiveResult(filter, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        settle();
        StubServer.Request r = request("User/User/getKdLogList");
        assertEquals("5", r.query.get("businessType"));
        assertEquals("7", r.query.get("recently"));
        // Applying a filter restarts from page 1 with the chosen ids.
        assertEquals("1", r.query.get("page"));
    }

    @Test
    public void pointsRecordsShowTheTotalAndEachEntry() {
        login("0");
        server.answer("User/ChannelManager/integral_log_list", "{\"data\":[{\"description\":\"签到\",\"integral\":\"+5\",\"time_cr\":\"2020-01-02\",\"integral_num\":\"805\"}]}");
        IntegralRecordActivity a = start(IntegralRecordActivity.class);
        // The session id from login is sent as a form field.
        assertEquals("sid-1", request("User/ChannelManager/integral_log_list").form.get("sid"));
        // The total is taken from the entry's integral_num.
        assertEquals("805", text(a, R.id.text_integral));
        assertEquals("签到", txt(row(a, 2), R.id.text_description));
        assertEquals("+5", txt(row(a, 2), R.id.text_amount));
    }

    @Test
    public void noviceTasksShowRewardsAndLeadToTheUnfinishedOnes() {
        login("0");
        // The assertions tie list positions to tasks. Entry 0, which is complete, is registration.
        // Entry 1, worth 20, is personal info. Entry 4, worth 50 and not complete, is bank
        // binding, so its button stays visible.
        server.answer("User/Public/newbie_task_list", "{\"status\":1,\"data\":[{\"score\":\"10\",\"is_complete\":1},{\"score\":\"20\",\"is_complete\":0},"
                + "{\"score\":\"30\",\"is_complete\":0},{\"score\":\"40\",\"is_complete\":1},{\"score\":\"50\",\"is_complete\":0}]}");
        NoviceTaskActivity a = start(NoviceTaskActivity.class);
        assertEquals("sid-1", request("User/Public/newbie_task_list").form.get("sid"));
        assertEquals("已注册", text(a, R.id.text_register_complite));
        assertEquals(View.GONE, a.findViewById(R.id.rb_register).getVisibility());
        assertEquals("20积分", text(a, R.id.text_presonal_interagl));
        assertEquals("50积分", text(a, R.id.text_bind_bank_interagl));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_bind_bank).getVisibility());
        click(a, R.id.img_personal);
        assertEquals(MyinfoAcitivy.class.getName(), name(started(a)));
        click(a, R.id.img_set_pay_password);
        assertEquals(ChangePayPwd4Activity.class.getName(), name(started(a)));
    }

    @Test
    public void pointsMallListsGoodsAndOpensTheChosenOne() {
        server.answer("User/Public/integral_goods_list", "{\"status\":1,\"data\":[{\"goods_id\":\"12\",\"goods_name\":\"保温杯\",\"shop_price\":\"500\"}]}");
        PointsMallActivity a = start(PointsMallActivity.class, new Intent().putExtra("myinteragl", "800").putExtra("helpUrl", "https://h.example/rule"));
        assertEquals("800", text(a, R.id.text_my_integral));
        assertEquals("保温杯", txt(row(a, 1), R.id.text_goods_name));
        assertEquals("500积分", txt(row(a, 1), R.id.text_goods_price));
        tap(a, 1);
        Intent detail = started(a);
        assertEquals(ProductDetailsActivity.class.getName(), name(detail));
        assertEquals("12", detail.getStringExtra("goods_id"));
        // The rule link opens a web page with the helpUrl extra passed as strUrl.
        click(a.findViewById(R.id.hcv_right));
        Intent rule = started(a);
        assertEquals(WebActivity.class.getName(), name(rule));
        assertEquals("https://h.example/rule", rule.getStringExtra("strUrl"));
    }

    @Test
    public void exchangingAProductSendsTheEncryptedPayPasswordAndShowsSuccess() {
        server.answer("User/ChannelManager/exchange_goods", "{\"status\":1,\"info\":\"ok\"}");
        ProductDetailsActivity a = product(1, "天河");
        assertEquals("保温杯", text(a, R.id.text_product_name));
        // The confirm dialog is expected to show the consignee from the detail reply.
        click(a, R.id.btn_exchange);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("张三", txt(confirm.getWindow().getDecorView(), R.id.text_name));
        click(confirm.findViewById(R.id.text_exchange));
        payWith("123456");
        StubServer.Request r = request("User/ChannelManager/exchange_goods");
        assertEquals("12", r.form.get("goods_id"));
        assertEquals("8", r.form.get("address_id"));
        // The pay password is sent encrypted, and decrypting the field must give back the typed
        // digits.
        assertEquals("123456", RSAUtils.decryptData(r.form.get("pay_password")));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // Confirming the success dialog closes the detail screen.
        click(success.findViewById(R.id.text_comfirm));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedExchangeShowsTheServersWordAndStays() {
        server.answer("User/ChannelManager/exchange_goods", "{\"status\":0,\"info\":\"积分不足\"}");
        ProductDetailsActivity a = product(1, "天河");
        click(a, R.id.btn_exchange);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_exchange));
        payWith("123456");
        assertEquals("积分不足", toast());
        // A refused exchange toasts the server's info and keeps the screen open.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void theExchangeGoesToTheAddressChosenOnTheDetailPage() {
        server.answer("User/ChannelManager/exchange_goods", "{\"status\":1,\"info\":\"ok\"}");
        ProductDetailsActivity a = product(1, "天河");
        click(a, R.id.ll_address);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The address picker's result replaces both the shown address and the id sent later, so 9
        // is expected instead of 8.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", "广东深圳南山").putExtra("addressId", "9"));
        assertEquals("广东深圳南山", text(a, R.id.text_address));
        click(a, R.id.btn_exchange);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_exchange));
        payWith("123456");
        assertEquals("9", request("User/ChannelManager/exchange_goods").form.get("address_id"));
    }

    @Test
    public void aProductThatFailsToLoadCannotBeExchanged() {
        login("0");
        server.answer("User/Public/integral_goods_detail", "null");
        ProductDetailsActivity a = start(ProductDetailsActivity.class, new Intent().putExtra("goods_id", "12"));
        click(a, R.id.btn_exchange);
        assertTrue(!a.isFinishing());
        // Only the failed detail load may reach the server; pressing exchange sends nothing.
        assertEquals(1, server.requests().size());
    }

    @Test
    public void withoutAPayPasswordTheExchangeAsksToSetOne() {
        // A has_set_pay_passwd of 0 makes the exchange ask for a pay password to be set first.
        ProductDetailsActivity a = product(0, "天河");
        click(a, R.id.btn_exchange);
        assertEquals("您还没有设置支付密码？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        assertEquals(ChangePayPwd4Activity.class.getName(), name(started(a)));
    }

    @Test
    public void withoutAnAddressTheExchangeLeadsToTheShippingAddressForm() {
        // An empty district_str is expected to count as a missing address.
        ProductDetailsActivity a = product(1, "");
        click(a, R.id.btn_exchange);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        Intent edit = started(a);
        assertEquals(ShippingAddressActivity.class.getName(), name(edit));
        // The form receives the product's detail bean, still carrying address id 8.
        assertEquals("8", ((ProductDetailBean.DataBean) edit.getSerializableExtra("dataBean")).getAddress_id());
    }

    @Test
    public void theShippingAddressIsSavedWithTheKnownRegion() {
        login("0");
        server.answer("User/ChannelManager/add_integral_addr", "{\"status\":1}");
        // The bean is built directly with Gson from the same template, just as the detail screen
        // would receive it.
        ProductDetailBean.DataBean bean = new Gson().fromJson(String.format(GOODS, 1, "天河"), ProductDetailBean.class).getData().get(0);
        ShippingAddressActivity a = start(ShippingAddressActivity.class, new Intent().putExtra("dataBean", bean));
        // The area field joins the province, city and district names.
        assertEquals("广东广州天河", text(a, R.id.edit_area));
        type(a, R.id.edit_receiver, "李四");
        click(a, R.id.btn_save);
        StubServer.Request r = request("User/ChannelManager/add_integral_addr");
        assertEquals("李四", r.form.get("consignee"));
        // District and address ids from the bean are sent unchanged, and only the receiver typed
        // here differs.
        assertEquals("440106", r.form.get("district_id"));
        assertEquals("8", r.form.get("address_id"));
        assertEquals("保存成功!!!", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAddressWithoutPhoneIsRefused() {
        ProductDetailBean.DataBean bean = new Gson().fromJson(String.format(GOODS, 1, "天河"), ProductDetailBean.class).getData().get(0);
        ShippingAddressActivity a = start(ShippingAddressActivity.class, new Intent().putExtra("dataBean", bean));
        type(a, R.id.edit_phone, "");
        click(a, R.id.btn_save);
        assertEquals("手机号码不能为空", toast());
        // The phone check happens before any request. No login is made here, so the stub has seen
        // no traffic at all.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aSaveTheServerFailsToAnswerSaysSoAndStays() {
        login("0");
        // A null reply is expected to produce a failure toast and to keep the form open.
        server.answer("User/ChannelManager/add_integral_addr", "null");
        ProductDetailBean.DataBean bean = new Gson().fromJson(String.format(GOODS, 1, "天河"), ProductDetailBean.class).getData().get(0);
        ShippingAddressActivity a = start(ShippingAddressActivity.class, new Intent().putExtra("dataBean", bean));
        click(a, R.id.btn_save);
        assertEquals("保存失败", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aCityWithoutCountiesDropsTheOldDistrict() {
        login("0");
        server.answer("User/ChannelManager/add_integral_addr", "{\"status\":1}");
        ProductDetailBean.DataBean bean = new Gson().fromJson(String.format(GOODS, 1, "天河"), ProductDetailBean.class).getData().get(0);
        ShippingAddressActivity a = start(ShippingAddressActivity.class, new Intent().putExtra("dataBean", bean));
        click(a, R.id.ll_address);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The province must be chosen in the left list before the middle list holds its cities.
        choose((ListView) picker.findViewById(R.id.left_lv), "广东省");
        choose((ListView) picker.findViewById(R.id.middle_lv), "东莞市");
        click(a, R.id.btn_save);
        StubServer.Request r = request("User/ChannelManager/add_integral_addr");
        assertEquals("441900", r.form.get("city_id"));
        // The chosen city has no counties, so its city_id is sent and the district id from the
        // bean is dropped.
        assertNull(r.form.get("district_id"));
    }

    /**
     * Clicks every item whose CityBean name matches, not only the first one.
     */
    private static void choose(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (((CityBean) lv.getAdapter().getItem(i)).name.equals(name)) lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
    }
}
