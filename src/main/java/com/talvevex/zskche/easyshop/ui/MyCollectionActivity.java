/*
 * Sets up a full-screen screen whose search frame, back button, tab strip and view pager are bound
 * by ButterKnife in onCreate, after which initView runs. The window flags let the content extend
 * under the status bar, and setStatusBar makes that bar transparent so the layout shows through
 * it. getData enqueues a request for the public broadcast message through the shared Retrofit
 * service and receives the outcome in its onResponse or onFailure callback.
 */
package com.talvevex.zskche.easyshop.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvevex.zskche.R;
import com.talvevex.zskche.easyshop.weight.PagerSlidingTabStrip;
import com.talvevex.zskche.netutils.HttpResult;
import com.talvevex.zskche.netutils.RetrofitUtils;
import com.talvevex.zskche.ui.BaseActivity;
import com.talvevex.zskche.ui.BaseFragment;
import com.talvevex.zskche.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 省钱购物 我的收藏
 */

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Package-private rather than private because the matching _ViewBinding class assigns these
     * fields directly; ButterKnife.bind in onCreate fills them and unbind sets them back to null.
     */
    @BindView(R.id.classify_fl_search)
    FrameLayout  classify_fl_search;
    @BindView(R.id.classify_title_back)
    ImageButton  classify_title_back;
    @BindView(R.id.classify_pagerstrip)
    PagerSlidingTabStrip classify_pagerstrip;
    @BindView(R.id.classify_viewpager)
    ViewPager    classify_viewpager;

    private int               position;
    private List<String>           titleList    = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Layout-in-screen and no-limits let the content be laid out across the whole screen,
        // including the status bar area that setStatusBar makes transparent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.easyshop_collection_activity);
        // Binding has to follow setContentView, because each id is looked up in the inflated
        // layout and a required view that cannot be found makes the bind throw.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
    }

    private void initFrefreshView() {

    }


    private void getData() {//TODO 获取公共信息
        Call<HttpResult<String>> call = RetrofitUtils.getPubService().getBroadMsg();
        // enqueue returns at once and runs the call in the background; on Android, Retrofit
        // delivers onResponse or onFailure on the main thread.
        call.enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {

            }
        });
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
