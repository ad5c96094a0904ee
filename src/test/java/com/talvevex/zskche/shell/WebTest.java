/*
 * Robolectric tests of WebActivity and of the methods its page calls: title and session cookie,
 * link routing, redirects that depend on login, the lottery share flow, the payment broadcast and
 * photo upload. The web helper builds the intent from a title, strUrl and optional is_share, and
 * loaded reads the last URL handed to the WebView. Because script calls are also loaded as URLs,
 * loaded captures the javascript: URL that returns the upload result to the page.
 */
package com.talvevex.zskche.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.GridView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.KuaiDouListActivity;
import com.talvevex.zskche.ui.activity.LoginActivity;
import com.talvevex.zskche.ui.activity.RegisterActivity;
import com.talvevex.zskche.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebTest extends AppTest {

    private WebActivity web(String url, String share) {
        Intent intent = new Intent().putExtra("title", "帮助中心").putExtra("strUrl", url);
        // With share left null the extra is absent, which hides the head and share button, as the
        // first test checks.
        if (share != null) intent.putExtra("is_share", share);
        return start(WebActivity.class, intent);
    }

    private String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aPageOpensWithItsTitleAndTheSessionCookie() {
        login("0");
        // With a user signed in, the cookie store holds the PHPSESSID session for the page's URL
        // once it loads.
        String url = "https://api.service.example/Wap/Help/index?port=android";
        WebActivity activity = web(url, null);
        assertEquals("帮助中心", text(activity, R.id.title_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_head).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_share).getVisibility());
        assertEquals(url, loaded(activity));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("PHPSESSID=sid-1"));
        click(activity, R.id.title_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowser() {
        WebActivity activity = web("https://h5.example/act", null);
        WebView view = (WebView) activity.findViewById(R.id.webview);
        // A link on the same host is loaded in place and reported as handled.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/next"));
        assertEquals("https://h5.example/next", loaded(activity));
        // A link to another host leaves the WebView's URL unchanged and is handed to the system as
        // ACTION_VIEW with the link as data.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/x");
        assertEquals("https://h5.example/next", loaded(activity));
        Intent browser = started(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/x", browser.getDataString());
    }

    @Test
    public void thePageSendsALoggedOutUserToRegisterOrLogin() {
        WebActivity activity = web("https://h5.example/act", null);
        // Signed out: gotoRegister opens registration with the register string as origin, and
        // OpenEMember sends the user to login.
        activity.gotoRegister();
        Intent register = MainTest.next(activity, RegisterActivity.class);
        assertEquals(activity.getString(R.string.register), register.getStringExtra("origin"));
        activity.OpenEMember();
        MainTest.next(activity, LoginActivity.class);
    }

    @Test
    public void thePageTurnsALoggedInUserAwayFromLoginAndOpensKuaidou() {
        login("0");
        WebActivity activity = web("https://h5.example/act", null);
        // Signed in, gotoLogion only toasts, while gotoKuaiDou opens the kuaidou list with a
        // JumpType extra whose value is the literal "JumpType".
        activity.gotoLogion();
        assertEquals("亲，此活动仅限于未注册用户，谢谢您的关注。", toast());
        activity.gotoKuaiDou();
        assertEquals("JumpType", MainTest.next(activity, KuaiDouListActivity.class).getStringExtra("JumpType"));
    }

    @Test
    public void sharingThePageRecordsTheShareAndTellsOfTheDraw() {
        login("0");
        server.answer("Lottery/share_info", "{\"status\":1,\"data\":[{\"title\":\"抽奖\",\"content\":\"来抽奖\",\"link\":\"https://h5.example/draw\",\"icon_url\":\"\"}]}");
        server.answer("Lottery/record_share_action", "{\"status\":1,\"info\":\"ok\"}");
        // is_share "1" shows the share button; opening it queries share_info with program_id "1".
        WebActivity activity = web("https://h5.example/draw", "1");
        click(activity, R.id.title_share);
        assertEquals("1", request("Lottery/share_info").query.get("program_id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gv_party_list);
        // The first grid item is a platform; settle lets the chooser start and the record call
        // finish.
        grid.performItemClick(null, 0, 0);
        settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is recorded with the form field source "1", and the draw message comes as a
        // toast.
        assertEquals("1", request("Lottery/record_share_action").form.get("source"));
        assertEquals("分享成功，恭喜您获得一次抽奖机会", toast());
    }

    @Test
    public void aPaidPageTellsTheAppAndCloses() {
        WebActivity activity = web("https://h5.example/pay", null);
        // KqPaySuccess finishes the page, and the first broadcast sent is "pay_success".
        activity.KqPaySuccess();
        assertTrue(activity.isFinishing());
        assertEquals("pay_success", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void photosThePageAsksForAreUploadedAndHandedBack() throws Exception {
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":31,\"path\":\"/up/31.jpg\"}]}");
        WebActivity activity = web("https://h5.example/photo", null);
        // TakePhoto opens the multi image selector; its result is then delivered as if the user
        // had picked one file.
        activity.TakePhoto();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        // A real 20x20 PNG is written to the cache so the upload has a readable image at the
        // picked path.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
        settle();
        // The upload sends a single multipart part named photo01.
        assertEquals("[photo01]", request("User/File/uploadPicture").parts.toString());
        // The loaded URL doubles as the failure message. The page receives the server's data as a
        // JSON array, so id 31 appears in the script call.
        assertTrue(loaded(activity), loaded(activity).startsWith("javascript:androidUpImgSuccess('[{"));
        assertTrue(loaded(activity).contains("31"));
    }
}
