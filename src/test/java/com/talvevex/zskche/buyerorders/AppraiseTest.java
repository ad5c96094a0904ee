/*
 * Walks one goods appraisal from start to end. It loads the goods of order 7, sets a rating,
 * attaches an album photo, types a comment and submits. It then checks the photo upload and the
 * JSON body sent to addComment. Submitting uploads the photo first and only then posts the
 * comment, so until waits for the second request before anything is read.
 */
package com.talvevex.zskche.buyerorders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvevex.zskche.AppTest;
import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.ui.ShoppingAppraiseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AppraiseTest extends AppTest {
    /**
     * Settles up to 40 times until a request to path is recorded, then once more so its reply is
     * handled; if it never appears it returns quietly and the later request lookup fails.
     */
    private void until(String path) {
        for (int i = 0; i < 40 && server.requests().stream().noneMatch(r -> r.path.equals(path)); i++) settle();
        settle();
    }

    @Test
    public void goodsAreAppraisedWithStarsTextAndAPhoto() throws Exception {
        login("0");
        server.answer("TYSC/GoodsComment/getGoodsBySecondOrderId", "{\"status\":1,\"data\":[{\"goods_id\":1024,\"goods_title\":\"茶叶\",\"price\":\"12.75\"}]}");
        ShoppingAppraiseActivity activity = start(ShoppingAppraiseActivity.class, new Intent().putExtra("id", "7"));
        assertEquals("7", request("TYSC/GoodsComment/getGoodsBySecondOrderId").query.get("id"));
        View row = ((ListView) activity.findViewById(R.id.list_appraise)).getChildAt(0);
        assertEquals("茶叶", ((TextView) row.findViewById(R.id.text_list_company_name)).getText().toString());
        // This click is the test's only rating input, and the comment later carries level 2.
        row.findViewById(R.id.main_shopping_mall_btn).performClick();
        click(row.findViewById(R.id.img_add_picture));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_album));
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file is named by the Uri in EXTRA_OUTPUT; a 40x30 PNG is written there, and
        // RESULT_OK comes back with an empty intent, so the image is read from that file, not from
        // the result data.
        File photo = new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        settle();
        // The list rebuilds its rows after the photo arrives, so the row is fetched again before
        // the 1/5 counter is read.
        row = ((ListView) activity.findViewById(R.id.list_appraise)).getChildAt(0);
        assertEquals("1/5", ((TextView) row.findViewById(R.id.text_photo)).getText().toString());
        EditText words = row.findViewById(R.id.edit_appraise_context);
        words.requestFocus();
        words.setText("很好喝");
        // Both replies are registered before submitting; the upload's id 31 must reappear in the
        // comment's img array.
        server.answer("User/File/uploadPicture", "{\"status\":1,\"data\":[{\"id\":31}]}");
        server.answer("TYSC/GoodsComment/addComment", "{\"status\":1,\"info\":\"ok\"}");
        click(activity, R.id.text_appraise);
        until("TYSC/GoodsComment/addComment");
        // The upload carries a single part, photo01.
        assertEquals("[photo01]", request("User/File/uploadPicture").parts.toString());
        // The comment is posted as a JSON body, not a form: second_order_id plus a comment array
        // with one entry per goods item.
        JsonObject sent = new JsonParser().parse(request("TYSC/GoodsComment/addComment").body).getAsJsonObject();
        assertEquals("7", sent.get("second_order_id").getAsString());
        JsonObject comment = sent.getAsJsonArray("comment").get(0).getAsJsonObject();
        assertEquals("1024", comment.get("goods_id").getAsString());
        assertEquals("2", comment.get("level").getAsString());
        assertEquals("很好喝", comment.get("content").getAsString());
        assertEquals("31", comment.getAsJsonArray("img").get(0).getAsString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_appraise_success).getVisibility());
    }
}
