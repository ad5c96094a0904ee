/*
 * Robolectric tests for the two publishing flows. A merchant task goes ReleaseOrderTaskActivity →
 * TaskAreaActivity → TaskPublicActivity, and each screen hands the next a ReleaseOrderTaskBean
 * under the "args" extra. A promotion task goes PublicActivity → PublicContentActivity →
 * PayCommissionActivity, carrying a SpreadBean and the cover path. The helpers write real image
 * files for picker results and answer the app's picker request with them. They also poll the stub
 * server until an upload or submit arrives, lay out RecyclerViews so their cells exist, and search
 * the view tree.
 */
package com.talvevex.zskche.publishing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.ReleaseOrderTaskBean;
import com.talvevex.zskche.bean.SpreadBean;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.PublicActivity;
import com.talvevex.zskche.ui.activity.PublicContentActivity;
import com.talvevex.zskche.ui.activity.ReleaseOrderTaskActivity;
import com.talvevex.zskche.ui.activity.TaskAreaActivity;
import com.talvevex.zskche.ui.activity.TaskPublicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishTaskTest extends AppTest {

    /**
     * Writes a 40×30 RGB PNG into the app's cache dir and returns its path, so the screens get a
     * real decodable file to show and upload.
     */
    private String image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /**
     * Answers the most recent startActivityForResult the activity made with RESULT_OK and the
     * given paths under "select_result", the key the screens read their picked images from. It
     * must follow the click that opened the picker, or it answers the wrong request or finds none.
     */
    private void pick(Activity a, String... paths) {
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
        settle();
    }

    /**
     * Polls up to 200 rounds of 25 ms (about five seconds) until a request to path is recorded,
     * idling the main looper each round. Sleeping between idles gives work outside the main looper
     * time to reach the server, which a single settle does not wait for. If nothing arrives it
     * returns anyway, and the later request lookup fails the test.
     */
    private void await(String path) {
        for (int i = 0; i < 200 && server.requests().stream().noneMatch(q -> q.path.equals(path)); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the polling loop does not need a throws clause.
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    /**
     * A RecyclerView has no children until measured and laid out, so it is given a fixed 720×400
     * box first. The child index equals the adapter position only while nothing has scrolled, and
     * it gives null past the last laid-out cell.
     */
    private static View cell(View rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 400);
        return ((RecyclerView) rv).getChildAt(pos);
    }

    /**
     * Depth-first search by id that never enters a RecyclerView, so it finds the cover's img_add
     * and not the one inside the banner grid that shares the id. The root itself is checked before
     * the RecyclerView test, so a matching RecyclerView is still returned.
     */
    private static View outsideLists(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof RecyclerView || !(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Returns the first NumberPicker in depth-first order, or null if the tree has none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = wheel(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /**
     * Confirms whichever picker is open with its current selection; tests use this to take the
     * picker's defaults.
     */
    private void finishPicker(Activity a) {
        click(a, R.id.tv_finish);
    }

    @Test
    public void aMerchantTaskIsFilledInAndItsImagesUploaded() throws Exception {
        login("1");
        server.answer("Home/Getcategory/getTwoGradeCategoryData", "{\"status\":1,\"data\":[{\"catid\":3,\"catname\":\"餐饮\",\"array\":[{\"catid\":31,\"catname\":\"奶茶\"}]}]}");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":5,\"path\":\"b.jpg\"},{\"id\":6,\"path\":\"c.jpg\"}]}");
        ReleaseOrderTaskActivity a = start(ReleaseOrderTaskActivity.class);
        click(a, R.id.right_icon);
        // The category picker's defaults are the first category and its first child, shown joined
        // as "餐饮-奶茶".
        finishPicker(a);
        assertEquals("餐饮-奶茶", text(a, R.id.right_icon));
        type(a, R.id.task_title, "奶茶加盟");
        type(a, R.id.edit_task_content, "轻松开店");
        type(a, R.id.contact_name, "王经理");
        type(a, R.id.contact_phone, "13800138000");
        // The banner comes from the first cell of the adv_image grid and the cover from the
        // img_add outside it; each pick answers the request its click just made.
        click(cell(a.findViewById(R.id.adv_image), 0).findViewById(R.id.img_add));
        pick(a, image("banner.png"));
        click(outsideLists(a.getWindow().getDecorView(), R.id.img_add));
        pick(a, image("cover.png"));
        click(a, R.id.select_time);
        finishPicker(a);
        // The date picker defaults to today, so the expected text is formatted with the same
        // pattern.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, text(a, R.id.select_time));
        click(a, R.id.rightButton);
        await("User/File/uploadPicture");
        // Both images go in one upload, as parts photo01 and photo11.
        assertEquals(Arrays.asList("photo01", "photo11"), request("User/File/uploadPicture").parts);
        Intent next = started(a);
        assertEquals(TaskAreaActivity.class.getName(), next.getComponent().getClassName());
        ReleaseOrderTaskBean bean = (ReleaseOrderTaskBean) next.getSerializableExtra("args");
        // indu_id is the parent category id 3, ad_baners is the first returned id 5, and the logo
        // field is built from the second entry (id 6, path c.jpg) as asserted.
        assertEquals("3", bean.getIndu_id());
        assertEquals("5", bean.getAd_baners());
        assertEquals("1,1,6_c.jpg", bean.getLogo());
        assertEquals(today, bean.getEnddate());
        assertEquals("13800138000", bean.getPhone());
    }

    @Test
    public void aMerchantTaskNeedsACover() throws Exception {
        // No login and no child categories; leaving out the cover must stop the form before any
        // upload.
        server.answer("Home/Getcategory/getTwoGradeCategoryData", "{\"status\":1,\"data\":[{\"catid\":3,\"catname\":\"餐饮\"}]}");
        ReleaseOrderTaskActivity a = start(ReleaseOrderTaskActivity.class);
        click(a, R.id.right_icon);
        finishPicker(a);
        type(a, R.id.task_title, "奶茶加盟");
        type(a, R.id.edit_task_content, "轻松开店");
        click(cell(a.findViewById(R.id.adv_image), 0).findViewById(R.id.img_add));
        pick(a, image("banner.png"));
        click(a, R.id.rightButton);
        assertEquals("请选择封面图", toast());
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("User/File/uploadPicture")));
    }

    @Test
    public void aFailedUploadIsRetriedWithTheSameImages() throws Exception {
        server.answer("Home/Getcategory/getTwoGradeCategoryData", "{\"status\":1,\"data\":[{\"catid\":3,\"catname\":\"餐饮\"}]}");
        // A "null" upload answer must give the generic server error toast and keep the form open.
        server.answer("User/File/uploadPicture", "null");
        ReleaseOrderTaskActivity a = start(ReleaseOrderTaskActivity.class);
        click(a, R.id.right_icon);
        finishPicker(a);
        type(a, R.id.task_title, "奶茶加盟");
        type(a, R.id.edit_task_content, "轻松开店");
        type(a, R.id.contact_name, "王经理");
        type(a, R.id.contact_phone, "13800138000");
        click(cell(a.findViewById(R.id.adv_image), 0).findViewById(R.id.img_add));
        pick(a, image("banner.png"));
        click(outsideLists(a.getWindow().getDecorView(), R.id.img_add));
        pick(a, image("cover.png"));
        click(a, R.id.select_time);
        finishPicker(a);
        click(a, R.id.rightButton);
        await("User/File/uploadPicture");
        assertEquals("服务器异常，请稍后再试", toast());
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":5,\"path\":\"b.jpg\"},{\"id\":6,\"path\":\"c.jpg\"}]}");
        // Retrying sends the same two image parts; the loop settles until the request count grows,
        // up to 200 times.
        int before = server.requests().size();
        click(a, R.id.rightButton);
        for (int i = 0; i < 200 && server.requests().size() == before; i++) settle();
        settle();
        assertEquals(Arrays.asList("photo01", "photo11"), request("User/File/uploadPicture").parts);
        assertEquals("5", ((ReleaseOrderTaskBean) started(a).getSerializableExtra("args")).getAd_baners());
    }

    /**
     * Wraps an area array in a status-1 envelope for getsub, which serves every level of the area
     * picker; registering it again before each click sets what the next column loads.
     */
    private void answerAreas(String json) {
        server.answer("Home/Getarea/getsub", "{\"status\":1,\"data\":" + json + "}");
    }

    @Test
    public void theFeeIsSplitAndAnAreaChosen() {
        login("1");
        server.answer("User/Task/getPlatformProjectCost", "{\"status\":1,\"data\":{\"projectCost\":10}}");
        answerAreas("[{\"areaid\":\"33\",\"areaname\":\"浙江\"}]");
        ReleaseOrderTaskBean args = new ReleaseOrderTaskBean();
        args.setTitle("奶茶加盟");
        TaskAreaActivity a = start(TaskAreaActivity.class, new Intent().putExtra("args", args));
        // With projectCost 10 the split shows 10 platform, 18 manager and 72 own, which add up to
        // 100.
        assertEquals("10", text(a, R.id.rencent1));
        assertEquals("18", text(a, R.id.rataion));
        assertEquals("72", text(a, R.id.rencent2));
        type(a, R.id.edit_rmb, "1000");
        // A fee of 1000 gives 1000 × 18% = "180.0" for the manager and 1000 × 72% = "720.0" for
        // the company.
        assertEquals("180.0", text(a, R.id.man_rmb));
        assertEquals("720.0", text(a, R.id.me_rmb));
        click(cell(a.findViewById(R.id.select_area), 0).findViewById(R.id.add));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        answerAreas("[{\"areaid\":\"3301\",\"areaname\":\"杭州\"}]");
        ((ListView) pop.findViewById(R.id.left_lv)).performItemClick(null, 1, 1);
        settle();
        assertEquals("33", request("Home/Getarea/getsub").query.get("parentid"));
        answerAreas("[{\"areaid\":\"330106\",\"areaname\":\"西湖区\"}]");
        ((ListView) pop.findViewById(R.id.middle_lv)).performItemClick(null, 1, 1);
        settle();
        ((ListView) pop.findViewById(R.id.right_lv)).performItemClick(null, 1, 1);
        click(pop.findViewById(R.id.text_comfirm));
        click(a, R.id.rightButton);
        Intent next = started(a);
        assertEquals(TaskPublicActivity.class.getName(), next.getComponent().getClassName());
        ReleaseOrderTaskBean bean = (ReleaseOrderTaskBean) next.getSerializableExtra("args");
        assertEquals("奶茶加盟", bean.getTitle());
        assertEquals("1000", bean.getSys_amount());
        assertEquals("18", bean.getManager_commission_rate());
        assertEquals("180.0", bean.getManager_commission());
        assertEquals(1, bean.getAreas().size());
        // The saved area holds the picked district id 330106 as cityid, with the city name 杭州
        // alongside.
        assertEquals("330106", bean.getAreas().get(0).getCityid());
        assertEquals("杭州", bean.getAreas().get(0).getCity());
    }

    @Test
    public void anotherProvinceDoesNotKeepTheCityOfTheFirst() {
        login("1");
        server.answer("User/Task/getPlatformProjectCost", "{\"status\":1,\"data\":{\"projectCost\":10}}");
        answerAreas("[{\"areaid\":\"33\",\"areaname\":\"浙江\"},{\"areaid\":\"32\",\"areaname\":\"江苏\"}]");
        TaskAreaActivity a = start(TaskAreaActivity.class, new Intent().putExtra("args", new ReleaseOrderTaskBean()));
        type(a, R.id.edit_rmb, "1000");
        click(cell(a.findViewById(R.id.select_area), 0).findViewById(R.id.add));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        answerAreas("[{\"areaid\":\"3301\",\"areaname\":\"杭州\"}]");
        ((ListView) pop.findViewById(R.id.left_lv)).performItemClick(null, 1, 1);
        settle();
        answerAreas("[{\"areaid\":\"330106\",\"areaname\":\"西湖区\"}]");
        ((ListView) pop.findViewById(R.id.middle_lv)).performItemClick(null, 1, 1);
        settle();
        answerAreas("[{\"areaid\":\"3201\",\"areaname\":\"南京\"}]");
        ((ListView) pop.findViewById(R.id.left_lv)).performItemClick(null, 2, 2);
        settle();
        assertEquals("32", request("Home/Getarea/getsub").query.get("parentid"));
        click(pop.findViewById(R.id.text_comfirm));
        click(a, R.id.rightButton);
        ReleaseOrderTaskBean bean = (ReleaseOrderTaskBean) started(a).getSerializableExtra("args");
        assertEquals("江苏", bean.getAreas().get(0).getProvince());
        assertEquals("0", bean.getAreas().get(0).getCityid());
    }

    @Test
    public void aFeeWithoutAreasIsRefused() {
        server.answer("User/Task/getPlatformProjectCost", "{\"status\":1,\"data\":{\"projectCost\":10}}");
        TaskAreaActivity a = start(TaskAreaActivity.class, new Intent().putExtra("args", new ReleaseOrderTaskBean()));
        type(a, R.id.edit_rmb, "1000");
        click(a, R.id.rightButton);
        // A fee with no area picked is refused with a toast, and no next screen starts.
        assertEquals("请选择招商区与招商项目数量", toast());
        assertEquals(null, started(a));
    }

    @Test
    public void theTaskIsSubmittedWithItsDetails() throws Exception {
        login("1");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":9,\"path\":\"p.jpg\"}]}");
        server.answer("User/Task/addTask", "{\"status\":1,\"info\":\"发布成功\"}");
        ReleaseOrderTaskBean args = new ReleaseOrderTaskBean();
        args.setTitle("奶茶加盟");
        TaskPublicActivity a = start(TaskPublicActivity.class, new Intent().putExtra("args", args));
        type(a, R.id.project_details, "十年品牌");
        type(a, R.id.task_details, "免加盟费");
        click(cell(a.findViewById(R.id.add_project_img), 0).findViewById(R.id.img_add));
        pick(a, image("project.png"));
        click(a, R.id.rightButton);
        await("User/Task/addTask");
        // The submit may arrive as a raw body or as a form whose only key is the JSON text, so
        // both are read into the same parser.
        StringBuilder sent = new StringBuilder(request("User/Task/addTask").body == null ? "" : request("User/Task/addTask").body);
        if (sent.length() == 0) sent.append(request("User/Task/addTask").form.keySet().iterator().next());
        JsonObject json = new JsonParser().parse(sent.toString()).getAsJsonObject();
        assertEquals("奶茶加盟", json.get("title").getAsString());
        assertEquals("十年品牌", json.get("product_detail").getAsString());
        assertEquals("免加盟费", json.get("investment_policy").getAsString());
        // The single project image's returned id 9 becomes projectInfoImg. Exactly one upload is
        // made, and policyImg is left out because no policy image was added.
        assertEquals("9", json.get("projectInfoImg").getAsString());
        assertEquals(1, server.requests().stream().filter(q -> q.path.equals("User/File/uploadPicture")).count());
        assertTrue(json.toString(), !json.has("policyImg"));
        assertEquals("android", json.get("isApp").getAsString());
        assertEquals("发布成功", toast());
    }

    @Test
    public void anUploadAnsweredWithoutIdsIsNotSubmitted() throws Exception {
        login("1");
        // A status-0 upload gives no ids, so the task must not be submitted and the generic error
        // toast is shown.
        server.answer("User/File/uploadPicture", "{\"status\":0,\"info\":\"上传失败\"}");
        TaskPublicActivity a = start(TaskPublicActivity.class, new Intent().putExtra("args", new ReleaseOrderTaskBean()));
        type(a, R.id.task_details, "免加盟费");
        click(cell(a.findViewById(R.id.add_project_img), 0).findViewById(R.id.img_add));
        pick(a, image("project.png"));
        click(a, R.id.rightButton);
        await("User/File/uploadPicture");
        assertEquals("服务器异常，请稍后再试", toast());
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("User/Task/addTask")));
    }

    @Test
    public void aTaskWithoutDetailsIsRefused() {
        TaskPublicActivity a = start(TaskPublicActivity.class, new Intent().putExtra("args", new ReleaseOrderTaskBean()));
        // Neither details text nor images were given, so submitting is refused.
        click(a, R.id.rightButton);
        assertEquals("请填写项目详情内容 或者图片", toast());
    }

    @Test
    public void aPromotionTaskIsFilledIn() throws Exception {
        login("1");
        // Storage permissions are granted up front so the image picker can be opened without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        PublicActivity a = start(PublicActivity.class);
        type(a, R.id.title, "新品试饮");
        type(a, R.id.contact_name, "王经理");
        type(a, R.id.contact_phone, "13800138000");
        type(a, R.id.goto_sum, "10");
        type(a, R.id.one_mokey, "2.5");
        // The total shown is share count times reward per share: 10 × 2.5 = "25.0".
        assertEquals("25.0", text(a, R.id.sum_monkey));
        type(a, R.id.editDesc, "转发领奖");
        click(a, R.id.select_start_time);
        finishPicker(a);
        click(a, R.id.end_Time);
        // The first wheel in the end-time picker is set to next year so the end falls after the
        // start picked with its defaults.
        wheel(a.findViewById(R.id.content)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        finishPicker(a);
        click(a, R.id.img_add);
        String cover = image("share.png");
        pick(a, cover);
        click(a, R.id.rightButton);
        Intent next = started(a);
        assertEquals(PublicContentActivity.class.getName(), next.getComponent().getClassName());
        // The cover path and a SpreadBean in the "spread" bundle under "data" go to the content
        // screen; the numbers carried are 10 shares, 25 total and 2.5 per share.
        assertEquals(cover, next.getStringExtra("titleImage"));
        SpreadBean bean = (SpreadBean) next.getBundleExtra("spread").getSerializable("data");
        assertEquals("新品试饮", bean.getShare_title());
        assertEquals(10, bean.getCan_share_num());
        assertEquals(25f, bean.getPlatform_reward(), 0.001);
        assertEquals(2.5f, bean.getEvery_task_share_reward(), 0.001);
        assertEquals("转发领奖", bean.getSummary());
    }

    @Test
    public void aPromotionTaskNeedsADescription() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        PublicActivity a = start(PublicActivity.class);
        type(a, R.id.title, "新品试饮");
        type(a, R.id.contact_name, "王经理");
        type(a, R.id.contact_phone, "13800138000");
        type(a, R.id.goto_sum, "10");
        type(a, R.id.one_mokey, "2");
        click(a, R.id.select_start_time);
        finishPicker(a);
        click(a, R.id.end_Time);
        wheel(a.findViewById(R.id.content)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
        finishPicker(a);
        click(a, R.id.img_add);
        pick(a, image("share.png"));
        started(a); // the image picker
        click(a, R.id.rightButton);
        // Everything but the description is filled in, so only the description check can refuse
        // it, and no screen starts.
        assertEquals("任务描述不能为空", toast());
        assertEquals(null, started(a));
    }

    @Test
    public void aPromotionTaskNeedsAnEndAfterItsStart() {
        PublicActivity a = start(PublicActivity.class);
        click(a, R.id.select_start_time);
        finishPicker(a);
        click(a, R.id.end_Time);
        // Both pickers confirmed with their defaults give equal times, which counts as the end not
        // being after the start.
        finishPicker(a);
        click(a, R.id.rightButton);
        assertEquals("结束时间必须大于开始时间", toast());
    }

    @Test
    public void thePromotionContentIsReleasedAndThenPaid() throws Exception {
        login("1");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":7,\"path\":\"s.jpg\"}]}");
        server.answer("User/ShareTask/createShareTask", "{\"status\":1,\"data\":[{\"share_id\":44,\"share_reward\":20}]}");
        SpreadBean spread = new SpreadBean();
        spread.setShare_title("新品试饮");
        Bundle b = new Bundle();
        b.putSerializable("data", spread);
        PublicContentActivity a = start(PublicContentActivity.class, new Intent().putExtra("titleImage", image("share.png")).putExtra("spread", b));
        type(a, R.id.edit_task_content, "第二杯半价");
        click(a, R.id.rightButton);
        await("User/ShareTask/createShareTask");
        // The cover upload's id 7 becomes share_cover in the JSON body, next to the typed content
        // and the title from the passed SpreadBean.
        JsonObject json = new JsonParser().parse(request("User/ShareTask/createShareTask").body).getAsJsonObject();
        assertEquals(7, json.get("share_cover").getAsInt());
        assertEquals("第二杯半价", json.get("content").getAsString());
        assertEquals("新品试饮", json.get("share_title").getAsString());
        Intent next = started(a);
        assertEquals(PayCommissionActivity.class.getName(), next.getComponent().getClassName());
        // The created share_id 44 and share_reward 20 are passed on as the strings "44" and
        // "20.0", with type "appSharePay".
        assertEquals("44", next.getStringExtra("share_id"));
        assertEquals("20.0", next.getStringExtra("PayMenoy"));
        assertEquals("appSharePay", next.getStringExtra("type"));
    }
}
