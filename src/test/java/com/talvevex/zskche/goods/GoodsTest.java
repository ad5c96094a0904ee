/*
 * Exercises the seller's goods screens under Robolectric: the on-sale and warehouse manager,
 * editing an item, the three-page publish wizard, and its pickers. The wizard pages cover pictures
 * and details, then discount tiers, then payee; the pickers cover category, shipping, price keys,
 * managers and related tasks. Tests queue canned replies with server.answer, drive views, then
 * check toasts, dialogs, the pager page, result intents and the form or JSON body sent. A child
 * screen's answer is simulated by result(), so a click that starts that screen must come before
 * each result() call. step1() fills page one, leaves the wizard on page two, and stores the chosen
 * county in area for later checks.
 */
package com.talvevex.zskche.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.inputmethodservice.Keyboard;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BussinerAttentionGoodsListActivity;
import com.talvevex.zskche.ui.activity.IntegrityGold1Activity;
import com.talvevex.zskche.ui.activity.KeyboardActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingBabyDepictActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingSortActivity;
import com.talvevex.zskche.ui.activity.PublicShoppingTrafficWayActivity;
import com.talvevex.zskche.ui.activity.SpecifyManagerActivity;
import com.talvevex.zskche.ui.activity.ShoppingEditActivity;
import com.talvevex.zskche.ui.activity.ShoppingManageActivity;
import com.talvevex.zskche.utils.MyKeyBoardView;
import com.talvevex.zskche.view.BaseRefreshView;
import com.talvevex.zskche.view.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTest {
    /**
     * One item, id 7, plus counts 2 and 5 that become the two tab titles. The tests expect the
     * row's task text to say there is no related task with zs_id "0".
     */
    private static final String GOODS = "{\"status\":1,\"is_enable_num\":\"2\",\"no_enable_num\":\"5\",\"data\":[{\"goods_id\":\"7\",\"goods_title\":\"明前龙井\","
            + "\"goods_price\":\"12.00\",\"zs_id\":\"0\",\"account_payee_id\":\"2\",\"read_num\":\"3\",\"buy_num\":\"1\",\"leave_num\":\"0\",\"rule\":[\"9折\"],\"postage\":2}]}";

    /**
     * Reaches the ListView inside the fragment's BaseRefreshView pull-to-refresh wrapper and
     * returns its data row.
     */
    private View row(Fragment f, int pos) {
        return row(((BaseRefreshView) f.getView().findViewById(R.id.bsview)).getPullToRefreshListView().getRefreshableView(), pos);
    }

    /**
     * A ListView makes no child views until it is measured and laid out, so this forces a 720-wide
     * layout up to 4000 tall. Adding the header count makes pos 0 the first data row; for example,
     * with one header, pos 0 reads child 1.
     */
    private static View row(ListView lv, int pos) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 720, 4000);
        return lv.getChildAt(pos + lv.getHeaderViewsCount());
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Is_integrity 1 lets publishing go ahead, while 0 makes the publish button ask for integrity
     * gold first. Both cases log in with "1" and load GOODS.
     */
    private ShoppingManageActivity manage(int integrity) {
        login("1");
        server.answer("TYSC/GoodsEnable/getGoods", GOODS);
        return start(ShoppingManageActivity.class, new Intent().putExtra("Is_integrity", integrity));
    }

    @Test
    public void goodsOnSaleAndInTheWarehouseAreListedWithTheirCounts() {
        ShoppingManageActivity a = manage(1);
        ViewPager pager = (ViewPager) a.findViewById(R.id.detail_pager);
        assertEquals("出售中(2)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("仓库中(5)", pager.getAdapter().getPageTitle(1).toString());
        View r = row(a.getSupportFragmentManager().getFragments().get(0), 0);
        assertEquals("明前龙井", text(r, R.id.text_goods_name));
        assertEquals("此商品暂无关联任务", text(r, R.id.text_Shops_name));
        assertEquals("下架宝贝", text(r, R.id.text_baby_operating));
        // Both tabs load through getGoods, one with status=1 and one with status=0, so the
        // recorded requests must contain both.
        assertTrue(server.requests().toString(), server.requests().toString().contains("status=1") && server.requests().toString().contains("status=0"));
    }

    @Test
    public void unlistingGoodsTellsTheServerAndShowsWhereItWent() {
        ShoppingManageActivity a = manage(1);
        server.answer("TYSC/GoodsEnable/doEnable", "{\"status\":1,\"info\":\"操作成功\"}");
        click(row(a.getSupportFragmentManager().getFragments().get(0), 0).findViewById(R.id.text_baby_operating));
        // Unlisting posts goods_id 7 and status 0 as form fields, toasts the reply's info, and
        // then shows a hint dialog pointing to the warehouse.
        assertEquals("7", request("TYSC/GoodsEnable/doEnable").form.get("goods_id"));
        assertEquals("0", request("TYSC/GoodsEnable/doEnable").form.get("status"));
        assertEquals("操作成功", toast());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("宝贝下架完成，可在仓库中查看", ((TextView) d.findViewById(R.id.text_hint)).getText().toString());
    }

    @Test
    public void publishingWithoutIntegrityGoldAsksToPayItFirst() {
        ShoppingManageActivity a = manage(0);
        click(a, R.id.text_publish_shopping);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("请支付诚信金", ((TextView) d.findViewById(R.id.text_hint)).getText().toString());
        // Without integrity gold, the dialog's activation button leads to IntegrityGold1Activity.
        click(d.findViewById(R.id.text_activation));
        assertEquals(IntegrityGold1Activity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void editingGoodsLoadsThemAndSavesTheNewTitle() {
        login("1");
        server.answer("TYSC/goods/edit", "{\"status\":1,\"data\":[{\"title\":\"旧标题\",\"detail\":\"d\",\"freight_type\":2,\"reference_freight\":\"0.00\","
                + "\"related_task_area_id\":4,\"related_task_title\":\"任务A\",\"images\":[{\"id\":\"31\",\"url\":\"http://127.0.0.1/a.jpg\"}],\"shipping_companies\":[{\"id\":31,\"name\":\"中通\"},{\"id\":32,\"name\":\"韵达\"}]}]}");
        server.answer("TYSC/goods/update", "{\"status\":1,\"info\":\"ok\"}");
        ShoppingEditActivity a = start(ShoppingEditActivity.class, new Intent().putExtra("id", "7").putExtra("Type", "1"));
        assertEquals("旧标题", text(a, R.id.edit_baby_title));
        // The loaded shipping_companies names are joined with commas into the traffic-way field.
        assertEquals("中通,韵达", right(a.getWindow().getDecorView(), R.id.publish_shopping_traffic_way));
        click(a.findViewById(R.id.publish_shopping_traffic_way).findViewById(R.id.edit_right));
        // Replaces the loaded shipping set {31, 32} with {32, 33}. The update body carries only
        // the difference: add [33] and remove [31]. 32 is kept and appears in neither list.
        result(a, new Intent().putExtra("trffic_name", "韵达,EMS").putIntegerArrayListExtra("trffic_id", new java.util.ArrayList<>(java.util.Arrays.asList(32, 33))));
        type(a, R.id.edit_baby_title, "新标题");
        click(a, R.id.text_save);
        String body = request("TYSC/goods/update").body;
        // The id extra "7" is sent as the number 7, and related_task_area_id 4 is carried over
        // from the loaded data unchanged.
        assertTrue(body, body.contains("\"id\":7") && body.contains("\"title\":\"新标题\"") && body.contains("\"related_task_area_id\":4"));
        assertTrue(body, body.contains("\"add_shipping_company_ids\":[33]") && body.contains("\"remove_shipping_company_ids\":[31]"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void goodsThatFailToLoadAreNotEdited() {
        login("1");
        // With a null edit reply, nothing can be edited and the activity finishes during startup.
        server.answer("TYSC/goods/edit", "null");
        ShoppingEditActivity a = start(ShoppingEditActivity.class, new Intent().putExtra("id", "7").putExtra("Type", "1"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedEditIsSavedAgainWithItsNewPictureOnce() throws Exception {
        login("1");
        server.answer("TYSC/goods/edit", "{\"status\":1,\"data\":[{\"title\":\"旧标题\",\"detail\":\"d\",\"freight_type\":2,\"reference_freight\":\"0.00\","
                + "\"related_task_area_id\":4,\"related_task_title\":\"任务A\",\"images\":[{\"id\":\"31\",\"url\":\"http://127.0.0.1/a.jpg\"}],\"shipping_companies\":[]}]}");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":55,\"path\":\"p/55.jpg\"}]}");
        // The first save is refused with status 0, and its info is toasted. The second save's body
        // must still list the uploaded picture id 55 under add_image_ids.
        server.answer("TYSC/goods/update", "{\"status\":0,\"info\":\"标题重复\"}");
        ShoppingEditActivity a = start(ShoppingEditActivity.class, new Intent().putExtra("id", "7").putExtra("Type", "1"));
        click(a, R.id.img_upload_theme);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_album));
        // The album choice starts an intent with an output Uri. The test writes a 40x30 JPEG to
        // that path before answering, as a picker would.
        Uri out = shadowOf(a).peekNextStartedActivity().getParcelableExtra("output");
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        result(a, new Intent());
        click(a, R.id.text_save);
        assertEquals("标题重复", toast());
        click(a, R.id.text_save);
        String body = request("TYSC/goods/update").body;
        assertTrue(body, body.contains("\"add_image_ids\":[55]"));
    }

    /**
     * Each form row is a compound view; its value lives in the inner edit_right TextView.
     */
    private static String right(View parent, int id) {
        return ((TextView) parent.findViewById(id).findViewById(R.id.edit_right)).getText().toString();
    }

    /**
     * Writes the row's value directly, skipping the picker or keyboard that would normally fill
     * it.
     */
    private static void setRight(View parent, int id, String text) {
        ((TextView) parent.findViewById(id).findViewById(R.id.edit_right)).setText(text);
    }

    /**
     * Writes a 40x30 JPEG under this name in the temp directory, replacing any earlier file of the
     * same name, and returns its absolute path.
     */
    private static String picture(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Delivers data as a RESULT_OK answer to the intent the activity last started, then settles so
     * the result callback and any work it queues have run.
     */
    private void result(Activity a, Intent data) {
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, data);
        settle();
    }

    /**
     * The first county from step1's location popup. It is kept so later tests can check the
     * location text and the area_id in the submit body.
     */
    private com.talvevex.zskche.bean.CityBean area;

    /** Step 1 as the seller fills it: album picture, title, category, spec, price; then next. */
    private PublicShoppingActivity step1() throws Exception {
        login("1");
        PublicShoppingActivity a = start(PublicShoppingActivity.class, new Intent().putExtra("type", "1"));
        click(a, R.id.img_upload_theme);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_album));
        // Peeks at the picker intent without removing it, so result() below can still answer it.
        Intent pick = shadowOf(a).peekNextStartedActivity();
        Uri out = pick.getParcelableExtra("output");
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        result(a, new Intent());
        type(a, R.id.edit_baby_title, "明前龙井");
        click(a.findViewById(R.id.publish_shopping_sort).findViewById(R.id.edit_right));
        assertEquals(PublicShoppingSortActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        result(a, new Intent().putExtra("type_name", "茶叶").putExtra("type_id", "3"));
        setRight(a.getWindow().getDecorView(), R.id.publish_shopping_format, "250g");
        click(a.findViewById(R.id.publish_shopping_location).findViewById(R.id.edit_right));
        // The location picker is a popup window, not an activity; the first county in its
        // right-hand list is chosen.
        ListView counties = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.right_lv);
        area = (com.talvevex.zskche.bean.CityBean) counties.getAdapter().getItem(0);
        counties.performItemClick(null, 0, 0);
        click(a.findViewById(R.id.publish_shopping_sales).findViewById(R.id.edit_right));
        assertEquals(KeyboardActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        // The keyboard screen returns the sale price Prices 98, the original price OragePrices 128
        // and isFree 2; the price row then shows 128.
        result(a, new Intent().putExtra("Prices", "98").putExtra("OragePrices", "128").putExtra("isFree", 2));
        // Queued just before next because moving off page one uploads the chosen pictures.
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":55,\"path\":\"p/55.jpg\"}]}");
        click(a, R.id.text_next);
        return a;
    }

    @Test
    public void stepOneUploadsThePicturesAndMovesToTheDiscountTiers() throws Exception {
        PublicShoppingActivity a = step1();
        assertEquals("茶叶", right(a.getWindow().getDecorView(), R.id.publish_shopping_sort));
        assertEquals("128", right(a.getWindow().getDecorView(), R.id.publish_shopping_price));
        assertTrue(right(a.getWindow().getDecorView(), R.id.publish_shopping_location).endsWith(area.name));
        // The upload is multipart, and its parts include one named photo01. Pager index 1 is the
        // discount-tier page.
        assertTrue(request("User/File/uploadPicture").parts.contains("photo01"));
        assertEquals(1, ((NoScrollViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        click(a.findViewById(R.id.publish_shopping_sales).findViewById(R.id.edit_right));
        // Reopening the price row passes the current prices in its intent. Starting
        // KeyboardActivity with that intent pre-fills 98 and 128.
        KeyboardActivity kb = start(KeyboardActivity.class, started(a));
        assertEquals("98/128", text(kb, R.id.edit_wait_pay_menoy) + "/" + text(kb, R.id.edit_original_menoy));
    }

    @Test
    public void stepOneRefusesAShortTitle() {
        login("1");
        PublicShoppingActivity a = start(PublicShoppingActivity.class, new Intent().putExtra("type", "1"));
        // An empty picture bean gets past the picture check, so the one-character title is what
        // fails the 2-to-32 rule.
        a.getBitMapList().add(new com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean());
        type(a, R.id.edit_baby_title, "茶");
        click(a, R.id.text_next);
        assertEquals("商品标题为2到32个字符", toast());
    }

    @Test
    public void stepOneTellsWhenAPictureCannotBeRead() {
        login("1");
        PublicShoppingActivity a = start(PublicShoppingActivity.class, new Intent().putExtra("type", "1"));
        com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean gone = new com.talvevex.zskche.bean.PublicShoppingUpadatePictureBean();
        // Points at a temp-directory path this test never writes. Reading it fails on next: a
        // toast appears, the latest dialog is no longer showing, and the pager stays on page 0.
        gone.setImgPath(new File(System.getProperty("java.io.tmpdir"), "deleted-after-picking.jpg").getAbsolutePath());
        a.getBitMapList().add(gone);
        type(a, R.id.edit_baby_title, "明前龙井");
        click(a.findViewById(R.id.publish_shopping_sort).findViewById(R.id.edit_right));
        result(a, new Intent().putExtra("type_name", "茶叶").putExtra("type_id", "3"));
        setRight(a.getWindow().getDecorView(), R.id.publish_shopping_format, "250g");
        setRight(a.getWindow().getDecorView(), R.id.publish_shopping_sales, "98");
        click(a, R.id.text_next);
        settle();
        assertEquals("图片上传失败", toast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((NoScrollViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * The second fragment is the tier page; its list holds one view per tier, and this returns the
     * first.
     */
    private View tier(PublicShoppingActivity a) {
        android.support.v4.app.Fragment f2 = a.getSupportFragmentManager().getFragments().get(1);
        return ((android.view.ViewGroup) f2.getView().findViewById(R.id.listView)).getChildAt(0);
    }

    @Test
    public void stepTwoChecksTheTierThenKeepsItAndGoesToThePayee() throws Exception {
        PublicShoppingActivity a = step1();
        android.support.v4.app.Fragment f2 = a.getSupportFragmentManager().getFragments().get(1);
        click(f2.getView().findViewById(R.id.text_next));
        // Pressing next with an untouched tier fails because its discount is 0; the toast names
        // the tier by its 1-based number.
        assertEquals("第1个折扣分档的优惠幅度不能为0", toast());
        View t = tier(a);
        setRight(t, R.id.publish_shopping_amplitude, "10");
        setRight(t, R.id.publish_shopping_sales_counts, "20");
        setRight(t, R.id.publish_shopping_sku, "3");
        // 20 sales times 3 SKUs gives the total of 60 shown on the tier.
        assertEquals("60", ((TextView) t.findViewById(R.id.text_totals_muns)).getText().toString());
        setRight(t, R.id.publish_shopping_manager_integril_gold, "500");
        setRight(t, R.id.publish_shopping_cps_commission, "8");
        server.answer("User/User/getUserGatheringAccount", "{\"status\":1,\"data\":[{\"id\":\"8\",\"title\":\"支付宝\"}]}");
        click(f2.getView().findViewById(R.id.text_next));
        assertEquals(2, ((NoScrollViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        // The tier is stored in the bean's proxy_rules. Discount 10 and guarantee money 500 are
        // kept as ints, and the commission as the string "8".
        assertEquals(10, a.getPublicShoppingBean().getProxy_rules().get(0).getDiscount());
        assertEquals(500, a.getPublicShoppingBean().getProxy_rules().get(0).getGuarantee_money());
        assertEquals("8", a.getPublicShoppingBean().getProxy_rules().get(0).getCommission_percent());
    }

    @Test
    public void stepTwoRefusesACommissionAboveAHundredOnAnEarlierTier() throws Exception {
        PublicShoppingActivity a = step1();
        android.support.v4.app.Fragment f2 = a.getSupportFragmentManager().getFragments().get(1);
        View t = tier(a);
        setRight(t, R.id.publish_shopping_amplitude, "10");
        setRight(t, R.id.publish_shopping_sales_counts, "20");
        setRight(t, R.id.publish_shopping_sku, "3");
        // The commission is typed into the focused field and focus is then cleared, as a user
        // would, instead of using setRight.
        EditText cps = (EditText) t.findViewById(R.id.publish_shopping_cps_commission).findViewById(R.id.edit_right);
        assertTrue(cps.requestFocus());
        cps.setText("150");
        cps.clearFocus();
        // A valid second tier is added, so the 150% error has to come from the first tier; the
        // pager stays on page 1.
        click(f2.getView().findViewById(R.id.rl_add_disdoule));
        View t2 = ((android.view.ViewGroup) f2.getView().findViewById(R.id.listView)).getChildAt(1);
        setRight(t2, R.id.publish_shopping_amplitude, "5");
        setRight(t2, R.id.publish_shopping_sales_counts, "10");
        setRight(t2, R.id.publish_shopping_sku, "2");
        click(f2.getView().findViewById(R.id.text_next));
        assertEquals("CPS提成不能大于100%", toast());
        assertEquals(1, ((NoScrollViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void stepThreeSubmitsTheGoodsWithTheChosenPayee() throws Exception {
        PublicShoppingActivity a = step1();
        // Two payees come back: the first is shown by default, and choosing position 1 in the
        // dialog switches to id 9.
        server.answer("User/User/getUserGatheringAccount", "{\"status\":1,\"data\":[{\"id\":\"8\",\"title\":\"支付宝\"},{\"id\":\"9\",\"title\":\"银行卡\"}]}");
        android.support.v4.app.Fragment f2 = a.getSupportFragmentManager().getFragments().get(1);
        // Skip jumps straight to the payee page without checking the tier.
        click(f2.getView().findViewById(R.id.text_skip));
        View f3 = a.getSupportFragmentManager().getFragments().get(2).getView();
        assertEquals("支付宝", right(f3, R.id.publish_shopping_wallet));
        click(f3.findViewById(R.id.publish_shopping_wallet).findViewById(R.id.edit_right));
        ListView accounts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        accounts.performItemClick(null, 1, 1);
        settle();
        assertEquals("银行卡", right(f3, R.id.publish_shopping_wallet));
        server.answer("TYSC/goods", "{\"status\":1,\"info\":\"ok\"}");
        click(f3.findViewById(R.id.text_create_shopping));
        String body = request("TYSC/goods").body;
        // The submit body combines every page: payee 9, category 3 from the picker, image 55 from
        // the upload, the price as the string "98", and the stored county id.
        assertTrue(body, body.contains("\"account_payee_id\":9") && body.contains("\"title\":\"明前龙井\"") && body.contains("\"category_id\":3")
                && body.contains("\"image_ids\":[55]") && body.contains("\"price\":\"98\"") && body.contains("\"area_id\":" + area.id));
        Intent next = started(a);
        assertEquals(ShoppingManageActivity.class.getName(), next.getComponent().getClassName());
        // After success, the manager screen opens with Is_integrity 1 and the wizard finishes.
        assertEquals(1, next.getIntExtra("Is_integrity", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void stepThreeSurvivesServerErrorsOnThePayeesAndTheSubmit() throws Exception {
        PublicShoppingActivity a = step1();
        // Null replies for both the payees and the submit still send the submit. The wizard stays
        // on page 2 and does not finish.
        server.answer("User/User/getUserGatheringAccount", "null");
        android.support.v4.app.Fragment f2 = a.getSupportFragmentManager().getFragments().get(1);
        click(f2.getView().findViewById(R.id.text_skip));
        View f3 = a.getSupportFragmentManager().getFragments().get(2).getView();
        server.answer("TYSC/goods", "null");
        click(f3.findViewById(R.id.text_create_shopping));
        request("TYSC/goods");
        assertEquals(2, ((NoScrollViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void theDescriptionIsBuiltFromTextAndUploadedPictures() throws Exception {
        login("1");
        PublicShoppingBabyDepictActivity a = start(PublicShoppingBabyDepictActivity.class);
        click(a, R.id.text_add_picture);
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(picture("depict1.jpg"));
        // The picker returns paths under select_result. The list is laid out by hand so its first
        // row's text box exists before text is typed into it.
        result(a, new Intent().putStringArrayListExtra("select_result", paths));
        ListView lv = (ListView) a.findViewById(R.id.listView);
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 720, 4000);
        ((EditText) lv.getChildAt(0).findViewById(R.id.edit_depict)).setText("高山好茶");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":5,\"path\":\"p/5.jpg\"}]}");
        click(a, R.id.text_finish);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The description is HTML. Each text becomes a p element, and each uploaded picture
        // becomes a p holding an img built from the path the upload returned.
        assertEquals("<p>高山好茶</p><p><img src=https://media.example/p/5.jpg></p>", shadowOf(a).getResultIntent().getStringExtra("baby_decp"));
    }

    @Test
    public void pricesAreTypedOnTheCustomKeyboard() {
        login("1");
        KeyboardActivity a = start(KeyboardActivity.class, new Intent().putExtra("isFree", 2));
        MyKeyBoardView kb = (MyKeyBoardView) a.findViewById(R.id.keyboard_view);
        kb.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        kb.layout(0, 0, 720, kb.getMeasuredHeight());
        // For each listed code in order, touches every key whose first code equals it, ending with
        // KEYCODE_DONE; the expected result is Prices 98.5.
        for (int code : new int[]{57, 56, 46, 53, Keyboard.KEYCODE_DONE}) {
            for (Keyboard.Key k : kb.getKeyboard().getKeys()) {
                if (k.codes[0] != code) continue;
                long t = SystemClock.uptimeMillis();
                // Key positions are relative to the keyboard's content, so padding is added to hit
                // each key's centre.
                float x = k.x + k.width / 2f + kb.getPaddingLeft(), y = k.y + k.height / 2f + kb.getPaddingTop();
                // A down event and an up event 50 ms apart at the same point make one tap.
                kb.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                kb.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("98.5", shadowOf(a).getResultIntent().getStringExtra("Prices"));
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("isFree", 0));
    }

    @Test
    public void categoryAndShippingPickersReturnTheChoice() {
        login("1");
        server.answer("TYSC/goods/category", "{\"status\":1,\"data\":[{\"id\":\"2\",\"name\":\"水果\"},{\"id\":\"3\",\"name\":\"茶叶\"}]}");
        PublicShoppingSortActivity sort = start(PublicShoppingSortActivity.class);
        android.widget.GridView grid = (android.widget.GridView) sort.findViewById(R.id.main_GridView);
        // Position 1 picks the second category; the result carries its name and its id as a
        // string.
        grid.performItemClick(null, 1, 1);
        assertEquals("茶叶", shadowOf(sort).getResultIntent().getStringExtra("type_name"));
        assertEquals("3", shadowOf(sort).getResultIntent().getStringExtra("type_id"));
        server.answer("TYSC/shipping_company", "{\"status\":1,\"data\":[{\"id\":1,\"name\":\"顺丰\",\"freight_desc\":\"首重12元\"},{\"id\":2,\"name\":\"圆通\"}]}");
        PublicShoppingTrafficWayActivity way = start(PublicShoppingTrafficWayActivity.class);
        ListView lv = (ListView) way.findViewById(R.id.listView);
        // Selecting both companies returns their names joined by a comma and their ids as a list.
        // trffic_Decp comes back as the one freight description in the reply.
        click(row(lv, 0));
        click(row(lv, 1));
        click(way.findViewById(R.id.hcv_right));
        Intent r = shadowOf(way).getResultIntent();
        assertEquals("顺丰,圆通", r.getStringExtra("trffic_name"));
        assertEquals("[1, 2]", r.getIntegerArrayListExtra("trffic_id").toString());
        assertEquals("首重12元", r.getStringExtra("trffic_Decp"));
    }

    @Test
    public void categoryAndShippingPickersSurviveAServerError() {
        login("1");
        server.answer("TYSC/goods/category", "null");
        PublicShoppingSortActivity sort = start(PublicShoppingSortActivity.class);
        // After a null reply, the category grid never gets an adapter, and confirming shipping
        // sets no result and does not finish.
        assertEquals(null, ((android.widget.GridView) sort.findViewById(R.id.main_GridView)).getAdapter());
        server.answer("TYSC/shipping_company", "null");
        PublicShoppingTrafficWayActivity way = start(PublicShoppingTrafficWayActivity.class);
        click(way.findViewById(R.id.hcv_right));
        assertEquals(null, shadowOf(way).getResultIntent());
        assertTrue(!way.isFinishing());
    }

    @Test
    public void managerAndRelatedTaskPickersReturnTheChoice() {
        login("1");
        server.answer("ZS/order/specified_cm_list", "{\"status\":1,\"data\":[{\"id\":\"5\",\"name\":\"王经理\"},{\"id\":\"6\",\"name\":\"李经理\"}]}");
        // currentPosition 0 and an empty preselected list. Tapping row 1 makes the button count
        // read 1, and confirming returns that manager's name and id 6.
        SpecifyManagerActivity m = start(SpecifyManagerActivity.class, new Intent().putExtra("currentPosition", 0).putIntegerArrayListExtra("list", new java.util.ArrayList<Integer>()));
        click(row((ListView) m.findViewById(R.id.listView), 1));
        assertEquals("确定(1)", text(m, R.id.text_confrim));
        click(m, R.id.text_confrim);
        assertEquals("李经理", shadowOf(m).getResultIntent().getStringExtra("manage_name"));
        assertEquals("[6]", shadowOf(m).getResultIntent().getIntegerArrayListExtra("manage_id").toString());
        // This reply has no status field but still fills the list. The related-task result returns
        // area_id 41 as attention_id, not the task id 9.
        server.answer("User/Task/getUserGoodsTask", "{\"data\":[{\"id\":\"9\",\"area_id\":\"41\",\"title\":\"龙井代理\",\"channel_unit_price\":\"5\",\"robOrderNumber\":\"2/10\"}]}");
        BussinerAttentionGoodsListActivity t = start(BussinerAttentionGoodsListActivity.class);
        View r = row(((BaseRefreshView) t.findViewById(R.id.bsview)).getPullToRefreshListView().getRefreshableView(), 0);
        assertEquals("龙井代理", text(r, R.id.text_list_company_name));
        click(r.findViewById(R.id.img_selet));
        click(t.findViewById(R.id.hcv_right));
        assertEquals("龙井代理", shadowOf(t).getResultIntent().getStringExtra("attention_name"));
        assertEquals("41", shadowOf(t).getResultIntent().getStringExtra("attention_id"));
    }

    @Test
    public void theManagerPickerSurvivesAServerError() {
        login("1");
        // A null reply leaves nothing to confirm, so no result is set and the picker stays open.
        server.answer("ZS/order/specified_cm_list", "null");
        SpecifyManagerActivity m = start(SpecifyManagerActivity.class, new Intent().putExtra("currentPosition", 0).putIntegerArrayListExtra("list", new java.util.ArrayList<Integer>()));
        click(m, R.id.text_confrim);
        assertEquals(null, shadowOf(m).getResultIntent());
        assertTrue(!m.isFinishing());
    }

    @Test
    public void aTierWithManagersCanBeMadeNonPublic() throws Exception {
        PublicShoppingActivity a = step1();
        click(tier(a).findViewById(R.id.publish_shopping_specify_manager).findViewById(R.id.edit_right));
        assertEquals(SpecifyManagerActivity.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        ids.add(5);
        // itemPosition 0 tells the wizard which tier the chosen managers belong to; the first tier
        // then shows the name.
        result(a, new Intent().putExtra("manage_name", "王经理").putExtra("itemPosition", 0).putIntegerArrayListExtra("manage_id", ids));
        assertEquals("王经理", right(tier(a), R.id.publish_shopping_specify_manager));
        click(tier(a).findViewById(R.id.ll_authority));
        // The authority dialog's hide option changes the tier's hint to 非公开可见.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_hide));
        assertEquals("非公开可见", ((TextView) tier(a).findViewById(R.id.text_authority_hint)).getText().toString());
    }
}
