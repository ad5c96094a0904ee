/*
 * Robolectric tests of the home tab inside MainActivity and of the H5 page that its banners open.
 * Each test stubs the server paths the screen calls, starts the activity, reads the views it built
 * and checks which activity a tap starts and with which extras. The home helper signs in and
 * answers the cart and index calls, so a test only writes the part of the index it checks. Started
 * intents are read with MainTest.next, which skips over starts the test does not care about.
 */
package com.talvevex.zskche.shell;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.ui.ShopDetailsActivity;
import com.talvevex.zskche.ui.activity.BusTaskDetailActivity;
import com.talvevex.zskche.ui.activity.BusinessTaskActivity;
import com.talvevex.zskche.ui.activity.HomePagerAcitivty;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.MainActivity;
import com.talvevex.zskche.ui.activity.ShareDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * The index JSON is spliced in raw as the value of "data", so callers pass an object literal;
     * "{}" gives an index with no banner, entry or share part. Both answers are set before start
     * because the screen has already sent its requests by the time start returns.
     */
    private MainActivity home(String index) {
        login("0");
        server.answer("ZS/cart/task", "{\"status\":1,\"data\":[]}");
        server.answer("User/Public/app_index", "{\"status\":1,\"data\":" + index + "}");
        return start(MainActivity.class);
    }

    @Test
    public void theHomeTabListsRecommendedTasksAndOpensThem() {
        // The two tasks differ in type, "1" and "2", which decides the screen each row opens; the
        // second has no "num" field, so a row must build without it.
        server.answer("User/Public/recommendTask", "{\"status\":1,\"data\":[{\"id\":\"11\",\"type\":\"1\",\"name\":\"装修项目\",\"content\":\"c\",\"amount\":\"500\",\"num\":\"8\"},"
                + "{\"id\":\"12\",\"type\":\"2\",\"name\":\"推广任务\",\"content\":\"c\",\"amount\":\"5\"}]}");
        MainActivity activity = home("{}");
        // Loading begins at page "1"; the query is read from the request the server recorded.
        assertEquals("1", request("User/Public/recommendTask").query.get("page"));
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.ptr_home)).getRefreshableView();
        // Header views sit ahead of the data rows in the adapter, so the first task is at position
        // head and the count is head + 2 for two tasks.
        int head = list.getHeaderViewsCount();
        assertEquals(head + 2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(head, null, list);
        assertEquals("装修项目", ((TextView) row.findViewById(R.id.text_share_task_name)).getText().toString());
        // The type "1" task opens the task detail, passing its id as task_area_id and
        // "HomeFragment" as the origin type.
        list.performItemClick(row, head, 0);
        Intent task = MainTest.next(activity, BusTaskDetailActivity.class);
        assertEquals("11", task.getStringExtra("task_area_id"));
        assertEquals("HomeFragment", task.getStringExtra("type"));
        // A null view is enough here because the type "2" row is resolved from its position; it
        // opens the share detail with id "12".
        list.performItemClick(null, head + 1, 0);
        assertEquals("12", MainTest.next(activity, ShareDetailActivity.class).getStringExtra("share_task_id"));
    }

    @Test
    public void aSharedTaskOnTheHomeTabShowsItsShareCount() {
        // "clicks", "click_like" and "already_share_num" hold different numbers (30, 4, 9), so the
        // assertion shows that the count comes from already_share_num.
        MainActivity activity = home("{\"share\":[{\"share_id\":\"7\",\"share_title\":\"转发有奖\",\"clicks\":\"30\",\"click_like\":\"4\",\"already_share_num\":\"9\",\"type\":\"1\"}]}");
        RecyclerView share = (RecyclerView) activity.findViewById(R.id.recycler_home_share);
        // Creating and binding the holder for position 0 by hand builds the row without relying on
        // the RecyclerView laying out its children.
        RecyclerView.ViewHolder row = share.getAdapter().createViewHolder(share, 0);
        share.getAdapter().bindViewHolder(row, 0);
        TextView count = (TextView) row.itemView.findViewById(R.id.text_share_counts);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("9", count.getText().toString());
    }

    @Test
    public void homeEntriesOpenTheScreensTheirLinkTypesName() {
        // Entry types route as follows: 2 opens the task hall for "全国" with no linkId, 8 opens the
        // goods page with link_id as GoodsId, and 3 opens the task detail with link_id as
        // task_area_id. A numeric link_id such as 55 arrives as the string extra "55".
        MainActivity activity = home("{\"entry\":[{\"type\":2,\"link_id\":0,\"name\":\"任务大厅\"},{\"type\":8,\"link_id\":55,\"name\":\"好物\"},{\"type\":3,\"link_id\":9,\"name\":\"项目\"}]}");
        ViewGroup entries = (ViewGroup) activity.findViewById(R.id.ll_home_entry);
        // One child view per entry, kept in the order of the JSON array.
        assertEquals(3, entries.getChildCount());
        assertEquals("任务大厅", ((TextView) entries.getChildAt(0).findViewById(R.id.item_homepage_recommend_tv)).getText().toString());
        click(entries.getChildAt(0));
        Intent hall = MainTest.next(activity, BusinessTaskActivity.class);
        assertEquals("全国", hall.getStringExtra("cityName"));
        assertEquals(null, hall.getStringExtra("linkId"));
        click(entries.getChildAt(1));
        assertEquals("55", MainTest.next(activity, ShopDetailsActivity.class).getStringExtra("GoodsId"));
        click(entries.getChildAt(2));
        Intent detail = MainTest.next(activity, BusTaskDetailActivity.class);
        assertEquals("9", detail.getStringExtra("task_area_id"));
        assertEquals("BusinessTaskActivity", detail.getStringExtra("type"));
    }

    @Test
    public void anH5BannerOpensItsPageWhichInvitesFriends() {
        MainActivity activity = home("{\"banner\":[{\"type\":1,\"link_id\":0,\"name\":\"邀请有礼\",\"link\":\"https://h5.example/invite\",\"url\":\"\"}]}");
        // The banner's first child holds one page per banner, so child 0 is the page for the
        // single banner.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner_home)).getChildAt(0);
        click(pager.getChildAt(0));
        Intent page = MainTest.next(activity, HomePagerAcitivty.class);
        assertEquals("邀请有礼", page.getStringExtra("title"));
        assertEquals("https://h5.example/invite", page.getStringExtra("url"));
        // The share-content answer only has to exist before the invite call, which is the point
        // where it is fetched.
        server.answer("User/InviteFriends/shareContent", "{\"status\":1,\"data\":{\"title\":\"来赚钱\",\"content\":\"c\",\"url\":\"https://h5.example/i/7\",\"cover_path\":\"a.png\",\"role_title\":\"规则\",\"role_url\":\"https://h5.example/rule\"}}");
        HomePagerAcitivty h5 = start(HomePagerAcitivty.class, page);
        // The page loads the "link" field that the banner passed as its url extra.
        assertEquals("https://h5.example/invite", shadowOf((android.webkit.WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl());
        // home() signed a user in, so the invite proceeds to fetch share content and show the
        // platform dialog; settle lets the pending work finish before the dialog is read.
        h5.gotoInvateFridend();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((GridView) dialog.findViewById(R.id.gv_party_list)).performItemClick(null, 0, 0);
        // Tapping the first platform starts a system chooser and shows the success toast.
        settle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(h5).getNextStartedActivity().getAction());
        assertEquals("WEIXIN邀请成功!!!", toast());
    }

    @Test
    public void aLoggedOutUserAskedToInviteIsSentToLogin() {
        // No login and no home(), so no user is signed in when the page starts.
        HomePagerAcitivty h5 = start(HomePagerAcitivty.class, new Intent().putExtra("title", "t").putExtra("url", "https://h5.example/invite"));
        h5.gotoInvateFridend();
        MainTest.next(h5, LoginActivity.class);
        // Not a single request reaches the server, so the login check happens before the share
        // content is fetched.
        assertTrue(server.requests().isEmpty());
    }
}
