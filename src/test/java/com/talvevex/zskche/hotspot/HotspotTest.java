/*
 * Robolectric tests for the hotspot, agency and promotion screens, run against the scripted server
 * that AppTest provides. Each test registers canned JSON answers per endpoint path, starts an
 * activity, then reads list rows, dialogs and popups, and checks the requests sent and the intents
 * started. Answers must be registered before start, because the screens load as they open;
 * registering a new answer after start is what feeds a later retry. The private helpers hide the
 * view plumbing: row reaches the ListView inside a BaseRefreshView, pickFromPopup and
 * shareFirstChannel drive the newest popup or dialog, and findText locates a view by its label.
 */
package com.talvevex.zskche.hotspot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.HotFeaturedActivity;
import com.talvevex.zskche.ui.activity.HotFeaturedDetailsActivity;
import com.talvevex.zskche.ui.activity.HotagencyActivity;
import com.talvevex.zskche.ui.activity.HotspotActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.NewHotspotActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.ProxyGoodsDetailsActivity;
import com.talvevex.zskche.ui.activity.ProxySuccessActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;
import com.talvevex.zskche.ui.activity.ShoppingPopularizeActivity;
import com.talvevex.zskche.ui.activity.ShoppingTransactionRecordActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server, start, click, settle, started, request, login and toast members come from AppTest;
 * these tests only use them.
 */
public class HotspotTest extends AppTest {
    /**
     * One news item of type 2 with task_id 31. Several tests put it into the TaskPromotion news
     * array so the first row has a partake button, and the 31 is what their doAgentByTaskId and
     * getRuleInfoByTaskId checks expect.
     */
    static final String AGENT_ROW = "{\"type\":2,\"task_id\":\"31\",\"zs_title\":\"茶商\",\"goods_title\":\"龙井\",\"sale_num\":\"12\",\"rule_price\":\"99\",\"cps\":\"8\"}";

    /**
     * Index i counts data items only. The adapter position is offset by the header count so list
     * headers are skipped; with one header, i = 0 reads position 1. Passing a null convertView
     * makes the adapter build a fresh, detached row each call.
     */
    private View row(Activity a, int listId, int i) {
        ListView lv = ((BaseRefreshView) a.findViewById(listId)).getmRefreshView().getRefreshableView();
        return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * When extra is null, the extra check is skipped and value is ignored. The method expects
     * started to return an intent; if nothing was started, getComponent fails before any assertion
     * message.
     */
    private void assertStarted(Activity a, Class<?> cls, String extra, String value) {
        Intent next = started(a);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        if (extra != null) assertEquals(value, next.getStringExtra(extra));
    }

    /**
     * Reads the popup window last shown on the application and clicks its ListView at the given
     * position, using the position as the id too. settle runs afterwards so the resulting reload
     * finishes before the caller asserts.
     */
    private void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = popup.getContentView().findViewById(R.id.lv);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        settle();
    }

