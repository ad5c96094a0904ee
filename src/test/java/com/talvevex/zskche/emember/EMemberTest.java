/*
 * Drives the E-member screens under Robolectric against a scripted server. Each test first queues
 * canned JSON replies with server.answer for the endpoints a screen calls, then starts the
 * activity. It then reads views, taps rows and buttons, and checks the intents, dialogs, toasts,
 * broadcasts and recorded requests that follow. The static helpers find an attached fragment's
 * view, the first row of a RecyclerView and a TextView's text, and share() picks a platform in the
 * latest share dialog. Replies are queued before start() because the tests read data straight
 * after starting. login("0") comes first on screens that need a signed-in user; the first test
 * runs without it.
 */
package com.talvevex.zskche.emember;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PartyShareBean;
import com.talvevex.zskche.ui.activity.ActivationMemberActivity;
import com.talvevex.zskche.ui.activity.EMemberActivity;
import com.talvevex.zskche.ui.activity.KuaiDouListActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.NonactivatedEMemberActivity;
import com.talvevex.zskche.ui.activity.OpenEMemberActivity;
import com.talvevex.zskche.ui.activity.OpenEMemberSuccessActivity;
import com.talvevex.zskche.ui.activity.PayCommissionActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.ui.fragment.emember.HomeMemberFragment;
import com.talvevex.zskche.ui.fragment.emember.MyMemberFragment;
import com.talvevex.zskche.ui.fragment.emember.ToDayTaskMemberFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EMemberTest extends AppTest {
    /**
     * A one-coupon list with id 31, code AB12 and is_draw 0. The same reply feeds the non-member
     * coupon list, the member home coupon list and the my-member code list. The tests check that
     * id 31 is what immediatelyGet receives and that AB12 is shown as the code.
     */
    private static final String COUPONS = "{\"status\":1,\"data\":[{\"id\":\"31\",\"goods_name\":\"咖啡券\",\"code\":\"AB12\",\"is_draw\":0}]}";

    /**
     * Walks the activity's attached support fragments and returns the root view of the first one
     * that is an instance of cls. If none matches, it throws an AssertionError naming the class,
     * so a missing tab fails the test with a readable message instead of a NullPointerException
     * later.
     */
    private static View fragment(AppCompatActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    /**
     * Returns only the first laid-out row of the RecyclerView with this id, which is all any test
     * checks. It is null when the list has no rows, and the cast fails if the id belongs to
     * another view type.
     */
    private static View child(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getChildAt(0);
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Class name of the intent's explicit component; an implicit intent has no component, and this
     * call would throw on it.
     */
    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Taps every grid item in the latest dialog whose share name equals platform, not just the
     * first match, then runs pending work with settle(). It returns the Intent stored under
     * EXTRA_INTENT of the next started activity, which is how a chooser intent carries the real
     * share intent.
     */
    private Intent share(Activity a, String platform) {
        GridView g = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_party_list);
        for (int i = 0; i < g.getAdapter().getCount(); i++)
            if (platform.equals(((PartyShareBean) g.getAdapter().getItem(i)).getShareName())) g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
        settle();
        return started(a).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theNonMemberPageShowsPrivilegesAndSendsCouponTapsToLogin() {
        // The index reply has one privilege and two ad images; the test checks only the first
        // privilege row and that the open-member ad image is visible.
        server.answer("User/Emember/ememberIndex", "{\"status\":1,\"data\":{\"emember\":[{\"title\":\"专属客服\",\"text\":\"7x24\"}],\"ad\":[{\"ad_img\":\"a.png\"},{\"ad_img\":\"b.png\"}]}}");
        server.answer("User/Emember/tyscDiscounts", COUPONS);
        NonactivatedEMemberActivity a = start(NonactivatedEMemberActivity.class);
        assertEquals("专属客服", txt(child(a.getWindow().getDecorView(), R.id.recview_privilege), R.id.text_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_ad_open_member).getVisibility());
        assertEquals("咖啡券", txt(child(a.getWindow().getDecorView(), R.id.recview_favorable), R.id.text_name));
        // No user is logged in here, so tapping a coupon row starts LoginActivity with
        // OpenEMemberActivity passed as the "class" extra instead of claiming the coupon.
        click(child(a.getWindow().getDecorView(), R.id.recview_favorable));
        Intent login = started(a);
        assertEquals(LoginActivity.class.getName(), name(login));
        assertEquals(OpenEMemberActivity.class, login.getSerializableExtra("class"));
    }

    @Test
    public void aMemberOnTheNonMemberPageIsSentToTheMemberHome() {
        login("0");
        // is_member_vip 1 makes the non-member page forward to EMemberActivity and finish itself
        // during startup, without any tap.
        server.answer("User/Emember/getEmemberInfo", "{\"status\":1,\"data\":{\"is_member_vip\":1}}");
        NonactivatedEMemberActivity a = start(NonactivatedEMemberActivity.class);
        assertEquals(EMemberActivity.class.getName(), name(started(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void openingMembershipShowsTheOfferAndGoesToTheCashier() {
        login("0");
        // expense "99" is shown as "99元" but passed to the cashier raw as PayMenoy. The activation
        // time is shown with a "至" prefix.
        server.answer("User/Emember/startDredge", "{\"status\":1,\"data\":{\"service_name\":\"E会员年卡\",\"activation_time\":\"2021-01-01\",\"expense\":\"99\","
                + "\"link_url_agreement\":\"https://h.example/agree\"}}");
        OpenEMemberActivity a = start(OpenEMemberActivity.class);
        assertEquals("E会员年卡", text(a, R.id.text_service_name));
        assertEquals("至2021-01-01", text(a, R.id.text_service_time));
        assertEquals("99元", text(a, R.id.text_prices));
        // The protocol row opens link_url_agreement, passed to the next screen in the strUrl
        // extra.
        click(a, R.id.ll_protocol);
        assertEquals("https://h.example/agree", started(a).getStringExtra("strUrl"));
        click(a, R.id.text_pay);
        Intent pay = started(a);
        assertEquals(PayCommissionActivity.class.getName(), name(pay));
        assertEquals("emember", pay.getStringExtra("type"));
        assertEquals("99", pay.getStringExtra("PayMenoy"));
    }

    @Test
    public void theOpenedPageShowsTheValidityAndLeadsToTheMemberHome() {
        login("0");
        server.answer("User/Emember/getEmemberPaySucceed", "{\"status\":1,\"data\":{\"activation_time\":\"2021-01-01\"}}");
        OpenEMemberSuccessActivity a = start(OpenEMemberSuccessActivity.class);
        // The success page shows the activation time after a fixed prefix with two spaces;
        // confirming opens the member home and finishes this page.
        assertEquals("服务有效期至  2021-01-01", text(a, R.id.text_time));
        click(a, R.id.text_confrim);
        assertEquals(EMemberActivity.class.getName(), name(started(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void gettingAMemberCouponMarksItDrawn() {
        login("0");
        server.answer("User/Emember/tyscDiscounts", COUPONS);
        server.answer("User/Emember/immediatelyGet", "{\"status\":1,\"info\":\"ok\"}");
        EMemberActivity a = start(EMemberActivity.class);
        View home = fragment(a, HomeMemberFragment.class);
        // is_draw 0 makes the row read 立即领取. Tapping it sends the coupon id as the query parameter
        // id, and a status 1 reply shows img_already_recevice on that same row.
        assertEquals("立即领取", txt(child(home, R.id.recview_favorable), R.id.text_recevice));
        click(child(home, R.id.recview_favorable));
        assertEquals("31", request("User/Emember/immediatelyGet").query.get("id"));
        assertEquals(View.VISIBLE, child(home, R.id.recview_favorable).findViewById(R.id.img_already_recevice).getVisibility());
    }

    @Test
    public void aRefusedCouponShowsTheServersWord() {
        login("0");
        server.answer("User/Emember/tyscDiscounts", COUPONS);
        // A status 0 reply puts its info text in a toast word for word.
        server.answer("User/Emember/immediatelyGet", "{\"status\":0,\"info\":\"已领完\"}");
        EMemberActivity a = start(EMemberActivity.class);
        click(child(fragment(a, HomeMemberFragment.class), R.id.recview_favorable));
        assertEquals("已领完", toast());
    }

    @Test
    public void memberBannersWithoutDataAreLeftOut() {
        login("0");
        // A reply with status 1 and no data field hides the home banner. It also leaves the
        // today-task list with no adapter at all, not an empty one.
        server.answer("Ad/Ad/ad", "{\"status\":1}");
        EMemberActivity a = start(EMemberActivity.class);
        View home = fragment(a, HomeMemberFragment.class);
        assertEquals(View.GONE, home.findViewById(R.id.img_ad).getVisibility());
        click(home.findViewById(R.id.text_today_task));
        assertEquals(null, ((ListView) fragment(a, ToDayTaskMemberFragment.class).findViewById(R.id.list_ad)).getAdapter());
    }

    @Test
    public void todaysTasksListTheMemberAdsAndOpenThem() {
        login("0");
        server.answer("Ad/Ad/ad", "{\"status\":1,\"data\":[{\"name\":\"签到送豆\",\"type\":\"1\",\"link_id\":\"0\",\"link\":\"https://h.example/t\"}]}");
        EMemberActivity a = start(EMemberActivity.class);
        click(fragment(a, HomeMemberFragment.class).findViewById(R.id.text_today_task));
        // The today-task tab requests ads with id 9. Opening a row goes to WebActivity with
        // ?toType=todayTask appended to the ad's link.
        assertEquals("9", request("Ad/Ad/ad").query.get("id"));
        ListView list = (ListView) fragment(a, ToDayTaskMemberFragment.class).findViewById(R.id.list_ad);
        assertEquals("签到送豆", txt(list.getChildAt(0), R.id.text_ad_name));
        click(list.getChildAt(0));
        Intent web = started(a);
        assertEquals(WebActivity.class.getName(), name(web));
        assertEquals("https://h.example/t?toType=todayTask", web.getStringExtra("strUrl"));
    }

    @Test
    public void myMemberShowsProfilePrizesCodesAndPrivilegeLogs() {
        login("0");
        server.answer("User/Emember/getEmemberInfo", "{\"status\":1,\"data\":{\"name\":\"王五\",\"mobile\":\"13900000000\"}}");
        // kd_status "4" is forwarded as businessType when a privilege row is tapped. getDrawCode
        // reuses COUPONS, so its code AB12 fills the code list.
        server.answer("User/Emember/iEquity", "{\"status\":1,\"data\":[{\"title\":\"快豆奖励\",\"text\":\"+100\",\"kd_status\":\"4\"}]}");
        server.answer("User/Emember/award", "{\"status\":1,\"data\":[{\"award_name\":\"红包\",\"time\":\"2020-01-01\"}]}");
        server.answer("User/Emember/getDrawCode", COUPONS);
        // The "type" extra "me" opens EMemberActivity on MyMemberFragment instead of the home tab.
        EMemberActivity a = start(EMemberActivity.class, new Intent().putExtra("type", "me"));
        View me = fragment(a, MyMemberFragment.class);
        assertEquals("王五", txt(me, R.id.text_name));
        assertEquals("红包", txt(child(me, R.id.recycler_prize), R.id.text_prize_name));
        assertEquals("AB12", txt(child(me, R.id.recview_favorable), R.id.text_code));
        assertEquals("快豆奖励", txt(child(me, R.id.recview_privilege), R.id.text_name));
        click(child(me, R.id.recview_privilege));
        Intent list = started(a);
        assertEquals(KuaiDouListActivity.class.getName(), name(list));
        assertEquals("4", list.getStringExtra("businessType"));
    }

    @Test
    public void myMemberStillShowsPrizesWhenMemberInfoFails() {
        login("0");
        // A literal null body for member info still lets the separately fetched award list fill
        // the prize row.
        server.answer("User/Emember/getEmemberInfo", "null");
        server.answer("User/Emember/award", "{\"status\":1,\"data\":[{\"award_name\":\"红包\",\"time\":\"2020-01-01\"}]}");
        EMemberActivity a = start(EMemberActivity.class, new Intent().putExtra("type", "me"));
        assertEquals("红包", txt(child(fragment(a, MyMemberFragment.class), R.id.recycler_prize), R.id.text_prize_name));
    }

    @Test
    public void memberInfoShowsTheServiceAndOpensTheAgreement() {
        login("0");
        server.answer("User/Emember/getEmemberInfo", "{\"status\":1,\"data\":{\"name\":\"王五\",\"service_name\":\"E会员年卡\",\"activation_time\":\"2021-01-01\","
                + "\"expense\":\"99\",\"service_protocol\":\"https://h.example/p\"}}");
        EMemberActivity a = start(EMemberActivity.class, new Intent().putExtra("type", "me"));
        // The member info link opens a dialog built from getEmemberInfo. expense gets the 元
        // suffix, and the agreement link opens service_protocol as strUrl.
        click(fragment(a, MyMemberFragment.class).findViewById(R.id.text_member_info));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("E会员年卡", txt(d.getWindow().getDecorView(), R.id.text_service_name));
        assertEquals("99元", txt(d.getWindow().getDecorView(), R.id.text_service_price));
        click(d.findViewById(R.id.text_service_agreement));
        assertEquals("https://h.example/p", started(a).getStringExtra("strUrl"));
    }

    @Test
    public void invitingFromTheMemberHomeSharesTheInviteLink() {
        login("0");
        // The invite reply's title becomes EXTRA_SUBJECT, and its content and url, joined by a
        // newline, become EXTRA_TEXT; a success toast follows the share.
        server.answer("User/Emember/ememberInvite", "{\"status\":1,\"data\":{\"title\":\"加入E会员\",\"content\":\"一起赚\",\"url\":\"https://h.example/inv\"}}");
        EMemberActivity a = start(EMemberActivity.class);
        click(fragment(a, HomeMemberFragment.class).findViewById(R.id.text_invite_company));
        Intent sent = share(a, "微信好友");
        assertEquals("加入E会员", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("一起赚\nhttps://h.example/inv", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("WEIXIN分享成功!!!", toast());
    }

    @Test
    public void activatingMembershipWithPointsPaysAndCloses() {
        login("0");
        // integral 300 is the activation cost quoted in the dialog, and score 800 is the balance
        // shown as 我的积分. The extras give name, IsActivation 0 and Level "1".
        server.answer("User/ChannelManager/getMemberInfo", "{\"status\":1,\"data\":{\"integral\":\"300\",\"score\":\"800\"}}");
        server.answer("User/User/integralPay", "{\"status\":1}");
        ActivationMemberActivity a = start(ActivationMemberActivity.class, new Intent().putExtra("name", "王五").putExtra("IsActivation", 0).putExtra("Level", "1"));
        assertEquals("我的积分：800", text(a, R.id.text_my_integral));
        click(a, R.id.btn_activation);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("激活会员需要消耗300积分", txt(d.getWindow().getDecorView(), R.id.text_integral));
        // Confirming calls integralPay and toasts success. It also sends a broadcast with action
        // successful_interag_pay, checked as the first one recorded, and then finishes the
        // activity.
        click(d.findViewById(R.id.text_integral_activation));
        assertEquals("User/User/integralPay", request("User/User/integralPay").path);
        assertEquals("会员激活成功", toast());
        assertEquals("successful_interag_pay", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(a.isFinishing());
    }
}
