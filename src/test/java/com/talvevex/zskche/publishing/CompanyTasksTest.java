/*
 * Robolectric tests for the company-side task management screens: the per-status dashboard, the
 * published task list with its colour labels, share (ad) tasks that are paused or edited, the aid
 * and reward task lists, and the publish success page. Each test logs in, registers canned JSON
 * answers on the shared stub server by API path, starts an activity and drives its views. It then
 * checks the shown text, the requests the server recorded, the latest toast or the next started
 * intent. An answer must be registered before the activity whose first load needs it is started.
 * Registering a path again changes what later calls to it receive.
 */
package com.talvevex.zskche.publishing;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.taskhall.TaskHallTest;
import com.talvevex.zskche.ui.activity.BusCompileTaskActivity;
import com.talvevex.zskche.ui.activity.CompanyAdTaskListActivity;
import com.talvevex.zskche.ui.activity.CompanyBusTaskListActivity;
import com.talvevex.zskche.ui.activity.ControlTaskActivity;
import com.talvevex.zskche.ui.activity.DateStaffActivity;
import com.talvevex.zskche.ui.activity.PublicTaskSuccessActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;

import static com.talvevex.zskche.publishing.CompanyOrdersTest.list;
import static com.talvevex.zskche.publishing.CompanyOrdersTest.row;
import static com.talvevex.zskche.publishing.CompanyOrdersTest.txt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyTasksTest extends AppTest {
    /**
     * One published task whose amount 5000 and progress 3/10 are checked as "￥5000" and
     * "招商进度3/10"; rgb 0 starts the row without a colour label.
     */
    private static final String TASKS = "{\"status\":1,\"data\":[{\"task_id\":\"8\",\"name\":\"奶茶加盟\",\"amount\":\"5000\",\"done_process\":\"3/10\",\"location\":\"杭州\",\"rgb\":0}]}";

    /**
     * Takes the fragment at position i of the pager's FragmentPagerAdapter and returns its root
     * view. A view is only present if getItem hands back the fragment already attached to the
     * pager. Any other adapter type fails the cast.
     */
    private View page(android.app.Activity a, int id, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(id)).getAdapter()).getItem(i).getView();
    }

    /**
     * Tests read this right after the click that opens a popup, so the latest popup window in the
     * application is the one just shown.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theDashboardCountsTasksPerStatusAndOpensTheList() {
        login("1");
        // Counts are strings under two blocks: taskInfo for business tasks and shareTask for share
        // tasks.
        server.answer("User/Company/taskSumNumberList", "{\"status\":1,\"data\":{\"taskInfo\":{\"check\":\"2\",\"normal\":\"5\",\"stop\":\"1\",\"end\":\"4\",\"refuse\":\"0\"},"
                + "\"shareTask\":{\"is_price\":\"1\",\"normal\":\"3\",\"stop\":\"0\",\"end\":\"6\",\"refuse\":\"2\"}}}");
        ControlTaskActivity a = start(ControlTaskActivity.class);
        assertEquals("2", text(a, R.id.tv_bussiness_nocontact_num));
        assertEquals("5", text(a, R.id.tv_bussiness_contactint_num));
        // The finished count "6" comes from shareTask.end, not taskInfo.end ("4"), so this field
        // reads the share block.
        assertEquals("6", text(a, R.id.tv_ad_bussiness_over_num));
        click(a, R.id.ll_bussiness_contactining);
        Intent next = started(a);
        assertEquals(CompanyBusTaskListActivity.class.getName(), next.getComponent().getClassName());
        // The card tapped hands type "1" to the list, which the list tests below use to open the
        // same tab.
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void publishedTasksAreListed() {
        login("1");
        server.answer("User/User/getUserTaskList", TASKS);
        // The extra type "1" must select pager page 1 and load tasks with Task_type "7" in the
        // form.
        CompanyBusTaskListActivity a = start(CompanyBusTaskListActivity.class, new Intent().putExtra("type", "1"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(server.requests().stream().anyMatch(q -> q.path.equals("User/User/getUserTaskList") && "7".equals(q.form.get("Task_type"))));
        View r = row(page(a, R.id.viewPager, 1), 0);
        assertEquals("奶茶加盟", txt(r, R.id.text_name));
        assertEquals("￥5000", txt(r, R.id.text_amount));
        assertEquals("招商进度3/10", txt(r, R.id.text_schedule));
    }

    @Test
    public void aRefreshWithoutAListEmptiesThePublishedTasks() {
        login("1");
        server.answer("User/User/getUserTaskList", TASKS);
        CompanyBusTaskListActivity a = start(CompanyBusTaskListActivity.class, new Intent().putExtra("type", "1"));
        // A status-1 answer with no data array; after the pull-to-refresh settles, the first row
        // must be gone, meaning the old rows are cleared and not kept.
        server.answer("User/User/getUserTaskList", "{\"status\":1}");
        ((BaseRefreshView) page(a, R.id.viewPager, 1)).getPullToRefreshListView().setRefreshing();
        settle();
        assertNull(row(page(a, R.id.viewPager, 1), 0));
    }

    @Test
    public void colourLabelsOfTasksAreSaved() {
        login("1");
        server.answer("User/User/getUserTaskList", TASKS);
        server.answer("User/User/setTaskResourceRgb", "{\"status\":1,\"info\":\"ok\"}");
        CompanyBusTaskListActivity a = start(CompanyBusTaskListActivity.class, new Intent().putExtra("type", "1"));
        // title_optare switches the list into label mode, which shows the colour chip on each row.
        click(a, R.id.title_optare);
        View r = row(page(a, R.id.viewPager, 1), 0);
        assertEquals(View.VISIBLE, r.findViewById(R.id.text_select_color).getVisibility());
        click(r.findViewById(R.id.text_select_color));
        // Picking red in the popup and saving sends the task id with rgb 2 as a JSON array in the
        // data form field; afterwards title_optare is visible again, so label mode has ended.
        click(popup().getContentView().findViewById(R.id.text_red));
        click(a, R.id.title_save);
        assertEquals("[{\"task_id\":\"8\",\"rgb\":2}]", request("User/User/setTaskResourceRgb").form.get("data"));
        assertEquals("修改成功", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_optare).getVisibility());
    }

    @Test
    public void savingWithoutALabelIsRefused() {
        login("1");
        server.answer("User/User/getUserTaskList", TASKS);
        CompanyBusTaskListActivity a = start(CompanyBusTaskListActivity.class, new Intent().putExtra("type", "1"));
        click(a, R.id.title_optare);
        // In label mode with no colour chosen, saving only shows a toast and sends nothing.
        click(a, R.id.title_save);
        assertEquals("请选择标签", toast());
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("User/User/setTaskResourceRgb")));
    }

    /**
     * Serves one running share task (status "on", id 12) and returns the first row of page 0 of
     * the ad list opened with type "0"; share count 9 is shown as "分享 9".
     */
    private View adRow() {
        login("1");
        server.answer("User/Company/CompanyShareTaskList", "{\"status\":1,\"data\":[{\"share_id\":\"12\",\"share_title\":\"新品试饮\",\"summary\":\"转发领奖\","
                + "\"clicks\":\"40\",\"click_like\":\"6\",\"already_share_num\":\"9\",\"status\":\"on\"}]}");
        CompanyAdTaskListActivity a = start(CompanyAdTaskListActivity.class, new Intent().putExtra("type", "0"));
        return row(page(a, R.id.viewPager, 0), 0);
    }

    @Test
    public void aRunningAdTaskIsPaused() {
        View r = adRow();
        assertEquals("新品试饮", txt(r, R.id.text_title));
        assertEquals("分享 9", txt(r, R.id.text_share));
        server.answer("User/Company/pauseShareTask", "{\"status\":1,\"info\":\"任务已暂停\"}");
        // For a running task the first popup entry reads "暂停任务"; the share id travels in the query
        // string, not the form.
        click(r.findViewById(R.id.img_more));
        assertEquals("暂停任务", txt(popup().getContentView(), R.id.text_in_contact));
        click(popup().getContentView().findViewById(R.id.text_in_contact));
        assertEquals("12", request("User/Company/pauseShareTask").query.get("share_id"));
        assertEquals("任务已暂停", toast());
    }

    @Test
    public void anAdTaskIsEdited() {
        View r = adRow();
        click(r.findViewById(R.id.img_more));
        click(popup().getContentView().findViewById(R.id.text_be_contacted));
        // Robolectric only records the intent, so the test starts the editor itself with it after
        // registering the detail and edit answers the editor needs.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BusCompileTaskActivity.class.getName(), next.getComponent().getClassName());
        server.answer("User/ShareTask/mobileGetShareDetails", "{\"status\":1,\"data\":[{\"share_id\":\"12\",\"every_task_share_reward\":\"2\",\"can_share_num\":\"10\","
                + "\"every_share_click_reward\":\"0\",\"can_click_num\":\"0\"}]}");
        server.answer("User/ShareTask/mobileEditShareTask", "{\"status\":1,\"info\":\"修改成功\"}");
        BusCompileTaskActivity e = start(BusCompileTaskActivity.class, next);
        assertEquals("12", request("User/ShareTask/mobileGetShareDetails").query.get("share_id"));
        // "￥20.00" is the share reward 2 times 10 shares, with the click part 0 × 0 adding
        // nothing; typing 15 shares gives 2 × 15 = "￥30.00".
        assertEquals("￥20.00", text(e, R.id.text_total_prices));
        type(e, R.id.edit_send_counts, "15");
        assertEquals("￥30.00", text(e, R.id.text_total_prices));
        click(e, R.id.btn_save);
        // The saved form carries the typed share count and the unchanged click count, then the
        // editor finishes.
        assertEquals("15", request("User/ShareTask/mobileEditShareTask").form.get("can_share_num"));
        assertEquals("0", request("User/ShareTask/mobileEditShareTask").form.get("can_click_num"));
        assertEquals("修改成功", toast());
        assertTrue(e.isFinishing());
    }

    @Test
    public void theCompanysAidAndRewardTasksAreListed() {
        login("1");
        // These lists nest their rows in data.data; the aid amount is shown with the "佣金：" prefix
        // and the reward amount with "奖励：".
        server.answer("User/TaskChannel/getCompanyAidTaskList", "{\"status\":1,\"data\":{\"data\":[{\"title\":\"帮招商\",\"amount\":\"80\",\"time_cr\":\"2024-05-02\"}]}}");
        server.answer("User/TaskChannel/getCompanyRewardTaskList", "{\"status\":1,\"data\":{\"data\":[{\"title\":\"转发有奖\",\"amount\":\"3\",\"time_cr\":\"2024-05-03\"}]}}");
        DateStaffActivity a = start(DateStaffActivity.class);
        View aid = row(page(a, R.id.detail_pager, 0), 0);
        assertEquals("帮招商", txt(aid, R.id.text_title));
        assertEquals("佣金：￥80", txt(aid, R.id.text_amount));
        View reward = row(page(a, R.id.detail_pager, 1), 0);
        assertEquals("奖励：￥3", txt(reward, R.id.text_amount));
    }

    @Test
    public void taskListsAnsweredWithoutABodyOrWithAnErrorOfferARetry() {
        login("1");
        // A literal "null" body and a status-0 error must both leave a "重新加载" retry button on
        // their page.
        server.answer("User/TaskChannel/getCompanyAidTaskList", "null");
        server.answer("User/TaskChannel/getCompanyRewardTaskList", "{\"status\":0,\"info\":\"error\"}");
        DateStaffActivity a = start(DateStaffActivity.class);
        assertEquals("重新加载", ((Button) TaskHallTest.find(page(a, R.id.detail_pager, 0), Button.class)).getText().toString());
        ((ViewPager) a.findViewById(R.id.detail_pager)).setCurrentItem(1);
        settle();
        assertEquals("重新加载", ((Button) TaskHallTest.find(page(a, R.id.detail_pager, 1), Button.class)).getText().toString());
    }

    @Test
    public void leavingBeforeTheTaskListsAnswerDoesNotCrash() throws Exception {
        login("1");
        server.answer("User/TaskChannel/getCompanyAidTaskList", "null");
        // The activity is created and destroyed while the socket returned by hold is kept, and the
        // final lookup checks that the aid list call was still recorded. The test passes when none
        // of this throws.
        Socket hold = hold();
        Robolectric.buildActivity(DateStaffActivity.class).setup().pause().stop().destroy();
        release(hold);
        request("User/TaskChannel/getCompanyAidTaskList");
    }

    @Test
    public void thePublishSuccessPageLeadsToTaskManagement() {
        // No login is needed: the page only routes to task management.
        PublicTaskSuccessActivity a = start(PublicTaskSuccessActivity.class);
        click(a, R.id.manageTask);
        assertEquals(ControlTaskActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
