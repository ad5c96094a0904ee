/*
 * Robolectric tests of the company side: the two-step entry application, the upload of
 * certification photos, the company center and its tab pages, the home background photo, and the
 * quick-entry dialog. Each test logs in with an account type, queues answers on the StubServer and
 * drives the screens by clicks. Picture pickers and the camera are answered by writing a small
 * JPEG where the app asked and handing the result back with receiveResult. Checks read the
 * recorded upload parts and form fields, Account, toasts, started intents and the latest dialog.
 */
package com.talvevex.zskche.assistant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.bean.Account;
import com.talvevex.zskche.dialog.HomeBussinerDialog;
import com.talvevex.zskche.server.StubServer;
import com.talvevex.zskche.ui.activity.BusinessAssistant2Activity;
import com.talvevex.zskche.ui.activity.BusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.BussinerServiceBagActivity;
import com.talvevex.zskche.ui.activity.BussinerWalletActivity;
import com.talvevex.zskche.ui.activity.ClipImgActivity;
import com.talvevex.zskche.ui.activity.NewBusinessAssistantActivity;
import com.talvevex.zskche.ui.activity.UpLoadMoreActivity;
import com.talvevex.zskche.ui.activity.WebActivity;
import com.talvevex.zskche.ui.fragment.BussinerSettledDefaultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssistantTest extends AppTest {
    /**
     * A saved entry with licence picture id 61, busi_type 1 and default_logo 2. Tests splice ID
     * card or office picture arrays into it by replacing the empty lists, so those substrings must
     * stay exactly as written.
     */
    static final String EDIT = "{\"status\":1,\"data\":{\"is_null\":\"1\",\"name\":\"快车科技\",\"linkman\":\"周七\",\"tellphone\":\"075512345678\",\"busi_type\":\"1\",\"busi_logo\":\"0\","
            + "\"logo_path\":\"\",\"default_logo\":\"2\",\"busi_licence\":[{\"id\":\"61\",\"path\":\"http://127.0.0.1/l.jpg\"}],\"card1\":[],\"card2\":[],\"enterprise_office_picture\":[]}}";

    /**
     * Writes a 40×30 all-black RGB JPEG, creating the parent folders first, so the app finds a
     * real image at the path it asked for.
     */
    static void jpg(File f) throws Exception {
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
    }

    /**
     * Looks up a view in the most recently shown dialog; it throws a NullPointerException if no
     * dialog was shown, and returns null if the id is missing.
     */
    static TextView dialogText(int id) {
        return (TextView) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Clicks the album choice in the open picture dialog and expects an ACTION_PICK intent. It
     * writes a JPEG at the file the app named in EXTRA_OUTPUT and returns RESULT_OK with an empty
     * intent, so the app must take the picture from that file.
     */
    private void pickFromAlbum(Activity activity) throws Exception {
        click(dialogText(R.id.text_album));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        jpg(new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        settle();
    }

    /**
     * Logs in as type 1 and queues the four answers the company center loads when it starts.
     * accType goes only into the intent, which lets a test open the center for an entry under
     * review.
     */
    private NewBusinessAssistantActivity center(String accType) {
        login("1");
        server.answer("User/CompanyAssistant/getImg", "{\"data\":[]}");
        server.answer("User/Public/companyInfo", "{\"status\":1,\"data\":[{\"busi_name\":\"快车科技\",\"score\":\"4.58\"}]}");
        server.answer("User/Company/getCompanyFollow", "{\"status\":1,\"data\":{\"companyName\":\"快车科技\",\"idol\":12,\"vermicelli\":5}}");
        // schedule 40 must show as 40%. The help and opinion links already carry a query, so the
        // app must append its own with an ampersand.
        server.answer("User/Company/getCompanyInfo", "{\"status\":1,\"data\":{\"name\":\"快车科技\",\"schedule\":40,\"is_check\":\"1\",\"help\":\"http://127.0.0.1/h?a=1\",\"opinion\":\"http://127.0.0.1/o?a=1\"}}");
        return start(NewBusinessAssistantActivity.class, new Intent().putExtra("acc_type", accType));
    }

    /**
     * Returns the view of the first top-level fragment of the given class, and throws when none
     * matches.
     */
    private View page(NewBusinessAssistantActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + cls);
    }

    @Test
    public void aCompanyAppliesForEntryWithItsLicence() throws Exception {
        // With account type 0 the screen opens empty and submits with type add.
        login("0");
        server.answer("User/Company/getCompanyType", "{\"status\":1,\"data\":[{\"id\":1,\"name\":\"企业\"},{\"id\":2,\"name\":\"个人\"}]}");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":61}]}");
        server.answer("User/Company/companyEntrance", "{\"status\":1,\"info\":\"提交成功\"}");
        BusinessAssistantActivity activity = start(BusinessAssistantActivity.class, new Intent().putExtra("acc_type", "0"));
        type(activity, R.id.edit_company_name, "快车科技");
        type(activity, R.id.edit_business_contact_person, "周七");
        type(activity, R.id.edit_business_phone, "075512345678");
        // The firm type picker is a dialog list; row 1 is the second answered type, id 2, which
        // must then be sent as busi_type.
        click(activity, R.id.edit_firm_type);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // A row built by the adapter is clicked directly and then confirmed in the same dialog.
        click(types.getAdapter().getView(1, null, types));
        click(dialogText(R.id.text_comfirm));
        assertEquals("个人", text(activity, R.id.edit_firm_type));
        // The licence image opens the picture dialog, and the album path supplies the file.
        click(activity, R.id.im_business_license);
        pickFromAlbum(activity);
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        click(activity, R.id.text_jump_over);
        // The upload must carry exactly one part, photo01, for the licence.
        assertEquals("[photo01]", request("User/File/uploadPicture").parts.toString());
        StubServer.Request sent = request("User/Company/companyEntrance");
        assertEquals("add", sent.form.get("type"));
        assertEquals("快车科技", sent.form.get("name"));
        assertEquals("075512345678", sent.form.get("tellphone"));
        // The id 61 from the upload answer must come back as busi_licence in the entry request.
        assertEquals("61", sent.form.get("busi_licence"));
        assertEquals("2", sent.form.get("busi_type"));
        // After a successful submit, the stored account type is 4.
        assertEquals("4", Account.getAccount().getAcc_type());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEntryWithoutLicenceIsRefused() {
        login("0");
        BusinessAssistantActivity activity = start(BusinessAssistantActivity.class, new Intent().putExtra("acc_type", "0"));
        type(activity, R.id.edit_company_name, "快车科技");
        type(activity, R.id.edit_business_contact_person, "周七");
        type(activity, R.id.edit_business_phone, "075512345678");
        // Submitting without a licence picture is refused with a toast.
        click(activity, R.id.text_jump_over);
        assertEquals("请上传营业执照", toast());
    }

    @Test
    public void anApprovedCompanyEntryIsReadOnly() {
        login("1");
        server.answer("User/Company/saveUserInfo", EDIT);
        server.answer("User/Company/getCompanyGradeTranscript", "{\"status\":1,\"data\":{\"message\":\"资料完整度80%\"}}");
        // acc_type 2 loads the saved entry read-only: the name field is disabled and the licence
        // delete button is gone. The hint text comes from the grade answer.
        BusinessAssistantActivity activity = start(BusinessAssistantActivity.class, new Intent().putExtra("acc_type", "2"));
        assertEquals("快车科技", text(activity, R.id.edit_company_name));
        // busi_type 1 in EDIT must show the label of type 1.
        assertEquals("企业", text(activity, R.id.edit_firm_type));
        assertEquals("资料完整度80%", text(activity, R.id.text_hint));
        assertFalse(activity.findViewById(R.id.edit_company_name).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.im_business_license_deleter).getVisibility());
    }

    @Test
    public void aDefaultLogoIsPickedAndSaved() {
        login("1");
        server.answer("User/Company/saveUserInfo", EDIT);
        server.answer("User/Company/companyEntrance", "{\"status\":1,\"info\":\"保存成功\"}");
        // acc_type 1 loads EDIT for editing, so the submit sends type update.
        BusinessAssistantActivity activity = start(BusinessAssistantActivity.class, new Intent().putExtra("acc_type", "1"));
        click(activity, R.id.civ_icon);
        click(dialogText(R.id.text_default_logo));
        // The default-logo choice shows a fragment tagged 0, whose child pages each hold a grid of
        // logos.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("0");
        GridView grid = null;
        // Uses the child page whose current_counts argument is 1; if none matches, grid stays null
        // and the next line throws.
        for (Fragment f : sheet.getChildFragmentManager().getFragments())
            if (f instanceof BussinerSettledDefaultFragment && "1".equals(f.getArguments().getString("current_counts"))) grid = f.getView().findViewById(R.id.gridview);
        // Position 2 of that grid is expected to be sent as default_logo 3.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        // performItemClick does not go through click(), so settle is called by hand.
        settle();
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        click(activity, R.id.text_jump_over);
        StubServer.Request sent = request("User/Company/companyEntrance");
        assertEquals("update", sent.form.get("type"));
        assertEquals("3", sent.form.get("default_logo"));
        assertEquals("61", sent.form.get("busi_licence"));
        // Choosing a default logo and keeping the saved licence means no picture is uploaded.
        assertEquals(0, count("User/File/uploadPicture"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts the recorded requests on one path; the result is 0 when the path was never hit.
     */
    private int count(String path) {
        int n = 0;
        for (StubServer.Request r : server.requests()) if (r.path.equals(path)) n++;
        return n;
    }

    @Test
    public void theSecondStepAddsOfficePhotos() throws Exception {
        login("0");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":71}]}");
        server.answer("User/Company/companyEntrance", "{\"status\":1,\"info\":\"提交成功\"}");
        HashMap<String, String> args = new HashMap<>();
        args.put("type", "add");
        args.put("name", "快车科技");
        // The second step receives the first step's fields in a HashMap extra named args and must
        // send them along with its own.
        BusinessAssistant2Activity activity = start(BusinessAssistant2Activity.class, new Intent().putExtra("args", args));
        click(activity, R.id.img_add_space_phone);
        pickFromAlbum(activity);
        // Submitting before ll_protocol is clicked is refused; clicking that row accepts the
        // terms.
        click(activity, R.id.text_jump_over);
        assertEquals("请同意招商快车服务条款", toast());
        click(activity, R.id.ll_protocol);
        click(activity, R.id.text_jump_over);
        StubServer.Request sent = request("User/Company/companyEntrance");
        assertEquals("71", sent.form.get("enterprise_office_picture"));
        assertEquals("快车科技", sent.form.get("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEditedEntryKeepsBothIdCardSides() {
        login("1");
        // Both ID card sides come from the saved entry and, left unchanged, must be sent as
        // boss_card 51,52 with the front first.
        server.answer("User/Company/saveUserInfo", EDIT.replace("\"card1\":[],\"card2\":[]",
                "\"card1\":[{\"id\":\"51\",\"path\":\"http://127.0.0.1/c1.jpg\"}],\"card2\":[{\"id\":\"52\",\"path\":\"http://127.0.0.1/c2.jpg\"}]"));
        server.answer("User/Company/companyEntrance", "{\"status\":1,\"info\":\"保存成功\"}");
        BusinessAssistantActivity activity = start(BusinessAssistantActivity.class, new Intent().putExtra("acc_type", "1"));
        ((CheckBox) activity.findViewById(R.id.cb_protocol)).setChecked(true);
        click(activity, R.id.text_jump_over);
        assertEquals("51,52", request("User/Company/companyEntrance").form.get("boss_card"));
    }

    @Test
    public void aNewLogoAndANewOfficePhotoGoToTheirOwnFields() throws Exception {
        login("1");
        // The saved office picture 12 must be kept, with the new one appended after it.
        server.answer("User/Company/saveUserInfo", EDIT.replace("\"enterprise_office_picture\":[]", "\"enterprise_office_picture\":[{\"id\":\"12\",\"path\":\"http://127.0.0.1/o.jpg\"}]"));
        // The logo is picked first, yet the office photo goes out as photo01 and takes id 71, and
        // the logo goes as photo11 and takes 72. The office field then reads 12,71.
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":71},{\"id\":72}]}");
        server.answer("User/Company/companyEntrance", "{\"status\":1,\"info\":\"保存成功\"}");
        HashMap<String, String> args = new HashMap<>();
        args.put("type", "update");
        // type update with accType 1 makes the second step edit the saved entry that saveUserInfo
        // answers.
        BusinessAssistant2Activity activity = start(BusinessAssistant2Activity.class, new Intent().putExtra("args", args).putExtra("accType", "1"));
        click(activity, R.id.civ_icon);
        pickFromAlbum(activity);
        click(activity, R.id.img_add_space_phone);
        pickFromAlbum(activity);
        click(activity, R.id.ll_protocol);
        click(activity, R.id.text_jump_over);
        assertEquals("[photo01, photo11]", request("User/File/uploadPicture").parts.toString());
        StubServer.Request sent = request("User/Company/companyEntrance");
        assertEquals("72", sent.form.get("busi_logo"));
        assertEquals("12,71", sent.form.get("enterprise_office_picture"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void officePhotosAreUploadedForCertification() throws Exception {
        login("1");
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":81},{\"id\":82}]}");
        server.answer("User/Company/addUserCertification", "{\"status\":1,\"info\":\"上传成功\"}");
        UpLoadMoreActivity activity = start(UpLoadMoreActivity.class);
        // The first grid cell opens a picker for several pictures, whose result is a select_result
        // list of file paths.
        click(((RecyclerView) activity.findViewById(R.id.recview)).getChildAt(0).findViewById(R.id.img_head));
        ArrayList<String> picked = new ArrayList<>();
        for (String n : new String[]{"o1.jpg", "o2.jpg"}) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), n);
            jpg(f);
            picked.add(f.getAbsolutePath());
        }
        // started(activity) returns that picker intent, so the result is matched to the request
        // the app made.
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(activity, R.id.text_sava);
        // Two pictures go out as photo01 and photo11; their ids, 81 and 82, are sent joined as
        // 81,82.
        assertEquals("[photo01, photo11]", request("User/File/uploadPicture").parts.toString());
        StubServer.Request sent = request("User/Company/addUserCertification");
        assertEquals("81,82", sent.form.get("enterprise_office_picture"));
        assertEquals("mobile", sent.form.get("from"));
        assertEquals("上传成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingOfficePhotosWithoutPickingAnySaysTheUploadFailed() {
        login("1");
        UpLoadMoreActivity activity = start(UpLoadMoreActivity.class);
        click(activity, R.id.text_sava);
        assertEquals("上传失败", toast());
        // With no picture picked, the save fails on the device with a toast, no upload is made and
        // the screen stays open.
        assertTrue(server.requests().stream().noneMatch(q -> q.path.equals("User/File/uploadPicture")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCompanyCenterShowsHomeFollowsAndCenterTabs() {
        NewBusinessAssistantActivity activity = center("1");
        // The home and shop street pages both exist from the start, before any tab is clicked.
        assertEquals("快车科技", ((TextView) page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterHomeFragment.class).findViewById(R.id.text_company_name)).getText().toString());
        View street = page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterShopStreetFragment.class);
        // idol 12 and vermicelli 5 must appear after their fixed label prefixes.
        assertEquals("关注12", ((TextView) street.findViewById(R.id.text_attention)).getText().toString());
        assertEquals("粉丝5", ((TextView) street.findViewById(R.id.text_fens)).getText().toString());
        click(activity, R.id.tab_center);
        View center = page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterFragment.class);
        assertEquals("40%", ((TextView) center.findViewById(R.id.text_progress)).getText().toString());
        click(center.findViewById(R.id.text_help));
        Intent help = started(activity);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        // port=android and title=blue are appended after the link's own query.
        assertEquals("http://127.0.0.1/h?a=1&port=android&title=blue", help.getStringExtra("strUrl"));
        click(center.findViewById(R.id.text_wallet));
        assertEquals(BussinerWalletActivity.class.getName(), started(activity).getComponent().getClassName());
        click(center.findViewById(R.id.rl_company));
        Intent info = started(activity);
        assertEquals(BusinessAssistantActivity.class.getName(), info.getComponent().getClassName());
        // The company row reopens the entry form with the same account type.
        assertEquals("1", info.getStringExtra("acc_type"));
    }

    @Test
    public void theMoreButtonWaitsForTheWallet() {
        NewBusinessAssistantActivity activity = center("1");
        // With no wallet answer queued, the more button must not end the screen.
        click(activity, R.id.img_more);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFollowsPageStaysEmptyWhenItsInfoFails() {
        login("1");
        server.answer("User/CompanyAssistant/getImg", "{\"data\":[]}");
        server.answer("User/Public/companyInfo", "{\"status\":1,\"data\":[{\"busi_name\":\"快车科技\"}]}");
        // A null follow answer must leave the follow label empty.
        server.answer("User/Company/getCompanyFollow", "null");
        NewBusinessAssistantActivity activity = start(NewBusinessAssistantActivity.class, new Intent().putExtra("acc_type", "1"));
        View street = page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterShopStreetFragment.class);
        assertEquals("", ((TextView) street.findViewById(R.id.text_attention)).getText().toString());
    }

    @Test
    public void aCompanyUnderReviewIsKeptOutOfTheManagementEntries() {
        // Account type 2 marks an entry under review: management entries show a toast and start
        // nothing.
        NewBusinessAssistantActivity activity = center("2");
        View home = page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterHomeFragment.class);
        click(home.findViewById(R.id.text_task_manage));
        assertEquals("企业入驻申请审核中，暂无法使用此功能。", toast());
        assertEquals(null, started(activity));
    }

    /**
     * Drives the camera path. The background image opens the picture dialog, the camera choice
     * starts ACTION_IMAGE_CAPTURE, and a JPEG is written where the app expects it. The result goes
     * back, the app starts ClipImgActivity with that path, and the clipper's confirmed result is
     * handed back to the center.
     */
    private void shootAndCropTheHomeBackground(NewBusinessAssistantActivity activity) throws Exception {
        click(page(activity, com.talvevex.zskche.ui.fragment.bussinerCenter.BussinerCenterHomeFragment.class).findViewById(R.id.img_head_bg));
        click(dialogText(R.id.text_take_picture));
        Intent shot = started(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // Only the last segment of the output uri is used; the file is placed in aImage under
        // external storage, where the clip request must then point.
        File photo = new File(Environment.getExternalStorageDirectory() + "/aImage/", ((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        jpg(photo);
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, new Intent());
        settle();
        Intent clip = started(activity);
        assertEquals(photo.getAbsolutePath(), clip.getStringExtra("bitmap"));
        // ClipImgActivity runs as its own activity from the captured intent. Its result intent is
        // passed back by hand, because Robolectric does not route results between activities.
        ClipImgActivity clipper = start(ClipImgActivity.class, clip);
        click(clipper, R.id.text_confirm);
        shadowOf(activity).receiveResult(clip, Activity.RESULT_OK, shadowOf(clipper).getResultIntent());
        settle();
    }

    @Test
    public void theHomeBackgroundIsShotCroppedAndUploaded() throws Exception {
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":91}]}");
        server.answer("User/CompanyAssistant/addImg", "{\"status\":1,\"info\":\"背景已更换\"}");
        // Grants the camera permission and mounts external storage before the center opens, for
        // the capture step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NewBusinessAssistantActivity activity = center("1");
        shootAndCropTheHomeBackground(activity);
        assertEquals("[photo01]", request("User/File/uploadPicture").parts.toString());
        assertEquals("91", request("User/CompanyAssistant/addImg").form.get("img"));
        assertEquals("背景已更换", toast());
        // A server error on saving the next background is said, and the loading dialog closes.
        server.status("User/CompanyAssistant/addImg", 500);
        // The second run goes the same way up to the save, which now gets status 500.
        shootAndCropTheHomeBackground(activity);
        assertEquals("服务器异常，请稍后再试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theQuickEntryDialogOpensTheAssistantOrTheServicePackage() {
        login("1");
        server.answer("User/AppreciationServerPackage/getServerPrackageStatus", "{\"status\":1,\"data\":{\"server_prackage_status\":1}}");
        // A bare Activity hosts the dialog, so the intents it starts can be read from the host's
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeBussinerDialog dialog = new HomeBussinerDialog(host, "1", true);
        dialog.show();
        click(dialog.findViewById(R.id.text_go_bussiner));
        Intent assistant = shadowOf(host).getNextStartedActivity();
        assertEquals(NewBusinessAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        assertEquals("1", assistant.getStringExtra("acc_type"));
        // show() is called again before the second choice, in case the first click dismissed the
        // dialog.
        dialog.show();
        click(dialog.findViewById(R.id.text_go_bussiner_service_bag));
        Intent bag = shadowOf(host).getNextStartedActivity();
        assertEquals(BussinerServiceBagActivity.class.getName(), bag.getComponent().getClassName());
        // The service package screen gets the account type as its type extra.
        assertEquals("1", bag.getStringExtra("type"));
    }

    @Test
    public void theServicePackageEntryReportsAnErrorAnswer() {
        login("1");
        // A null status answer must start nothing, show a toast and leave the entry enabled for
        // another try.
        server.answer("User/AppreciationServerPackage/getServerPrackageStatus", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeBussinerDialog dialog = new HomeBussinerDialog(host, "1", true);
        dialog.show();
        click(dialog.findViewById(R.id.text_go_bussiner_service_bag));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals("网络连接失败，请检查网络", toast());
        assertTrue(dialog.findViewById(R.id.text_go_bussiner_service_bag).isEnabled());
    }
}
