/*
 * Exercises the paid service-package screens: the package intro before and after purchase, booking
 * and payment, the opened-package page, the purchased-package usage page and what it links to.
 * Each test queues server answers, starts an activity, then either inspects views or follows the
 * Intent the activity started into the next screen. `row` forces a list layout so individual rows
 * can be read and clicked, and `call` checks the shared phone dialog. The last test guards the
 * scroll view against a layout loop when global-layout callbacks repeat.
 */
package com.talvevex.zskche.servicebag;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BigPictureActivity;
import com.talvevex.zskche.ui.activity.BusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.BussinerFunctionBagDetailsActivity;
import com.talvevex.zskche.ui.activity.BussinerServiceBagActivity;
import com.talvevex.zskche.ui.activity.BussinerServiceBagfunctionActivity;
import com.talvevex.zskche.ui.activity.BussinessBrandActivity;
import com.talvevex.zskche.ui.activity.OpenedServiceBagActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.ShowPadActivity;
import com.talvevex.zskche.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServiceBagTest extends AppTest {

    /**
     * A list under Robolectric has no child views until it is measured and laid out, so this lays
     * it out 720 wide and up to 4000 tall, then returns the row at `pos`, or null if that row was
     * not laid out.
     */
    private static View row(View list, int pos) {
        ListView lv = (ListView) list;
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 720, 4000);
        return lv.getChildAt(pos);
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * `accType` is passed to `login` ("1" company, "0" maker in these tests), and `paid` fills
     * `server_prackage_status`: 1 is not yet bought and 2 is bought.
     */
    private BussinerServiceBagActivity bag(String accType, int paid) {
        login(accType);
        // The second project item links to a PDF on the fake server, which the agreement test
        // opens in the PDF viewer; the first links to a web page.
        server.answer("User/AppreciationServerPackage/getServerProjectList", "{\"max_title\":\"企业品牌服务包\",\"small_title\":\"一站式品牌推广\",\"server_prackage_status\":" + paid
                + ",\"date\":\"2025-06-30\",\"serverPackagePrice\":\"1980\",\"agreement\":\"http://h5.example/agreement\",\"mobile\":\"4001234567\",\"data\":{\"serverProject\":["
                + "{\"title\":\"品牌微站\",\"link_url\":\"http://h5.example/site\"},{\"title\":\"服务协议\",\"link_url\":\"" + server.url() + "files/agreement.pdf\"}],"
                + "\"present\":[{\"title\":\"赠送广告位\",\"link_url\":\"http://h5.example/ad\"}]}}");
        // The intent extra `type` "1" selects this intro view of the package screen.
        return start(BussinerServiceBagActivity.class, new Intent().putExtra("type", "1"));
    }

    @Test
    public void theServicePackageIsIntroducedWithItsItems() {
        BussinerServiceBagActivity a = bag("1", 1);
        // Unpaid: the plain package title is shown and the agreement row is visible.
        assertEquals("企业品牌服务包", text(a, R.id.title_title));
        assertEquals("一站式品牌推广", text(a, R.id.text_service_hint));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_protocol).getVisibility());
        assertEquals("品牌微站", txt(row(a.findViewById(R.id.listView), 0), R.id.text_title));
        assertEquals("赠送广告位", txt(row(a.findViewById(R.id.handsel_list), 0), R.id.text_title));
        ListView items = (ListView) a.findViewById(R.id.listView);
        // A row must come from `row` so a real laid-out child is passed to the click.
        items.performItemClick(row(items, 0), 0, 0);
        Intent web = started(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A web link has "/?isApp=Android&title=blue" appended before it is opened in
        // `WebActivity`.
        assertEquals("http://h5.example/site/?isApp=Android&title=blue", web.getStringExtra("strUrl"));
    }

    @Test
    public void aPaidPackageShowsItsValidity() {
        BussinerServiceBagActivity a = bag("1", 2);
        // Paid: the title gains a suffix, the validity date appears and the agreement row is
        // hidden.
        assertEquals("企业品牌服务包介绍", text(a, R.id.title_title));
        assertEquals("服务包有效期至：2025-06-30", text(a, R.id.text_service_time));
        assertEquals(View.GONE, a.findViewById(R.id.ll_protocol).getVisibility());
    }

    @Test
    public void theAgreementIsReadAsPdfOrPage() {
        BussinerServiceBagActivity a = bag("1", 1);
        click(a, R.id.text_protocol_content);
        // The package agreement link is opened as a web page with the same query appended.
        assertEquals("http://h5.example/agreement/?isApp=Android&title=blue", started(a).getStringExtra("strUrl"));
        ListView items = (ListView) a.findViewById(R.id.listView);
        // Row 1's link ends in ".pdf", so it opens the PDF viewer instead of `WebActivity`.
        items.performItemClick(row(items, 1), 1, 1);
        Intent pdf = started(a);
        assertEquals(ShowPadActivity.class.getName(), pdf.getComponent().getClassName());
        server.answer("files/agreement.pdf", "%PDF-1.4");
        // The captured intent is replayed to start the viewer, which then fetches the file from
        // the fake server with a GET.
        ShowPadActivity p = start(ShowPadActivity.class, pdf);
        assertEquals("服务协议", text(p, R.id.title_title));
        assertEquals("GET", request("files/agreement.pdf").method);
    }

    @Test
    public void anAgreementFileThatCannotBeFetchedIsReported() {
        // Port 1 on loopback refuses the connection, so the fetch fails straight away without a
        // network.
        start(ShowPadActivity.class, new Intent().putExtra("url", "http://127.0.0.1:1/agreement.pdf").putExtra("title", "服务协议"));
        assertEquals("网络连接失败，请检查网络", toast());
        // After the failure the loading dialog must be dismissed, not left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bookingNeedsTheAgreementAccepted() {
        BussinerServiceBagActivity a = bag("1", 1);
        click(a, R.id.rl_at_once);
        assertEquals("请同意招商快车产品企业协议", toast());
        // Without the agreement checkbox ticked, booking only shows a toast and starts nothing.
        assertEquals(null, started(a));
    }

    @Test
    public void bookingGoesToPaymentAndAPaymentOpensThePackage() {
        BussinerServiceBagActivity a = bag("1", 1);
        // Ticking the checkbox is the precondition for booking to go on to payment.
        click(a, R.id.cb_protocol);
        click(a, R.id.rl_at_once);
        Intent pay = started(a);
        assertEquals(PayCommissionActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives the type "serverPackage" and the package price taken from
        // `serverPackagePrice`.
        assertEquals("serverPackage", pay.getStringExtra("type"));
        assertEquals("1980", pay.getStringExtra("PayMenoy"));
        // The screen reacts to the app-wide "pay_success" broadcast; `settle` lets the receiver
        // run before the checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pay_success"));
        settle();
        // A successful payment opens the opened-package screen and hides the booking button.
        assertEquals(OpenedServiceBagActivity.class.getName(), started(a).getComponent().getClassName());
        assertEquals(View.GONE, a.findViewById(R.id.rl_at_once).getVisibility());
    }

    @Test
    public void aMakerAccountIsSentToEnterAsACompanyFirst() {
        // Account type "0" cannot buy directly and is routed to the company-entry screen even with
        // the agreement ticked.
        BussinerServiceBagActivity a = bag("0", 1);
        click(a, R.id.cb_protocol);
        click(a, R.id.rl_at_once);
        assertEquals(BusinessAssistantActivity.class.getName(), started(a).getComponent().getClassName());
    }

    /**
     * Checks that the phone dialog shows `phone`, taps call and expects a dial Intent with the
     * matching "tel:" URI.
     */
    private void call(Dialog d, String phone, android.app.Activity a) {
        assertEquals(phone, ((TextView) d.findViewById(R.id.text_phone)).getText().toString());
        click(d.findViewById(R.id.text_call));
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void theOpenedPackageShowsTheServiceLineToCall() {
        login("1");
        server.answer("User/AppreciationServerPackage/companyServerPackageTrue", "{\"status\":1,\"data\":{\"max_title\":\"开通成功\",\"small_title\":\"专属顾问将联系您\",\"phone\":\"4001234567\"}}");
        OpenedServiceBagActivity a = start(OpenedServiceBagActivity.class);
        assertEquals("开通成功", text(a, R.id.text_max_title));
        assertEquals("平台统一客服电话：4001234567", text(a, R.id.text_mobile));
        click(a, R.id.text_mobile);
        call(ShadowDialog.getLatestDialog(), "4001234567", a);
    }

    /**
     * `toUrl` is spliced into the JSON just before "partners": pass "" to leave `to_url` out, or a
     * `"to_url":"…",` fragment with its trailing comma.
     */
    private BussinerServiceBagfunctionActivity purchased(String toUrl) {
        login("1");
        // Usage figures: ads 3 used of 10, pushes 4 left of 5, and 30 top-listing units left,
        // which the screen shows as days.
        server.answer("User/AppreciationServerPackage/getMyServicePackageInfo", "{\"status\":1,\"data\":[{\"company_name\":\"茶香科技\",\"company_vip_grade\":\"V2\","
                + "\"ad_used_amount\":3,\"ad_unused_amount\":7,\"ad_total_amount\":10,\"task_push_used_amount\":1,\"task_push_unused_amount\":4,\"task_push_total_amount\":5,"
                + "\"goods_top_used_amount\":0,\"goods_top_unused_amount\":30,\"goods_top_total_amount\":30,\"phone\":\"4001234567\"," + toUrl + "\"partners\":[]}]}");
        return start(BussinerServiceBagfunctionActivity.class);
    }

    @Test
    public void thePurchasedPackageShowsItsUsage() {
        BussinerServiceBagfunctionActivity a = purchased("");
        assertEquals("茶香科技", text(a, R.id.text_company_name));
        assertEquals("已投放:  3次", text(a, R.id.text_ad_alread_put_counts));
        assertEquals("未投放:  7次", text(a, R.id.text_ad_lave_put_counts));
        assertEquals("未投放:  4条", text(a, R.id.text_merchants_lave_put_counts));
        // The top-listing remainder is shown in days, not as a count.
        assertEquals("还剩:  30天", text(a, R.id.text_shopping_lave_put_counts));
        click(a, R.id.rl_telephone);
        call(ShadowDialog.getLatestDialog(), "4001234567", a);
    }

    @Test
    public void thePackageOrderDetailsAreShown() {
        BussinerServiceBagfunctionActivity f = purchased("");
        click(f, R.id.text_details);
        Intent next = started(f);
        assertEquals(BussinerFunctionBagDetailsActivity.class.getName(), next.getComponent().getClassName());
        server.answer("User/AppreciationServerPackage/getServerPpackagePayInfo", "{\"status\":1,\"data\":{\"name\":\"王经理\",\"mobile\":\"13800138000\",\"server_charge\":\"1980\","
                + "\"server_start_time\":\"2024-07-01\",\"server_end_time\":\"2025-06-30\",\"phone\":\"4001234567\"}}");
        BussinerFunctionBagDetailsActivity a = start(BussinerFunctionBagDetailsActivity.class, next);
        assertEquals("王经理", text(a, R.id.text_order_person));
        assertEquals("1980", text(a, R.id.text_account));
        assertEquals("2025-06-30", text(a, R.id.text_service_end_time));
        click(a, R.id.ib_next);
        Intent bag = started(a);
        assertEquals(BussinerServiceBagActivity.class.getName(), bag.getComponent().getClassName());
        // From the order details, "next" reopens the package screen with type "3".
        assertEquals("3", bag.getStringExtra("type"));
    }

    @Test
    public void theMicroSiteOpensOnlyOnceItIsMade() {
        BussinerServiceBagfunctionActivity a = purchased("");
        click(a, R.id.text_weizhan);
        // Without `to_url` the micro-site button only shows the toast and opens nothing.
        assertEquals("小编正在努力制作中，请稍后再来尝试", toast());
        BussinerServiceBagfunctionActivity b = purchased("\"to_url\":\"http://site.example/c9\",");
        click(b, R.id.text_weizhan);
        Intent web = started(b);
        assertEquals("我的微站", web.getStringExtra("title"));
        // The micro-site URL gets only "?title=blue", without the "/?isApp=Android" part that the
        // package links get.
        assertEquals("http://site.example/c9?title=blue", web.getStringExtra("strUrl"));
    }

    @Test
    public void theBrandMaterialsAreListedAndOpenedLarge() {
        BussinerServiceBagfunctionActivity f = purchased("");
        click(f, R.id.text_brand);
        Intent next = started(f);
        assertEquals(BussinessBrandActivity.class.getName(), next.getComponent().getClassName());
        server.answer("User/AppreciationServerPackage/getBrandMaterial", "{\"status\":1,\"data\":[{\"title\":\"品牌海报\",\"url\":\"http://img.example/p1.png\"},"
                + "{\"title\":\"门店照片\",\"url\":\"http://img.example/p2.png\"}]}");
        BussinessBrandActivity a = start(BussinessBrandActivity.class, next);
        ListView list = (ListView) a.findViewById(R.id.list_brand);
        assertEquals("门店照片", txt(row(list, 1), R.id.text_title));
        list.performItemClick(row(list, 1), 1, 1);
        Intent big = started(a);
        assertEquals(BigPictureActivity.class.getName(), big.getComponent().getClassName());
        // The large-picture screen gets the tapped index and the full URL list, so index 1 maps to
        // the second material.
        assertEquals(1, big.getIntExtra("position", -1));
        assertEquals("http://img.example/p2.png", big.getStringArrayListExtra("list").get(1));
        assertTrue(a.findViewById(R.id.text_empty).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theKeyboardMarginIsSetOnceNotOnEveryLayout() {
        // Called only for its login and queued answer; the activity it starts is not used.
        bag("1", 1);
        // Built with `create()` only and type "2", so this check runs on an activity that has not
        // gone through later lifecycle steps.
        BussinerServiceBagActivity a = Robolectric.buildActivity(BussinerServiceBagActivity.class, new Intent(RuntimeEnvironment.getApplication(), BussinerServiceBagActivity.class).putExtra("type", "2")).create().get();
        View scroll = a.findViewById(R.id.scrollView);
        // Two measure/layout/global-layout rounds: if the listener changed the margin on every
        // layout, the second round would leave a layout request pending.
        for (int i = 0; i < 2; i++) {
            scroll.measure(0, 0);
            scroll.layout(0, 0, 720, 1000);
            a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertFalse(scroll.isLayoutRequested());
    }
}