    /**
     * Clicks the share control, then picks channel 0 from the grid in the newest dialog. The
     * screen is expected to start a chooser, and the wrapped send intent is returned so callers
     * can check its text or subject.
     */
    private Intent shareFirstChannel(Activity a, int shareId) {
        click(a, shareId);
        Dialog share = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = share.findViewById(R.id.gv_party_list);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        settle();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void hotspotNewsAreListedAndAPickOpens() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"banner\":\"b.png\",\"news\":[{\"type\":3,\"id\":\"63\",\"title\":\"春茶上市\",\"author\":\"小编\",\"time\":\"04-01\"}]}}");
        HotspotActivity activity = start(HotspotActivity.class);
        // The first load asks for page 1.
        assertEquals("1", request("TYSC/TaskPromotion").query.get("page"));
        View row = row(activity, R.id.bv_hot, 0);
        assertEquals("春茶上市", text(row, R.id.tv_choice));
        // Author and time are joined with two spaces.
        assertEquals("小编  04-01", text(row, R.id.tv_author_time));
        click(row);
        // The news id 63 is passed to the details screen as task_area_id.
        assertStarted(activity, HotFeaturedDetailsActivity.class, "task_area_id", "63");
    }

    @Test
    public void newestHotspotsOpenAShareAndTheAgencyEntry() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[{\"type\":1,\"share_id\":\"9\",\"share_title\":\"转发有奖\",\"hits\":5}]}}");
        NewHotspotActivity activity = start(NewHotspotActivity.class);
        // The newest list asks for 10 items per page.
        assertEquals("10", request("TYSC/TaskPromotion").query.get("pageSize"));
        View row = row(activity, R.id.bv_hot, 0);
        assertEquals("转发有奖", text(row, R.id.share_title));
        click(row.findViewById(R.id.rl_share_details));
        assertStarted(activity, ShareDetailActivity.class, "share_task_id", "9");
        // The agency entry is searched for anywhere under the list view, not inside the row, so it
        // is part of the list rather than of an item.
        ListView lv = ((BaseRefreshView) activity.findViewById(R.id.bv_hot)).getmRefreshView().getRefreshableView();
        click(lv.findViewById(R.id.ll_agency));
        assertStarted(activity, HotagencyActivity.class, null, null);
    }

    @Test
    public void hotPicksAreReloadedByTheChosenSort() {
        server.answer("News/HotPicks/getNewsHotPicksList", "{\"data\":[{\"id\":\"5\",\"title\":\"精选一\",\"read_num\":\"7\"}]}");
        HotFeaturedActivity activity = start(HotFeaturedActivity.class);
        assertEquals("精选一", text(row(activity, R.id.bv_hot, 0), R.id.tv_choice));
        click(activity, R.id.text_multiple);
        // Position 1 of the sort popup sets the label to that option and refetches the picks with
        // order_type 1.
        pickFromPopup(1);
        assertEquals("最新发布", text(activity, R.id.text_multiple));
        assertEquals("1", request("News/HotPicks/getNewsHotPicksList").query.get("order_type"));
    }

    @Test
    public void anErrorAnswerToTheHotPicksOffersARetry() {
        // A "null" body puts the list into its error state. The second answer is registered after
        // start, so only the retry click receives data.
        server.answer("News/HotPicks/getNewsHotPicksList", "null");
        HotFeaturedActivity activity = start(HotFeaturedActivity.class);
        server.answer("News/HotPicks/getNewsHotPicksList", "{\"data\":[{\"id\":\"5\",\"title\":\"精选一\",\"read_num\":\"7\"}]}");
        click(findText(activity.findViewById(R.id.bv_hot), "重新加载"));
        assertEquals("精选一", text(row(activity, R.id.bv_hot, 0), R.id.tv_choice));
    }

    @Test
    public void aHotPickIsFollowedCollectedAndShared() {
        // Logged in first, so follow and collect are sent instead of leading to a login screen.
        login("0");
        server.answer("News/HotPicks/getNewsHotPicksDetail", "{\"status\":1,\"data\":{\"author_id\":4,\"author\":\"老王\",\"title\":\"好茶\",\"read_num\":3,\"share_url\":\"s/5\"}}");
        server.answer("News/HotPicks/follow", "{\"status\":1,\"data\":{\"status\":1}}");
        server.answer("News/HotPicks/collect", "{\"status\":1,\"data\":{\"status\":1}}");
        HotFeaturedDetailsActivity activity = start(HotFeaturedDetailsActivity.class, new Intent().putExtra("task_area_id", "5"));
        assertEquals("5", request("News/HotPicks/getNewsHotPicksDetail").query.get("id"));
        assertEquals("好茶", text(activity, R.id.tv_choice_detail));
        click(activity, R.id.text_attention);
        // Follow sends the author_id 4 from the detail answer, not the pick id 5.
        assertEquals("4", request("News/HotPicks/follow").query.get("id"));
        assertEquals("已关注", text(activity, R.id.text_attention));
        click(activity, R.id.tv_fllow);
        assertEquals("已收藏", text(activity, R.id.tv_fllow));
        Intent send = shareFirstChannel(activity, R.id.tv_share);
        // The shared text carries the share_url from the detail answer.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("s/5"));
    }

    @Test
    public void agencyOffersAreSortedAndOpenTheGoods() {
        server.answer("TYSC/TaskPromotion/getTaskGeneralizeData", "{\"status\":1,\"data\":[{\"task_id\":31,\"goods_title\":\"龙井\",\"cps\":\"8\"}]}");
        HotagencyActivity activity = start(HotagencyActivity.class);
        View row = row(activity, R.id.bv_hot, 0);
        assertEquals("龙井", text(row, R.id.tvgoods_title));
        click(row.findViewById(R.id.ll_goods));
        // The offer's task_id 31 is passed on as GoodsId.
        assertStarted(activity, ProxyGoodsDetailsActivity.class, "GoodsId", "31");
        click(activity, R.id.text_multiple);
        pickFromPopup(2);
        // Sort position 2 is sent as order_type 2.
        assertEquals("2", request("TYSC/TaskPromotion/getTaskGeneralizeData").query.get("order_type"));
    }

    @Test
    public void choosingAnAgencyTierLeadsToPayingTheDeposit() {
        login("0");
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        // Joining answers status 5 with two tiers, which opens the tier dialog. Choosing a tier
        // answers status 4, which leads to payment using task_order_id and guarantee_money.
        server.answer("TYSC/TaskPromotion/doAgentByTaskId", "{\"status\":1,\"data\":{\"status\":5,\"goods_title\":\"龙井\",\"proxy\":[{\"rule_id\":71,\"rule_price\":\"99\"},{\"rule_id\":72,\"rule_price\":\"199\"}]}}");
        server.answer("TYSC/TaskPromotion/doAgentByRuleId", "{\"status\":1,\"info\":\"ok\",\"data\":{\"status\":4,\"task_order_id\":\"88\",\"guarantee_money\":\"50\"}}");
        HotspotActivity activity = start(HotspotActivity.class);
        click(row(activity, R.id.bv_hot, 0).findViewById(R.id.btn_partake));
        // Joining sends task_id as a form field, while the list endpoints use query parameters.
        assertEquals("31", request("TYSC/TaskPromotion/doAgentByTaskId").form.get("task_id"));
        Dialog tiers = ShadowDialog.getLatestDialog();
        ListView lv = tiers.findViewById(R.id.listiew);
        // The second tier is chosen, so rule_id 72 must be sent.
        click(lv.getAdapter().getView(1, null, lv));
        click(tiers.findViewById(R.id.text_go));
        assertEquals("72", request("TYSC/TaskPromotion/doAgentByRuleId").form.get("rule_id"));
        Intent pay = started(activity);
        assertEquals(PayCommissionActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order id under share_id and the deposit under PayMenoy, with
        // the names as the screen reads them.
        assertEquals("88", pay.getStringExtra("share_id"));
        assertEquals("50", pay.getStringExtra("PayMenoy"));
    }

    @Test
    public void anErrorAnswerToJoiningAnAgencyIsShown() {
        login("0");
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        server.answer("TYSC/TaskPromotion/doAgentByTaskId", "null");
        HotspotActivity activity = start(HotspotActivity.class);
        click(row(activity, R.id.bv_hot, 0).findViewById(R.id.btn_partake));
        assertEquals("31", request("TYSC/TaskPromotion/doAgentByTaskId").form.get("task_id"));
        // A join answered with a null body shows the network failure toast.
        assertEquals("网络连接失败，请检查网络", toast());
    }

    @Test
    public void onlyTheScreenAwaitingAPaymentOpensItsSuccessPage() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        // Status 4 on joining goes straight to payment, with no tier dialog.
        server.answer("TYSC/TaskPromotion/doAgentByTaskId", "{\"status\":1,\"data\":{\"status\":4,\"task_order_id\":\"88\",\"guarantee_money\":\"50\"}}");
        HotspotActivity hotspot = start(HotspotActivity.class);
        NewHotspotActivity newest = start(NewHotspotActivity.class);
        // Sent before any join, so neither screen is waiting on a payment and neither starts
        // anything.
        newest.sendBroadcast(new Intent("pay_success"));
        settle();
        assertNull(started(hotspot));
        assertNull(started(newest));
        click(row(newest, R.id.bv_hot, 0).findViewById(R.id.btn_partake));
        assertStarted(newest, PayCommissionActivity.class, "share_id", "88");
        // Only the newest screen started a payment, so only it opens the success page, passing
        // order 88 as proxyId.
        newest.sendBroadcast(new Intent("pay_success"));
        settle();
        assertStarted(newest, ProxySuccessActivity.class, "proxyId", "88");
        assertNull(started(hotspot));
    }

    @Test
    public void goingOnWithoutATierIsRefused() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        // One tier is offered, but none is clicked before going on.
        server.answer("TYSC/TaskPromotion/doAgentByTaskId", "{\"status\":1,\"data\":{\"status\":5,\"proxy\":[{\"rule_id\":71}]}}");
        NewHotspotActivity activity = start(NewHotspotActivity.class);
        click(row(activity, R.id.bv_hot, 0).findViewById(R.id.btn_partake));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_go));
        assertEquals("请选择档位", toast());
        // The full request log serves as the failure message, so a failing run shows what was
        // sent.
        assertTrue(server.requests().toString(), !server.requests().toString().contains("doAgentByRuleId"));
    }

    @Test
    public void joiningFromTheNewsNeedsALogin() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        HotspotActivity activity = start(HotspotActivity.class);
        click(row(activity, R.id.bv_hot, 0).findViewById(R.id.btn_partake));
        assertStarted(activity, LoginActivity.class, null, null);
        // Without a login no join request is sent.
        assertTrue(!server.requests().toString().contains("doAgentByTaskId"));
    }

    @Test
    public void thePriceAreaListsTheAgencyTiers() {
        server.answer("TYSC/TaskPromotion", "{\"status\":1,\"data\":{\"news\":[" + AGENT_ROW + "]}}");
        server.answer("TYSC/TaskPromotion/getRuleInfoByTaskId", "{\"status\":1,\"data\":[{\"rule_id\":71,\"rule_price\":\"99\",\"guarantee_money\":\"50\"}]}");
        NewHotspotActivity activity = start(NewHotspotActivity.class);
        // The price area loads tiers by task_id and lists them in a dialog, showing each
        // guarantee_money.
        click(row(activity, R.id.bv_hot, 0).findViewById(R.id.rl_Price));
        assertEquals("31", request("TYSC/TaskPromotion/getRuleInfoByTaskId").query.get("task_id"));
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lstview);
        assertEquals("50", text(lv.getAdapter().getView(0, null, lv), R.id.text_guarantee_money));
    }

    @Test
    public void anUnfinishedAgencyClosesTheSuccessPage() {
        // An order status of "0" shows the msg as a toast and closes the success page.
        server.answer("TYSC/TaskPromotion/getTaskOrderByTaskOrderId", "{\"status\":1,\"data\":{\"status\":\"0\",\"msg\":\"订单未支付\"}}");
        ProxySuccessActivity activity = start(ProxySuccessActivity.class, new Intent().putExtra("proxyId", "88"));
        assertEquals("订单未支付", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proxyGoodsAreShownAndJoiningOpensTheSuccessPage() {
        login("0");
        server.answer("TYSC/TaskPromotion/getTaskDetaiByGoodsId", "{\"status\":1,\"data\":{\"task_id\":31,\"goods_id\":6,\"goods_title\":\"龙井\",\"goods_price\":\"99\",\"img\":[\"a.png\"],\"detail_url\":\"d?x=1\"}}");
        // Status 1 on joining skips payment and goes straight to the success page.
        server.answer("TYSC/TaskPromotion/doAgentByTaskId", "{\"status\":1,\"data\":{\"status\":1,\"task_order_id\":\"88\"}}");
        ProxyGoodsDetailsActivity activity = start(ProxyGoodsDetailsActivity.class, new Intent().putExtra("GoodsId", "31"));
        // The GoodsId extra is sent as the task_id query parameter.
        assertEquals("31", request("TYSC/TaskPromotion/getTaskDetaiByGoodsId").query.get("task_id"));
        assertEquals("龙井", text(activity, R.id.shopdetails_goods_name));
        assertEquals("99", text(activity, R.id.shopdeltails_low_price));
        click(activity, R.id.btn_participate);
        assertEquals("31", request("TYSC/TaskPromotion/doAgentByTaskId").form.get("task_id"));
        assertStarted(activity, ProxySuccessActivity.class, "proxyId", "88");
    }

    @Test
    public void proxyGoodsThatFailToLoadShowAnErrorAndJoinNothing() {
        login("0");
        server.answer("TYSC/TaskPromotion/getTaskDetaiByGoodsId", "null");
        ProxyGoodsDetailsActivity activity = start(ProxyGoodsDetailsActivity.class, new Intent().putExtra("GoodsId", "31"));
        // A null detail body shows the server error toast.
        assertEquals("服务器异常，请稍后再试", toast());
        click(activity, R.id.btn_participate);
        click(activity, R.id.text_leave_sms);
        // After a failed load, neither the participate control nor the leave-message control sends
        // a join or starts a screen.
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("TYSC/TaskPromotion/doAgentByTaskId")));
        assertEquals(null, started(activity));
    }

    @Test
    public void theSuccessPageShowsTheCodeAndShares() {
        // An order status of "1" keeps the page open and fills it.
        server.answer("TYSC/TaskPromotion/getTaskOrderByTaskOrderId", "{\"status\":1,\"data\":{\"status\":\"1\",\"goods_title\":\"龙井\",\"num\":3,\"code\":\"X7\",\"share_url\":\"http://s/88\",\"share_title\":\"来买\"}}");
        ProxySuccessActivity activity = start(ProxySuccessActivity.class, new Intent().putExtra("proxyId", "88"));
        assertEquals("88", request("TYSC/TaskPromotion/getTaskOrderByTaskOrderId").query.get("id"));
        // The num value 3 is shown as text.
        assertEquals("3", text(activity, R.id.tv_shuzi));
        assertEquals("X7", text(activity, R.id.tv_yh));
        Intent send = shareFirstChannel(activity, R.id.btn_fx);
        assertEquals("来买", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void myPromotionsListTheirRecords() {
        login("0");
        server.answer("TYSC/TaskPromotion/getOrderInfoByUserId", "{\"data\":[{\"task_order_id\":\"88\",\"goods_title\":\"龙井\",\"price\":\"99\",\"code\":\"X7\"}]}");
        ShoppingPopularizeActivity activity = start(ShoppingPopularizeActivity.class);
        View row = row(activity, R.id.bsview, 0);
        assertEquals("龙井", text(row, R.id.text_shopping_name));
        // The price is shown with a yen sign in front.
        assertEquals("¥99", text(row, R.id.text_sale_pricas));
        click(row.findViewById(R.id.ll_transaction_record));
        assertStarted(activity, ShoppingTransactionRecordActivity.class, "task_order_id", "88");
    }

    @Test
    public void promotionsAnsweredWithoutABodyShowAnError() {
        login("0");
        server.answer("TYSC/TaskPromotion/getOrderInfoByUserId", "null");
        start(ShoppingPopularizeActivity.class);
        assertEquals("网络连接失败，请检查网络", toast());
    }

    @Test
    public void noPromotionsYetLeadsToTheAgencyOffers() {
        login("0");
        // An empty data array shows the empty state, whose join button leads to the agency offers.
        server.answer("TYSC/TaskPromotion/getOrderInfoByUserId", "{\"data\":[]}");
        ShoppingPopularizeActivity activity = start(ShoppingPopularizeActivity.class);
        TextView button = findText(activity.findViewById(R.id.bsview), "立即参与");
        click(button);
        assertStarted(activity, HotagencyActivity.class, null, null);
    }

    @Test
    public void aPromotionsTransactionRecordsAreListed() {
        server.answer("TYSC/TaskPromotion/getGoodsSubOrderByTaskOrderId", "{\"data\":[{\"buyer_username\":\"小李\",\"sn\":\"SN1\",\"num\":\"2\",\"money\":\"198\"}]}");
        ShoppingTransactionRecordActivity activity = start(ShoppingTransactionRecordActivity.class, new Intent().putExtra("task_order_id", "88"));
        assertEquals("88", request("TYSC/TaskPromotion/getGoodsSubOrderByTaskOrderId").query.get("task_order_id"));
        View row = row(activity, R.id.bsview, 0);
        assertEquals("小李", text(row, R.id.text_person_name));
        // The sn is shown after an order-number prefix.
        assertEquals("订单号:SN1", text(row, R.id.text_order_number));
    }

    @Test
    public void transactionRecordsAnsweredWithoutABodyCanBeRetried() {
        server.answer("TYSC/TaskPromotion/getGoodsSubOrderByTaskOrderId", "null");
        ShoppingTransactionRecordActivity activity = start(ShoppingTransactionRecordActivity.class, new Intent().putExtra("task_order_id", "88"));
        server.answer("TYSC/TaskPromotion/getGoodsSubOrderByTaskOrderId", "{\"data\":[{\"buyer_username\":\"小李\",\"sn\":\"SN1\",\"num\":\"2\",\"money\":\"198\"}]}");
        TextView retry = findText(activity.findViewById(R.id.bsview), "重新加载");
        // The retry label sits in a container that must be visible after the failed load.
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        click(retry);
        assertEquals("小李", text(row(activity, R.id.bsview, 0), R.id.text_person_name));
    }

    /**
     * Depth-first search in child order that checks root first and matches the full text exactly.
     * It returns the first match, or null when nothing matches.
     */
    private TextView findText(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }
}
