/*
 * Robolectric tests for the friends and invitation screens: the friend list, the invite page with
 * its img_code bitmap and share sheet, matching phone contacts against the server, and the invite
 * reward log. Phone contacts come from Phones, a content provider registered under the contacts
 * authority that answers every query with two fixed rows. Most tests stub an endpoint, start the
 * screen and then check the request sent, rows built straight from a list adapter, the toast
 * shown, or the intent started. pick() and find() read the share dialog and view trees the way a
 * user would meet them, by visible text.
 */
package com.talvevex.zskche.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.PartyShareBean;
import com.talvevex.zskche.ui.activity.ContactsFriendActivity;
import com.talvevex.zskche.ui.activity.InviteFriendActivity;
import com.talvevex.zskche.ui.activity.InviteMyFriendsActivity;
import com.talvevex.zskche.ui.activity.MyContactsActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.view.BaseRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsTest extends AppTest {
    /**
     * Share-content reply used by both invite tests. title and content feed the share text, and
     * role_url is the page that the dialog's text_rule entry opens.
     */
    private static final String SHARE = "{\"status\":1,\"data\":{\"title\":\"邀请你加入\",\"content\":\"一起赚\",\"url\":\"https://h.example/inv\","
            + "\"role_title\":\"邀请规则\",\"role_url\":\"https://h.example/rule\"}}";

    /**
     * Content provider for phone contacts. query ignores uri, selection and sort and fills
     * whatever projection it is given with two rows, so the projection must have exactly two
     * columns, name first and number second; MatrixCursor.addRow throws when the row length
     * differs. The numbers contain a dash or a space as separators.
     */
    public static class Phones extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"赵六", "139-0000-0001"});
            c.addRow(new Object[]{"钱七", "139 0000 0002"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Builds the row at adapter position pos directly with getView, without laying out the list.
     * When a ListView has header views, getAdapter returns the wrapping adapter, so pos then
     * counts header rows as well.
     */
    private static View row(Activity a, int id, int pos) {
        ListView lv = ((BaseRefreshView) a.findViewById(id)).getmRefreshView().getRefreshableView();
        return lv.getAdapter().getView(pos, null, lv);
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Pre-order search for a TextView with exactly this text, but only views that are shown count,
     * so a hidden TextView with the same text is skipped. It returns null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Clicks every entry of the latest dialog's gv_party_list whose share name equals platform,
     * then settles and returns the next started intent. If no entry matches, nothing is clicked.
     */
    private Intent pick(Activity a, String platform) {
        GridView g = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_party_list);
        for (int i = 0; i < g.getAdapter().getCount(); i++)
            if (platform.equals(((PartyShareBean) g.getAdapter().getItem(i)).getShareName())) g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
        settle();
        return started(a);
    }

    /**
     * The provider must be registered before the activity starts: with the permission granted, the
     * address_list request has already been made by the time start returns.
     */
    private ContactsFriendActivity contacts() {
        login("0");
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        return start(ContactsFriendActivity.class);
    }

    @Test
    public void myFriendsAreListed() {
        login("0");
        server.answer("User/ChannelManager/connection_list", "{\"data\":[{\"name\":\"赵六\",\"phone\":\"13900000001\",\"add_time\":\"2020-01-01\"}]}");
        MyContactsActivity a = start(MyContactsActivity.class, new Intent().putExtra("IsVip", 0));
        // The friend list asks for page 1 through the p query parameter.
        assertEquals("1", request("User/ChannelManager/connection_list").query.get("p"));
        assertEquals("我的好友", text(a, R.id.title_title));
        assertEquals("赵六", txt(row(a, R.id.bsview, 1), R.id.text_name));
        assertEquals("13900000001", txt(row(a, R.id.bsview, 1), R.id.text_phone));
    }

    @Test
    public void withoutFriendsThePageLeadsToInviting() {
        login("0");
        server.answer("User/ChannelManager/connection_list", "{\"data\":[]}");
        MyContactsActivity a = start(MyContactsActivity.class, new Intent().putExtra("IsVip", 0));
        // With an empty list, a shown entry in bsview leads to InviteMyFriendsActivity.
        click(find(a.findViewById(R.id.bsview), "找钱脉去"));
        assertEquals(InviteMyFriendsActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void aFailedFriendListShowsTheErrorAndTheHelpButtonDoesNothing() {
        login("0");
        server.answer("User/ChannelManager/connection_list", "null");
        MyContactsActivity a = start(MyContactsActivity.class, new Intent().putExtra("IsVip", 0));
        // A null body leaves the refresh view unsuccessful. title_help then starts nothing and the
        // screen stays open.
        assertFalse(((BaseRefreshView) a.findViewById(R.id.bsview)).isSuccessfulShow());
        click(a, R.id.title_help);
        assertEquals(null, started(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void invitingFriendsShowsTheQrCodeAndSharesTheInviteLink() {
        login("0");
        server.answer("User/InviteFriends/shareContent", SHARE);
        InviteMyFriendsActivity a = start(InviteMyFriendsActivity.class);
        BitmapDrawable code = (BitmapDrawable) ((ImageView) a.findViewById(R.id.img_code)).getDrawable();
        // The img_code drawable is a 500-pixel-wide bitmap.
        assertEquals(500, code.getBitmap().getWidth());
        click(a, R.id.title_share);
        // The chosen platform leads to an intent whose inner EXTRA_INTENT carries the share title
        // as subject and the content, a newline and the url as text. A toast follows with the
        // platform key.
        Intent sent = pick(a, "朋友圈").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请你加入", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("一起赚\nhttps://h.example/inv", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("WEIXIN_CIRCLE分享成功!!!", toast());
        click(a, R.id.title_share);
        // Opening the sheet again gives a new latest dialog, whose text_rule opens WebActivity
        // with role_url as strUrl.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_rule));
        Intent rule = started(a);
        assertEquals(WebActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("https://h.example/rule", rule.getStringExtra("strUrl"));
    }

    @Test
    public void theAddressBookEntryOfTheShareSheetOpensPhoneContacts() {
        login("0");
        server.answer("User/InviteFriends/shareContent", SHARE);
        InviteMyFriendsActivity a = start(InviteMyFriendsActivity.class);
        click(a, R.id.title_share);
        assertEquals(ContactsFriendActivity.class.getName(), pick(a, "通讯录").getComponent().getClassName());
    }

    @Test
    public void phoneContactsAreMatchedAndTheUnregisteredInvited() {
        // READ_CONTACTS is granted before the start, so the contacts are read and sent at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        server.answer("User/ChannelManager/address_list", "{\"status\":1,\"data\":[{\"name\":\"赵六\",\"mobile\":\"13900000001\",\"is_register\":0},"
                + "{\"name\":\"钱七\",\"mobile\":\"13900000002\",\"is_register\":1}]}");
        server.answer("User/ChannelManager/send_invite_sms", "{\"status\":1,\"info\":\"邀请短信已发送\"}");
        ContactsFriendActivity a = contacts();
        // The contacts are sent as a JSON array of name and mobile in provider order, with the
        // separators removed: dashes and spaces are gone from both numbers.
        assertEquals("[{\"name\":\"赵六\",\"mobile\":\"13900000001\"},{\"name\":\"钱七\",\"mobile\":\"13900000002\"}]",
                request("User/ChannelManager/address_list").form.get("data"));
        ListView lv = (ListView) a.findViewById(R.id.list_contacts);
        // Row 1 is the contact with is_register 1, so its text_invite shows the registered label
        // and is disabled. Row 0 can send an invite SMS with its mobile.
        View registered = lv.getAdapter().getView(1, null, lv).findViewById(R.id.text_invite);
        assertEquals("已注册", ((TextView) registered).getText().toString());
        assertFalse(registered.isEnabled());
        click(lv.getAdapter().getView(0, null, lv).findViewById(R.id.text_invite));
        assertEquals("13900000001", request("User/ChannelManager/send_invite_sms").form.get("mobile"));
        assertEquals("邀请短信已发送", toast());
    }

    @Test
    public void refusedContactsAccessIsToldAndNothingIsSent() {
        ContactsFriendActivity a = contacts();
        // Without a grant, the denial is delivered through onRequestPermissionsResult with request
        // code 1. The screen must toast, show text_empty and send no request.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("读取通讯录联系人失败！！！", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_empty).getVisibility());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void theInviteLogListsRewardsAndSharesTheInviteText() {
        server.answer("User/InviteFriends/log", "{\"data\":[{\"phone\":\"139****0001\",\"money\":\"5.00\"}],\"share\":{\"title\":\"来赚钱\",\"content\":\"注册就送\"}}");
        InviteFriendActivity a = start(InviteFriendActivity.class);
        // Unlike the friend list, the log sends its page number as a form field.
        assertEquals("1", request("User/InviteFriends/log").form.get("p"));
        // The reward row is read at adapter position 2.
        assertEquals("139****0001", txt(row(a, R.id.baseview, 2), R.id.text_phone));
        assertEquals("5.00", txt(row(a, R.id.baseview, 2), R.id.text_money));
        // btn_invite_friend shares the log's share title and content directly, with no share sheet
        // in between.
        click(a, R.id.btn_invite_friend);
        Intent sent = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来赚钱", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("注册就送", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
