/*
 * Drives the business-card screen end to end against the shared fake server: each test logs in,
 * queues the card JSON, starts the activity, then checks the pager, dialogs and the requests the
 * screen sent back. Most tests go through `card`, which queues both the card load and the
 * template-save answer, so the order is always login, queued answers, then `start`. Menu actions
 * are reached through `more`, which opens the title-bar dialog and taps one option. The last test
 * registers a stub media provider so saving the card as a picture has somewhere to write.
 */
package com.talvevex.zskche.servicebag;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.ui.activity.BussinerCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusinessCardTest extends AppTest {

    /**
     * Queues a card whose `template` field is the saved template number; the QR link is non-empty
     * and the logo points at the fake server, so the logo fetch is served locally.
     */
    private BussinerCardActivity card(int template) {
        login("1");
        server.answer("User/CompanyCard", "{\"status\":1,\"data\":{\"name\":\"茶香科技\",\"mobile\":\"4001234567\",\"image\":\"\",\"logo\":\"" + server.url() + "logo.png\","
                + "\"link\":\"http://card.example/c9\",\"desc\":\"好茶好服务\",\"publicity_one\":\"好茶\",\"publicity_two\":\"好服务\",\"publicity_three\":\"\","
                + "\"publicity_status\":2,\"publicity_error\":\"\",\"template\":" + template + "}}");
        // The template-save answer is queued here because leaving the screen posts the chosen
        // template, and that request needs a reply.
        server.answer("User/CompanyCard/temp", "{\"status\":1,\"info\":\"ok\"}");
        return start(BussinerCardActivity.class);
    }

    /**
     * Pager items are fragments, so the adapter's `getItem(i).getView()` gives the rendered card
     * for template `i + 1`.
     */
    private View page(BussinerCardActivity a, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.project_pager)).getAdapter()).getItem(i).getView();
    }

    /**
     * Taps the title-bar "more" button, then taps `option` inside the dialog that opens, and
     * returns whatever dialog is latest afterwards, which may be a second dialog the option
     * opened.
     */
    private Dialog more(BussinerCardActivity a, int option) {
        click(a, R.id.title_more);
        click(ShadowDialog.getLatestDialog().findViewById(option));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts how many times the card endpoint was hit; 1 is the first load and each reload after
     * an edit adds one.
     */
    private long cardLoads() {
        return server.requests().stream().filter(q -> q.path.equals("User/CompanyCard")).count();
    }

    @Test
    public void theCardShowsInTheSavedTemplateAndTheChosenOneIsSaved() {
        BussinerCardActivity a = card(2);
        ViewPager pager = (ViewPager) a.findViewById(R.id.project_pager);
        // Saved template 2 shows as pager index 1, because templates are numbered from 1 and pages
        // from 0.
        assertEquals(1, pager.getCurrentItem());
        View p = page(a, 1);
        assertEquals("茶香科技", ((TextView) p.findViewById(R.id.text_company_name)).getText().toString());
        assertEquals("联系电话：4001234567", ((TextView) p.findViewById(R.id.text_company_phone)).getText().toString());
        assertNotNull(((ImageView) p.findViewById(R.id.img_code)).getDrawable());
        // Moving right from index 1 gives index 2, which is saved as template "3" on the next
        // step.
        click(a, R.id.img_right);
        assertEquals(2, pager.getCurrentItem());
        click(a, R.id.title_back);
        // The template is posted only when the user leaves through the back button, and the test
        // checks the activity is finishing afterwards.
        assertEquals("3", request("User/CompanyCard/temp").form.get("temp"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCardWithoutALogoStillShowsItsQrCode() {
        login("1");
        // Runs each of the four templates in turn with an empty logo, so every page layout is
        // checked for the QR image.
        for (int template = 1; template <= 4; template++) {
            server.answer("User/CompanyCard", "{\"status\":1,\"data\":{\"name\":\"茶香科技\",\"mobile\":\"4001234567\",\"image\":\"\",\"logo\":\"\","
                    + "\"link\":\"http://card.example/c9\",\"publicity_one\":\"好茶\",\"publicity_two\":\"\",\"publicity_three\":\"\",\"publicity_status\":2,"
                    + "\"publicity_error\":\"\",\"template\":" + template + "}}");
            BussinerCardActivity a = start(BussinerCardActivity.class);
            // The page for template `t` sits at index `t - 1`; a `BitmapDrawable` shows the QR was
            // still drawn without a logo image.
            assertTrue(((ImageView) page(a, template - 1).findViewById(R.id.img_code)).getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void aCardThatCannotBeLoadedLeavesTheScreenOpen() {
        login("1");
        // Covers two failures, a literal JSON `null` body and a status 0 reply; both should end
        // with the same toast.
        for (String answer : new String[]{"null", "{\"status\":0,\"info\":\"暂无名片\"}"}) {
            server.answer("User/CompanyCard", answer);
            BussinerCardActivity a = start(BussinerCardActivity.class);
            assertEquals("服务器异常，请稍后再试", toast());
            // No adapter is set when the card fails to load, so the pager stays empty but the
            // activity is not closed.
            assertNull(((ViewPager) a.findViewById(R.id.project_pager)).getAdapter());
        }
    }

    @Test
    public void theIntroductionIsEditedAndTheCardReloaded() {
        BussinerCardActivity a = card(1);
        // Queued after the first load, because only the submit from the slogan dialog calls this
        // endpoint.
        server.answer("User/CompanyCard/publicity", "{\"status\":1,\"info\":\"提交成功\"}");
        Dialog d = more(a, R.id.text_change_slogan);
        ((TextView) d.findViewById(R.id.edit_introduction_1)).setText("百年茶香");
        ((TextView) d.findViewById(R.id.edit_introduction_2)).setText("用心服务");
        click(d.findViewById(R.id.text_comfirm));
        assertEquals("百年茶香", request("User/CompanyCard/publicity").form.get("publicity_one"));
        assertEquals("用心服务", request("User/CompanyCard/publicity").form.get("publicity_two"));
        // The third slogan field is left blank in the dialog and goes out as an empty string, not
        // as a missing field.
        assertEquals("", request("User/CompanyCard/publicity").form.get("publicity_three"));
        // 2 loads means the card was fetched again after the slogan was submitted.
        assertEquals(2, cardLoads());
    }

    @Test
    public void aPhotoIsTakenAndUploadedAsTheCardCover() throws Exception {
        // The camera permission is granted up front so the take-photo option goes straight to the
        // capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        BussinerCardActivity a = card(1);
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":3,\"path\":\"/up/cover.jpg\"}]}");
        server.answer("User/CompanyCard/image", "{\"status\":1,\"info\":\"ok\"}");
        more(a, R.id.text_take_photo);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names the file the camera should write through `EXTRA_OUTPUT`; the
        // test writes the photo there itself.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A small 60×40 JPEG stands in for the camera output, just enough for the upload path to
        // read a real image.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload runs off the main thread, so this polls for up to 200 × 25 ms (about 5 s),
        // idling the main looper each turn, until the cover-image request shows up.
        for (int i = 0; i < 200 && server.requests().stream().noneMatch(q -> q.path.equals("User/CompanyCard/image")); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra settle lets the reload that follows the cover update finish before the request
        // counts are read.
        settle();
        // The first multipart field of the upload is expected to be named "photo01".
        assertEquals("photo01", request("User/File/uploadPicture").parts.get(0));
        assertEquals("/up/cover.jpg", request("User/CompanyCard/image").form.get("image"));
        // The cover change also reloads the card, giving 2 loads in total.
        assertEquals(2, cardLoads());
    }

    @Test
    public void theCardIsSharedWithItsLink() {
        BussinerCardActivity a = card(1);
        Dialog share = more(a, R.id.text_share_friends);
        GridView grid = (GridView) share.findViewById(R.id.gv_party_list);
        // Item 0 of the share grid is clicked with a null view; the click is enough to start
        // sharing.
        grid.performItemClick(null, 0, 0);
        settle();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("茶香科技", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the card description, a newline, then the card link.
        assertEquals("好茶好服务\nhttp://card.example/c9", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Stub media provider registered under the MediaStore authority: inserts return a row URI
     * ending in "/1" and opening that row writes to a cache file.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can read the written file after the activity has finished with the
         * provider; it is overwritten on every `openFile`.
         */
        static File saved;

        public boolean onCreate() {
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "1");
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every `openFile` call targets the same cache file, whatever URI is passed.
            saved = new File(getContext().getCacheDir(), "gallery.jpg");
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 1;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        public String getType(Uri uri) {
            return "image/jpeg";
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }
    }

    // The gallery's file handle cannot be closed on this host (Robolectric needs java.io opened), so the toast is not checked.
    @Test
    public void theCardIsSavedAsAPicture() {
        // Must run before the activity starts so the save-picture path resolves the MediaStore
        // authority to this stub.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        BussinerCardActivity a = card(1);
        more(a, R.id.text_save_pic);
        // A non-empty file proves the card bitmap was actually written through the provider.
        assertTrue(Gallery.saved.length() > 0);
    }
}
