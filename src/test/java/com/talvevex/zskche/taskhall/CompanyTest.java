/*
 * Robolectric tests for the company page and task-area reviews: loading, following and unfollowing
 * with the fan count, a failed load, the login gate, the photo grid with its full-screen viewer,
 * and the review list. open registers the companyInfo answer and starts FirmDetailActivity for
 * company 9. Tests that follow the company call login first; followingNeedsLogin skips it to reach
 * the login screen.
 */
package com.talvevex.zskche.taskhall;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.AssessInfoActivity;
import com.talvevex.zskche.ui.activity.FirmDetailActivity;
import com.talvevex.zskche.ui.activity.FirmPhotoActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.ShowImageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyTest extends AppTest {
    /**
     * The company starts unfollowed (isFollowCompany 0) with 12 followers.
     */
    static final String FIRM = "{\"status\":1,\"data\":[{\"company_id\":9,\"busi_name\":\"清泉公司\",\"busi_logo\":\"l.png\",\"complete_rate\":\"90%\",\"favourable_comment_rate\":\"98%\","
            + "\"follows\":\"12\",\"isFollowCompany\":0,\"url_list\":{}}]}";

    private FirmDetailActivity open() {
        server.answer("User/Public/companyInfo", FIRM);
        return start(FirmDetailActivity.class, new Intent().putExtra("company_id", "9"));
    }

    @Test
    public void followAndUnfollowTheCompany() {
        login("0");
        server.answer("User/Follow/addCompanyFollow", "{\"status\":1,\"info\":\"关注成功\"}");
        server.answer("User/Follow/cancelFollowCompany", "{\"status\":1,\"info\":\"已取消关注\"}");
        FirmDetailActivity a = open();
        assertEquals("9", request("User/Public/companyInfo").form.get("company_id"));
        assertEquals("清泉公司", text(a, R.id.text_name));
        assertEquals("粉丝 12", text(a, R.id.text_fans));
        // Following flips the button text and raises the fans from 12 to 13; unfollowing below
        // restores the button and 12.
        click(a, R.id.text_attention);
        assertEquals("9", request("User/Follow/addCompanyFollow").form.get("company_id"));
        assertEquals("已关注", text(a, R.id.text_attention));
        assertEquals("粉丝 13", text(a, R.id.text_fans));
        assertEquals("关注成功", toast());
        click(a, R.id.text_attention);
        assertEquals("9", request("User/Follow/cancelFollowCompany").form.get("company_id"));
        assertEquals("+关注", text(a, R.id.text_attention));
        assertEquals("粉丝 12", text(a, R.id.text_fans));
    }

    @Test
    public void aCompanyPageThatFailsToLoadStaysOpen() {
        login("0");
        // A null body ends in the network-failure toast.
        server.answer("User/Public/companyInfo", "null");
        FirmDetailActivity a = start(FirmDetailActivity.class, new Intent().putExtra("company_id", "9"));
        assertEquals("网络连接失败，请检查网络", toast());
        click(a, R.id.text_attention);
        click(a, R.id.rl_share);
        // After a failed load, follow and share send nothing, so the only recorded request is the
        // companyInfo one.
        assertEquals(1, server.requests().size());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void followingNeedsLogin() {
        FirmDetailActivity a = open();
        click(a, R.id.text_attention);
        // Without login, follow opens LoginActivity instead of posting.
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void browseCompanyPhotosFullScreen() throws Exception {
        FirmDetailActivity a = open();
        // FirmPhotos is a public method of the activity, called directly here instead of through a
        // view.
        a.FirmPhotos();
        settle();
        Intent next = started(a);
        FirmPhotoActivity p = start(FirmPhotoActivity.class, next);
        GridView grid = (GridView) TaskHallTest.find(p.getWindow().getDecorView(), GridView.class);
        // The grid's adapter is set later than start returns, so the test polls up to 40 times,
        // sleeping 50 ms and idling the main looper each time.
        for (int i = 0; i < 40 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(18, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 4);
        Intent show = started(p);
        // The tapped position travels as the position extra and becomes the viewer pager's current
        // item.
        assertEquals(4, show.getIntExtra("position", 0));
        ShowImageActivity s = start(ShowImageActivity.class, show);
        ViewPager pager = (ViewPager) s.findViewById(R.id.viewPager);
        assertEquals(18, pager.getAdapter().getCount());
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void readTheReviewsOfATaskArea() {
        server.answer("User/Public/taskCommentList", "{\"average\":[{\"pjf\":\"4.6\"}],\"data\":[{\"username\":\"李四\",\"score\":\"5\",\"content\":\"结算及时\",\"addtime\":\"2024-01-02\"}]}");
        AssessInfoActivity a = start(AssessInfoActivity.class, new Intent().putExtra("task_area_id", "31"));
        assertEquals("31", request("User/Public/taskCommentList").form.get("task_area_id"));
        // An average pjf of 4.6 is shown as 4, without its fraction.
        assertEquals("4分", text(a, R.id.rating_num));
        assertEquals("结算及时", TaskHallTest.text(TaskHallTest.row(a, 0), R.id.text_assess_info));
    }
}
