/*
 * Shows a read-only, three-column grid of channel contract pictures passed in as JSON under the
 * "list" extra, with the save button hidden and no network requests.
 */
package com.talvevex.zskche.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.UpdatePictureAdapter2;
import com.talvevex.zskche.bean.UploadPhotoListBean;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.view.HeadColumnView;

import java.util.ArrayList;
import java.util.List;

public class UpdatePhoneActivity2 extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ((HeadColumnView) findViewById(R.id.headColumnView)).setTitle("渠道合同图片");
        // The shared layout's save button is hidden because nothing on this screen can be changed.
        findViewById(R.id.text_save).setVisibility(View.GONE);
        String json = getIntent().getStringExtra("list");
        // A missing extra and a JSON value that parses to null both fall back to an empty list,
        // which shows the empty-state text instead of pictures.
        List<UploadPhotoListBean> list = json == null ? null
                : new Gson().<List<UploadPhotoListBean>>fromJson(json, new TypeToken<List<UploadPhotoListBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        findViewById(R.id.text_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recview = (RecyclerView) findViewById(R.id.recview);
        recview.setLayoutManager(new GridLayoutManager(this, 3));
        recview.setAdapter(new UpdatePictureAdapter2(this, list));
    }
}
