/*
 * Sets up a comment screen made of a back button, a search area, a tab strip and a view pager.
 * onCreate adjusts the window flags so content may extend under the system bars, inflates the
 * layout and binds the four views through ButterKnife before initView runs. setStatusBar makes the
 * status bar transparent. The title and fragment lists start empty.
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

public class ShopCommentActivity extends BaseActivity implements View.OnClickListener  {
    @BindView(R.id.classify_title_back)
    ImageButton classify_title_back;//返回
    @BindView(R.id.classify_fl_search)
    FrameLayout classify_fl_search;//全部评论
    @BindView(R.id.classify_pagerstrip)
    PagerSlidingTabStrip classify_pagerstrip;//评论页面标题
    @BindView(R.id.classify_viewpager)
    ViewPager classify_viewpager;//评论页面
    private int position;//传递过来的是那个页面
    private List<String> titleList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // These two flags let the window lay out across the full screen, under the status bar,
        // which pairs with the transparent bar set in setStatusBar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.easyshop_comment_activity);
        // Binding comes after setContentView because the four required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    private void initFrefreshView() {
    }

    private void getData() {
        RetrofitUtils.getPubService().getBroadMsg().
                enqueue(new Callback<HttpResult<String>>() {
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
        // Overrides the base handling without calling super, so only the transparent status bar
        // applies.
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
