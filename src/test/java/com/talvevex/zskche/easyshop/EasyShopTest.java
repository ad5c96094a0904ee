/*
 * Robolectric tests for the shop: the home page, category and keyword search, goods details with
 * collecting, sharing and adding to the cart, the cart with quantity edits, promo codes and
 * checkout, order confirmation through payment, and the shopping center, collection and
 * followed-merchant screens. DETAILS, BAG and SEARCH are canned replies about goods 7; details()
 * and bag() log in, stub them and open the matching screen. row() measures and lays a list out so
 * its children exist before they are read or clicked, and the tests read list rows through it. The
 * checkout flows chain screens by starting each next activity with the intent the previous one
 * launched.
 */
package com.talvevex.zskche.easyshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.ui.ClassifyShopActivity;
import com.talvevex.zskche.easyshop.ui.EasyShopActivity;
import com.talvevex.zskche.easyshop.ui.MyShoppingActivity;
import com.talvevex.zskche.easyshop.ui.SearchShopActivity;
import com.talvevex.zskche.easyshop.ui.SearchShopAfterActivity;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.ui.activity.AttentionMerchantsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingTrafficWay2Activity;
import com.talvevex.zskche.ui.activity.ShoppingAdvisoryActivity;
import com.talvevex.zskche.ui.activity.ShoppingBagActivity;
import com.talvevex.zskche.ui.activity.ShoppingCollectionActivity;
import com.talvevex.zskche.ui.activity.ShoppingComfirmOrderActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EasyShopTest extends AppTest {
    /**
     * Details reply for goods 7 priced 98 with original price 128. related_task_area_id 41 is the
     * value both the merchant follow request and the task link send, and share_url is what the
     * shared text must contain.
     */
    private static final String DETAILS = "{\"status\":1,\"data\":[{\"id\":\"7\",\"title\":\"明前龙井\",\"price\":\"98\",\"origin_price\":\"128\",\"task_tile\":\"龙井招商\","
            + "\"related_task_area_id\":\"41\",\"is_collected\":\"0\",\"detail_url\":\"http://127.0.0.1/d?id=7\",\"images\":[{\"url\":\"http://127.0.0.1/a.jpg\"}],"
            + "\"share_url\":\"http://127.0.0.1/s/7\",\"share_title\":\"好茶\",\"share_logo\":\"http://127.0.0.1/l.png\",\"share_content\":\"明前龙井\"}]}";
    /**
     * Cart reply with one merchant group holding goods 7, quantity 2 at 98. Tests derive variants
     * from it with String.replace.
     */
    private static final String BAG = "{\"data\":[{\"task_title\":\"龙井招商\",\"goods_list\":[{\"id\":7,\"title\":\"明前龙井\",\"sku\":\"S7\",\"specification\":\"250g\","
            + "\"price\":\"98\",\"origin_price\":\"128\",\"quantity_in_cart\":2}]}]}";
    /**
     * Search reply with a single row for goods 7.
     */
    private static final String SEARCH = "{\"data\":[{\"id\":\"7\",\"title\":\"明前龙井\",\"price\":\"98\",\"origin_price\":\"128\"}]}";

    /**
     * Lays the list out at a fixed 720 by 4000 pixels so the adapter's visible children are
     * created, then returns the child for data index pos. For a ListView the header views are
     * skipped, so with one header, pos 0 gives child 1. A GridView has no headers, so pos maps
     * straight to a child. Rows that do not fit in the 4000 pixels are not created, and getChildAt
     * returns null for them.
     */
    private static View row(AbsListView lv, int pos) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 720, 4000);
        int first = lv instanceof ListView ? ((ListView) lv).getHeaderViewsCount() : 0;
        return lv.getChildAt(pos + first);
    }

    /**
     * First data row of the list inside the BaseRefreshView with id bsview.
     */
    private static View listRow(Activity a, int pos) {
        return row(((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().getRefreshableView(), pos);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Opens goods 7 after stubbing its detail endpoint; the GoodsId extra selects the goods.
     */
    private ShopDetailsActivity details() {
        login("0");
        server.answer("TYSC/goods/7", DETAILS);
        return start(ShopDetailsActivity.class, new Intent().putExtra("GoodsId", "7"));
    }

    /** The cart with one goods line (id 7, 2 pieces at 98). */
    private ShoppingBagActivity bag() {
        login("0");
        server.answer("TYSC/cart", BAG);
        return start(ShoppingBagActivity.class);
    }

    /**
     * The cart nests a goods list inside each merchant row, and this returns the first goods row
     * of the first merchant.
     */
    private View bagGoods(ShoppingBagActivity a) {
        return row((ListView) listRow(a, 0).findViewById(R.id.listView), 0);
    }

    @Test
    public void theHomeShowsNoticesAndGoodsThatOpenTheirDetails() {
        login("0");
        server.answer("TYSC/mall", "{\"status\":1,\"data\":[{\"banners\":[{\"img_url\":\"http://127.0.0.1/b.jpg\"}],\"categories\":[],\"notifications\":[{\"content\":\"新茶上市\"}],"
                + "\"goods_list\":[{\"id\":7,\"title\":\"明前龙井\",\"price\":\"98\",\"can_use_coupon\":true}],\"top3_goods_list\":[{\"id\":9,\"image_url\":\"http://127.0.0.1/t.jpg\"}]}]}");
        EasyShopActivity a = start(EasyShopActivity.class);
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.easyshop_ptr_refreshview)).getRefreshableView();
        // The notice switcher's current view shows the first notification's content.
        assertEquals("新茶上市", ((TextView) ((android.widget.TextSwitcher) a.findViewById(R.id.easyshop_notice_text)).getCurrentView()).getText().toString());
        View goods = row(lv, 0);
        assertEquals("明前龙井", text(goods, R.id.easyshop_item_text_title));
        // can_use_coupon set to true makes easyshop_text_cheap visible on the goods row.
        assertEquals(View.VISIBLE, goods.findViewById(R.id.easyshop_text_cheap).getVisibility());
        click(goods);
        // A goods row starts the details with its own id, and easyshop_imagetopone uses the id of
        // the first top3_goods_list entry.
        assertEquals("7", started(a).getStringExtra("GoodsId"));
        click(a, R.id.easyshop_imagetopone);
        assertEquals("9", started(a).getStringExtra("GoodsId"));
    }

    @Test
    public void goodsAreBrowsedByCategory() {
        login("0");
        server.answer("TYSC/goods/category", "{\"status\":1,\"data\":[{\"id\":2,\"name\":\"水果\"},{\"id\":3,\"name\":\"茶叶\"}]}");
        server.answer("TYSC/GoodsSearch/search", SEARCH);
        ClassifyShopActivity a = start(ClassifyShopActivity.class, new Intent().putExtra("currentPostion", "1"));
        // Advances the main looper clock by one second so delayed posts run, then settles whatever
        // they queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) a.findViewById(R.id.tabs);
        assertEquals("茶叶", tabs.getTabAt(1).getText().toString());
        // currentPostion "1" selects the second tab, and that tab's category id 3 is sent with the
        // search.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("3", request("TYSC/GoodsSearch/search").query.get("category_id"));
        // The last fragment in the manager is taken as the page of the selected category.
        View page = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        GridView grid = ((PullToRefreshGridView) page.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
        View goods = row(grid, 0);
        assertEquals("明前龙井", text(goods, R.id.classifyshop_item_text_title));
        click(goods);
        assertEquals(ShopDetailsActivity.class.getName(), target(started(a)));
    }

    @Test
    public void aHotTermIsSearchedAndKeptInTheHistory() {
        login("0");
        server.answer("TYSC/GoodsSearch/getSearchHot", "{\"status\":1,\"data\":[\"龙井\",\"普洱\"]}");
        SearchShopActivity a = start(SearchShopActivity.class);
        ViewGroup hot = (ViewGroup) a.findViewById(R.id.flow_layout_hot);
        assertEquals(2, hot.getChildCount());
        // Clicking the second hot term searches it and records it in the history, here as its only
        // entry at index 0.
        click(hot.getChildAt(1));
        assertEquals("普洱", ((TextView) ((ViewGroup) a.findViewById(R.id.flow_layout_history)).getChildAt(0)).getText().toString());
        Intent next = started(a);
        assertEquals(SearchShopAfterActivity.class.getName(), target(next));
        server.answer("TYSC/GoodsSearch/search", SEARCH);
        SearchShopAfterActivity after = start(SearchShopAfterActivity.class, next);
        assertEquals("普洱", request("TYSC/GoodsSearch/search").query.get("keyword"));
        GridView grid = ((PullToRefreshGridView) after.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
        assertEquals("明前龙井", text(row(grid, 0), R.id.classifyshop_item_text_title));
        click(after, R.id.cb_prices);
        // Tapping cb_prices runs the search again with type 1.
        assertEquals("1", request("TYSC/GoodsSearch/search").query.get("type"));
    }

    @Test
    public void searchingWorksWithoutHotTermsAndATermInsideAnEarlierOneIsStillKept() {
        login("0");
        // A null hot-term reply leaves the hot area empty, but searching from the box still works.
        server.answer("TYSC/GoodsSearch/getSearchHot", "null");
        SearchShopActivity a = start(SearchShopActivity.class);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.flow_layout_hot)).getChildCount());
        EditText box = (EditText) a.findViewById(R.id.title_search);
        box.setText("龙井茶");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        box.setText("龙井");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup history = (ViewGroup) a.findViewById(R.id.flow_layout_history);
        // The second term is contained in the first, yet it is kept as its own entry, appended
        // after the first at index 1.
        assertEquals(2, history.getChildCount());
        assertEquals("龙井", ((TextView) history.getChildAt(1)).getText().toString());
    }

    @Test
    public void aTypedTermReachesTheResults() {
        login("0");
        server.answer("TYSC/GoodsSearch/getSearchHot", "{\"status\":1,\"data\":[]}");
        SearchShopActivity a = start(SearchShopActivity.class);
        EditText box = (EditText) a.findViewById(R.id.title_search);
        box.setText("白茶");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = started(a);
        // The typed term travels in the context extra and is sent as the keyword query parameter.
        assertEquals("白茶", next.getStringExtra("context"));
        server.answer("TYSC/GoodsSearch/search", SEARCH);
        start(SearchShopAfterActivity.class, next);
        assertEquals("白茶", request("TYSC/GoodsSearch/search").query.get("keyword"));
    }

    @Test
    public void goodsDetailsAreShownAndTheMerchantIsFollowed() {
        ShopDetailsActivity a = details();
        assertEquals("明前龙井", text(a, R.id.shopdetails_goods_name));
        assertEquals("98", text(a, R.id.shopdeltails_low_price));
        assertEquals("龙井招商", text(a, R.id.easyshop_deltails_zstext));
        // Opening the details already posts the follow request, with the goods'
        // related_task_area_id as id.
        assertEquals("41", request("TYSC/FollowMerchants/addMerchants").form.get("id"));
        click(a, R.id.easyshop_deltails_uptwo);
        Intent task = started(a);
        assertEquals(BusTaskDetailActivity.class.getName(), target(task));
        // The merchant link opens BusTaskDetailActivity for the same area id.
        assertEquals("41", task.getStringExtra("task_area_id"));
    }

    @Test
    public void goodsAreCollectedAndUncollected() {
        ShopDetailsActivity a = details();
        server.answer("TYSC/GoodsCollect/addCollect", "{\"status\":1,\"info\":\"收藏成功\"}");
        server.answer("TYSC/GoodsCollect/delCollect", "{\"status\":1,\"info\":\"取消收藏\"}");
        // With is_collected "0", the first click posts addCollect and the second posts delCollect,
        // and each toasts the server's info.
        click(a, R.id.ib_collection);
        assertEquals("7", request("TYSC/GoodsCollect/addCollect").form.get("goods_id"));
        assertEquals("收藏成功", toast());
        click(a, R.id.ib_collection);
        assertEquals("7", request("TYSC/GoodsCollect/delCollect").form.get("goods_id"));
        assertEquals("取消收藏", toast());
    }

    @Test
    public void addingToTheCartOpensTheCart() {
        ShopDetailsActivity a = details();
        server.answer("TYSC/cart/add_goods", "{\"status\":1,\"info\":\"已加入购物车\"}");
        click(a, R.id.btn_catchtask);
        assertEquals("7", request("TYSC/cart/add_goods").form.get("goods_id"));
        // After a successful add, ShoppingBagActivity starts and the server's info is toasted.
        assertEquals(ShoppingBagActivity.class.getName(), target(started(a)));
        assertEquals("已加入购物车", toast());
    }

    @Test
    public void aServerErrorOnCollectingOrAddingToTheCartClosesTheLoadingDialog() {
        ShopDetailsActivity a = details();
        // Both calls fail with HTTP 500. The loading dialog must close after each one, and no
        // screen may start.
        server.status("TYSC/GoodsCollect/addCollect", 500);
        server.status("TYSC/cart/add_goods", 500);
        click(a, R.id.ib_collection);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.btn_catchtask);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, started(a));
    }

    @Test
    public void goodsAreSharedThroughTheShareSheet() {
        ShopDetailsActivity a = details();
        click(a, R.id.easyshop_deltails_text_share);
        GridView platforms = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_party_list);
        int wx = -1;
        for (int i = 0; i < platforms.getAdapter().getCount(); i++)
            if ("微信好友".equals(((com.talvevex.zskche.bean.PartyShareBean) platforms.getAdapter().getItem(i)).getShareName())) wx = i;
        // The click passes a null view and the found position as both position and id. wx stays -1
        // if the platform name is absent.
        platforms.performItemClick(null, wx, wx);
        settle();
        Intent chooser = started(a);
        // Sharing starts an ACTION_CHOOSER intent whose inner send intent's text must contain
        // share_url; the assertion message prints that text on failure.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1/s/7"));
    }

    @Test
    public void aQuestionAboutTheGoodsGoesToTheSeller() {
        ShopDetailsActivity a = details();
        click(a, R.id.easyshop_deltails_text_message);
        Intent ask = started(a);
        assertEquals(ShoppingAdvisoryActivity.class.getName(), target(ask));
        assertEquals("7", ask.getStringExtra("goods_id"));
        // ShoppingAdvisoryActivity receives goods_id 7 and type "1".
        assertEquals("1", ask.getStringExtra("type"));
    }

    @Test
    public void cartQuantitiesAreEditedAndSaved() {
        ShoppingBagActivity a = bag();
        // The merchant row title gets a prefix, and the goods row shows the quantity as x2.
        assertEquals("招商: 龙井招商", text(listRow(a, 0), R.id.text_goods_title));
        assertEquals("x2", text(bagGoods(a), R.id.text_buy_nums));
        server.answer("TYSC/cart/set_goods_quantities", "{\"status\":1,\"info\":\"ok\"}");
        // The first hcv_right click comes before the edit. img_add raises the quantity from 2 to
        // 3, the check box selects the line, and the second hcv_right click sends the quantities
        // as a JSON body with string values.
        click(a.findViewById(R.id.hcv_right));
        click(bagGoods(a).findViewById(R.id.img_add));
        click(bagGoods(a).findViewById(R.id.ll_checkebox));
        click(a.findViewById(R.id.hcv_right));
        assertEquals("{\"data\":[{\"goods_id\":\"7\",\"quantity\":\"3\"}]}", request("TYSC/cart/set_goods_quantities").body);
        // The footer then counts 3 pieces and totals 3 × 98 = 294.0.
        assertEquals("结算(3)", text(a, R.id.text_close_account));
        assertEquals("合计:294.0", text(a, R.id.text_total_prices));
    }

    @Test
    public void chosenCartGoodsAreRemovedOrMovedToTheCollection() {
        ShoppingBagActivity a = bag();
        server.answer("TYSC/cart/remove_goods", "{\"status\":1,\"info\":\"ok\"}");
        server.answer("TYSC/GoodsCollect/moveCollect", "{\"status\":1,\"info\":\"ok\"}");
        click(a.findViewById(R.id.hcv_right));
        // ll_select checks every line before the move to the collection, which posts the id as
        // goods_id[].
        click(a, R.id.ll_select);
        click(a, R.id.text_remove_collection);
        assertEquals("7", request("TYSC/GoodsCollect/moveCollect").form.get("goods_id[]"));
        click(bagGoods(a).findViewById(R.id.ll_checkebox));
        // Deleting posts the id under a different key, goods_ids.
        click(a, R.id.text_deleter);
        assertEquals("7", request("TYSC/cart/remove_goods").form.get("goods_ids"));
    }

    @Test
    public void aRefreshedCartShowsAndChecksOutItsNewGoods() {
        ShoppingBagActivity a = bag();
        // The refreshed reply swaps the goods to id 8 with a new title. A preview body with id 8
        // then shows that checkout uses the refreshed list, not the first one.
        server.answer("TYSC/cart", BAG.replace("\"id\":7", "\"id\":8").replace("明前龙井", "安吉白茶"));
        ((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().setRefreshing();
        settle();
        assertEquals("安吉白茶", text(bagGoods(a), R.id.text_goods_name));
        // A refused preview keeps the test on the cart, and only the request body is checked.
        server.answer("TYSC/order/preview", "{\"status\":0,\"info\":\"库存不足\"}");
        click(a, R.id.ll_select);
        click(a, R.id.text_close_account);
        assertEquals("{\"goods_list\":[{\"id\":8}]}", request("TYSC/order/preview").body);
    }

    @Test
    public void aPromoCodeLowersThePrice() {
        ShoppingBagActivity a = bag();
        // The code lookup returns price 88, which replaces 98 for this line.
        server.answer("TYSC/TaskPromotion/getPriceByGoodsIdAndCodeApi", "{\"status\":1,\"info\":\"ok\",\"data\":{\"price\":88}}");
        click(bagGoods(a).findViewById(R.id.ll_checkebox));
        click(bagGoods(a).findViewById(R.id.text_preferential_code));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_code)).setText("TC100");
        click(d.findViewById(R.id.text_comfirm));
        assertEquals("7", request("TYSC/TaskPromotion/getPriceByGoodsIdAndCodeApi").query.get("goods_id"));
        assertEquals("TC100", request("TYSC/TaskPromotion/getPriceByGoodsIdAndCodeApi").query.get("code"));
        assertTrue(text(bagGoods(a), R.id.text_new_pricas), text(bagGoods(a), R.id.text_new_pricas).startsWith("￥88"));
        // The total becomes 88 × 2 = 176.0. The preview request then carries the code as
        // coupon_code, and a status 0 reply toasts its info.
        assertEquals("合计:176.0", text(a, R.id.text_total_prices));
        server.answer("TYSC/order/preview", "{\"status\":0,\"info\":\"库存不足\"}");
        click(a, R.id.text_close_account);
        assertTrue(request("TYSC/order/preview").body, request("TYSC/order/preview").body.contains("\"coupon_code\":\"TC100\""));
        assertEquals("库存不足", toast());
    }

    @Test
    public void checkingOutCreatesTheOrderAndOpensPayment() {
        ShoppingBagActivity bag = bag();
        server.answer("TYSC/order/preview", "{\"status\":1,\"data\":[{\"total_amount\":\"196.00\",\"default_shipping_address\":{\"id\":5,\"contact\":\"王五\",\"tel\":\"139\",\"province_name\":\"浙江\","
                + "\"city_name\":\"杭州\",\"area_name\":\"西湖\"},\"goods_groups\":[{\"task_title\":\"龙井招商\",\"goods_list\":[{\"id\":7,\"title\":\"明前龙井\",\"price\":\"98\",\"quantity_in_cart\":2,"
                + "\"total_amount\":\"196.00\",\"shipping_companies\":[{\"id\":8,\"name\":\"圆通\"}]}]}]}]}");
        click(bag, R.id.ll_select);
        click(bag, R.id.text_close_account);
        // The preview body lists only the ids of the chosen goods.
        assertEquals("{\"goods_list\":[{\"id\":7}]}", request("TYSC/order/preview").body);
        Intent confirm = started(bag);
        assertEquals(ShoppingComfirmOrderActivity.class.getName(), target(confirm));
        ShoppingComfirmOrderActivity a = start(ShoppingComfirmOrderActivity.class, confirm);
        // The confirmation screen fills the receiver from default_shipping_address and the total
        // from the preview's total_amount.
        assertEquals("收货人:王五", text(a, R.id.text_receiver));
        assertEquals("196.00", text(a, R.id.text_pricas));
        // The confirmation list nests a goods list inside its first group view.
        View goods = row((ListView) ((ViewGroup) a.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.list_goods), 0);
        click(goods.findViewById(R.id.text_published_head_state));
        ((android.widget.RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_personal)).setChecked(true);
        settle();
        click(goods.findViewById(R.id.text_ship_ways));
        // The shipping choice opens PublicShoppingTrafficWay2Activity, started from the intent the
        // confirmation launched. Picking row 0 and confirming with hcv_right chooses the company
        // that the order body then sends as shipping_company_id "8".
        PublicShoppingTrafficWay2Activity way = start(PublicShoppingTrafficWay2Activity.class, started(a));
        click(row((ListView) way.findViewById(R.id.listView), 0));
        click(way.findViewById(R.id.hcv_right));
        server.answer("TYSC/order/create_by_cart", "{\"status\":1,\"data\":[{\"id\":900}]}");
        click(a, R.id.text_comfirm);
        String body = request("TYSC/order/create_by_cart").body;
        // The order body must carry the default address id 5, the invoice type, the chosen company
        // as a string and goods id 7; the body is printed if any part is missing.
        assertTrue(body, body.contains("\"shipping_address_id\":5") && body.contains("\"invoice_type\":1") && body.contains("\"shipping_company_id\":\"8\"") && body.contains("\"id\":7"));
        // The created order's id 900 and the preview total go to PayCommissionActivity as share_id
        // and PayMenoy.
        Intent pay = started(a);
        assertEquals(PayCommissionActivity.class.getName(), target(pay));
        assertEquals("taskGoods", pay.getStringExtra("type"));
        assertEquals("900", pay.getStringExtra("share_id"));
        assertEquals("196.00", pay.getStringExtra("PayMenoy"));
    }

    @Test
    public void aFailedCheckoutPreviewIsReported() {
        ShoppingBagActivity a = bag();
        server.answer("TYSC/order/preview", "null");
        click(a, R.id.ll_select);
        click(a, R.id.text_close_account);
        assertEquals("服务器异常，请稍后再试", toast());
    }

    @Test
    public void aFailedOrderCreationIsReported() {
        login("0");
        // The confirmation screen can also start straight from a data extra that holds a preview's
        // data array.
        ShoppingComfirmOrderActivity a = start(ShoppingComfirmOrderActivity.class, new Intent().putExtra("data", "[{\"total_amount\":\"98.00\",\"default_shipping_address\":{\"id\":5,\"contact\":\"王五\"},"
                + "\"goods_groups\":[{\"task_title\":\"龙井招商\",\"goods_list\":[{\"id\":7,\"title\":\"明前龙井\",\"price\":\"98\",\"quantity_in_cart\":1,\"total_amount\":\"98.00\"}]}]}]"));
        // Called only to measure and lay out the nested goods list; the returned row is unused.
        row((ListView) ((ViewGroup) a.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.list_goods), 0);
        // A null create reply must produce the generic server error toast.
        server.answer("TYSC/order/create_by_cart", "null");
        click(a, R.id.text_comfirm);
        assertEquals("服务器异常，请稍后再试", toast());
    }

    @Test
    public void theShoppingCenterShowsCountsAndShortcuts() {
        login("0");
        server.answer("TYSC/home", "{\"status\":1,\"data\":[{\"username\":\"小王\",\"total_goods_quantity_in_cart\":3,\"collect_num\":4,\"follow_num\":5,"
                + "\"order_num\":{\"pay\":1,\"send\":0,\"confirm\":0,\"evaluated\":0,\"refund\":0}}]}");
        MyShoppingActivity a = start(MyShoppingActivity.class);
        assertEquals("小王", text(a, R.id.text_name));
        // The cart, collected and followed counts appear in text_invite_friends,
        // text_activation_member and text_single, in that order.
        assertEquals("3", text(a, R.id.text_invite_friends));
        assertEquals("4", text(a, R.id.text_activation_member));
        assertEquals("5", text(a, R.id.text_single));
        // A pay count of 1 makes text_wait_pay_unread_counts visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_wait_pay_unread_counts).getVisibility());
        click(a, R.id.ll_invite_friends);
        assertEquals(ShoppingBagActivity.class.getName(), target(started(a)));
        click(a, R.id.text_wait_pay);
        // text_wait_pay opens the order list with type "1".
        assertEquals("1", started(a).getStringExtra("type"));
    }

    @Test
    public void collectedGoodsOpenAndCanBeDeleted() {
        login("0");
        server.answer("TYSC/GoodsCollect/getCollect", "{\"data\":[{\"zs_id\":\"41\",\"zs_title\":\"龙井招商\",\"goods\":[{\"goods_id\":7,\"goods_title\":\"明前龙井\",\"price\":\"98\"}]}]}");
        ShoppingCollectionActivity a = start(ShoppingCollectionActivity.class);
        View shop = listRow(a, 0);
        // Collected goods are grouped by merchant. The goods row opens the details by goods_id,
        // and ll_goods_title opens the task by zs_id.
        assertEquals("招商: 龙井招商", text(shop, R.id.text_goods_title));
        View goods = row((ListView) shop.findViewById(R.id.listView), 0);
        assertEquals("明前龙井", text(goods, R.id.text_goods_name));
        click(goods.findViewById(R.id.rl_goods_details));
        assertEquals("7", started(a).getStringExtra("GoodsId"));
        click(shop.findViewById(R.id.ll_goods_title));
        assertEquals("41", started(a).getStringExtra("task_area_id"));
        server.answer("TYSC/GoodsCollect/delCollect", "{\"status\":1,\"info\":\"删除成功\"}");
        // hcv_right, then ib_select, then text_deleter posts the chosen ids as goods_id[] and
        // toasts the server's info.
        click(a.findViewById(R.id.hcv_right));
        click(a, R.id.ib_select);
        click(a, R.id.text_deleter);
        assertEquals("7", request("TYSC/GoodsCollect/delCollect").form.get("goods_id[]"));
        assertEquals("删除成功", toast());
    }

    @Test
    public void followedMerchantsOpenTheirTask() {
        login("0");
        server.answer("TYSC/FollowMerchants/getMerchantsByUserId", "{\"status\":1,\"data\":[{\"name\":\"龙井茶业\",\"task_area_id\":\"41\",\"done_process\":\"3/10\"}]}");
        AttentionMerchantsActivity a = start(AttentionMerchantsActivity.class);
        ListView lv = ((BaseRefreshView) a.findViewById(R.id.bsview)).getPullToRefreshListView().getRefreshableView();
        View r = row(lv, 0);
        assertEquals("龙井茶业", text(r, R.id.text_list_company_name));
        // performItemClick takes a ListView position, which counts header views, together with id
        // 0; row() instead takes a data index.
        lv.performItemClick(r, 1, 0);
        Intent task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusTaskDetailActivity.class.getName(), target(task));
        // The followed merchant's task_area_id is passed on to BusTaskDetailActivity.
        assertEquals("41", task.getStringExtra("task_area_id"));
    }
}
