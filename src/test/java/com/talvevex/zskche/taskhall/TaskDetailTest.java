/*
 * Robolectric tests for the task detail screen, opened by task_area_id. They cover the fields and
 * the company link, grabbing with and without one's own resources, collecting, sharing,
 * complaining, leaving a message or calling, the toolkit file, and failure cases. TASK is task 7
 * in area 31 from company 9, and open starts the screen with the type extra BusinessTaskActivity.
 * dialog returns the most recently shown dialog; flows that open one dialog from another call it
 * again after each step.
 */
package com.talvevex.zskche.taskhall;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.BusTaskToolkitActivity;
import com.talvevex.zskche.ui.activity.ComplaintsActivity;
import com.talvevex.zskche.ui.activity.FirmDetailActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.ReportNewResActivty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaskDetailTest extends AppTest {
    static final String TASK = "{\"status\":1,\"data\":[{\"id\":\"7\",\"task_area_id\":31,\"task_name\":\"净水器招商\",\"task_catename\":\"家电\",\"task_area_str\":\"杭州\","
            + "\"logo_path\":\"a.png\",\"is_urgent\":\"0\",\"is_verify\":1,\"is_oneself\":\"0\",\"sys_amount\":\"2000\",\"channel_unit_price\":\"300\",\"nowRobNumber\":5,\"done_process\":\"40%\","
            + "\"task_start_time\":\"1700000000\",\"task_end_time\":\"1700086400\",\"service_tel\":\"400-100\",\"share_url\":\"http://s.example/t31\",\"share_description\":\"好项目\","
            + "\"f_info\":{\"id\":\"9\",\"name\":\"清泉公司\",\"path\":\"\",\"is_vip\":\"1\"},\"description_url\":{},\"banner_list\":[]}]}";

    private BusTaskDetailActivity open() {
        server.answer("User/Public/taskInfo", TASK);
        return start(BusTaskDetailActivity.class, new Intent().putExtra("task_area_id", "31").putExtra("type", "BusinessTaskActivity"));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void openTaskDetailsAndTheCompanyPage() {
        BusTaskDetailActivity a = open();
        assertEquals("31", request("User/Public/taskInfo").form.get("task_area_id"));
        assertEquals("净水器招商", text(a, R.id.text_task_name));
        // The commission text shows channel_unit_price, not sys_amount.
        assertEquals("300", text(a, R.id.text_commission));
        assertEquals("清泉公司", text(a, R.id.text_firm_name));
        assertEquals("所属行业:家电", text(a, R.id.text_product_type));
        click(a, R.id.rl_company_details);
        Intent next = started(a);
        assertEquals(FirmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("company_id"));
        // The company link passes f_info's id as company_id and the area id 31 as task_id.
        assertEquals("31", next.getStringExtra("task_id"));
    }

    @Test
    public void grabTheTaskAndGoToTheTaskCenter() {
        login("0");
        server.answer("User/ChannelManager/grabTask", "{\"status\":1,\"info\":\"抢单成功\"}");
        BusTaskDetailActivity a = open();
        click(a, R.id.text_message_consultation);
        // Grabbing posts the task id 7 as taskid and the area id 31 as areaid.
        assertEquals("7", request("User/ChannelManager/grabTask").form.get("taskid"));
        assertEquals("31", request("User/ChannelManager/grabTask").form.get("areaid"));
        // text_control_car in the success dialog opens MainActivity with the Type extra and closes
        // this screen.
        click(dialog().findViewById(R.id.text_control_car));
        Intent next = started(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GrabSingleActivity", next.getStringExtra("Type"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void grabTheTaskWithOwnResources() {
        login("0");
        BusTaskDetailActivity a = open();
        click(a, R.id.btn_catchtask);
        Intent next = started(a);
        assertEquals(ReportNewResActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("task_area_id"));
        assertEquals("7", next.getStringExtra("taskid"));
        // Grabbing with one's own resources sends type 1 to ReportNewResActivty.
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void collectTheTask() {
        login("0");
        server.answer("User/ChannelManager/collectTask", "{\"status\":1,\"info\":\"收藏成功\",\"data\":{\"is_collect\":1}}");
        BusTaskDetailActivity a = open();
        click(a, R.id.title_more);
        click(TaskHallTest.popup().findViewById(R.id.text_collection));
        assertEquals("31", request("User/ChannelManager/collectTask").form.get("task_area_id"));
        assertEquals("收藏成功", toast());
        // On is_collect 1 the collect label in the popup changes to the collected text.
        assertEquals("已收藏", TaskHallTest.text(TaskHallTest.popup(), R.id.text_collection));
    }

    @Test
    public void aServerErrorOnCollectingClosesTheLoadingDialog() {
        login("0");
        // The stub replies with HTTP 500 on this path.
        server.status("User/ChannelManager/collectTask", 500);
        BusTaskDetailActivity a = open();
        click(a, R.id.title_more);
        click(TaskHallTest.popup().findViewById(R.id.text_collection));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareTheTaskToWeChat() {
        BusTaskDetailActivity a = open();
        click(a, R.id.text_share);
        GridView grid = (GridView) dialog().findViewById(R.id.gv_party_list);
        // Share target 0 leads to a chooser whose EXTRA_TEXT contains share_url. It also shows a
        // toast and posts a statistics event whose body holds a fixed marker.
        grid.performItemClick(null, 0, 0);
        settle();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://s.example/t31"));
        assertEquals("WEIXIN分享成功!!!", toast());
        assertTrue(request("Statistics/Statistics/create").body.contains("guangdiantong2"));
    }

    @Test
    public void complainAboutTheTask() {
        login("0");
        BusTaskDetailActivity a = open();
        click(a, R.id.title_more);
        click(TaskHallTest.popup().findViewById(R.id.text_complains));
        Intent next = started(a);
        assertEquals(ComplaintsActivity.class.getName(), next.getComponent().getClassName());
        server.answer("User/TaskChannel/postComplain", "{\"status\":1,\"info\":\"投诉成功\"}");
        ComplaintsActivity c = start(ComplaintsActivity.class, next);
        assertEquals("净水器招商", text(c, R.id.text_list_company_name));
        click(c, R.id.btn_submit);
        // An empty description is refused with a toast, and nothing is posted.
        assertEquals("请填写投诉描述", toast());
        type(c, R.id.edit_schedule_contexts, " 虚假信息 ");
        click(c, R.id.btn_submit);
        assertEquals("31", request("User/TaskChannel/postComplain").form.get("task_id"));
        assertEquals("1", request("User/TaskChannel/postComplain").form.get("type"));
        // The content is trimmed before posting, so the padding spaces typed above are dropped.
        assertEquals("虚假信息", request("User/TaskChannel/postComplain").form.get("content"));
        assertEquals("投诉成功", toast());
        assertTrue(c.isFinishing());
    }

    @Test
    public void leaveAMessageOrCallTheServiceNumber() {
        login("0");
        server.answer("Home/GuestBook/leaveMessage", "{\"status\":1,\"info\":\"留言成功\"}");
        BusTaskDetailActivity a = open();
        click(a, R.id.ib_take_phone);
        assertEquals("400-100", TaskHallTest.text(dialog().findViewById(android.R.id.content), R.id.text_phone));
        click(dialog().findViewById(R.id.text_leave_sms));
        Dialog sms = dialog();
        // The phone field comes prefilled when the message dialog opens.
        assertEquals("13800138000", ((EditText) sms.findViewById(R.id.edit_phone)).getText().toString());
        ((EditText) sms.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) sms.findViewById(R.id.edit_content)).setText("想代理");
        click(sms.findViewById(R.id.text_submit));
        assertEquals("张三", request("Home/GuestBook/leaveMessage").form.get("linkman"));
        assertEquals("想代理", request("Home/GuestBook/leaveMessage").form.get("message"));
        // The message is tied to the task through relation_id 31.
        assertEquals("31", request("Home/GuestBook/leaveMessage").form.get("relation_id"));
        assertEquals("留言成功", toast());
        click(a, R.id.ib_take_phone);
        click(dialog().findViewById(R.id.text_call));
        Intent dial = started(a);
        // The service number uses ACTION_DIAL, whereas the task centre's company call uses
        // ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100", dial.getDataString());
    }

    @Test
    public void openTheToolkitFileFromTheToolsPage() {
        BusTaskDetailActivity a = open();
        // HtmlToolkit is called directly with a file URL on the stub server.
        a.HtmlToolkit(2, "招商手册", server.url() + "kit.pdf");
        settle();
        Intent next = started(a);
        assertEquals(BusTaskToolkitActivity.class.getName(), next.getComponent().getClassName());
        // The answer is registered after the intent is captured but before the toolkit screen
        // starts, and that screen fetches the file with GET.
        server.answer("kit.pdf", "%PDF-1.4");
        start(BusTaskToolkitActivity.class, next);
        assertEquals("GET", request("kit.pdf").method);
    }

    @Test
    public void aTaskWithoutDataClosesTheScreen() {
        // Empty data counts as a failed load: the screen toasts and finishes.
        server.answer("User/Public/taskInfo", "{\"status\":1,\"data\":[]}");
        BusTaskDetailActivity a = start(BusTaskDetailActivity.class, new Intent().putExtra("task_area_id", "31"));
        assertEquals("获取数据失败", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedGrabShowsTheServersWord() {
        login("0");
        // Status 0 shows the server's info and leaves the screen open.
        server.answer("User/ChannelManager/grabTask", "{\"status\":0,\"info\":\"该任务已抢满\"}");
        BusTaskDetailActivity a = open();
        click(a, R.id.text_message_consultation);
        assertEquals("该任务已抢满", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aMessageWithAWrongPhoneIsRefused() {
        login("0");
        BusTaskDetailActivity a = open();
        click(a, R.id.ib_take_phone);
        click(dialog().findViewById(R.id.text_leave_sms));
        Dialog sms = dialog();
        ((EditText) sms.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) sms.findViewById(R.id.edit_phone)).setText("12345");
        ((EditText) sms.findViewById(R.id.edit_content)).setText("想代理");
        click(sms.findViewById(R.id.text_submit));
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(sms.isShowing());
    }

    @Test
    public void theServiceNumberAndTheShareWaitForTheTask() {
        // A non-JSON body means the task never loads, so phone and share are tapped with no task
        // data and must not close the screen.
        server.answer("User/Public/taskInfo", "<html>");
        BusTaskDetailActivity a = start(BusTaskDetailActivity.class, new Intent().putExtra("task_area_id", "31"));
        click(a, R.id.ib_take_phone);
        click(a, R.id.text_share);
        assertFalse(a.isFinishing());
    }
}
