/*
 * Builds its list from JSON in the "data" extra rather than from a request. It also reads
 * "fragmentPosition" and echoes it back in the broadcast under the key "fragmentPositon", so the
 * receiver can tell which of its fragments asked. Confirming with the header's right button uses
 * only the first selected entry. With nothing selected, the button does nothing and the screen
 * stays open.
 */
package com.talvevex.zskche.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.talvevex.zskche.R;
import com.talvevex.zskche.adapter.PublicShoppingTrafficWay2Adapter;
import com.talvevex.zskche.bean.PublicShoppingTrafficWay2Bean;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.utils.StatusBarUtil;
import com.talvevex.zskche.view.HeadColumnView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks one shipping way from a list passed in as JSON. The choice is sent out as the
 * "seletor_ship_goods_way" broadcast, inside the app only, rather than as an activity result.
 */
public class PublicShoppingTrafficWay2Activity extends BaseActivity {
    @BindView(R.id.headColumnView)
    HeadColumnView headColumnView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    PublicShoppingTrafficWay2Adapter mAdapter;
    List<PublicShoppingTrafficWay2Bean> mlist;
    String data;
    Gson gson;
    /**
     * Opaque value passed through from the caller unchanged; this screen never reads or changes
     * it.
     */
    private String FragmentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_shopping_traffic_way);
        ButterKnife.bind(this);
        initView();
        initClick();
    }

    private void initView() {
        String data = getIntent().getStringExtra("data");
        FragmentPosition = getIntent().getStringExtra("fragmentPosition");
        Logger.d(data);
        gson = new Gson();
        Type type = new TypeToken<ArrayList<PublicShoppingTrafficWay2Bean>>() {
        }.getType();
        // The JSON is taken to be an array of PublicShoppingTrafficWay2Bean and becomes the
        // adapter's backing list.
        mlist = gson.fromJson(data, type);
        mAdapter = new PublicShoppingTrafficWay2Adapter(this, mlist);
        listView.setAdapter(mAdapter);
    }

    private void initClick() {
        headColumnView.setLeftBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headColumnView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the click is ignored, so no empty broadcast is ever sent.
                if (mAdapter.getSelectList().size()>0) {
                    Intent intent = new Intent();
                    intent.setAction("seletor_ship_goods_way");
                    intent.putExtra("trffic_name", mAdapter.getSelectList().get(0).getName());
                    // The id is turned into a String by concatenation, so receivers must read it
                    // as a string extra.
                    intent.putExtra("id", mAdapter.getSelectList().get(0).getId() + "");
                    intent.putExtra("fragmentPositon",FragmentPosition);
                    // The local broadcast manager delivers only to receivers in this process.
                    LocalBroadcastManager.getInstance(PublicShoppingTrafficWay2Activity.this).sendBroadcast(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucentForImageView(this, 0, llRoot);
    }
}
