/*
 * Robolectric tests that cover the messaging screens. These include task and goods message boards
 * with their reply threads, the company-side message board, its filtered message list and reply
 * page, the chat list, and group creation from an order's contacts. Each test gives the stub
 * server canned replies, starts a screen with the extras it reads, and checks the request fields
 * it sends and the rows, toasts and started intents that follow. Several tests first answer with
 * null or non-JSON bodies and then switch the reply, to check that a screen recovers on refresh or
 * filter. Company tests log in with "1"; the others with "0", except the two group-validation
 * tests, which do not log in.
 */
package com.talvevex.zskche.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.hx.ui.ChatActivity;
import com.talvevex.zskche.taskhall.TaskHallTest;
import com.talvevex.zskche.ui.activity.AddGropActivity;
import com.talvevex.zskche.ui.activity.AdvisoryActivity;
import com.talvevex.zskche.ui.activity.BussinessLeaveBoardActivity;
import com.talvevex.zskche.ui.activity.BussinessLeavesReplyActivity;
import com.talvevex.zskche.ui.activity.BussinessLeavesSmsListActivity;
import com.talvevex.zskche.ui.activity.LeaveMsReplyActivity;
import com.talvevex.zskche.ui.activity.MessageListActivity;
import com.talvevex.zskche.ui.activity.ShoppingAdvisoryActivity;
import com.talvevex.zskche.ui.activity.ShppingsLeaveMsReplyActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTest {

    /**
     * Positions passed in are data indexes, because the header count is added first. Index 0 is
     * therefore the first data row, whatever headers the list has.
     */
    private View row(ListView lv, int i) {
        return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
    }

    /**
     * Screens wrap their list either in a BaseRefreshView, whose inner pull-to-refresh view holds
     * the ListView, or directly in a PullToRefreshListView. This helper unwraps both kinds before
     * fetching the row.
     */
    private View rowIn(View refresh, int i) {
        return row(refresh instanceof BaseRefreshView ? ((BaseRefreshView) refresh).getmRefreshView().getRefreshableView()
                : ((PullToRefreshListView) refresh).getRefreshableView(), i);
    }

    /**
     * Reads text from a row or any other View. Calls that pass an activity resolve to the
     * inherited helper instead.
     */
    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the next started intent targets the given class and returns it, so its extras
     * can be checked.
     */
    private Intent assertStarted(Activity a, Class<?> cls) {
        Intent next = started(a);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Every message screen here shares the same compose bar: the edit_send_context box and the
     * text_send button.
     */
    private void send(Activity a, String s) {
        type(a, R.id.edit_send_context, s);
        click(a, R.id.text_send);
    }

    @Test
    public void aMessageIsLeftOnATaskAndItsThreadOpens() {
        login("0");
        server.answer("User/Public/getTaskVoiceMessageList", "{\"data\":[{\"task_voice_message_id\":\"55\",\"task_voice_message_user_name\":\"小张\",\"task_voice_message_content\":\"多少钱\",\"replie_num\":\"2\",\"reply_content\":[]}]}");
        server.answer("User/User/addTaskVoiceMessage", "{\"status\":1,\"info\":\"留言成功\"}");
        // The task_id extra is expected to be sent to the server under the name task_area_id.
        AdvisoryActivity activity = start(AdvisoryActivity.class, new Intent().putExtra("task_id", "12").putExtra("type", "1"));
        assertEquals("12", request("User/Public/getTaskVoiceMessageList").form.get("task_area_id"));
        // The row is kept so that its reply button can be tapped after the post below.
        View row = rowIn(activity.findViewById(R.id.ptr_refreshview), 0);
        assertEquals("多少钱", text(row, R.id.text_company_res));
        send(activity, "还有货吗");
        assertEquals("还有货吗", request("User/User/addTaskVoiceMessage").form.get("task_voice_message_content"));
        assertEquals("12", request("User/User/addTaskVoiceMessage").form.get("task_area_id"));
        assertEquals("留言成功", toast());
        // Two loads of the message list are expected: the first on start, the second after a
        // successful post.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("User/Public/getTaskVoiceMessageList")).count());
        click(row.findViewById(R.id.text_reply));
        Intent thread = assertStarted(activity, LeaveMsReplyActivity.class);
        // The thread is opened with the message id 55 and the count label 2回复, built from
        // replie_num 2.
        assertEquals("55", thread.getStringExtra("replyId"));
        assertEquals("2回复", thread.getStringExtra("ReplyCounts"));
    }

    @Test
    public void aMessageThreadIsReadAndRepliedTo() {
        login("0");
        server.answer("User/Public/getTaskVoiceMessageReplyList", "{\"data\":[{\"task_voice_message_user_name\":\"小张\",\"task_voice_message_content\":\"多少钱\",\"task_voice_message_reply_list\":[{\"user_name\":\"商家\",\"content\":\"99元\"}]}]}");
        server.answer("User/User/taskVoiceMessageReply", "{\"status\":1,\"info\":\"回复成功\"}");
        LeaveMsReplyActivity activity = start(LeaveMsReplyActivity.class, new Intent().putExtra("ReplyCounts", "1回复").putExtra("replyId", "55"));
        assertEquals("55", request("User/Public/getTaskVoiceMessageReplyList").form.get("task_voice_message_id"));
        assertEquals("多少钱", text(activity, R.id.text_company_res));
        // The title shows the ReplyCounts extra exactly as passed.
        assertEquals("1回复", text(activity, R.id.title_title));
        send(activity, "谢谢");
        assertEquals("55", request("User/User/taskVoiceMessageReply").form.get("task_voice_message_id"));
        assertEquals("谢谢", request("User/User/taskVoiceMessageReply").form.get("reply_content"));
        assertEquals("回复成功", toast());
        // A successful reply clears the compose box.
        assertEquals("", text(activity, R.id.edit_send_context));
    }

    @Test
    public void aQuestionIsAskedAboutGoods() {
        login("0");
        server.answer("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId", "{\"status\":1,\"data\":[{\"id\":8,\"name\":\"小王\",\"content\":\"包邮吗\",\"reply_num\":1}]}");
        server.answer("TYSC/GoodsLeaveMessage/addLeaveMessage", "{\"status\":1,\"info\":\"ok\"}");
        ShoppingAdvisoryActivity activity = start(ShoppingAdvisoryActivity.class, new Intent().putExtra("goods_id", "6").putExtra("type", "1"));
        // The goods id travels in the query string when loading and in the form when posting.
        assertEquals("6", request("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId").query.get("goods_id"));
        View row = rowIn(activity.findViewById(R.id.ptr_refreshview), 0);
        assertEquals("包邮吗", text(row, R.id.text_company_res));
        send(activity, "几天到");
        assertEquals("6", request("TYSC/GoodsLeaveMessage/addLeaveMessage").form.get("goods_id"));
        assertEquals("几天到", request("TYSC/GoodsLeaveMessage/addLeaveMessage").form.get("message"));
        click(row.findViewById(R.id.text_reply));
        // The numeric id 8 in the reply JSON is expected to arrive as the String extra "8".
        assertEquals("8", assertStarted(activity, ShppingsLeaveMsReplyActivity.class).getStringExtra("replyId"));
    }

    @Test
    public void failedGoodsQuestionLoadsArePulledAgain() {
        login("0");
        // A literal null body stands in for a failed load.
        server.answer("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId", "null");
        ShoppingAdvisoryActivity activity = start(ShoppingAdvisoryActivity.class, new Intent().putExtra("goods_id", "6").putExtra("type", "1"));
        PullToRefreshListView list = activity.findViewById(R.id.ptr_refreshview);
        // The first pull still receives null, so the list must survive a second failure before the
        // real data arrives.
        list.setRefreshing();
        settle();
        // Only now does the server answer with data, so the next pull must fill the list.
        server.answer("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId", "{\"status\":1,\"data\":[{\"id\":8,\"name\":\"小王\",\"content\":\"包邮吗\",\"reply_num\":1}]}");
        list.setRefreshing();
        settle();
        assertEquals("包邮吗", text(rowIn(list, 0), R.id.text_company_res));
    }

    @Test
    public void aRefusedGoodsQuestionShowsTheServersWordAndKeepsTheText() {
        login("0");
        server.answer("TYSC/GoodsLeaveMessage/getLeaveMessageByGoodsId", "{\"status\":1,\"data\":[]}");
        // Status 0 marks a refusal, and its info text is expected as the toast.
        server.answer("TYSC/GoodsLeaveMessage/addLeaveMessage", "{\"status\":0,\"info\":\"内容含敏感词\"}");
        ShoppingAdvisoryActivity activity = start(ShoppingAdvisoryActivity.class, new Intent().putExtra("goods_id", "6").putExtra("type", "1"));
        send(activity, "几天到");
        assertEquals("内容含敏感词", toast());
        // A refused post must keep the typed text in the box.
        assertEquals("几天到", text(activity, R.id.edit_send_context));
    }

    @Test
    public void aGoodsMessageIsRepliedTo() {
        login("0");
        server.answer("TYSC/GoodsLeaveMessage/getReplyByLeaveMessageId", "{\"data\":{\"leave_name\":\"小王\",\"leave_content\":\"包邮吗\",\"reply\":[{\"reply_name\":\"店家\",\"reply_content\":\"包\"}]}}");
        server.answer("TYSC/GoodsLeaveMessage/addLeaveMessageReply", "{\"status\":1,\"info\":\"回复成功\"}");
        ShppingsLeaveMsReplyActivity activity = start(ShppingsLeaveMsReplyActivity.class, new Intent().putExtra("ReplyCounts", "1回复").putExtra("replyId", "8"));
        // The thread id is expected as the form field id on load and as leave_message_id on reply.
        assertEquals("8", request("TYSC/GoodsLeaveMessage/getReplyByLeaveMessageId").form.get("id"));
        assertEquals("小王", text(activity, R.id.text_name));
        send(activity, "好的");
        assertEquals("8", request("TYSC/GoodsLeaveMessage/addLeaveMessageReply").form.get("leave_message_id"));
        assertEquals("好的", request("TYSC/GoodsLeaveMessage/addLeaveMessageReply").form.get("message"));
        assertEquals("回复成功", toast());
    }

    @Test
    public void aReplyThreadThatFailedToLoadIsShownOnRefresh() {
        login("0");
        server.answer("TYSC/GoodsLeaveMessage/getReplyByLeaveMessageId", "null");
        ShppingsLeaveMsReplyActivity activity = start(ShppingsLeaveMsReplyActivity.class, new Intent().putExtra("ReplyCounts", "1回复").putExtra("replyId", "8"));
        // The answer is switched after the failed first load, so only the pull below can bring the
        // data.
        server.answer("TYSC/GoodsLeaveMessage/getReplyByLeaveMessageId", "{\"data\":{\"leave_name\":\"小王\",\"reply\":[{\"reply_name\":\"店家\",\"reply_content\":\"包\"}]}}");
        ((PullToRefreshListView) activity.findViewById(R.id.ptr_refreshview)).setRefreshing();
        settle();
        // The first data row is expected to be the reply, whose content is 包, rather than the
        // original message.
        assertEquals("包", text(rowIn(activity.findViewById(R.id.ptr_refreshview), 0), R.id.text_company_res));
    }

    @Test
    public void theCompanyMessageBoardOpensATasksMessages() {
        // Company-side screens need the login made with "1".
        login("1");
        server.answer("User/CompanyReply/index", "{\"data\":[{\"id\":\"12\",\"title\":\"推广任务\",\"num\":\"3\"}]}");
        BussinessLeaveBoardActivity activity = start(BussinessLeaveBoardActivity.class);
        // Exactly one board load is expected, and it must carry type=1 in the query.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("User/CompanyReply/index") && "1".equals(r.query.get("type"))).count());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        View row = rowIn(page.getView().findViewById(R.id.bsview), 0);
        assertEquals("推广任务", text(row, R.id.text_title));
        // The count label is built from num 3 and the suffix 留言.
        assertEquals("3留言", text(row, R.id.text_counts));
        ListView lv = ((BaseRefreshView) page.getView().findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        // The click is made at the adapter position of data row 0, which is the header count.
        lv.performItemClick(row, lv.getHeaderViewsCount(), 0);
        Intent list = assertStarted(activity, BussinessLeavesSmsListActivity.class);
        assertEquals("12", list.getStringExtra("taskId"));
        assertEquals("1", list.getStringExtra("type"));
    }

    @Test
    public void aCompanyMessageBoardAnsweredWithoutABodyOffersARetry() {
        login("1");
        server.answer("User/CompanyReply/index", "null");
        BussinessLeaveBoardActivity activity = start(BussinessLeaveBoardActivity.class);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // A null body is expected to leave a retry button labelled 重新加载 on the board page.
        assertEquals("重新加载", ((Button) TaskHallTest.find(page, Button.class)).getText().toString());
    }

    @Test
    public void leavingTheCompanyMessageBoardWhileTheNextPageLoadsDoesNotCrash() throws Exception {
        login("1");
        server.answer("User/CompanyReply/index", "{\"data\":[{\"id\":\"12\",\"title\":\"推广任务\",\"num\":\"3\"}]}");
        leaveWhileTheNextPageLoads(BussinessLeaveBoardActivity.class, "User/CompanyReply/index", "{\"data\":[]}");
        // Page 2 is expected in the query: the next-page load that was in flight when the screen
        // was left.
        assertEquals("2", request("User/CompanyReply/index").query.get("page"));
    }

    @Test
    public void companyMessagesAreFilteredByReplyStateAndOpenForReply() {
        login("1");
        server.answer("User/CompanyReply/msg", "{\"data\":{\"title\":\"推广任务\",\"total\":1,\"data\":[{\"id\":\"40\",\"name\":\"小张\",\"msg\":\"多少钱\",\"num\":\"0\",\"is_reply\":0}]}}");
        BussinessLeavesSmsListActivity activity = start(BussinessLeavesSmsListActivity.class, new Intent().putExtra("type", "1").putExtra("taskId", "12"));
        assertEquals("12", request("User/CompanyReply/msg").query.get("id"));
        // The label is built from the reply's total of 1.
        assertEquals("1留言", text(activity, R.id.text_leave_sms_counts));
        View row = rowIn(activity.findViewById(R.id.bsview), 0);
        assertEquals("多少钱", text(row, R.id.text_company_res));
        // The right header button opens the reply-state filter as a popup.
        click(activity, R.id.hcv_right);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.text_wait_reply));
        // The wait-for-reply filter is expected to reload with is_reply=2.
        assertEquals("2", request("User/CompanyReply/msg").query.get("is_reply"));
        // The row captured before filtering is still clicked. The reply screen must receive the
        // message id 40 as taskId, not the task id 12.
        click(row);
        Intent reply = assertStarted(activity, BussinessLeavesReplyActivity.class);
        assertEquals("40", reply.getStringExtra("taskId"));
    }

    @Test
    public void companyMessagesSurviveAServerErrorAndLoadOnFiltering() {
        login("1");
        server.answer("User/CompanyReply/msg", "null");
        BussinessLeavesSmsListActivity activity = start(BussinessLeavesSmsListActivity.class, new Intent().putExtra("type", "1").putExtra("taskId", "12"));
        // Only after the failed first load does the server have data, so the filter's reload is
        // what must fill the screen.
        server.answer("User/CompanyReply/msg", "{\"data\":{\"title\":\"推广任务\",\"total\":1,\"data\":[{\"id\":\"40\",\"name\":\"小张\",\"msg\":\"多少钱\",\"num\":\"0\",\"is_reply\":0}]}}");
        click(activity, R.id.hcv_right);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.text_wait_reply));
        assertEquals("1留言", text(activity, R.id.text_leave_sms_counts));
        assertEquals("多少钱", text(rowIn(activity.findViewById(R.id.bsview), 0), R.id.text_company_res));
    }

    @Test
    public void theCompanyRepliesToAMessage() {
        login("1");
        server.answer("User/CompanyReply/reply", "{\"data\":{\"company_user_id\":\"77\",\"title\":\"推广任务\",\"name\":\"小张\",\"msg\":\"多少钱\",\"num\":\"1\",\"reply\":[{\"name\":\"我\",\"msg\":\"99\"}]}}");
        server.answer("User/CompanyReply/doReply", "{\"status\":1,\"info\":\"ok\"}");
        BussinessLeavesReplyActivity activity = start(BussinessLeavesReplyActivity.class, new Intent().putExtra("type", "1").putExtra("taskId", "40"));
        assertEquals("40", request("User/CompanyReply/reply").query.get("id"));
        assertEquals("多少钱", text(activity, R.id.text_company_res));
        // The title is built from num 1 and the suffix 条回复.
        assertEquals("1条回复", text(activity, R.id.hcv_title));
        send(activity, "包邮");
        assertEquals("包邮", request("User/CompanyReply/doReply").form.get("content"));
        assertEquals("40", request("User/CompanyReply/doReply").form.get("id"));
        // The reply carries the typed content together with the message id and type from the
        // extras.
        assertEquals("1", request("User/CompanyReply/doReply").form.get("type"));
        // After posting, the last request is expected to reload the reply page.
        assertEquals("User/CompanyReply/reply", server.requests().get(server.requests().size() - 1).path);
    }

    @Test
    public void anEmptyCompanyReplyIsRefused() {
        login("1");
        server.answer("User/CompanyReply/reply", "{\"data\":{\"msg\":\"多少钱\",\"reply\":[]}}");
        BussinessLeavesReplyActivity activity = start(BussinessLeavesReplyActivity.class, new Intent().putExtra("type", "1").putExtra("taskId", "40"));
        send(activity, "");
        assertEquals("请输入内容", toast());
        // An empty reply must be refused before any doReply request is sent.
        assertEquals(0, server.requests().stream().filter(r -> r.path.equals("User/CompanyReply/doReply")).count());
    }

    @Test
    public void aConversationIsOpenedFromTheChatList() {
        login("0");
        server.answer("Im/Connection/getConnectionList", "{\"status\":1,\"data\":[{\"username\":\"u41\",\"name\":\"老李\"}]}");
        server.answer("Im/HxIm/getImUserInfo", "{\"data\":[{\"id\":\"u41\",\"name\":\"老李\",\"path\":\"a.png\"}]}");
        MessageListActivity activity = start(MessageListActivity.class);
        ListView lv = ((BaseRefreshView) activity.findViewById(R.id.bsview)).getmRefreshView().getRefreshableView();
        View row = row(lv, 0);
        assertEquals("老李", text(row, R.id.text_name));
        lv.performItemClick(row, lv.getHeaderViewsCount(), 0);
        // The item click is expected to fetch the contact's info first, so pending work must run
        // before the chat intent is checked.
        settle();
        // The clicked row's username is sent as userList.
        assertEquals("u41", request("Im/HxIm/getImUserInfo").form.get("userList"));
        Intent chat = assertStarted(activity, ChatActivity.class);
        // The asserted userId begins with the username u41 from the list.
        assertEquals("u41_1187170620115418", chat.getStringExtra("userId"));
        ChatActivity screen = start(ChatActivity.class, chat);
        // The chat screen is expected to show the contact's name in both its nickname and company
        // labels.
        assertEquals("老李", text(screen, R.id.text_nick));
        assertEquals("老李", text(screen, R.id.text_company));
    }

    @Test
    public void aGroupIsCreatedFromOrderContactsAndItsChatOpens() {
        login("0");
        server.answer("Im/connection/getRsConnectionList", "{\"data\":[{\"user_id\":\"3\",\"name\":\"甲\"},{\"user_id\":\"4\",\"name\":\"乙\"}]}");
        server.answer("Im/HxIm/getUserChatgroups", "{\"status\":1,\"data\":[{\"groupid\":\"g9\"}]}");
        server.answer("Im/HxIm/getImUserInfo", "{\"data\":[{\"id\":\"3\",\"name\":\"甲\"}]}");
        AddGropActivity activity = start(AddGropActivity.class, new Intent().putExtra("order_id", "70").putExtra("to_user_id", "9").putExtra("company_name", "订单群"));
        assertEquals("70", request("Im/connection/getRsConnectionList").query.get("orderId"));
        ListView lv = activity.findViewById(R.id.list);
        click(row(lv, 0));
        click(row(lv, 1));
        // Two selected rows make the confirm label read 确认(2).
        assertEquals("确认(2)", text(activity, R.id.text_confirm));
        click(activity, R.id.text_confirm);
        // The member list joins the chosen user_ids 3 and 4 with the to_user_id extra 9, separated
        // by pipes, which gives 3|4|9.
        assertEquals("3|4|9", request("Im/HxIm/getUserChatgroups").form.get("userlist"));
        // The group name is taken from the company_name extra.
        assertEquals("订单群", request("Im/HxIm/getUserChatgroups").form.get("groupname"));
        // Advances the main looper's clock by two seconds, so that delayed work due within that
        // time runs before the chat intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent chat = assertStarted(activity, ChatActivity.class);
        // chatType 2 and the group id g9 returned by the server identify the new group chat.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("g9", chat.getStringExtra("userId"));
        ChatActivity screen = start(ChatActivity.class, chat);
        assertEquals("g9", text(screen, R.id.text_nick));
        // In this chat the right header button is expected not to read 群详情, and tapping it must
        // start nothing.
        assertNotEquals("群详情", text(screen, R.id.hcv_right));
        click(screen, R.id.hcv_right);
        assertNull(started(screen));
    }

    @Test
    public void aGroupNeedsAChosenContactWhenTheListFailedToLoad() {
        // A non-JSON body means the contact list never loads, so no contact can be selected.
        server.answer("Im/connection/getRsConnectionList", "<html>");
        AddGropActivity activity = start(AddGropActivity.class, new Intent().putExtra("order_id", "70").putExtra("to_user_id", "9"));
        click(activity, R.id.text_confirm);
        assertEquals("请选择好友", toast());
    }

    @Test
    public void aGroupNeedsAChosenContact() {
        // One contact is listed but none is tapped, so the confirm tap must still be refused.
        server.answer("Im/connection/getRsConnectionList", "{\"data\":[{\"user_id\":\"3\",\"name\":\"甲\"}]}");
        AddGropActivity activity = start(AddGropActivity.class, new Intent().putExtra("order_id", "70").putExtra("to_user_id", "9"));
        click(activity, R.id.text_confirm);
        assertEquals("请选择好友", toast());
    }
}
